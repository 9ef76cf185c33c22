/*
 * Shows each label from mDatas in tv_name. The row whose position equals selectedIndex gets the
 * selected background, and every other row gets the unselected one.
 */
package com.garraro.neweditaudio1632.ui.adapter;

import android.content.Context;

import com.feng.cibao.R;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;

import java.util.List;

/**
 * The metronome sound labels; the selected one gets the selected background.
 */
public class MetronomeSoundEffectAdapter extends BaseRecylerAdapter<String> {
    /**
     * -1 matches no position, so every row starts unselected.
     */
    private int selectedIndex = -1;

    public MetronomeSoundEffectAdapter(Context context, List<String> list, int layoutRes) {
        super(context, list, layoutRes);
    }

    /**
     * Only stores the index. Rows already on screen change background only when they are bound
     * again, for example after the adapter is notified.
     */
    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        holder.setText(R.id.tv_name, mDatas.get(position));
        // The background is set for both cases, so a recycled row never keeps the selected look
        // from its last position.
        holder.itemView.setBackgroundResource(position == selectedIndex
                ? R.drawable.shape_yinxiao_selected : R.drawable.shape_yinxiao_unselected);
    }
}
