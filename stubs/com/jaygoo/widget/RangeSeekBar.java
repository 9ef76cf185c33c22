package com.jaygoo.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.feng.cibao.R;

import java.text.DecimalFormat;

/**
 * Stand-in for Jay-Goo's RangeSeekBar (not served): a horizontal bar with one thumb (the left
 * seek bar) between rsb_min and rsb_max (layout attributes, default 0 and 100), its value drawn
 * above it. Dragging or tapping moves the thumb and reports to the OnRangeChangedListener.
 */
public class RangeSeekBar extends View {
    private final SeekBar leftSeekBar = new SeekBar();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;
    private float min;
    private float max;
    private DecimalFormat indicatorFormat = new DecimalFormat("0.0");
    private OnRangeChangedListener listener;
    boolean vertical;

    public RangeSeekBar(Context context) {
        this(context, null);
    }

    public RangeSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = context.getResources().getDisplayMetrics().density;
        // Only rsb_min and rsb_max are read here. The library's RangeSeekBar also reads its other
        // rsb_ attributes, such as rsb_mode, which this stub ignores.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RangeSeekBar);
        min = a.getFloat(R.styleable.RangeSeekBar_rsb_min, 0);
        max = a.getFloat(R.styleable.RangeSeekBar_rsb_max, 100);
        a.recycle();
        leftSeekBar.progress = min;
        paint.setTextSize(12 * density);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public SeekBar getLeftSeekBar() {
        return leftSeekBar;
    }

    public void setProgress(float value) {
        leftSeekBar.progress = Math.max(min, Math.min(max, value));
        invalidate();
        if (listener != null) {
            listener.onRangeChanged(this, leftSeekBar.progress, max, false);
        }
    }

    public void setIndicatorTextDecimalFormat(String pattern) {
        indicatorFormat = new DecimalFormat(pattern);
        invalidate();
    }

    public void setOnRangeChangedListener(OnRangeChangedListener listener) {
        this.listener = listener;
    }

    private float pad() {
        return 16 * density;
    }

    /** Length of the track in pixels. */
    private float length() {
        return (vertical ? getHeight() : getWidth()) - 2 * pad();
    }

    /** Position of the thumb along the track: left to right, or bottom to top when vertical. */
    private float position() {
        float fraction = max > min ? (leftSeekBar.progress - min) / (max - min) : 0;
        return pad() + fraction * length();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float pos = position();
        float across = (vertical ? getWidth() : getHeight()) / 2f;
        float start = pad();
        float end = pad() + length();
        paint.setStrokeWidth(4 * density);
        paint.setColor(Color.LTGRAY);
        line(canvas, start, end, across);
        paint.setColor(Color.rgb(0x3F, 0x7F, 0xE0));
        line(canvas, start, pos, across);
        float x = vertical ? across : pos;
        float y = vertical ? getHeight() - pos : across;
        canvas.drawCircle(x, y, 8 * density, paint);
        paint.setColor(Color.DKGRAY);
        String text = indicatorFormat.format(leftSeekBar.progress);
        if (vertical) {
            canvas.drawText(text, x + 20 * density, y + 4 * density, paint);
        } else {
            canvas.drawText(text, x, y - 12 * density, paint);
        }
    }

    private void line(Canvas canvas, float from, float to, float across) {
        if (vertical) {
            canvas.drawLine(across, getHeight() - from, across, getHeight() - to, paint);
        } else {
            canvas.drawLine(from, across, to, across, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float along = vertical ? getHeight() - event.getY() : event.getX();
        float fraction = length() > 0 ? Math.max(0, Math.min(1, (along - pad()) / length())) : 0;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                if (listener != null) {
                    listener.onStartTrackingTouch(this, true);
                }
                // fall through: a tap moves the thumb as well
            case MotionEvent.ACTION_MOVE:
                leftSeekBar.progress = min + fraction * (max - min);
                invalidate();
                if (listener != null) {
                    listener.onRangeChanged(this, leftSeekBar.progress, max, true);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (listener != null) {
                    listener.onStopTrackingTouch(this, true);
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
