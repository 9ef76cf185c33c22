/*
 * Binds each AudioDraftEntity to a list row with its name, update time and cover image, and
 * forwards taps on the row's "more" icon to an optional BaseAdapterOnClick. The listener can be
 * set at any time with setBaseAdapterOnClick, because each click handler reads the field when the
 * tap happens.
 */
package com.sollevik.edit.ui.adapter;

import android.content.Context;
import android.util.Log;
import android.view.View;

import com.bumptech.glide.Glide;
import com.sollevik.edit.R;
import com.sollevik.edit.entitys.AudioDraftEntity;
import com.sollevik.edit.utils.VTBTimeUtils;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;
import com.viterbi.common.baseUi.baseAdapter.BaseAdapterOnClick;

import java.util.List;

public class DraftAdapter extends BaseRecylerAdapter<AudioDraftEntity> {

    private Context mContext;
    /**
     * Null means taps on the "more" icon are ignored; the lambda reads this field at click time,
     * so rows bound before it was set still use it.
     */
    BaseAdapterOnClick baseAdapterOnClick;

    public DraftAdapter(Context mContext, List<AudioDraftEntity> mList, int layoutID) {
        super(mContext, mList, layoutID);
        this.mContext = mContext;
    }


    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        AudioDraftEntity draftEntity = mDatas.get(position);
        holder.setText(R.id.tv_title, draftEntity.name);
        // The stored updateTime is formatted with the pattern yyyy-MM-dd HH:mm:ss and prefixed
        // with a fixed label.
        holder.setText(R.id.tv_time, "更新于" + VTBTimeUtils.formatDateTime(draftEntity.updateTime, "yyyy-MM-dd HH:mm:ss"));
        Log.e("TAG", "convert: cover: " + draftEntity.cover);
        Glide.with(mContext).load(draftEntity.cover).into(holder.getImageView(R.id.iv_cover));
        // The handler reports the position and entity captured when this row was last bound.
        holder.getView(R.id.iv_more).setOnClickListener(v -> {
            if (baseAdapterOnClick != null) {
                baseAdapterOnClick.baseOnClick(v, position, draftEntity);
            }
        });

    }

    public void setBaseAdapterOnClick(BaseAdapterOnClick baseAdapterOnClick) {
        this.baseAdapterOnClick = baseAdapterOnClick;
    }
}
