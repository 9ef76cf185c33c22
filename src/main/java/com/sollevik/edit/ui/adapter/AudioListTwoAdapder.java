/*
 * Lists RecordEntity rows with name, formatted creation time, duration and file extension. The
 * type passed at construction decides which button shows: 1 shows the more button, and any other
 * value shows the selector. The se field marks one row by position with a highlighted background.
 * All three tap targets forward to the button listener.
 */
package com.sollevik.edit.ui.adapter;

import android.content.Context;
import android.view.View;

import com.sollevik.edit.R;
import com.sollevik.edit.entitys.RecordEntity;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;
import com.viterbi.common.utils.VTBDateTimeUtil;

import java.util.List;

public class AudioListTwoAdapder extends BaseRecylerAdapter<RecordEntity> {

    private Context context;
    private BaseRecylerAdapter.ButtonClickListener mButtonClickListener;
    /**
     * -1 means no row is highlighted, since positions start at 0.
     */
    private int se = -1;
    private int type;

    public AudioListTwoAdapder(Context context, List<RecordEntity> list, int layoutRes, int type) {
        super(context, list, layoutRes);
        this.context = context;
        this.type = type;

    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        // Example: type 1 shows the more button and hides the selector; type 2 does the reverse.
        // INVISIBLE keeps the layout the same either way.
        holder.getView(R.id.iv_more).setVisibility(type == 1 ? View.VISIBLE : View.INVISIBLE);
        holder.getView(R.id.iv_se).setVisibility(type == 1 ? View.INVISIBLE : View.VISIBLE);
        holder.setText(R.id.ad_name, mDatas.get(position).getName());
        holder.setText(R.id.ad_artist, VTBDateTimeUtil.formatDateTime(mDatas.get(position).getCreateTime()));
        holder.setText(R.id.ad_duration, mDatas.get(position).getDuration());
        if (se == position) {
            holder.getView(R.id.con).setBackgroundResource(R.drawable.shape_bg_true);
        } else {
            holder.getView(R.id.con).setBackgroundResource(R.drawable.shape_bg_false);
        }

        // extension after the last dot, otherwise a fallback text
        int dotIndex = mDatas.get(position).getName().lastIndexOf(".");
        String format;
        // Examples: for "song.mp3" the dot is at index 4, giving "mp3". For "song." the dot is the
        // last character, and for "song" lastIndexOf returns -1; both fall back to the string
        // resource.
        if (dotIndex >= 0 && dotIndex + 1 < mDatas.get(position).getName().length()) {
            format = mDatas.get(position).getName().substring(dotIndex + 1);
        } else {
            format = context.getString(R.string.vba_hint_09);
        }
        holder.getTextView(R.id.tv_audio_format).setText(format);

        holder.getView(R.id.iv_se).setOnClickListener(v -> {
            if (mButtonClickListener != null) {
                // The item is fetched by the captured position when the tap happens, not at bind
                // time.
                mButtonClickListener.onButtonClick(v, position, mDatas.get(position));
            }
        });
        holder.getView(R.id.iv_more).setOnClickListener(v -> {
            if (mButtonClickListener != null) {
                mButtonClickListener.onButtonClick(v, position, mDatas.get(position));
            }
        });
        holder.getView(R.id.iv_image).setOnClickListener(v -> {
            if (mButtonClickListener != null) {
                mButtonClickListener.onButtonClick(v, position, mDatas.get(position));
            }
        });
    }

    /**
     * 删除item
     */
    public void deleteItem(int position) {
        // A full refresh is needed because later rows shift down and their click lambdas hold the
        // old positions.
        mDatas.remove(position);
        notifyDataSetChanged();
    }

    public void updateItem(int position, RecordEntity recordEntity) {
        mDatas.set(position, recordEntity);
        notifyItemChanged(position);
    }

    public void setSe(int se) {
        // Only stores the index and does not refresh, so the highlight changes when rows are next
        // rebound.
        this.se = se;
    }

    /**
     * 按钮点击事件
     */
    public void setButtonClickListener(ButtonClickListener mButtonClickListener) {
        this.mButtonClickListener = mButtonClickListener;
    }


}
