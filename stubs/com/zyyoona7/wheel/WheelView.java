package com.zyyoona7.wheel;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.zyyoona7.wheel.adapter.ArrayWheelAdapter;

import java.util.List;

/**
 * Stand-in for zyyoona7's WheelView 2.x (not served): shows five rows of its items with the
 * selected one in the middle, between two lines. Dragging scrolls it; on release it settles on the
 * nearest item and reports it to the OnItemSelectedListener.
 */
public class WheelView extends View {
    private static final int VISIBLE_ROWS = 5;
    private final ArrayWheelAdapter<Object> adapter = new ArrayWheelAdapter<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float rowHeight;
    private OnItemSelectedListener listener;
    private int selected;
    /** Scroll beyond the selected row while dragging, in pixels. */
    private float dragOffset;
    private float lastY;

    public interface OnItemSelectedListener {
        void onItemSelected(WheelView wheelView, ArrayWheelAdapter<?> adapter, int position);
    }

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        rowHeight = 40 * density;
        paint.setTextSize(18 * density);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setData(List<?> data) {
        adapter.setData(data);
        selected = 0;
        dragOffset = 0;
        requestLayout();
        invalidate();
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = resolveSize(Math.round(rowHeight * VISIBLE_ROWS), heightMeasureSpec);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float centerY = getHeight() / 2f;
        float centerX = getWidth() / 2f;
        paint.setColor(Color.LTGRAY);
        canvas.drawLine(0, centerY - rowHeight / 2, getWidth(), centerY - rowHeight / 2, paint);
        canvas.drawLine(0, centerY + rowHeight / 2, getWidth(), centerY + rowHeight / 2, paint);
        int half = VISIBLE_ROWS / 2 + 1;
        for (int i = selected - half; i <= selected + half; i++) {
            Object item = adapter.getItem(i);
            if (item == null) {
                continue;
            }
            float y = centerY + (i - selected) * rowHeight - dragOffset;
            boolean middle = Math.abs(y - centerY) < rowHeight / 2;
            paint.setColor(middle ? Color.BLACK : Color.GRAY);
            canvas.drawText(String.valueOf(item), centerX, y - (paint.descent() + paint.ascent()) / 2, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = event.getY();
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                dragOffset += lastY - event.getY();
                lastY = event.getY();
                // Rows passed while dragging become the selected row, within the items.
                int rows = Math.round(dragOffset / rowHeight);
                int target = Math.max(0, Math.min(adapter.getItemCount() - 1, selected + rows));
                dragOffset -= (target - selected) * rowHeight;
                selected = target;
                invalidate();
                return true;
            // Release stops the scroll on the current row at once, with no fling. The library's
            // wheel differs: it tracks the finger's speed and keeps scrolling after release,
            // easing onto an item.
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (event.getActionMasked() == MotionEvent.ACTION_UP
                        && Math.abs(dragOffset) < rowHeight / 4 && event.getEventTime() - event.getDownTime() < 300) {
                    // A tap on a row above or below the middle selects that row.
                    int rowsAway = Math.round((event.getY() - getHeight() / 2f) / rowHeight);
                    selected = Math.max(0, Math.min(adapter.getItemCount() - 1, selected + rowsAway));
                }
                dragOffset = 0;
                invalidate();
                if (listener != null && adapter.getItemCount() > 0) {
                    listener.onItemSelected(this, adapter, selected);
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
