/*
 * Shows AudioFragmentEntity rows as a time label and a text. Each row's delete icon forwards its
 * view, position and item to the BaseAdapterOnClick supplied at construction.
 */
package com.sollevik.edit.ui.adapter;

import android.content.Context;
import android.view.View;

import com.sollevik.edit.R;
import com.sollevik.edit.entitys.AudioFragmentEntity;
import com.sollevik.edit.utils.VTBVbaStringUtils;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;
import com.viterbi.common.baseUi.baseAdapter.BaseAdapterOnClick;

import java.util.List;

public class AudioFragmentAdapter extends BaseRecylerAdapter<AudioFragmentEntity> {

    private BaseAdapterOnClick onClick;

    public AudioFragmentAdapter(Context context, List<AudioFragmentEntity> list, int layoutRes, BaseAdapterOnClick baseAdapterOnClick) {
        super(context, list, layoutRes);
        onClick = baseAdapterOnClick;
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        // getTime is parsed with Integer.valueOf, so it must be a decimal string within int range;
        // any other value throws NumberFormatException when the row is bound.
        holder.setText(R.id.tv_time, VTBVbaStringUtils.millisecondsConvertToHMSS(Integer.valueOf(mDatas.get(position).getTime())));
        holder.setText(R.id.tv_str, mDatas.get(position).getStr());

        holder.getImageView(R.id.iv_delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClick != null) {
                    // The item is looked up by the captured position when the tap happens. A null
                    // callback makes the icon inert.
                    onClick.baseOnClick(v, position, mDatas.get(position));
                }
            }
        });
    }
}
