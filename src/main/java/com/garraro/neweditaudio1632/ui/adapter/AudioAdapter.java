/*
 * Fills each row from mDatas, the list given to the constructor. Only the recording's name goes
 * into tv_name; its path is not shown.
 */
package com.garraro.neweditaudio1632.ui.adapter;

import android.content.Context;

import com.feng.cibao.R;
import com.garraro.neweditaudio1632.entitys.AudioEntity;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;

import java.util.List;

/**
 * The microphone recordings, one name per row.
 */
public class AudioAdapter extends BaseRecylerAdapter<AudioEntity> {

    /**
     * layoutRes is the row layout, and it must contain tv_name for convert to work.
     */
    public AudioAdapter(Context context, List<AudioEntity> list, int layoutRes) {
        super(context, list, layoutRes);
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        holder.setText(R.id.tv_name, mDatas.get(position).getName());
    }
}
