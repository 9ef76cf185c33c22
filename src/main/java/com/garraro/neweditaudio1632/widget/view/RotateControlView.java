/*
 * Draws a grey track arc, an orange arc up to the current value, and a dark knob at the end of
 * that arc. Touch angles are turned back into values. Every change passes through update, which
 * clamps the value to min..max, redraws the view and notifies the listener. Calls from code report
 * with fromUser false, even when the value is unchanged. Drags report with fromUser true, and only
 * when the value actually moves.
 */
package com.garraro.neweditaudio1632.widget.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

/**
 * A tempo dial. The value runs from min at the lower left, clockwise over the top, to max at the
 * lower right (a 300 degree sweep); dragging round the dial sets it.
 */
public class RotateControlView extends View {
    /**
     * Canvas angles run clockwise from 3 o'clock. So 120 degrees is lower left, and 120 + 300 =
     * 420, which is 60 degrees, is lower right. That leaves a 60-degree gap centred on the bottom.
     */
    private static final float START_ANGLE = 120f;
    private static final float SWEEP_ANGLE = 300f;

    private int min = 0;
    private int max = 100;
    private int value = 0;
    private OnTempChangeListener listener;

    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint knobPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF arcRect = new RectF();

    public RotateControlView(Context context) {
        this(context, null);
    }

    public RotateControlView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RotateControlView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        trackPaint.setStyle(Paint.Style.STROKE);
        trackPaint.setStrokeCap(Paint.Cap.ROUND);
        // The stroke is 8 dp in pixels, for example 24 px at density 3. onDraw also uses it as the
        // knob radius and the arc inset.
        trackPaint.setStrokeWidth(8 * density);
        trackPaint.setColor(Color.parseColor("#DDDDDD"));
        // Copies the style, cap and width from the track so both arcs line up. Only the colour is
        // changed afterwards.
        progressPaint.set(trackPaint);
        progressPaint.setColor(Color.parseColor("#FF7A2E"));
        knobPaint.setColor(Color.parseColor("#333333"));
    }

    public interface OnTempChangeListener {
        void onTempChange(int value, boolean fromUser);
    }

    public void setOnTempChangeListener(OnTempChangeListener listener) {
        this.listener = listener;
    }

    public void setRangeAndValue(int min, int max, int value) {
        this.min = min;
        // A max below min is raised to min. With an empty range, every value clamps to min.
        this.max = Math.max(min, max);
        setValue(value);
    }

    public void setValue(int value) {
        // Not from the user, so the listener is called even when the value stays the same.
        update(value, false);
    }

    public int getValue() {
        return value;
    }

    private void update(int newValue, boolean fromUser) {
        // Clamps the value; for example, with min 40 and max 208, a request for 300 becomes 208.
        newValue = Math.max(min, Math.min(max, newValue));
        boolean changed = newValue != value;
        value = newValue;
        invalidate();
        // Drags call back only on a real change, so small moves within one step stay silent. Calls
        // from code always call back.
        if (listener != null && (changed || !fromUser)) {
            listener.onTempChange(value, fromUser);
        }
    }

    private float fraction() {
        // Guards against dividing by zero when the range is empty. For example, value 120 in
        // 40..200 gives 80 / 160 = 0.5.
        return max == min ? 0f : (value - min) / (float) (max - min);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float stroke = trackPaint.getStrokeWidth();
        float size = Math.min(getWidth() - getPaddingLeft() - getPaddingRight(),
                getHeight() - getPaddingTop() - getPaddingBottom());
        // Inset by one stroke width so that the arc stroke and the knob, whose radius equals the
        // stroke width, stay inside the padded square.
        float radius = size / 2f - stroke;
        // Skips drawing when the view is too small to hold the dial, for example before it has
        // been measured.
        if (radius <= 0) return;
        float cx = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;
        float cy = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        arcRect.set(cx - radius, cy - radius, cx + radius, cy + radius);
        canvas.drawArc(arcRect, START_ANGLE, SWEEP_ANGLE, false, trackPaint);
        // For example, a fraction of 0.5 sweeps 150 degrees, so the knob sits at 270 degrees,
        // straight up.
        float sweep = SWEEP_ANGLE * fraction();
        canvas.drawArc(arcRect, START_ANGLE, sweep, false, progressPaint);
        double angle = Math.toRadians(START_ANGLE + sweep);
        canvas.drawCircle((float) (cx + radius * Math.cos(angle)), (float) (cy + radius * Math.sin(angle)),
                stroke, knobPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Stops parents such as scrolling containers from taking over the drag. The flag
                // is released on up or cancel.
                getParent().requestDisallowInterceptTouchEvent(true);
                // fall through
            case MotionEvent.ACTION_MOVE:
                // Offsets are taken from the view's midpoint. With y pointing down, atan2 gives
                // angles clockwise from 3 o'clock, the same as the canvas arcs.
                float dx = event.getX() - getWidth() / 2f;
                float dy = event.getY() - getHeight() / 2f;
                // Angle measured clockwise from the start of the sweep.
                float angle = (float) Math.toDegrees(Math.atan2(dy, dx)) - START_ANGLE;
                while (angle < 0) angle += 360f;
                // Example: a touch straight down gives 90 - 120 = -30, which wraps to 330. That is
                // 30 degrees past 300, which is not under the half-gap of 30, so it snaps to 0
                // (min). A touch at 80 degrees gives 320 and snaps to max.
                if (angle > SWEEP_ANGLE) {
                    // In the gap at the bottom: snap to the nearer end.
                    angle = angle - SWEEP_ANGLE < (360f - SWEEP_ANGLE) / 2f ? SWEEP_ANGLE : 0f;
                }
                // Linear mapping: for example, 150 degrees in 40..200 gives 40 + 160 * 0.5 = 120.
                // Math.round picks the nearest whole value.
                update(Math.round(min + (max - min) * angle / SWEEP_ANGLE), true);
                // The down event is consumed too, which is what lets the following move events
                // arrive.
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                getParent().requestDisallowInterceptTouchEvent(false);
                return true;
        }
        // Other actions, such as a second finger's pointer events, get the default View handling.
        return super.onTouchEvent(event);
    }
}
