/*
 * Horizontal range selector drawn from a track bitmap, a selected-range bitmap stretched between
 * two positions, and a thin marker at each end. The selection is kept as two fractions from 0 to
 * 1. percentToAbsolute maps them to values in absoluteMin..absoluteMax, and percentToPixel maps
 * them to x positions. Dragging inside the selection slides the whole window. Attributes are read
 * once in the constructor, and the draw rectangles are built in onSizeChanged, which must run
 * before onDraw.
 */
package com.sollevik.edit.widget.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import com.sollevik.edit.R;
import com.viterbi.common.utils.VtbLogUtil;

public class AudioRangeSeekBar extends View {
    // 存储绘图相关变量
    private final Paint paint = new Paint();
    private float thumbWidth, thumbHalfWidth, thumbHeightOffset,rectHeight;
    private float absoluteMin, absoluteMax;
    private float initialMinPercent,initialMaxPercent;
    private float horizontalPadding;
    private float minSelectionGap;
    /**
     * Selection bounds as fractions of the value range. The percent setters clamp them to 0..1 and
     * keep min at or below max.
     */
    private double selectedMinPercent = 0d;
    private double selectedMaxPercent = 1d;
    /**
     * prevX is the finger x at the last applied drag step and is the origin of the next offset.
     * lastX skips MOVE events whose x has not changed.
     */
    private float prevX;
    private float lastX;
    /**
     * Set on ACTION_DOWN. MOVE events shift the selection only when the press landed between the
     * thumbs.
     */
    private boolean touchInRange;
    private boolean touchEnabled = true;
    private int textFormat;
    private float textSize;
    private final int defaultWidth = 200;
    private int textHeight;
    private Bitmap bgBitmap;
    private Bitmap selBitmap;
    private Bitmap thumbBitmap;
    public interface ThumbTouchListener{
        void onThumbTouch();
    }

    private ThumbTouchListener touchListener;

    // 绘制左右滑块
    private void drawThumb(float normalized, Canvas canvas) {
        // The thumb is centred on x by subtracting half its width. At the measured height of 160 +
        // textHeight, the top is 160 × 0.8 + textHeight − 128 = textHeight, so the thumb fills the
        // area below the text.
        canvas.drawBitmap(thumbBitmap, normalized - thumbHalfWidth,
                (getHeight() - textHeight)*0.8f + textHeight - thumbHeightOffset,
                paint);
    }

    // 获取滑动百分比
    private double absoluteToPercent(float absolute) {
        // A zero-width range would divide by zero, so it maps to 0. The result is not clamped: on
        // 0..100, 25 gives 0.25 and 120 gives 1.2.
        if ((absoluteMax - absoluteMin) == 0f) {
            return 0;
        }
        return (absolute - absoluteMin) / (absoluteMax - absoluteMin);
    }

    public static int dpToPx(Context context, float dp){
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        // Adding 0.5 before truncating rounds to the nearest pixel: 5 dp at density 1.5 is 7.5 and
        // becomes 8.
        int px = (int)(dp * displayMetrics.density + 0.5f);
        return px;
    }

    // 将百分比数据转换为实际数据
    private float percentToAbsolute(double percent){
        return (float) (absoluteMin + percent * (absoluteMax - absoluteMin));
    }

    // 判断是否点中了滑动范围
    private boolean isPointInSelection(float x) {
        // Inclusive check between the two thumb positions, so a press on the track outside the
        // selection starts no drag.
        float leftThumbX = Math.abs(percentToPixel(selectedMinPercent));
        float rightThumbX = Math.abs(percentToPixel(selectedMaxPercent));
        return x >= leftThumbX && x <= rightThumbX;
    }

    private float percentToPixel(double percent) {
        // horizontalPadding is 0 after construction, so this is percent times width: 0.25 on a
        // 1000-pixel view gives x 250.
        return (float) (horizontalPadding + percent * (getWidth() - 2 * horizontalPadding));
    }

    private double pixelToPercent(float x) {
        float w = getWidth();
        // Before layout the width is 0 and every x maps to 0. Otherwise the result is clamped, so
        // a finger past either end reads as 0 or 1.
        if (w <= 2 * horizontalPadding) {
            return 0d;
        } else {
            double result = (x - horizontalPadding) / (w - 2 * horizontalPadding);
            return Math.min(1d, Math.max(0d, result));
        }
    }

    /**
     * Restores the start fraction from the attributes, clamped against the current max.
     */
    public void resetMinPercent() {
        setPercentSelectedMinValue(initialMinPercent);
    }

    public float getAbsoluteMaxValue() {
        return absoluteMax;
    }

    /**
     * Computed from the stored fraction on each call, so it follows later changes to absoluteMax.
     */
    public float getSelectedAbsoluteMaxValue(){
        return  percentToAbsolute(selectedMaxPercent);
    }

    public float getSelectedAbsoluteMinValue(){
        return  percentToAbsolute(selectedMinPercent);
    }

    public void resetMaxPercent() {
        setPercentSelectedMaxValue(initialMaxPercent);
    }

    private RectF bgRect;
    private RectF selectedRect;

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // selectedRect keeps the track's top and bottom; only its left and right are set here from
        // the fractions.
        paint.setStyle(Paint.Style.FILL);
        canvas.drawBitmap(bgBitmap,null,bgRect,paint);
        selectedRect.left = percentToPixel(selectedMinPercent);
        selectedRect.right = percentToPixel(selectedMaxPercent);
        canvas.drawBitmap(selBitmap,null,selectedRect,paint);
        drawThumb(percentToPixel(selectedMinPercent), canvas);
        drawThumb(percentToPixel(selectedMaxPercent), canvas);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int desiredWidth;
        // Width is the offered size under EXACTLY or AT_MOST, and 200 pixels only when
        // unspecified.
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        if (widthMode != MeasureSpec.UNSPECIFIED){
            desiredWidth = MeasureSpec.getSize(widthMeasureSpec);
        } else {
            desiredWidth = defaultWidth;
        }

        // 计算控件所需的期望高度
        int desiredHeight = thumbBitmap.getHeight() + textHeight;

        // Height is 160 + textHeight, reduced to the offered size when the parent limits it.
        int height;
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        if (heightMode != MeasureSpec.UNSPECIFIED){
            // 设置控件实际高度为控件期望高度、系统给定高度中的较小值
            height = Math.min(desiredHeight,MeasureSpec.getSize(heightMeasureSpec));
        } else {
            height = desiredHeight;
        }

        // 设置控件的最终尺寸
        setMeasuredDimension(desiredWidth,height);
    }

    public AudioRangeSeekBar(Context context) {
        this(context, null);
    }

    public AudioRangeSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.CustomRangeSeekBar, 0, 0);
        // With no attributes set, the range is 0..100 and the whole range is selected.
        absoluteMin = a.getFloat(R.styleable.CustomRangeSeekBar_absoluteMin, 0);
        absoluteMax = a.getFloat(R.styleable.CustomRangeSeekBar_absolutemMax, 100);
        initialMinPercent = a.getFloat(R.styleable.CustomRangeSeekBar_startMinPercent, 0);
        initialMaxPercent = a.getFloat(R.styleable.CustomRangeSeekBar_startMaxPercent, 1);
        int bgId = a.getResourceId(R.styleable.CustomRangeSeekBar_progressBarBg, R.mipmap.vba_seekbar_bg);
        bgBitmap = BitmapFactory.decodeResource(getResources(), bgId);
        int selBgId = a.getResourceId(R.styleable.CustomRangeSeekBar_progressBarSelBg, R.mipmap.vba_seekbar_sel_bg);
        selBitmap = BitmapFactory.decodeResource(getResources(), selBgId);
        // The gap is in absolute units, not percent. A right drag keeps the min at or below
        // absoluteMax minus the gap, and a left drag keeps the max at or above absoluteMin plus
        // the gap.
        minSelectionGap = a.getFloat(R.styleable.CustomRangeSeekBar_betweenAbsoluteValue, 0);
        textFormat = a.getInt(R.styleable.CustomRangeSeekBar_progressTextFormat, 0);
        textSize = a.getDimension(R.styleable.CustomRangeSeekBar_progressTextSize, dpToPx(context,16));
        paint.setTextSize(textSize);
        // The thumb is a 6×160 bitmap filled with one colour. Its width sets the centring, and 0.8
        // of its height sets the vertical offset and the track height.
        thumbBitmap = Bitmap.createBitmap(6, 160, Bitmap.Config.RGB_565);
        thumbBitmap.eraseColor(Color.parseColor("#007AFF"));
        thumbWidth = thumbBitmap.getWidth();
        thumbHalfWidth = thumbWidth * 0.5f;
        thumbHeightOffset = thumbBitmap.getHeight() * 0.8f;
        rectHeight = thumbHeightOffset * 1f;
        horizontalPadding = 0;

        // textSize is already on paint, so textHeight reflects the configured size. textHeight
        // reserves a strip at the top in onMeasure and onSizeChanged.
        Paint.FontMetrics fontMetrics = paint.getFontMetrics();
        textHeight = (int)(fontMetrics.descent - fontMetrics.ascent);
        // Min is applied while max is still 1, so it is only capped at 1. Max is then floored at
        // the new min: start fractions 0.3 and 0.8 give a selection of 0.3..0.8.
        resetMinPercent();
        resetMaxPercent();
        a.recycle();
    }

    @Override
    protected Parcelable onSaveInstanceState() {
        // Only the two fractions are saved, next to the superclass state.
        Bundle bundle = new Bundle();
        bundle.putParcelable("SUPER", super.onSaveInstanceState());
        bundle.putDouble("MIN", selectedMinPercent);
        bundle.putDouble("MAX", selectedMaxPercent);
        return bundle;
    }

    @Override
    protected void onRestoreInstanceState(Parcelable parcelable) {
        // The cast assumes the parcelable is the Bundle built by onSaveInstanceState.
        Bundle bundle = (Bundle) parcelable;
        super.onRestoreInstanceState(bundle.getParcelable("SUPER"));
        selectedMinPercent = bundle.getDouble("MIN");
        selectedMaxPercent = bundle.getDouble("MAX");
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The track is rectHeight tall and centred below the text strip. With h = 160 + textHeight
        // and rectHeight 128, its top is 16 + textHeight and its bottom is 144 + textHeight.
        bgRect = new RectF(horizontalPadding, (h - textHeight - rectHeight)*0.5f + textHeight,
                w - horizontalPadding,(h - textHeight + rectHeight)*0.5f + textHeight);
        // A separate copy, so onDraw can move its left and right without changing the track.
        selectedRect = new RectF(bgRect);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning true while disabled still consumes the gesture.
        if (!touchEnabled) {
            return true;
        }

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                prevX = event.getX();
                touchInRange = isPointInSelection(event.getX());
                // The listener is notified on every press, whether or not it lands inside the
                // selection.
                if (touchListener != null){
                    touchListener.onThumbTouch();
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (touchInRange) {
                    float x = event.getX();
                    if (lastX != x) {
                        lastX = x;
                        // 根据用户手指的偏移量，改变最大最小滑块
                        float maxValue = percentToAbsolute(selectedMaxPercent);
                        float minValue = percentToAbsolute(selectedMinPercent);
                        Log.e("-------------------", minValue + "--minValue" + maxValue + "==maxValue");
                        // Both ends move by the same offset in value units. On 0..100 with a
                        // 1000-pixel view, selection 20..50 dragged from 600 to 650 gets offset 5
                        // and becomes 25..55. From 60..100 the max stays at 100 while the min
                        // moves, so the selection narrows.
                        if (prevX < x) {
                            float offset = percentToAbsolute( pixelToPercent(x)) - percentToAbsolute( pixelToPercent(prevX));
                            // 向右滑动
                            this.selectedMinPercent = absoluteToPercent(Math.min(minValue + offset, absoluteMax - minSelectionGap));
                            this.selectedMaxPercent = absoluteToPercent(Math.min(maxValue + offset, absoluteMax));
                            invalidate();
                            // prevX advances only after a step is applied, so each offset is
                            // measured from the last handled position.
                            prevX = lastX;
                        }
                        else if (prevX > x) {
                            // Mirror of the right drag: min stops at absoluteMin, and max stops at
                            // absoluteMin plus the gap.
                            float offset = percentToAbsolute( pixelToPercent(prevX)) - percentToAbsolute( pixelToPercent(x));
                            // 向左滑动
                            this.selectedMinPercent = absoluteToPercent(Math.max(minValue - offset, absoluteMin));
                            this.selectedMaxPercent = absoluteToPercent(Math.max(maxValue - offset, absoluteMin + minSelectionGap));
                            invalidate();
                            prevX = lastX;
                        }
                    }
                    if (getParent() != null) {
                        // Stops a scrolling parent from taking over the gesture once a drag is
                        // under way.
                        getParent().requestDisallowInterceptTouchEvent(true);
                    }
                }
            case MotionEvent.ACTION_UP:
            default:
        }
        // Returning true keeps this view receiving the rest of the gesture.
        return true;
    }

    public void setAbsoluteMaxValue(double maxValue) {
        // Only the maximum changes and the fractions stay, so a selected max of 0.5 reads 50 on
        // 0..100 but 100 on 0..200.
        this.absoluteMax = new Float(maxValue);
    }

    @Override
    public void setEnabled(boolean enable) {
        super.setEnabled(enable);
        // Also gates onTouchEvent, which ignores input while this is false.
        this.touchEnabled = enable;
    }

    public void setMBetweenAbsoluteValue(float minSelectionGap) {
        this.minSelectionGap = minSelectionGap;
        // Resets the selection to start at 0 and span gap / absoluteMax, capped at 1: a gap of 30
        // with absoluteMax 120 selects 0..0.25.
        float v = minSelectionGap / absoluteMax;
        if (v > 1){
            v = 1;
        }
        VtbLogUtil.e("-------------",v);
        this.selectedMaxPercent = v;
        this.selectedMinPercent = 0;
        invalidate();
    }

    public void setPercentSelectedMaxValue(double maxValue) {
        // Floors at the current min, then caps at 1, then floors at 0, so 1.4 with min 0.2 becomes
        // 1.
        maxValue = Math.max(maxValue, selectedMinPercent);//不小于当前最小值
        maxValue = Math.min(1, maxValue);//不大于1
        maxValue = Math.max(0, maxValue);//不小于0
        this.selectedMaxPercent = maxValue;
        invalidate();
    }

    public void setPercentSelectedMinValue(double minValue) {
        // Capped at the current max, then at 1, then floored at 0, so −0.3 with max 0.6 becomes 0.
        minValue = Math.min(minValue, selectedMaxPercent);//不大于当前最大值
        minValue = Math.min(1, minValue);//不大于1
        minValue = Math.max(0, minValue);//不小于0
        this.selectedMinPercent = minValue;
        invalidate();
    }

    public void setThumbListener(ThumbTouchListener touchListener) {
        this.touchListener = touchListener;
    }
}
