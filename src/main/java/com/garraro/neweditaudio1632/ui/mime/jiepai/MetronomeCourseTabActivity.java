/*
 * Shows three course pages in a swipeable ViewPager2, with a row of three dot indicators that
 * follow the selected page. initFragmentList builds the dots and the pages together. The first
 * page reports where its background view lands on screen, so the dot row can be moved just above
 * it. lastIndex carries the selected dot between page-change callbacks.
 */
package com.garraro.neweditaudio1632.ui.mime.jiepai;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.blankj.utilcode.util.SizeUtils;
import com.feng.cibao.R;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.baseUi.baseAdapter.MainPager2Adapter;
import com.garraro.neweditaudio1632.databinding.ActivityMetronomeCourseTabBinding;

import java.util.ArrayList;
import java.util.List;

public class MetronomeCourseTabActivity extends BaseActivity<ActivityMetronomeCourseTabBinding, BasePresenter> {

    /**
     * Index of the dot last selected by onPageSelected. It stays -1 until the first callback, so
     * that callback has nothing to deselect.
     */
    private int lastIndex = -1;

    @Override
	public void initView() {
        binding.includeTitleBar.getRoot().setBackgroundColor(Color.parseColor("#FFFFFF"));
        // initFragmentList runs here, before the adapter and the page callback exist, so the dots
        // are already in llDot when the first page is selected.
        MainPager2Adapter mainViewPager2Adapter = new MainPager2Adapter(mContext, initFragmentList());
        binding.viewPage.setUserInputEnabled(true);
        // A limit of 3 covers all three pages, so the pager keeps them alive instead of recreating
        // them while swiping.
        binding.viewPage.setOffscreenPageLimit(3);
        binding.viewPage.setAdapter(mainViewPager2Adapter);
        binding.viewPage.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                // Each position needs a matching dot child, because getChildAt returns null for an
                // index beyond the three inflated dots.
                if (lastIndex != -1) binding.llDot.getChildAt(lastIndex).setSelected(false);
                binding.llDot.getChildAt(position).setSelected(true);
                lastIndex = position;
            }
        });
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void onClickCallback(View view) {
        if (view.getId() == R.id.iv_title_back) {
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setDataBindingLayout(R.layout.activity_metronome_course_tab);
    }

    private void initDotList() {
        // With attachToRoot true, each inflate call appends one dot view to llDot. The first dot
        // is pre-selected, so a dot is lit before any page callback runs.
        LayoutInflater.from(this).inflate(R.layout.layout_item_dot, binding.llDot, true);
        binding.llDot.getChildAt(0).setSelected(true);
        LayoutInflater.from(this).inflate(R.layout.layout_item_dot, binding.llDot, true);
        LayoutInflater.from(this).inflate(R.layout.layout_item_dot, binding.llDot, true);
    }

    private List<Fragment> initFragmentList() {
        initDotList();
        List<Fragment> list = new ArrayList<>();
        // The first page passes an empty third title, so only pages two and three show their extra
        // heading.
        list.add(CourseFragment.newInstance(R.mipmap.aa_jc_ic1, getResources().getString(R.string.course_title_05), getResources().getString(R.string.course_title_06), "", getResources().getString(R.string.course_content_03)));
        list.add(CourseFragment.newInstance(R.mipmap.aa_jc_ic2, getResources().getString(R.string.course_title_05), getResources().getString(R.string.course_title_06), getResources().getString(R.string.course_title_07), getResources().getString(R.string.course_content_04)));
        list.add(CourseFragment.newInstance(R.mipmap.aa_jc_ic3, getResources().getString(R.string.course_title_05), getResources().getString(R.string.course_title_06), getResources().getString(R.string.course_title_08), getResources().getString(R.string.course_content_05)));

        // Place the page indicator just above the first page's background view
        ((CourseFragment) list.get(0)).setListener(ids -> {
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.llDot.getLayoutParams();
            // The screen y is taken relative to the dots' parent, the root below the status bar.
            // Example: background top at y=600 px, the root at y=72 px, a dot row 20 px high and
            // 8 dp = 24 px at density 3 give a margin of 484 px.
            int[] root = new int[2];
            binding.getRoot().getLocationOnScreen(root);
            layoutParams.topMargin = ids[1] - root[1] - binding.llDot.getMeasuredHeight() - SizeUtils.dp2px(8);
            binding.llDot.setLayoutParams(layoutParams);
        });
        return list;
    }
}
