/*
 * Lists VideoListEntity media items with title, duration plus size, format and a thumbnail. Video
 * MIME types get a frame loaded through Glide, and anything else gets a fixed audio icon.
 * Selection lives in the static AudioListActivity.resultList, which is shared with that activity.
 * convert draws each row's selector from membership in that list, and chooseItem toggles
 * membership and then redraws the row. The adapter never calls chooseItem itself: taps on the
 * image or the selector are only forwarded to the button listener.
 */
package com.sollevik.edit.ui.adapter;

import android.content.Context;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.sollevik.edit.R;
import com.sollevik.edit.entitys.VideoListEntity;
import com.sollevik.edit.ui.mime.audioList.AudioListActivity;
import com.sollevik.edit.utils.VTBVbaStringUtils;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;
import com.viterbi.common.utils.ToastUtils;

import java.util.List;

public class AudioChooseAdapter extends BaseRecylerAdapter<VideoListEntity> {

    private Context context;
    private BaseRecylerAdapter.ButtonClickListener mButtonClickListener;

    /**
     * When true, chooseItem refuses to add an item while one is already selected.
     */
    boolean isSingle;

    public AudioChooseAdapter(Context context, List<VideoListEntity> list, int layoutRes) {
        super(context, list, layoutRes);
        this.context = context;

    }

    private void changeUi(ImageView ivSe, VideoListEntity skuEntity) {
        // contains relies on VideoListEntity equality, so the selection follows equal entities
        // rather than row positions.
        if (AudioListActivity.resultList.contains(skuEntity)) {
            ivSe.setImageResource(R.mipmap.vba_ic_se);
        } else {
            ivSe.setImageResource(R.mipmap.vba_ic_se_un);
        }
    }

    /**
     * 选择
     */
    public void chooseItem(ImageView ivSe, VideoListEntity skuEntity, int position) {
        // Toggle rule: a selected item is removed, otherwise it is added. Example: with isSingle
        // true and one other item already chosen, a toast is shown and the list is left unchanged.
        if (AudioListActivity.resultList.contains(skuEntity)) {
            AudioListActivity.resultList.remove(skuEntity);
        } else {
            if (isSingle) {
                if (AudioListActivity.resultList.size() == 1) {
                    ToastUtils.showShort("最多只能选择一个哦");
                } else {
                    AudioListActivity.resultList.add(skuEntity);
                }
            } else {
                AudioListActivity.resultList.add(skuEntity);
            }
        }

        // The row is redrawn even when nothing changed. In single mode the previously chosen row
        // needs no refresh, because a second pick is refused rather than swapped in.
        notifyItemChanged(position);
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        VideoListEntity mColorConfigListEntity = mDatas.get(position);

        holder.setText(R.id.ad_name, mColorConfigListEntity.getTitle());
        holder.setText(R.id.ad_artist, mColorConfigListEntity.getDuration() + " " + VTBVbaStringUtils.bytesToString(mColorConfigListEntity.getSize()));
        holder.setText(R.id.tv_audio_format, VTBVbaStringUtils.getFormat2(mColorConfigListEntity.getTitle()));

        // getMimeType must be non-null here, or startsWith throws. Video items use the same error
        // drawable for both placeholder and failure, and cache the transformed resource on disk.
        if (mColorConfigListEntity.getMimeType().startsWith("video")) {
            RequestOptions options = new RequestOptions().centerCrop()
                    .error(R.drawable.ic_base_error)
                    .placeholder(R.drawable.ic_base_error)
                    .priority(Priority.HIGH)
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE);
            holder.setImageByUrlHasTag(context, R.id.iv_image, mColorConfigListEntity.getUrl(), options);
        } else {
            holder.getImageView(R.id.iv_image).setImageDrawable(ContextCompat.getDrawable(context, R.mipmap.vba_ic_audio_icon2));
        }

        // The selector icon reflects whether the item is held in resultList.
        changeUi(holder.getImageView(R.id.iv_se), mColorConfigListEntity);
        // The image and the selector report the same position and item, so the tapped view is the
        // only thing telling the listener which one was hit.
        holder.getView(R.id.iv_image).setOnClickListener(v -> {
            if (mButtonClickListener != null) {
                mButtonClickListener.onButtonClick(v, position, mColorConfigListEntity);
            }
        });
        holder.getView(R.id.iv_se).setOnClickListener(v -> {
            if (mButtonClickListener != null) {
                mButtonClickListener.onButtonClick(v, position, mColorConfigListEntity);
            }
        });
    }

    /**
     * 获取列表
     */
    public List<VideoListEntity> getList() {
        // Returns the adapter's backing list itself, not a copy.
        return mDatas;
    }

    /**
     * 按钮点击事件
     */
    public void setButtonClickListener(ButtonClickListener mButtonClickListener) {
        // Until a listener is set, taps on the image and the selector do nothing.
        this.mButtonClickListener = mButtonClickListener;
    }


}
