/*
 * Lets the user pick one of seven fixed metronome sounds from a spaced list. The current choice is
 * read from Profile and highlighted when the list is built. Tapping a row writes the choice in two
 * places, as a name in Profile and as a row index under the "sound" preference key, then closes
 * the screen. Profile is created in initView before the list is built because getData reads from
 * it.
 */
package com.garraro.neweditaudio1632.ui.mime.setting;

import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.feng.cibao.R;
import com.viterbi.basecore.ActivityCollector;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.garraro.neweditaudio1632.databinding.ActivityMetronomeSoundEffectBinding;
import com.garraro.neweditaudio1632.ui.adapter.MetronomeSoundEffectAdapter;
import com.garraro.neweditaudio1632.utils.Profile;
import com.garraro.neweditaudio1632.utils.SPutils;

import java.util.ArrayList;
import java.util.List;

public class MetronomeSoundEffectActivity extends BaseActivity<ActivityMetronomeSoundEffectBinding, BasePresenter> {
    /**
     * Holds the chosen sound name; created in initView.
     */
    private Profile profile;
    private MetronomeSoundEffectAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_metronome_sound_effect);
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
        // The title bar include gets the same handler so its back icon closes the screen.
        binding.includeTitleBar.setOnClickListener(this::onClickCallback);
        adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener<String>() {
            @Override
            public void onItemClick(View view, int position, String data) {
                // Stores the row's text as the sound key, so the keys are exactly the seven
                // strings in getData.
                profile.setAudioKey(data);
                adapter.setSelectedIndex(position);
                adapter.notifyDataSetChanged();
                // The index matches the list because getData always adds the names in the same
                // order; for example the third name is saved as 2.
                SPutils.putInt("sound", position);
                // The activity closes right after a choice, so the highlight change is seen only
                // for an instant.
                finish();
            }
        });
    }

    @Override
    public void onClickCallback(View view) {
        if (view.getId() == R.id.iv_title_back) {
            finish();
        }

    }

    @Override
    public void initView() {
        binding.includeTitleBar.getRoot().setBackgroundColor(Color.parseColor("#FFFFFF"));
        binding.rv.setLayoutManager(new LinearLayoutManager(this));
        // 11 dp converted to pixels for the screen density, added as a gap below every row.
        int space = SizeUtils.dp2px(11);
        binding.rv.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                outRect.bottom = space;
            }
        });
        adapter = new MetronomeSoundEffectAdapter(this, null, R.layout.layout_sound_effect);
        binding.rv.setAdapter(adapter);
        // Must come before getData, which calls profile.getAudioKey.
        profile = new Profile(mContext);
        getData();

        // Registers this screen with ActivityCollector on each initView call.
        ActivityCollector.getInstance().addActivity(this);

    }



    /**
     * Builds the fixed list of sound names and marks the saved one as selected.
     */
    private void getData() {
        List<String> list = new ArrayList<>();
        list.add("木块");
        list.add("低音鼓");
        list.add("拍手");
        list.add("响棒");
        list.add("电子");
        list.add("架子鼓小鼓");
        list.add("架子鼓节奏锣");
        String nowKey = profile.getAudioKey();
        // A saved key that is not one of the seven names sets no selected index here.
        if (list.contains(nowKey)) {
            // If the saved key is the second entry, indexOf returns 1 and row 1 is marked; the
            // index is set before the rows are handed to the adapter.
            adapter.setSelectedIndex(list.indexOf(nowKey));
        }

        adapter.addAllAndClear(list);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }



}
