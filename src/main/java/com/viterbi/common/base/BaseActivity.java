/*
 * Gives data-binding activities a common lifecycle. onCreate registers the activity with
 * ActivityCollector; onDestroy removes it, dismisses any loading dialog and unsubscribes the
 * presenter. The layout is not set in onCreate: binding, initView and bindEvent all wait for the
 * subclass to call setDataBindingLayout, so binding is null until then.
 */
package com.viterbi.common.base;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.viterbi.basecore.ActivityCollector;

/**
 * Base of the data-binding activities. A subclass calls setDataBindingLayout from onCreate; that
 * sets binding, then calls initView and bindEvent. Clicks handed to this activity (it is a
 * View.OnClickListener) reach onClickCallback.
 */
public abstract class BaseActivity<B extends ViewDataBinding, P extends BasePresenter> extends AppCompatActivity
        implements BaseView, View.OnClickListener {
    protected B binding;
    protected P presenter;
    protected AppCompatActivity mContext;
    private ProgressDialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        // Registration lets ActivityCollector.exit finish this activity along with the others.
        ActivityCollector.getInstance().addActivity(this);
    }

    protected void setDataBindingLayout(int layoutId) {
        binding = DataBindingUtil.setContentView(this, layoutId);
        // Lets LiveData bound in the layout follow this activity's lifecycle.
        binding.setLifecycleOwner(this);
        // Order matters: initView runs once binding exists, and bindEvent runs after initView, so
        // listeners can attach to the views it set up.
        initView();
        bindEvent();
    }

    public abstract void initView();

    public abstract void bindEvent();

    public abstract void onClickCallback(View v);

    @Override
    public void onClick(View v) {
        onClickCallback(v);
    }

    protected void createPresenter(P presenter) {
        this.presenter = presenter;
    }

    public void showLoadingDialog() {
        // A finishing activity should not open a new window, so the call is ignored.
        if (isFinishing()) return;
        // One dialog is created on first use and reused. The user cannot cancel it, so only
        // hideLoadingDialog removes it.
        if (loadingDialog == null) {
            loadingDialog = new ProgressDialog(this);
            loadingDialog.setCancelable(false);
        }
        if (!loadingDialog.isShowing()) loadingDialog.show();
    }

    public void hideLoadingDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) loadingDialog.dismiss();
    }

    public void skipAct(Class<?> clz) {
        skipAct(clz, null);
    }

    public void skipAct(Class<?> clz, Bundle bundle) {
        Intent intent = new Intent(this, clz);
        if (bundle != null) intent.putExtras(bundle);
        startActivity(intent);
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    @Override
    public void networkstateChange(boolean isConnected) {
    }

    @Override
    protected void onDestroy() {
        // Dismissing before destruction keeps the dialog from outliving its window.
        hideLoadingDialog();
        if (presenter != null) presenter.unsubscribe();
        ActivityCollector.getInstance().removeActivity(this);
        super.onDestroy();
    }
}
