/*
 * Shows the fixed table of information shared with third parties, the same way as the collection
 * list. ROWS, headings first, goes into PersonalInformationListActivity.RowsAdapter. Clicks from
 * the layout and the title bar reach onClickCallback, which finishes the screen on the back arrow.
 */
package com.garraro.neweditaudio1632.ui.mime.infolist;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.feng.cibao.R;
import com.garraro.neweditaudio1632.databinding.ActivityUserPersonalInformationListShareBinding;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;

/**
 * The list of personal information the app shares with others: with whom, what for, what, and how.
 */
public class PersonalInformationListShareActivity extends BaseActivity<ActivityUserPersonalInformationListShareBinding, BasePresenter> {

    /**
     * Each row must have at least four cells for RowsAdapter. There are three rows: the headings
     * (recipient, purpose, information, method) and two recipients.
     */
    static final String[][] ROWS = {
            {"接收方", "用途", "信息", "方式"},
            {"广告服务", "广告展示与统计", "设备型号、系统版本", "展示广告时由其服务收集，可在设置中关闭个性化推荐"},
            {"您选择的应用", "分享您的作品", "您选择分享的文件", "仅在您点击分享时，经系统分享"},
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_user_personal_information_list_share);
    }

    @Override
    public void initView() {
        binding.includeTitleBar.setTitleStr("第三方信息共享清单");
        binding.rv.setLayoutManager(new LinearLayoutManager(this));
        // Possible because RowsAdapter is static and package-visible, and this activity is in the
        // same package.
        binding.rv.setAdapter(new PersonalInformationListActivity.RowsAdapter(ROWS));
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
        binding.includeTitleBar.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void onClickCallback(View view) {
        if (view.getId() == R.id.iv_title_back) {
            // Other clicks do nothing.
            finish();
        }
    }
}
