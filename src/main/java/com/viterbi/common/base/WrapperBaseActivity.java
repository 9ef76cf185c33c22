package com.viterbi.common.base;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.viterbi.common.R;

/**
 * BaseActivity with the toolbar of layout view_toolbar, included in the subclass's layout: a back
 * image on the left (finishes the activity), the title, and an optional right image whose clicks
 * reach onClickCallback.
 */
public abstract class WrapperBaseActivity<B extends ViewDataBinding, P extends BasePresenter> extends BaseActivity<B, P> {
    private View toolbar;

    /** The included toolbar: the parent of its right image, the one id only the toolbar has. */
    private View toolbar() {
        if (toolbar == null) {
            toolbar = (View) findViewById(R.id.iv_title_right).getParent();
        }
        return toolbar;
    }

    /** Shows the title and makes the left image go back. */
    public void initToolBar(String title) {
        getTopicTitle().setText(title);
        getImageViewLeft().setOnClickListener(v -> finish());
    }

    /** Sets the toolbar's background; null makes it transparent. */
    public void setToolBarBg(Drawable drawable) {
        toolbar().setBackground(drawable);
    }

    public TextView getTopicTitle() {
        return toolbar().findViewById(R.id.tv_toolbar_title);
    }

    public ImageView getImageViewLeft() {
        return toolbar().findViewById(R.id.iv_title_back);
    }

    public ImageView getRightImageRight() {
        return toolbar().findViewById(R.id.iv_title_right);
    }

    public void showRightImage() {
        getRightImageRight().setVisibility(View.VISIBLE);
    }

    /** Clicks on the right image reach onClickCallback. */
    public void setRightImageOnClickListener() {
        getRightImageRight().setOnClickListener(this);
    }
}
