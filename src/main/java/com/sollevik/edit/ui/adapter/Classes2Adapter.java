/*
 * Shows EffectModel entries as a selectable strip in two styles chosen by viewType. Type 0 shows
 * an image, marking selection by text colour and a round image background. Any other type hides
 * the image and marks selection with the text background. The position field holds the selected
 * index, and setPosition updates it and redraws every row.
 */
package com.sollevik.edit.ui.adapter;

import android.content.Context;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.sollevik.edit.R;
import com.sollevik.edit.entitys.EffectModel;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;

import java.util.List;

public class Classes2Adapter extends BaseRecylerAdapter<EffectModel> {

    private Context context;
    /**
     * Holds the selected index, starting at the first item. The field shares its name with
     * convert's parameter, so this.position is the selection and position is the row being bound.
     */
    private int position = 0;

    public Classes2Adapter(Context context, List<EffectModel> list, int layoutRes) {
        super(context, list, layoutRes);
        this.context = context;
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        EffectModel mColorConfigListEntity = mDatas.get(position);
        if (mColorConfigListEntity.getViewType() == 0) {
            holder.getTextView(R.id.tv_type).setTextColor(ContextCompat.getColor(context, this.position == position ? R.color.colorMainTone : R.color.colorBlack002));
            // The text background is reset because a recycled holder may have been bound as the
            // other view type.
            holder.getTextView(R.id.tv_type).setBackground(null);
            holder.getView(R.id.iv).setVisibility(View.VISIBLE);
            if (this.position == position) {
                holder.getView(R.id.iv).setBackgroundResource(R.drawable.vba_shape_bg_blue_round);
            } else {
                holder.getView(R.id.iv).setBackground(null);
            }
            holder.setImageResource(R.id.iv, mColorConfigListEntity.getResId());
        } else {
            holder.getTextView(R.id.tv_type).setTextColor(ContextCompat.getColor(context, R.color.colorBlack002));
            holder.getTextView(R.id.tv_type).setBackgroundResource(this.position == position ? R.drawable.vba_shape_bg_classes_item_selected : R.drawable.vba_shape_bg_classes_item_normal);
            // GONE removes the image from the layout, so text-only items collapse to their label.
            holder.getView(R.id.iv).setVisibility(View.GONE);
        }

        // Both styles show the name.
        holder.setText(R.id.tv_type, mColorConfigListEntity.getName());

    }

    public void setPosition(int position) {
        this.position = position;
        // A full refresh is used so both the previously selected row and the newly selected row
        // are redrawn.
        notifyDataSetChanged();
    }

}
