/*
 * Lists the choices of one recorder setting by their value text. The row whose key equals the
 * stored key is coloured in the main tone and the rest in the plain colour.
 */
package com.sollevik.edit.ui.adapter;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.sollevik.edit.R;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;
import com.viterbi.common.entitys.SingleSelectedEntity;

import java.util.List;

/**
 * The choices of one recorder setting; the row whose key is the chosen one is marked.
 */
public class RecorderParameterAdapter extends BaseRecylerAdapter<SingleSelectedEntity> {

    /**
     * While this is null no row is marked, because equals against null is false; setKey only
     * stores it, so the caller refreshes the list.
     */
    private String key;

    public RecorderParameterAdapter(Context context, List<SingleSelectedEntity> list, int layoutRes) {
        super(context, list, layoutRes);
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        SingleSelectedEntity entity = mDatas.get(position);
        holder.setText(R.id.tv_name, entity.getValue());
        holder.getTextView(R.id.tv_name).setTextColor(ContextCompat.getColor(mContext,
                entity.getKey().equals(key) ? R.color.colorMainTone : R.color.colorBlack002));
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getKey() {
        return key;
    }
}
