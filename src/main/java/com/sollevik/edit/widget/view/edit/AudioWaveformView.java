/*
 * Draws one audio clip's amplitude envelope as bars on a fixed-height strip, and sizes itself so
 * that one second spans as many pixels as one second on the time ruler. setSamples takes per-frame
 * amplitude values, scales them against the largest one and works out the clip's duration. setTrim
 * then narrows the visible span. Both calls request a new measure and a redraw. onMeasure turns
 * the trimmed duration into a width, and onDraw lays one bar per frame across that width at the
 * same pixels-per-second rate.
 */
package com.sollevik.edit.widget.view.edit;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import com.blankj.utilcode.util.SizeUtils;

public class AudioWaveformView extends View {

    private int sampleRate = 44100;          // 采样率
    /**
     * Number of audio samples covered by each entry of samples; together with sampleRate it turns
     * a count of entries into seconds.
     */
    private int samplesPerFrame = 1024;

    private Paint backgroundPaint;
    private Paint fillPaint;
    private int height;

    private int[] samples;               // 原始数据
    private float[] normalizedSamples;       // 归一化数据 [0,1]

    // 时间轴参数（用于同步）
    private float tickSpacing = 14f;
    /**
     * These values and tickSpacing give the pixels-per-second rate, ticksPerSection * tickSpacing
     * / sectionSec; with 14dp at 3x density (42px) that is 5 * 42 / 2 = 105 px per second.
     */
    private int sectionSec = 2;
    private int ticksPerSection = 5;
    // 外观
    private int waveColor = Color.parseColor("#FF93DCFD"); // 波形颜色
    private float strokeWidth = 2f;
    private boolean fillWaveform = true;  // 是否填充形式
    private float totalDurationSec = 0;
    private float trimStartSec = 0;
    private float trimEndSec = 0;
    private float trimDurationSec = 0;

    public AudioWaveformView(Context context) {
        super(context);
        initPaints();
    }

    public AudioWaveformView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaints();
    }

    private void initPaints() {
        fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        fillPaint.setColor(waveColor);
        fillPaint.setStrokeWidth(strokeWidth);
        if (fillWaveform) {
            fillPaint.setStyle(Paint.Style.FILL);
        }
        backgroundPaint = new Paint();
        backgroundPaint.setColor(Color.parseColor("#FF65CDFC"));
        tickSpacing = SizeUtils.dp2px(14);
        height = SizeUtils.dp2px(55);
    }

    private float edgePadding = SizeUtils.dp2px(5);

    public void setTrim(float startSec, float endSec) {
        trimStartSec = Math.max(0, startSec);
        // The end may lie at most one full clip length past the start, so the visible span never
        // exceeds totalDurationSec; with a total of 10, setTrim(3, 15) gives an end of 13 and a 10
        // s span.
        trimEndSec = Math.min(totalDurationSec + trimStartSec, endSec);
        // A reversed range collapses to zero length at the end value instead of going negative.
        if (trimStartSec > trimEndSec) {
            trimStartSec = trimEndSec;
        }
        trimDurationSec = trimEndSec - trimStartSec; // ✅ 只算可见部分
        Log.e("TAG", "setTrim: " + trimStartSec + "_" + trimEndSec);
        requestLayout();   // ✅ 触发父布局/滚动条重算
        invalidate();
    }

    public void setSamples(int[] data, int sampleRate, int samplesPerFrame) {
        this.samples = data;
        this.sampleRate = sampleRate;
        this.samplesPerFrame = samplesPerFrame;

        if (data == null || data.length == 0) {
            normalizedSamples = null;
        } else {
            // Duration is entries times samples per entry divided by the rate, e.g. 1000 * 1024 /
            // 44100 ≈ 23.2 s; the trim is then reset to the whole clip.
            totalDurationSec = (float) (data.length * samplesPerFrame) / sampleRate;
            trimEndSec = totalDurationSec;
            trimDurationSec = totalDurationSec;
            // The divisor starts at 1, so all-zero or non-positive data is divided by 1 and never
            // by zero; {2, 8, 4} becomes {0.25, 1, 0.5}.
            int max = 1;
            for (int s : data) if (s > max) max = s;

            normalizedSamples = new float[data.length];
            for (int i = 0; i < data.length; i++) {
                normalizedSamples[i] = (float) data[i] / max;
            }
        }
        requestLayout();
        postInvalidate();
    }

    public int getSampleRate() {
        return sampleRate;
    }

    public float getSectionSec() {
        return sectionSec;
    }

    public float getTickSpacing() {
        return tickSpacing;
    }

    public float getTicksPerSection() {
        return ticksPerSection;
    }

    public float getTotalDurationSec() {
        return totalDurationSec;
    }

    public float getTrimEndSec() {
        return trimEndSec;
    }

    public float getTrimStartSec() {
        return trimStartSec;
    }


    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int h = this.height;
        float midY = h / 2f;
        canvas.drawRect(0, 0, getWidth(), height, backgroundPaint);

        if (normalizedSamples == null || normalizedSamples.length == 0) {
            return; // ✅ 安全退出
        }

        // Number of frame bars that fit the trimmed span, using the same seconds-per-entry
        // conversion as setSamples.
        int sampleCount = (int) ((trimEndSec - trimStartSec) * sampleRate / samplesPerFrame);

        // Bar width in pixels is seconds per entry times pixels per second, e.g. 1024 / 44100 *
        // 105 ≈ 2.44 px.
        float stepX = (float) samplesPerFrame / sampleRate * (ticksPerSection * tickSpacing / sectionSec);
        float x = 0;
        for (int i = 0; i < sampleCount; i++) {
            float value = normalizedSamples[i];
            float lineHeight = value * h;
            // Filled bars grow upward from the bottom edge; in stroke mode each vertical line
            // reaches value * h above and below the middle.
            if (fillWaveform) {
                canvas.drawRect(x, h - lineHeight, x + stepX, h, fillPaint);
            } else {
                canvas.drawLine(x, midY - lineHeight, x, midY + lineHeight, fillPaint);
            }
            x += stepX;
        }
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float pxPerSec = ticksPerSection * tickSpacing / sectionSec;
        // Width ignores the parent's spec and follows only the trimmed duration, so setTrim and
        // setSamples must call requestLayout for the width to change.
        int width = (int) (trimDurationSec * pxPerSec);
        // 宽度动态算，高度固定
        setMeasuredDimension(
                width,
                resolveSize(height, heightMeasureSpec)
        );
    }

    // ========== API ==========
    public void setFillWaveform(boolean fill) {
        this.fillWaveform = fill;
        // The shared paint's style is switched along with the branch onDraw takes, so bars are
        // filled and lines are stroked.
        if (fill) {
            fillPaint.setStyle(Paint.Style.FILL);
        } else {
            fillPaint.setStyle(Paint.Style.STROKE);
        }
        invalidate();
    }

    public void setWaveColor(int color) {
        this.waveColor = color;
        fillPaint.setColor(color);
        invalidate();
    }
}
