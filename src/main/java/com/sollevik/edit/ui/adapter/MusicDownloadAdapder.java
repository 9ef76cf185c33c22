/*
 * Binds MusicDbEntity rows showing chapter name, duration, a selection icon and a downloaded
 * marker. A row counts as downloaded when its save path is non-empty, and taps on its download
 * icon reach the callback only while the path is still empty. The highlighted row is the index
 * held in se. setSe only stores the index, so the caller must refresh rows for the new highlight
 * to appear.
 */
package com.sollevik.edit.ui.adapter;

import android.content.Context;
import android.view.View;

import com.blankj.utilcode.util.StringUtils;
import com.sollevik.edit.R;
import com.sollevik.edit.entitys.MusicDbEntity;
import com.sollevik.edit.utils.VTBVbaStringUtils;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;
import com.viterbi.common.baseUi.baseAdapter.BaseAdapterOnClick;

import java.util.List;

public class MusicDownloadAdapder extends BaseRecylerAdapter<MusicDbEntity> {
    private Context context;

    public MusicDownloadAdapder(Context context, List<MusicDbEntity> mList, int layoutID, BaseAdapterOnClick onClick) {
        super(context, mList, layoutID);
        this.context = context;
        this.onClick = onClick;
    }

    private BaseAdapterOnClick onClick;
    /**
     * -1 matches no position, so no row is highlighted until setSe is called.
     */
    private int se = -1;

    @Override
    public void convert(MyRecylerViewHolder holder, final int position) {
        holder.setText(R.id.ad_name, mDatas.get(position).getChaper());
        holder.setText(R.id.ad_duration, VTBVbaStringUtils.durationToString(mDatas.get(position).getTime()));
        // The icon is set in both branches, so a recycled view never keeps another row's
        // highlight.
        if (se == position) {
            holder.setImageResource(R.id.iv_se, R.mipmap.vba_ic_se);
        } else {
            holder.setImageResource(R.id.iv_se, R.mipmap.vba_ic_se_un);
        }
        if (StringUtils.isEmpty(mDatas.get(position).getSavePath())) {
            holder.getImageView(R.id.iv_down_ok).setVisibility(View.GONE);
        } else {
            holder.getImageView(R.id.iv_down_ok).setVisibility(View.VISIBLE);
        }

        holder.getImageView(R.id.iv_down).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The save path is read again at tap time, so a row that finished downloading
                // after it was bound no longer fires the callback.
                if (StringUtils.isEmpty(mDatas.get(position).getSavePath())) {
                    if (onClick != null) {
                        onClick.baseOnClick(view,position,mDatas.get(position));
                    }
                }
            }
        });

    }


    /**
     * No notify call is made here; rows keep their old icon until they are rebound.
     */
    public void setSe(int se) {
        this.se = se;
    }

}
