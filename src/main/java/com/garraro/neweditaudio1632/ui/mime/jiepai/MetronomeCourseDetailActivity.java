/*
 * Static course detail screen: all its content comes from the layout and initView sets nothing.
 */
package com.garraro.neweditaudio1632.ui.mime.jiepai;

import android.os.Bundle;
import android.view.View;

import com.feng.cibao.R;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.garraro.neweditaudio1632.databinding.ActivityMetronomeCourseDetailBinding;

public class MetronomeCourseDetailActivity extends BaseActivity<ActivityMetronomeCourseDetailBinding, BasePresenter> {
    @Override
	public void initView() {

    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void onClickCallback(View view) {
        // The title bar's back button closes the activity, and clicks on any other view id are
        // ignored.
        if (view.getId() == R.id.iv_title_back) {
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setDataBindingLayout(R.layout.activity_metronome_course_detail);
    }

}
