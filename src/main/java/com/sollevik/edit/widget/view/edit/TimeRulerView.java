/*
 * Draws a horizontal time ruler: evenly spaced ticks starting 20dp from the left, with a taller
 * tick and an mm:ss label at the start of every section. The tick count comes from the covered
 * span, the section length and the ticks per section. onMeasure uses the same count, so the view
 * is exactly as wide as its ticks plus a 20dp inset on each side. Each setter changes one of these
 * inputs and requests both a new layout and a redraw.
 */
package com.sollevik.edit.widget.view.edit;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.blankj.utilcode.util.SizeUtils;

public class TimeRulerView extends View {

    private Paint linePaint;
    private Paint textPaint;

    private int maxTimeSec = 60;
    private int sectionSec = 2;
    private int sectionSecValue = 120;
    private int ticksPerSection = 5;
    private float tickSpacing = 14;

    private int screenWidth = 0;
    private float centerX = 0;

    public TimeRulerView(Context context) {
        super(context);
        initPaints();
    }

    public TimeRulerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaints();
    }

    private void initPaints() {
        linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        linePaint.setColor(Color.BLACK);
        linePaint.setStrokeWidth(2);

        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setColor(Color.parseColor("#FF525252"));
        textPaint.setTextSize(SizeUtils.dp2px(12));
        textPaint.setTextAlign(Paint.Align.CENTER);
        tickSpacing = SizeUtils.dp2px(14);
        screenWidth = getResources().getDisplayMetrics().widthPixels;
        centerX = screenWidth / 2f;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Integer math: the defaults give 120 / 2 * 5 = 300 ticks. A span not divisible by
        // sectionSec loses the remainder (125 / 2 = 62 sections). A sectionSec or ticksPerSection
        // of zero throws ArithmeticException.
        int totalTicks = sectionSecValue / sectionSec * ticksPerSection;
        for (int i = 0; i <= totalTicks; i++) {
            float x = i * tickSpacing+ SizeUtils.dp2px(20);
            float tickHeight;

            if (i % (ticksPerSection) == 0) {  // 大刻度
                tickHeight = SizeUtils.dp2px(9);
                linePaint.setColor(Color.parseColor("#FFB8B8B8"));

                // 绘制整秒数
                int sec = (i / ticksPerSection) * sectionSec;
                int min = sec / 60;
                int secDisplay = sec % 60;
                String timeStr = String.format("%02d:%02d", min, secDisplay);
                // The text baseline sits 2dp above the view's height, which onMeasure sets to
                // maxTimeSec pixels.
                canvas.drawText(timeStr, x, maxTimeSec - SizeUtils.dp2px(2), textPaint);
            } else {  // 小刻度
                tickHeight = SizeUtils.dp2px(5);
                linePaint.setColor(Color.parseColor("#FFE0E0E0"));
            }

            canvas.drawLine(x, 0, x, tickHeight, linePaint);
        }

    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int totalTicks = sectionSecValue / sectionSec * ticksPerSection;
        // 计算刻度总宽度+左右偏移
        int width = (int) (totalTicks * tickSpacing+ SizeUtils.dp2px(20)*2);
        // Height is maxTimeSec taken as pixels, whatever heightMeasureSpec says.
        setMeasuredDimension(width, maxTimeSec);
    }

    // ========== API ==========
    public void setMaxTimeSec(int sec) {
        // Sets the span in seconds that the ruler covers; maxTimeSec, which is used as the height,
        // does not change.
        this.sectionSecValue = sec;
        requestLayout();
        invalidate();
    }

    public void setSectionSec(int spacing) {
        this.sectionSec = spacing;
        requestLayout();
        invalidate();
    }

    public void setTickSpacing(float tickSpacing) {
        this.tickSpacing = tickSpacing;
        requestLayout();
        invalidate();
    }

    public void setTicksPerSection(int ticksPerSbSection) {
        this.ticksPerSection = ticksPerSbSection;
        requestLayout();

        invalidate();
    }


}
