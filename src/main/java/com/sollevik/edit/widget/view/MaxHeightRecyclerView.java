/*
 * RecyclerView whose measured height is capped at maxHeight while it can still shrink to its
 * content.
 */
package com.sollevik.edit.widget.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

public class MaxHeightRecyclerView extends RecyclerView {
    private int maxHeight = Integer.MAX_VALUE; // 默认无限制
    public MaxHeightRecyclerView(Context context) {
        super(context);
    }

    public MaxHeightRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MaxHeightRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        int hSize = MeasureSpec.getSize(heightSpec);//获取给定的高度
        int hMode = MeasureSpec.getMode(heightSpec);
        //判断给定高度是否大于可设置的最大高度
        int hSpec = hMode == MeasureSpec.UNSPECIFIED || hSize > maxHeight ?
                MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST) : heightSpec;
        // An unspecified height, or one above the cap, becomes AT_MOST maxHeight. With a cap of
        // 600, an exact 800 measures at up to 600, while 400 passes through unchanged.
        super.onMeasure(widthSpec, hSpec);
    }

    public void setMaxHeight(int maxHeight) {
        this.maxHeight = maxHeight;
        requestLayout(); // 通知系统重新测量
    }
}
