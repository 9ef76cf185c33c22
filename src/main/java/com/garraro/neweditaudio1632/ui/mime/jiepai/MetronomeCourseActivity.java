/*
 * Course menu screen with a white title bar. Its back button closes the screen, and two entries
 * open the single-page course detail and the paged course screen.
 */
package com.garraro.neweditaudio1632.ui.mime.jiepai;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import com.feng.cibao.R;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.garraro.neweditaudio1632.databinding.ActivityMetronomeCourseBinding;

public class MetronomeCourseActivity extends BaseActivity<ActivityMetronomeCourseBinding, BasePresenter> {
    @Override
	public void initView() {
        binding.includeTitleBar.getRoot().setBackgroundColor(Color.parseColor("#FFFFFF"));
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
        binding.includeTitleBar.setOnClickListener(this::onClickCallback);
    }

    /**
     * Clicks from both the main layout binding and the included title bar arrive here and are told
     * apart by view id.
     */
    @Override
    public void onClickCallback(View view) {
        int id = view.getId();
        if (id == R.id.iv_title_back) {
            finish();
        } else if (id == R.id.tv_1) {
            skipAct(MetronomeCourseDetailActivity.class);
        } else if (id == R.id.tv_2) {
            skipAct(MetronomeCourseTabActivity.class);
        }
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setDataBindingLayout(R.layout.activity_metronome_course);
    }
}
