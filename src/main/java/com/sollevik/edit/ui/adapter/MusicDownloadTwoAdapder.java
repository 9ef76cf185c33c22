/*
 * Binds MusicDbEntity rows with chapter name and duration, hiding the selection icon on every row.
 * Each row shows exactly one action icon, chosen by its save path: the download icon while the
 * path is empty and the "more" icon once it is set. Both icons report to the single callback
 * passed to the constructor, which receives the tapped view so it can tell the actions apart. The
 * downloaded marker is hidden in both cases.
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

public class MusicDownloadTwoAdapder extends BaseRecylerAdapter<MusicDbEntity> {
    private Context context;

    public MusicDownloadTwoAdapder(Context context, List<MusicDbEntity> mList, int layoutID, BaseAdapterOnClick onClick) {
        super(context, mList, layoutID);
        this.context = context;
        this.onClick = onClick;
    }

    private BaseAdapterOnClick onClick;

    @Override
    public void convert(MyRecylerViewHolder holder, final int position) {
        holder.setText(R.id.ad_name, mDatas.get(position).getChaper());
        holder.setText(R.id.ad_duration, VTBVbaStringUtils.durationToString(mDatas.get(position).getTime()));
        // This adapter has no selection state, so the shared layout's selection icon is always
        // hidden.
        holder.getImageView(R.id.iv_se).setVisibility(View.GONE);
        // StringUtils.isEmpty treats null and "" alike, so a missing path counts as not
        // downloaded.
        if (StringUtils.isEmpty(mDatas.get(position).getSavePath())) {
            holder.getImageView(R.id.iv_down).setVisibility(View.VISIBLE);
            holder.getImageView(R.id.iv_down_ok).setVisibility(View.GONE);
            holder.getImageView(R.id.iv_more).setVisibility(View.GONE);
        } else {
            // The downloaded marker stays hidden here as well; on downloaded rows only the visible
            // "more" icon marks the row.
            holder.getImageView(R.id.iv_down_ok).setVisibility(View.GONE);
            holder.getImageView(R.id.iv_down).setVisibility(View.GONE);
            holder.getImageView(R.id.iv_more).setVisibility(View.VISIBLE);
        }
        holder.getImageView(R.id.iv_down).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The save path is checked again at tap time, so this handler fires only while the
                // row is undownloaded.
                if (StringUtils.isEmpty(mDatas.get(position).getSavePath())) {
                    if (onClick != null) {
                        onClick.baseOnClick(view,position,mDatas.get(position));
                    }
                }
            }
        });

        holder.getImageView(R.id.iv_more).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This is the mirror check: the "more" handler fires only once a save path exists,
                // even if the row was bound before the download finished.
                if (!StringUtils.isEmpty(mDatas.get(position).getSavePath())) {
                    if (onClick != null) {
                        onClick.baseOnClick(view,position,mDatas.get(position));
                    }
                }
            }
        });
    }



}
