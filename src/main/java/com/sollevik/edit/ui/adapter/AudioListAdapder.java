/*
 * Lists VideoListEntity audio items with title, duration plus size, upper-cased type and a
 * selection marker. The selection state is the static AudioListActivity.resultList, which is
 * shared with that activity. chooseItem toggles an item in that list, and after setSingle(true) it
 * refuses to add a second item. Only taps on the image reach the button listener. The divider is
 * hidden on the last row.
 */
package com.sollevik.edit.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.sollevik.edit.R;
import com.sollevik.edit.entitys.VideoListEntity;
import com.sollevik.edit.ui.mime.audioList.AudioListActivity;
import com.sollevik.edit.utils.VTBVbaStringUtils;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;
import com.viterbi.common.utils.ToastUtils;

import java.util.List;

public class AudioListAdapder extends BaseRecylerAdapter<VideoListEntity> {

    private Context context;
    private BaseRecylerAdapter.ButtonClickListener mButtonClickListener;

    boolean isSingle;

    public AudioListAdapder(Context context, List<VideoListEntity> list, int layoutRes) {
        super(context, list, layoutRes);
        this.context = context;

    }

    /**
     * Unselected rows show a shape drawable instead of an unchecked icon.
     */
    private void changeUi(ImageView ivSe, VideoListEntity skuEntity) {
        if (AudioListActivity.resultList.contains(skuEntity)) {
            ivSe.setImageResource(R.mipmap.vba_ic_se);
        } else {
            ivSe.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.vba_shape_choose_false));
        }
    }

    /**
     * 选择
     */
    public void chooseItem(ImageView ivSe, VideoListEntity skuEntity, int position) {
        // Example: with single mode on and one item already chosen, tapping a different item shows
        // a toast and leaves the list unchanged; tapping the chosen item removes it.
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

        notifyItemChanged(position);
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        VideoListEntity mColorConfigListEntity = mDatas.get(position);

        holder.setText(R.id.ad_name, mColorConfigListEntity.getTitle());
        holder.setText(R.id.ad_artist, mColorConfigListEntity.getDuration() + " " + VTBVbaStringUtils.bytesToString(mColorConfigListEntity.getSize()));
        // getType must be non-null; toUpperCase uses the default locale.
        holder.setText(R.id.tv_audio_format, mColorConfigListEntity.getType().toUpperCase());

        changeUi((ImageView) holder.getView(R.id.iv_se), mColorConfigListEntity);

        // INVISIBLE keeps the divider's space on the last row. The else branch restores it,
        // because a recycled holder may still carry the hidden state from an earlier last row.
        if (position == mDatas.size() - 1) {
            holder.getView(R.id.view).setVisibility(View.INVISIBLE);
        } else {
            holder.getView(R.id.view).setVisibility(View.VISIBLE);
        }
        // Only the image forwards clicks; the selector view gets no listener from this adapter.
        holder.getView(R.id.iv_image).setOnClickListener(v -> {
            if (mButtonClickListener != null) {
                mButtonClickListener.onButtonClick(v, position, mColorConfigListEntity);
            }
        });
    }

    /**
     * 获取列表
     */
    public List<VideoListEntity> getList() {
        // Returns the backing list itself, not a copy.
        return mDatas;
    }

    /**
     * 按钮点击事件
     */
    public void setButtonClickListener(ButtonClickListener mButtonClickListener) {
        this.mButtonClickListener = mButtonClickListener;
    }

    public void setSingle(boolean single) {
        isSingle = single;
    }
}
