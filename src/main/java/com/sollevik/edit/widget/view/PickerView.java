/*
 * Draws a vertical wheel picker of strings: the item at selectedIndex sits in the centre at the
 * largest, most opaque size, and its neighbours shrink and fade with distance. Dragging shifts
 * scrollOffset. Each time the offset passes half a row, the list is rotated by one, so the centre
 * index stays put while the items move past it and the wheel wraps around. On release a Timer
 * ticks every 10 ms and posts to a Handler that walks the offset back to zero, then reports the
 * centred string to the listener. Sizes come from onMeasure, and drawing waits until it has run.
 */
package com.sollevik.edit.widget.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.sollevik.edit.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class PickerView extends View {
    private Paint textPaint;
    /**
     * Both sizes are overwritten in onMeasure: maxTextSize becomes a quarter of the view height
     * and unitSize half of that, and 2.8 times unitSize is the spacing between rows.
     */
    private float maxTextSize = 80;
    private float unitSize = 40;//单位间的间隔
    private float maxAlpha = 255;//字体透明度
    private float minAlpha = 120;
    private List<String> items;
    /**
     * During a drag the list rotates around this index instead of the index changing, so it names
     * the centred item.
     */
    private int selectedIndex;//选中值的初始index
    private int viewWidth, viewHeight;

    private float lastY;

    private Timer timer;
    private ScrollTask scrollTask;
    private int textColor = Color.WHITE;
    /**
     * Pixel shift of the rows from their rest positions, positive downward; handleMove keeps it
     * near half a row at most, and the settle animation brings it back to zero.
     */
    private float scrollOffset = 0;
    /**
     * False until the first onMeasure, so onDraw does not draw with zero sizes.
     */
    private boolean measured = false;

    public PickerView(Context context) {
        super(context);
        init();
    }

    public PickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        timer = new Timer();
        items = new ArrayList<>();

        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textColor = ContextCompat.getColor(getContext(), R.color.colorMainTone);
        textPaint.setColor(textColor);
    }

    /**
     * Returns 1 - (offset/dis)^2 clamped at 0, used to weight text size and alpha. With dis 100
     * and offset 50 it gives 0.75, so with maxTextSize 100 and unitSize 50 the text is 87.5 px and
     * alpha 120 + 135 × 0.75 ≈ 221; from offset 100 onward it is 0.
     */
    private float easeScale(float dis, float offset) {
        float ret = (float) (1 - Math.pow(offset / dis, 2));
        if (ret < 0) {
            ret = 0;
        }
        return ret;
    }

    private void startScroll(MotionEvent event) {
        // An offset already at rest is snapped to exactly zero and nothing is scheduled, so the
        // listener is not called.
        if (Math.abs(scrollOffset) < 0.0001) {
            scrollOffset = 0;
            return;
        }
        // Cancelling any running task first keeps a single ticker, so the offset still moves 2 px
        // per tick.
        if (scrollTask != null) {
            scrollTask.cancel();
            scrollTask = null;
        }
        scrollTask = new ScrollTask(scrollHandler);
        // First tick runs at once, then every 10 ms on the Timer thread; ScrollTask only posts a
        // message, so the offset itself changes in handleMessage.
        timer.schedule(scrollTask, 0, 10);
    }

    /**
     * Each message moves the offset 2 px toward zero and redraws; once it is under 2 px it snaps
     * to zero, stops the task and notifies. From 7 px: 5, 3, 1, then zero with the notification on
     * the fourth tick.
     */
    Handler scrollHandler = new Handler() {
        public void handleMessage(Message msg) {
            if (Math.abs(scrollOffset) < 2) {
                scrollOffset = 0;
                if (scrollTask != null) {
                    scrollTask.cancel();
                    scrollTask = null;
                    // Inside the null check, so messages still queued after the task stops find
                    // scrollTask null and do not report again.
                    notifySelected();
                }
            } else {
                // scrollOffset / |scrollOffset| is the sign, ±1.
                scrollOffset -= scrollOffset / Math.abs(scrollOffset) * 2;
            }
            invalidate();
        }
    };

    /**
     * 通知选中值
     */
    private void notifySelected() {
        if (selectListener != null) {
            // Throws if the list is empty or selectedIndex is out of range.
            selectListener.onSelected(items.get(selectedIndex));
        }
    }

    /**
     * 将第一个索引移动到后面
     */
    private void moveFirstToEnd() {
        // Used when dragging up: every item shifts one index down, so the item below the centre
        // moves into selectedIndex. Needs a non-empty list.
        String first = items.get(0);
        items.remove(0);
        items.add(first);
    }

    /**
     * 绘制选中和其他参数
     *
     * @param canvas
     */
    private void drawItems(Canvas canvas) {
        float offset;

        //绘制选中
        offset = scrollOffset;
        // dis is a quarter of the height, so the centred text reaches its smallest size and alpha
        // once it is that far off centre.
        float scale = easeScale(viewHeight / 4f, offset);
        textPaint.setTextSize(unitSize + (maxTextSize - unitSize) * scale);
        textPaint.setAlpha((int) (minAlpha + (maxAlpha - minAlpha) * scale));
        float cx = (float) (viewWidth / 2.0);
        float cy = (float) (viewHeight / 2.0 + offset);
        Paint.FontMetricsInt fmi = textPaint.getFontMetricsInt();
        // Subtracting the mean of the font's top and bottom puts the text's vertical middle at cy
        // instead of its baseline.
        float baseline = (float) (cy - (fmi.top / 2.0 + fmi.bottom / 2.0));
        canvas.drawText(items.get(selectedIndex), cx, baseline, textPaint);

        //绘制其他参数
        for (int i = 1; (selectedIndex - i) >= 0; i++) {
            drawItem(canvas, i, -1);
        }
        for (int i = 1; (selectedIndex + i) < items.size(); i++) {
            drawItem(canvas, i, 1);
        }
    }

    /**
     * 滚动的时候调用
     *
     * @param event
     */
    private void handleMove(MotionEvent event) {
        scrollOffset += event.getY() - lastY;
        // The threshold is half a row, 1.4 × unitSize. With unitSize 50 a row is 140 px; an offset
        // of 75 rotates the last item to the front and leaves 75 - 140 = -65, so the same rows
        // stay on screen.
        if (scrollOffset > unitSize * 2.8f / 2.0f) {
            moveLastToStart();
            scrollOffset -= unitSize * 2.8f;
        } else if (scrollOffset < unitSize * -2.8f / 2.0f) {
            moveFirstToEnd();
            scrollOffset += unitSize * 2.8f;
        }
        lastY = event.getY();
        invalidate();
    }

    /**
     * 将最后一个索引移动到最前面
     */
    private void moveLastToStart() {
        // Used when dragging down: the item above the centre moves into selectedIndex. Needs a
        // non-empty list.
        String last = items.get(items.size() - 1);
        items.remove(items.size() - 1);
        items.add(0, last);
    }

    /**
     * 手指触摸到view
     *
     * @param event
     */
    private void handleDown(MotionEvent event) {
        // Stops a running settle so the finger takes over from the current offset.
        if (scrollTask != null) {
            scrollTask.cancel();
            scrollTask = null;
        }
        lastY = event.getY();
    }

    /**
     * 绘制其他的选项
     *
     * @param canvas
     * @param index
     * @param dir
     */
    private void drawItem(Canvas canvas, int index, int dir) {
        // Distance from the centre: index rows of 2.8 × unitSize plus the offset signed by
        // direction. With unitSize 50, scrollOffset 10 and index 1, the row above gets 130 (cy =
        // h/2 - 130) and the row below 150 (cy = h/2 + 150), both 140 px from the centred item at
        // h/2 + 10.
        float offset = 2.8f * unitSize * index + scrollOffset * dir;
        float scale = easeScale(viewHeight / 4f, offset);
        textPaint.setTextSize(unitSize + (maxTextSize - unitSize) * scale);
        textPaint.setAlpha((int) (minAlpha + (maxAlpha - minAlpha) * scale));
        float cx = (float) (viewWidth / 2.0);
        float cy = (float) (viewHeight / 2.0 + offset * dir);
        Paint.FontMetricsInt fmi = textPaint.getFontMetricsInt();
        float baseline = (float) (cy - (fmi.top / 2.0 + fmi.bottom / 2.0));
        canvas.drawText(items.get(selectedIndex + dir * index), cx, baseline, textPaint);
    }

    public void setData(List<String> items, int selected) {
        // Keeps the caller's list itself, so rotations during scrolling reorder that list.
        this.items = items;
        selectedIndex = selected;
        invalidate();
    }

    public String getSe() {
        //返回选中值
        return items.get(selectedIndex);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // timer is null only after a detach cancelled it; a fresh Timer is made and startScroll
        // settles any leftover offset, ignoring its event argument, so null is accepted.
        if (timer == null) {
            timer = new Timer();
            startScroll(null);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (timer != null) {
            // Cancelling the Timer drops its tasks, and clearing the Handler's messages keeps
            // ticks queued before detach from touching the view.
            timer.cancel();
            timer = null;
        }
        scrollTask = null;
        scrollHandler.removeCallbacksAndMessages(null);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (measured) {
            drawItems(canvas);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        viewHeight = getMeasuredHeight();
        viewWidth = getMeasuredWidth();
        // With height 400: maxTextSize 100, unitSize 50, rows 140 px apart, and easeScale reaches
        // 0 at 100 px from centre.
        maxTextSize = viewHeight / 4.0f;
        unitSize = maxTextSize / 2;
        measured = true;
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                handleDown(event);
                break;
            case MotionEvent.ACTION_MOVE:
                handleMove(event);
                break;
            case MotionEvent.ACTION_UP:
                startScroll(event);
                break;
        }
        // Consumes every event so MOVE and UP keep arriving after DOWN; other actions do nothing.
        return true;
    }

    SelectListener selectListener;

    public void setOnSelectListener(SelectListener listener) {
        selectListener = listener;
    }

    /**
     * 设置选中的值
     *
     * @param select
     */
    public void setSelected(int select) {
        // No redraw is requested; the new centre appears on the next invalidate.
        selectedIndex = select;
    }


    /**
     * Runs on the Timer's background thread and only sends an empty message to the Handler.
     */
    class ScrollTask extends TimerTask {
        Handler target;

        public ScrollTask(Handler handler) {
            target = handler;
        }

        @Override
        public void run() {
            target.sendMessage(target.obtainMessage());
        }
    }

    /**
     * Called with the centred string once a settle animation finishes.
     */
    public interface SelectListener {
        void onSelected(String s);
    }

}
