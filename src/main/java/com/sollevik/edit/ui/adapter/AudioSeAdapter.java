package com.sollevik.edit.ui.adapter;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.sollevik.edit.R;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;

import java.util.List;

/**
 * A list of names with one marked as chosen.
 */
public class AudioSeAdapter extends BaseRecylerAdapter<String> {

    /**
     * The chosen row; -1 marks none.
     */
    private int se = -1;

    public AudioSeAdapter(Context context, List<String> list, int layoutRes) {
        super(context, list, layoutRes);
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        holder.setText(R.id.tv_name, mDatas.get(position));
        holder.getTextView(R.id.tv_name).setTextColor(ContextCompat.getColor(mContext, se == position ? R.color.colorMainTone : R.color.colorBlack002));
    }

    /**
     * Only stores the index; the caller refreshes the list.
     */
    public void setSe(int se) {
        this.se = se;
    }
}
