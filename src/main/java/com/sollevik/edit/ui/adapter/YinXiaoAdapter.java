/*
 * Shows a list of strings and highlights exactly one row by background, the one at
 * selectedPosition. That index starts at 0, so the first row is highlighted before any call to
 * setPosition.
 */
package com.sollevik.edit.ui.adapter;

import android.content.Context;

import com.sollevik.edit.R;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;

import java.util.List;

public class YinXiaoAdapter extends BaseRecylerAdapter<String> {
    int selectedPosition = 0;

    public YinXiaoAdapter(Context mContext, List<String> mList, int layoutID) {
        super(mContext, mList, layoutID);
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        String yinXiao = mDatas.get(position);
        holder.setText(R.id.tv_yinxiao_name,yinXiao);
        holder.getView(R.id.ll_yinxiao_item).setBackgroundResource(position == selectedPosition ? R.drawable.shape_yinxiao_selected : R.drawable.shape_yinxiao_unselected);
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    /**
     * Notifying the old index before the change and the new one after rebinds both rows. For
     * example, going from 0 to 3 redraws rows 0 and 3, and passing the current index just rebinds
     * that row twice.
     */
    public void setPosition(int position) {
        notifyItemChanged(selectedPosition);
        selectedPosition = position;
        notifyItemChanged(selectedPosition);
    }
}
