/*
 * Lists RecordEntity recordings with name, function label, duration and format. Selection is kept
 * in this adapter's own resultList, which is separate from any static list. An edit mode, flipped
 * by setEdit, swaps the more button for the selector. Tapping the selector calls chooseItem
 * directly, while taps on the more button and the image go to the button listener. setChooseAll
 * and clearChooseAll replace the selection and redraw every row; deleteItem and updateItem change
 * the backing list.
 */
package com.sollevik.edit.ui.adapter;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import com.sollevik.edit.R;
import com.sollevik.edit.entitys.RecordEntity;
import com.sollevik.edit.params.AudioOptions;
import com.sollevik.edit.utils.VTBVbaStringUtils;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;
import com.viterbi.common.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class AudioListAdapter2 extends BaseRecylerAdapter<RecordEntity> {

    private Context context;
    private BaseRecylerAdapter.ButtonClickListener mButtonClickListener;
    /**
     * getResultList hands out this same list, so callers see and can change the live selection.
     */
    List<RecordEntity> resultList = new ArrayList<>();

    private boolean isSingle;
    private boolean mEdit;

    public AudioListAdapter2(Context context, List<RecordEntity> list, int layoutRes) {
        super(context, list, layoutRes);
        this.context = context;

    }

    private void changeUi(ImageView ivSe, RecordEntity skuEntity) {
        // contains uses RecordEntity equality to decide whether a row shows as selected.
        if (resultList.contains(skuEntity)) {
            ivSe.setImageResource(R.mipmap.vba_ic_se);
        } else {
            ivSe.setImageResource(R.mipmap.vba_ic_se_un3);
        }
    }

    /**
     * 选择
     */
    public void chooseItem(ImageView ivSe, RecordEntity skuEntity, int position) {
        // Toggle rule: a selected item is removed, otherwise it is added. In single mode, adding
        // while exactly one item is held shows a toast and leaves the list unchanged.
        if (resultList.contains(skuEntity)) {
            resultList.remove(skuEntity);
        } else {
            if (isSingle) {
                if (resultList.size() == 1) {
                    ToastUtils.showShort("最多只能选择一个哦");
                } else {
                    resultList.add(skuEntity);
                }
            } else {
                resultList.add(skuEntity);
            }
        }

        notifyItemChanged(position);
    }

    public void deleteItem(int position) {
        // Removing by index shifts every later item down. A full refresh rebinds the click
        // lambdas, which captured the old positions.
        mDatas.remove(position);
        notifyDataSetChanged();
    }

    public void updateItem(int position, RecordEntity recordEntity) {
        // Replaces the item in place and rebinds only that row.
        mDatas.set(position, recordEntity);
        notifyItemChanged(position);
    }

    /**
     * 清除选择
     */
    public void clearChooseAll() {
        resultList.clear();
        notifyDataSetChanged();
    }

    /**
     * 全选
     */
    public void setChooseAll() {
        // Clearing first stops duplicates, so afterwards the selection is exactly the current
        // items in list order.
        resultList.clear();
        resultList.addAll(mDatas);
        notifyDataSetChanged();
    }

    /**
     * 设置编辑状态
     */
    public void setEdit() {
        // Each call flips the mode, and all rows are redrawn so every row swaps its more button
        // and selector.
        mEdit = !mEdit;
        notifyDataSetChanged();
    }

    public boolean getEdit() {
        return mEdit;
    }

    public void setSingle(boolean single) {
        isSingle = single;
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        RecordEntity mColorConfigListEntity = mDatas.get(position);
        // INVISIBLE keeps both buttons' space, so the row layout does not shift when edit mode
        // toggles.
        holder.getView(R.id.iv_more).setVisibility(mEdit ? View.INVISIBLE : View.VISIBLE);
        holder.getView(R.id.iv_se).setVisibility(mEdit ? View.VISIBLE : View.INVISIBLE);
        holder.setText(R.id.ad_name, mColorConfigListEntity.getName());
        Log.e("TAG", "convert: " + mColorConfigListEntity.getFunction());
        // The artist line shows the label that AudioOptions.getTypeName returns for the record's
        // function value.
        holder.setText(R.id.ad_artist, AudioOptions.getTypeName(mColorConfigListEntity.getFunction()));
        holder.setText(R.id.ad_duration, mColorConfigListEntity.getDuration());

        changeUi((ImageView) holder.getView(R.id.iv_se), mColorConfigListEntity);

        String format = VTBVbaStringUtils.getFormat2(mColorConfigListEntity.getName());
        holder.getTextView(R.id.tv_audio_format).setText(format);
        holder.getView(R.id.iv_se).setOnClickListener(v -> {
            // Selector taps are handled inside the adapter; v is the selector ImageView that was
            // tapped.
            chooseItem((ImageView) v, mColorConfigListEntity, position);
        });
        holder.getView(R.id.iv_more).setOnClickListener(v -> {
            if (mButtonClickListener != null) {
                mButtonClickListener.onButtonClick(v, position, mColorConfigListEntity);
            }
        });
        holder.getView(R.id.iv_image).setOnClickListener(v -> {
            if (mButtonClickListener != null) {
                mButtonClickListener.onButtonClick(v, position, mColorConfigListEntity);
            }
        });
    }

    /**
     * 获取列表
     */
    public List<RecordEntity> getList() {
        // Returns the backing list itself, not a copy.
        return mDatas;
    }

    public List<RecordEntity> getResultList() {
        return resultList;
    }

    /**
     * 按钮点击事件
     */
    public void setButtonClickListener(ButtonClickListener mButtonClickListener) {
        this.mButtonClickListener = mButtonClickListener;
    }


}
