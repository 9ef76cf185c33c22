/*
 * A horizontal scroller that leaves touch events to its children and reports short taps. A touch
 * that lands on the scroller itself scrolls as usual. If the finger lifts within the touch slop of
 * where it went down, the tap listener receives the screen coordinates.
 */
package com.sollevik.edit.widget.view.edit;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.HorizontalScrollView;

public class BoundedHorizontalScrollView extends HorizontalScrollView {
    private int scrollState = 0;
    private int flingState = 0;

    private float downX, downY;
    private float touchSlop = 0; // 点击判定阈值

    public interface OnTapListener {
        void onTap(float x, float y);
    }

    private OnTapListener tapListener;

    public BoundedHorizontalScrollView(Context context) {
        super(context);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public BoundedHorizontalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        ViewConfiguration vc = ViewConfiguration.get(context);
        // Both constructors set the slop, so the tap check has a non-zero threshold.
        touchSlop = vc.getScaledTouchSlop();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Because it never intercepts, a child that consumes ACTION_DOWN, such as a trim handle,
        // keeps the whole drag and the scroller does not take it over.
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                break;
            case MotionEvent.ACTION_UP:
                float dx = Math.abs(ev.getX() - downX);
                float dy = Math.abs(ev.getY() - downY);
                // Distances are measured in view coordinates, but the listener gets raw screen
                // coordinates, which suit getLocationOnScreen checks such as
                // WaveformContainerManager.findViewAt.
                if (dx < touchSlop && dy < touchSlop) {
                    if (tapListener != null) {
                        tapListener.onTap(ev.getRawX(), ev.getRawY());
                    }
                }
                break;
        }
        // Every event is also passed to the superclass, so normal scrolling and flinging still
        // happen.
        return super.onTouchEvent(ev);
    }

    public void setOnTapListener(OnTapListener listener) {
        this.tapListener = listener;
    }

}
