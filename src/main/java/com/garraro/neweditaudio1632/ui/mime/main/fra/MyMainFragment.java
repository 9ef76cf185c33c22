/*
 * Settings page fragment for the main screen. initView binds a personalization switch to the flag
 * stored by ActivityCollector and hides the permission-settings row. bindEvent routes clicks on
 * the bound layout to onClickCallback, which opens the matching screen. The terms and privacy rows
 * both open UserPrivacyOrAgreementActivity and are told apart by its "type" extra. onResume
 * reports this page to ActivityCollector as MY_PAGE.
 */
package com.garraro.neweditaudio1632.ui.mime.main.fra;

import android.content.Intent;
import android.view.View;
import android.widget.CompoundButton;

import com.feng.cibao.R;
import com.viterbi.basecore.ActivityCollector;
import com.viterbi.basecore.PageType;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.baseUi.AboutActivity;
import com.viterbi.common.baseUi.FeedbackActivity;
import com.viterbi.common.baseUi.UserPrivacyOrAgreementActivity;
import com.viterbi.common.utils.JumpPermissionManagement;
import com.garraro.neweditaudio1632.common.App;
import com.garraro.neweditaudio1632.databinding.FraMainMyBinding;
import com.garraro.neweditaudio1632.ui.mime.infolist.PersonalInformationListActivity;
import com.garraro.neweditaudio1632.ui.mime.infolist.PersonalInformationListShareActivity;

public class MyMainFragment extends BaseFragment<FraMainMyBinding, BasePresenter> {
    public static MyMainFragment newInstance() {
        return new MyMainFragment();
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_my;
    }

    @Override
    public void initView() {
        // Reads the stored flag before the listener is attached, so the setChecked on the next
        // line shows the saved state without writing it back through setPersonalizedEnabled.
        boolean isGXH = ActivityCollector.getInstance().isPersonalizedEnabled(getActivity());
        binding.stGxh.setChecked(isGXH);
        binding.stGxh.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                ActivityCollector.getInstance().setPersonalizedEnabled(getActivity(), isChecked);
            }
        });
        // The row stays in the layout and onClickCallback still handles its id, but it is not
        // shown.
        binding.llYinsiSetting.setVisibility(View.GONE);
    }


    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void onClickCallback(View v) {
        // Handled before the switch because it hands off to a permission-page helper instead of
        // starting an Activity through an Intent.
        if (v.getId() == R.id.ll_yinsi_setting) {
            JumpPermissionManagement jumpPermissionManagement = new JumpPermissionManagement(getActivity());
            jumpPermissionManagement.jumpPermissionPage();
            return;
        }
        Intent intent = null;
        switch (v.getId()) {
            case R.id.ll_mine_about_us:
                skipAct(AboutActivity.class);
                return;
            // Agreement page: the "type" extra carries the enum constant's name, alongside display
            // names and App.TERMS_URL under "app_terms".
            case R.id.ll_mine_tiaokuan:
                intent = new Intent(getContext(), UserPrivacyOrAgreementActivity.class);
                intent.putExtra("type", UserPrivacyOrAgreementActivity.PRIVACY.agreement.name());
                intent.putExtra("replayCompanyName", "Example Studio");
                intent.putExtra("replayAppName", "磁宝库助手");
                intent.putExtra("app_terms", App.TERMS_URL);
                startActivity(intent);
                return;
            // Differs from the agreement case by the privacy type, an extra "channelType" from
            // App.CHANNEL, and App.PRIVACY_URL under "app_privacy".
            case R.id.ll_mine_yinsi:
                intent = new Intent(getContext(), UserPrivacyOrAgreementActivity.class);
                intent.putExtra("type", UserPrivacyOrAgreementActivity.PRIVACY.privacy.name());
                intent.putExtra("replayCompanyName", "Example Studio");
                intent.putExtra("replayAppName", "磁宝库助手");
                intent.putExtra("channelType", App.CHANNEL);
                intent.putExtra("app_privacy", App.PRIVACY_URL);
                startActivity(intent);
                return;
            case R.id.ll_mine_message:
                skipAct(FeedbackActivity.class);
                return;
            case R.id.ll_personal_information_list:
                skipAct(PersonalInformationListActivity.class);
                return;
            case R.id.ll_personal_information_list_share:
                skipAct(PersonalInformationListShareActivity.class);
                return;
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, including a return from any screen opened by onClickCallback.
        ActivityCollector.getInstance().onPageResume(getActivity(), PageType.MY_PAGE);
    }


}
