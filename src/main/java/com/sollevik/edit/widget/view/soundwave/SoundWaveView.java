/*
 * setAudioPath decodes the file with SoundFile on a worker thread, folds its per-frame gains into
 * 60 bars scaled to 0..1, and posts the result to the UI thread, where onDraw paints them. A
 * decoding failure leaves levels null, so nothing is drawn. setPlayPercent takes a fraction from 0
 * to 1 that sets how many bars use the played colour.
 */
package com.sollevik.edit.widget.view.soundwave;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.sollevik.edit.widget.view.wave02.SoundFile;

/**
 * Bars of an audio file's loudness across the width; the played part is drawn in another colour.
 * The align location puts the bars on the top edge (0), the centre (1) or the bottom edge (2).
 */
public class SoundWaveView extends View {

    private static final int BARS = 60;

    private final Paint playedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint restPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * This is null until a read completes, or after a failed read; it is written only on the UI
     * thread through post.
     */
    private float[] levels;
    private float playPercent;
    private int alignLocation = 1;

    public SoundWaveView(Context context) {
        this(context, null);
    }

    public SoundWaveView(Context context, AttributeSet attrs) {
        super(context, attrs);
        playedPaint.setColor(Color.parseColor("#4A90E2"));
        restPaint.setColor(Color.parseColor("#D8D8D8"));
    }

    /**
     * Reads the file on a background thread, then redraws.
     */
    public void setAudioPath(String path) {
        new Thread(() -> {
            float[] read;
            try {
                read = toLevels(SoundFile.create(path, null).getSamples());
            } catch (Exception e) {
                read = null;
            }
            final float[] result = read;
            // post hands the array to the UI thread, where onDraw reads it; if two paths are set
            // quickly, the read that finishes last wins.
            post(() -> {
                levels = result;
                invalidate();
            });
        }).start();
    }

    private static float[] toLevels(int[] gains) {
        float[] bars = new float[BARS];
        // Starting at 1 avoids dividing by zero for silent or empty input, where all bars stay 0.
        float max = 1;
        for (int i = 0; i < BARS && gains.length > 0; i++) {
            // Each bar takes the peak of its share of frames. With 600 gains, bar i covers frames
            // 10i to 10i+9. With fewer gains than bars, to is at least from+1, so neighbouring
            // bars repeat a frame.
            int from = i * gains.length / BARS;
            int to = Math.max(from + 1, (i + 1) * gains.length / BARS);
            for (int j = from; j < to && j < gains.length; j++) {
                bars[i] = Math.max(bars[i], gains[j]);
            }
            max = Math.max(max, bars[i]);
        }
        for (int i = 0; i < BARS; i++) {
            bars[i] /= max;
        }
        return bars;
    }

    public void setAlignLocation(int alignLocation) {
        this.alignLocation = alignLocation;
        invalidate();
    }

    public void setPlayPercent(float playPercent) {
        this.playPercent = playPercent;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (levels == null) {
            return;
        }
        float slot = (float) getWidth() / BARS;
        float height = getHeight();
        for (int i = 0; i < BARS; i++) {
            // Bars are at least 2 px tall, so silent parts still show.
            float bar = Math.max(2f, levels[i] * height);
            // Any value other than 0 or 2 centres the bar.
            float top = alignLocation == 0 ? 0 : alignLocation == 2 ? height - bar : (height - bar) / 2;
            // A bar counts as played once playPercent reaches its centre: at 0.5 the first 30 bars
            // use the played colour.
            Paint paint = (i + 0.5f) / BARS <= playPercent ? playedPaint : restPaint;
            // A fifth of each slot is left empty on each side, so the bar fills the middle 60%.
            canvas.drawRect(i * slot + slot * 0.2f, top, (i + 1) * slot - slot * 0.2f, top + bar, paint);
        }
    }
}
