/*
 * Splash screen that gates startup on privacy consent, then shows an opening ad and a banner
 * before opening MainActivity. On first launch a PermissionsDialog collects consent; accepting
 * initialises third-party SDKs, asks the presenter to prepare the launch and stores the consent,
 * while declining exits the app. Once consent is stored, onCreate goes straight to
 * presenter.prepareLaunch. The presenter answers through toMain, which chains the open-ad callback
 * into start, whose banner callback opens MainActivity and finishes this screen.
 */
package com.garraro.neweditaudio1632.ui.mime.launcher;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import com.feng.cibao.R;
import com.viterbi.basecore.ActivityCollector;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.VTBApplication;
import com.viterbi.common.baseUi.UserPrivacyOrAgreementActivity;
import com.viterbi.common.utils.SharedPreferencesUtil;
import com.viterbi.common.widget.dialog.PermissionsDialog;
import com.garraro.neweditaudio1632.common.App;
import com.garraro.neweditaudio1632.databinding.ActivityLauncherBinding;
import com.garraro.neweditaudio1632.ui.mime.main.MainActivity;
import com.garraro.neweditaudio1632.utils.VTBStringUtils;

public
class LauncherActivity extends BaseActivity<ActivityLauncherBinding, LauncherPresenter> implements LauncherView {

    @Override
    public void initView() {
        // The background image is looked up by resource name and applied only when one is found.
        Drawable drawable = VTBStringUtils.getImageByName( mContext, "aa_bg_launch");
        if (drawable !=null) {
            binding.conBg.setBackground(drawable);
        }
    }
    @Override
    public void bindEvent() {
        binding.masker.setOnTouchListener( new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
                // Returning true consumes the touch while blocked; false lets it reach the views
                // below the masker.
                if (ActivityCollector.getInstance().isTouchBlocked()) return true; //屏蔽手指点击
                return false;
            }
		} );
    }

    @Override
    protected void onCreate( Bundle savedInstanceState ) {
        super.onCreate( savedInstanceState );
        setDataBindingLayout( R.layout.activity_launcher );
        // The presenter must exist before permissionsCheck, which may call presenter.prepareLaunch
        // at once.
        createPresenter( new LauncherPresenterImpl( this ));
        permissionsCheck();
    }

    @Override
    public void onClickCallback( View v ) {
    }

    @Override
    public void toMain() {
        ActivityCollector.getInstance().showOpenAd(this, App.CHANNEL, new ActivityCollector.AdCallback() {
            @Override
            public void onComplete() {
                start();
            }
        });
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    /**
     * 权限检查
     */
    private void permissionsCheck() {
        if (!SharedPreferencesUtil.getArgeePrivacy(LauncherActivity.this)) {
            showPermissionsDialog();
        } else {
            presenter.prepareLaunch();
        }
    }

    private void showPermissionsDialog() {
        Dialog dialog = new PermissionsDialog(LauncherActivity.this, new PermissionsDialog.Callback() {
            @Override
            public void onYes() {
                // SDKs are initialised before launching, and consent is saved so later launches
                // skip this dialog.
                VTBApplication.getInstance().initThirdSdk();
                presenter.prepareLaunch();
                SharedPreferencesUtil.setArgeePrivacy( LauncherActivity.this, true );
            }

            @Override
            public void onNo() {
                VTBApplication.getInstance().exit();
            }

            @Override
            public void onYinsi() {
                // Opens the privacy policy page; the extras pass the page type, display names,
                // channel and policy URL.
                Intent intent = new Intent( LauncherActivity.this, UserPrivacyOrAgreementActivity.class );
                intent.putExtra("type", UserPrivacyOrAgreementActivity.PRIVACY.privacy.name());
                intent.putExtra("replayCompanyName", "Example Company");
                intent.putExtra("replayAppName", "磁宝库助手");
                intent.putExtra("channelType", App.CHANNEL);
                intent.putExtra("app_privacy", App.PRIVACY_URL);
                startActivity( intent );
            }

            @Override
            public void onXieyi() {
                Intent intent = new Intent( LauncherActivity.this, UserPrivacyOrAgreementActivity.class );
                intent.putExtra("type", UserPrivacyOrAgreementActivity.PRIVACY.agreement.name());
                intent.putExtra("replayCompanyName", "Example Company");
                intent.putExtra("replayAppName", "磁宝库助手");
                intent.putExtra("app_terms", App.TERMS_URL);
                startActivity( intent );
            }
        });
		// Showing a dialog on a finishing activity would fail, so the dialog is skipped in that
		// case.
		if(!mContext.isFinishing())
		dialog.show();
    }

    private void start() {
        // finish after starting MainActivity removes the splash from the back stack, so Back does
        // not return to it.
        ActivityCollector.getInstance().showBanner(this, binding.container, new ActivityCollector.SplashCallback() {
            @Override
            public void onComplete() {
                Intent intent = new Intent( mContext, MainActivity.class );
                startActivity(intent);
                finish();
            }
        });
    }
}
