/*
 * Shows a horizontal ruler of multiplier values from 0.1x up to unitCount x in 0.1 steps: one
 * labelled long tick every unitWidth px, nine short ticks between them, and a fixed blue marker at
 * the view's centre. The value under the marker follows from offset, the pixel distance the ruler
 * has been dragged left. Touch moves change offset within its range, and release snaps it to the
 * nearest short tick. Every draw turns offset into a value rounded to two decimals and passes it
 * to the listener.
 */
package com.sollevik.edit.widget.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * 实现原理
 * 这个RulerView类实现了左右滑动调整某个值（例如速度倍率）。下面是它的实现原理：
 * <p>
 * 初始化： 定义了几个变量：unitCount表示刻度尺的刻度数，unitWidth表示每个刻度的宽度，offset表示当前刻度尺的偏移量。可通过setValue()方法设置偏移量offset，并调用invalidate()方法来更新视图。<p>
 * 绘制： 在onDraw()方法中，根据偏移量offset来绘制刻度尺。首先通过循环绘制每个刻度的长尺和对应的数字，然后通过嵌套循环绘制每个刻度中间的小尺。最后再绘制中心的固定刻度。<p>
 * 触摸事件处理： 在onTouchEvent()方法中，根据不同的触摸事件进行相应的处理。当触摸开始时，记录下初始触摸点的X坐标lastTouchX。当发生滑动时，根据滑动的距离计算新的偏移量offset，并通过invalidate()方法来更新视图。在触摸结束时，将偏移量offset四舍五入到最接近的小刻度上。<p>
 */

public class RulerView extends View {

    /**
     * With 10 the labels run from 0.1x to 10.0x over unitCount × 10 long ticks.
     */
    private int unitCount = 10; // 刻度尺的刻度数
    private float unitWidth = 200; // 刻度尺每个刻度的宽度
    /**
     * 0 puts 0.1x under the marker; each unitWidth of offset adds 0.1.
     */
    private float offset = 0; // 当前刻度尺的偏移量
    private float centerX; // 刻度尺的中心点坐标

    private Paint linePaint; // 绘制刻度线的画笔
    private Paint textPaint; // 绘制刻度值的画笔

    private float lastTouchX; // 上一次触摸点的X坐标
    private ValueChangeListener valueListener;

    public RulerView(Context context) {
        super(context);
        initPaints();
    }

    public RulerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaints();
    }

    private void initPaints() {
        linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        linePaint.setColor(Color.BLACK);
        linePaint.setStrokeWidth(4);

        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setColor(Color.BLACK);
        textPaint.setTextSize(36);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setValue(float value) {
        // Inverse of the value computed in onDraw: (value - 0.1) / 0.1 long ticks of unitWidth
        // each. 1.0 gives 9 × 200 = 1800 px; anything below 0.1 gives 0.
        offset = (Math.max(0.1f, value) - 0.1f) / 0.1f * (unitWidth / 10f) * 10;
        invalidate();
    }


    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float lineY = getHeight() - 100; // 刻度尺长线的Y坐标
        float textY = getHeight() - 20; // 刻度值的Y坐标
        float viewW = getWidth(); // 视图的宽度
        float startX = viewW / 2f; // 刻度尺的中心X坐标
        for (int i = 1; i <= unitCount * 10; i++) {
            float value = (float) i / 10f;
            // Tick i sits unitWidth × (i - 1) right of the centre, shifted left by offset, so tick
            // 1 (0.1x) is at the centre when offset is 0.
            float x = startX + unitWidth * (i - 1) - offset; // 刻度尺当前刻度点的X坐标
            // The one-unit margin keeps ticks whose labels straddle the edge while skipping those
            // further out.
            if (x < -unitWidth || x > viewW + unitWidth) {
                continue;
            }
            // 只绘制视图范围附近的刻度
            canvas.drawLine(x, lineY - 60, x, lineY, linePaint); // 绘制刻度线
            canvas.drawText(String.valueOf(value) + "x", x, textY, textPaint); // 绘制刻度值

            // 绘制每个刻度中间的小尺
            if (i < unitCount * 10) {
                for (int j = 1; j < 10; j++) {
                    // Short ticks are unitWidth / 10 apart, 20 px with the default width, each
                    // worth 0.01.
                    float midX = x + j * (unitWidth / 10f);
                    if (midX < 0 || midX > viewW) {
                        continue; // 只绘制视图范围内的小尺
                    }
                    // 绘制小尺
                    canvas.drawLine(midX, lineY - 30, midX, lineY, linePaint);
                }
            }
        }

        Paint linePaintn = new Paint(Paint.ANTI_ALIAS_FLAG);
        linePaintn.setColor(Color.parseColor("#FF04B0FF"));
        linePaintn.setStrokeWidth(6);
        // 绘制中心的固定刻度
        canvas.drawLine(startX, lineY - 60, startX, lineY, linePaintn);
        // With offset 1820: 1820 / 200 / 10 + 0.1 = 1.01. The value is rounded half up to two
        // decimals and sent on every draw, including draws caused by setValue.
        float result = (offset / unitWidth) / 10f + 0.1f;
        BigDecimal bd = new BigDecimal(result);
        bd = bd.setScale(2, RoundingMode.HALF_UP);
        float finalResult = bd.floatValue();
        // 将保留两位小数的值传递给监听器
        if (valueListener != null) {
            valueListener.onValueChanged(finalResult);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        centerX = w / 2f;
    }


    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN: // 手指按下时，记录下初始触摸点的X坐标
                lastTouchX = event.getX();
                return true;
            case MotionEvent.ACTION_MOVE: // 手指滑动时，根据滑动的距离计算新的偏移量，并更新视图
                float dx = event.getX() - lastTouchX;
                lastTouchX = event.getX();
                // Moving the finger left (negative dx) raises offset and the value.
                offset -= dx;
                // 限制偏移量在刻度尺的范围内
                float maxOffset = unitWidth * (unitCount * 10 - 1);
                if (offset < 0) {
                    offset = 0;
                }
                if (offset > maxOffset) {
                    offset = maxOffset;
                }
                invalidate();
                return true;
            case MotionEvent.ACTION_UP: // 手指抬起时，将偏移量四舍五入到最接近的刻度值
            case MotionEvent.ACTION_CANCEL:
                float unit = unitWidth / 10f; // 每个小尺的宽度
                // Snaps to the nearest short tick: 1833 / 20 = 91.65 rounds to 92, giving 1840,
                // read as 1.02.
                offset = Math.round(offset / unit) * unit;
                invalidate();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    public interface ValueChangeListener {
        void onValueChanged(float value);
    }

    public void setOnValueChangeListener(ValueChangeListener listener) {
        this.valueListener = listener;
    }

}
