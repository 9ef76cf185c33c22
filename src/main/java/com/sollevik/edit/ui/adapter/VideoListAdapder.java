/*
 * Binds VideoListEntity rows with a thumbnail, duration, format text and a selection icon.
 * Selection state is not kept in the adapter but in the static AudioListActivity.resultList.
 * changeUi reads that list on each bind, and chooseItem adds or removes an entry and rebinds the
 * row. Taps on the open and select icons are only forwarded to ButtonClickListener, so selection
 * changes only when chooseItem is called. With isSingle set, at most one entry can be added.
 */
package com.sollevik.edit.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.sollevik.edit.R;
import com.sollevik.edit.entitys.VideoListEntity;
import com.sollevik.edit.ui.mime.audioList.AudioListActivity;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;
import com.viterbi.common.utils.ToastUtils;

import java.util.List;

public class VideoListAdapder extends BaseRecylerAdapter<VideoListEntity> {
    private Context context;

    public VideoListAdapder(Context context, List<VideoListEntity> mList, int layoutID) {
        super(context, mList, layoutID);
        this.context = context;
    }

    @Override
    public void convert(MyRecylerViewHolder holder, final int position) {
        VideoListEntity entity = mDatas.get(position);
        // The error drawable also serves as the placeholder, so a row shows the same image while
        // loading and on failure.
        RequestOptions with = new RequestOptions().centerCrop()
                .error(R.drawable.ic_base_error)
                .placeholder(R.drawable.ic_base_error)
                .priority(Priority.HIGH)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        holder.setImageByUrlHasTag(context, R.id.ad_image, entity.getUrl(), with);
        holder.setText(R.id.ad_duration,entity.getDuration());
        holder.setText(R.id.tv_audio_format,entity.getType());

        // Membership is checked with List.contains, so it relies on VideoListEntity's equals.
        changeUi((ImageView) holder.getView(R.id.iv_se), entity);

        holder.getView(R.id.iv_open).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener set, taps on the open icon do nothing.
                if (mButtonClickListener != null) {
                    mButtonClickListener.onButtonClick(v,position,entity);
                }
            }
        });
        holder.getView(R.id.iv_se).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The select icon uses the same listener as the open icon, and the receiver tells
                // them apart by the view passed in.
                if (mButtonClickListener != null) {
                    mButtonClickListener.onButtonClick(v,position,entity);
                }
            }
        });
    }


    private void changeUi(ImageView imageView, VideoListEntity entity) {
        if (AudioListActivity.resultList.contains(entity)) {
            imageView.setImageResource(R.mipmap.vba_ic_se);
        } else {
            imageView.setImageResource(R.mipmap.vba_ic_se_un2);
        }
    }

    /**
     * Defaults to false, which allows any number of selections.
     */
    boolean isSingle;

    /**
     * Example in single mode with resultList holding B: tapping B removes it, while tapping A
     * shows a toast and leaves the list unchanged. Only a size of exactly one blocks the add.
     */
    public void chooseItem(ImageView imageView, VideoListEntity entity, int position) {
        if (AudioListActivity.resultList.contains(entity)) {
            AudioListActivity.resultList.remove(entity);
        } else {
            if (isSingle) {
                if (AudioListActivity.resultList.size() == 1) {
                    ToastUtils.showShort("最多只能选择一个哦");
                } else {
                    AudioListActivity.resultList.add(entity);
                }
            } else {
                AudioListActivity.resultList.add(entity);
            }

        }
        // Rebinding the row runs changeUi, which redraws the icon from the updated list.
        notifyItemChanged(position);
    }

    private ButtonClickListener mButtonClickListener;

    public void setButtonClickListener(ButtonClickListener buttonClickListener) {
        this.mButtonClickListener = buttonClickListener;
    }


    /**
     * This returns the adapter's own mDatas reference, so changes made to it affect what gets
     * bound.
     */
    public List<VideoListEntity> getList() {
        return mDatas;
    }

    public void setSingle(boolean single) {
        isSingle = single;
    }
}
