/*
 * Shows one course page, with a background image, a main title, an optional third title and body
 * text, all read from its argument bundle. After the first layout pass it hands the screen
 * position of its background view to an IdsCallback, which the host must set with setListener
 * before that pass. The tab activity uses this position to place its page dots.
 */
package com.garraro.neweditaudio1632.ui.mime.jiepai;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;

import com.feng.cibao.R;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;
import com.garraro.neweditaudio1632.listener.IdsCallback;
import com.garraro.neweditaudio1632.databinding.FraCourseDetailBinding;

public class CourseFragment extends BaseFragment<FraCourseDetailBinding, BasePresenter> {
    /**
     * Bundle keys shared by both factories and initView: EXTRA_BG holds a drawable resource id,
     * and the others hold strings.
     */
    public static final String EXTRA_TITLE_1 = "extra_title_1";
    public static final String EXTRA_TITLE_2 = "extra_title_2";
    public static final String EXTRA_TITLE_3 = "extra_title_3";
    public static final String EXTRA_BG = "extra_bg_resources_id";
    public static final String EXTRA_CONTENT = "extra_content";

    /**
     * Receives the background view's screen coordinates once. It may stay null, in which case the
     * position is measured but not reported.
     */
    IdsCallback listener;

    public static CourseFragment newInstance(Bundle bundle) {
        CourseFragment fragment = new CourseFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_course_detail;
    }

    @Override
    public void initView() {
        // Without arguments the views keep their layout defaults, but the position report below
        // still runs.
        if (getArguments() != null) {
            Bundle bundle = getArguments();
            int bgid = bundle.getInt(EXTRA_BG);
            String title1 = bundle.getString(EXTRA_TITLE_1);
            String title2 = bundle.getString(EXTRA_TITLE_2);
            String title3 = bundle.getString(EXTRA_TITLE_3);
            String content = bundle.getString(EXTRA_CONTENT);

            binding.ivTopBg.setImageResource(bgid);
            binding.tvTitle.setText(title2);
            // The third title is shown only for a non-empty string; null or "" leave it at its
            // layout visibility.
            if (!TextUtils.isEmpty(title3)) {
                binding.tvTitl3.setVisibility(View.VISIBLE);
                binding.tvTitl3.setText(title3);
            }
            binding.tvContent.setText(content);
        }

        // Report the on-screen position of the background view once it has been laid out
        binding.vBg.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // ids[0] receives the x and ids[1] the y coordinate, in screen pixels.
                int[] ids = new int[2];
                binding.vBg.getLocationOnScreen(ids);
                if (listener != null) {
                    listener.consumeIds(ids);
                }
                // Removing the listener inside its first call means the position is reported once,
                // not on every later layout.
                binding.vBg.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });

    }


    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void onClickCallback(View view) {
        int id = view.getId();
    }

    public void setListener(IdsCallback listener) {
        this.listener = listener;
    }

    /**
     * Packs the five values under the EXTRA_ keys, which gives the same result as building the
     * bundle by hand and calling newInstance(Bundle).
     */
    public static CourseFragment newInstance(int bgId, String title1, String title2, String title3, String content) {
        CourseFragment fragment = new CourseFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(EXTRA_BG, bgId);
        bundle.putString(EXTRA_TITLE_1, title1);
        bundle.putString(EXTRA_TITLE_2, title2);
        bundle.putString(EXTRA_TITLE_3, title3);
        bundle.putString(EXTRA_CONTENT, content);
        fragment.setArguments(bundle);
        return fragment;
    }

}
