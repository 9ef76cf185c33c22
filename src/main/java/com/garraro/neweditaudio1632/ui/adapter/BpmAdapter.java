/*
 * Fills each row from mDatas, the list passed to the constructor. The preset's tempo is written
 * into tv_bpm as text.
 */
package com.garraro.neweditaudio1632.ui.adapter;

import android.content.Context;

import com.feng.cibao.R;
import com.garraro.neweditaudio1632.entitys.BPMEntity;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;

import java.util.List;

/**
 * The saved BPM presets, one per row.
 */
public class BpmAdapter extends BaseRecylerAdapter<BPMEntity> {

    public BpmAdapter(Context context, List<BPMEntity> list, int layoutRes) {
        super(context, list, layoutRes);
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        // The int is turned into a string first; for example, 120 is shown as "120".
        holder.setText(R.id.tv_bpm, String.valueOf(mDatas.get(position).getBpm()));
    }
}
