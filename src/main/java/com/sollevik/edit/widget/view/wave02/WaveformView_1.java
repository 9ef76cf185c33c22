/*
 * Renders a loaded SoundFile. onDraw scales each frame gain against the loudest one and draws it
 * as a vertical bar centred on a horizontal line, with the bars spread evenly across the width.
 * Each setter stores its value and calls invalidate, so the next draw uses it. The free band at
 * the bottom is lineOffset times density.
 */
package com.sollevik.edit.widget.view.wave02;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Draws the frame gains of a SoundFile as bars across the view's width, mirrored around a
 * centre line; line_offset dp at the bottom stay free for the time labels. In select mode the
 * bars are drawn in the highlight colour.
 */
public class WaveformView_1 extends View {

    private final Paint wavePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private SoundFile soundFile;
    /**
     * Pixels per dp. With the default of 1, lineOffset counts as pixels until setDensity is
     * called.
     */
    private float density = 1f;
    private int lineOffset;

    public WaveformView_1(Context context) {
        this(context, null);
    }

    public WaveformView_1(Context context, AttributeSet attrs) {
        super(context, attrs);
        wavePaint.setColor(Color.parseColor("#4A90E2"));
        linePaint.setColor(Color.parseColor("#9B9B9B"));
    }

    public void setSoundFile(SoundFile soundFile) {
        this.soundFile = soundFile;
        invalidate();
    }

    public void setDensity(float density) {
        this.density = density;
        invalidate();
    }

    /**
     * The length of the loaded audio, 0 with none.
     */
    public int getDurationMs() {
        if (soundFile == null || soundFile.getSampleRate() == 0) {
            return 0;
        }
        // Frames times samples per frame gives samples per channel: 431 gains * 1024 * 1000 /
        // 44100 = 10007 ms. The long arithmetic keeps long files from overflowing int.
        return (int) ((long) soundFile.getSamples().length * soundFile.getSamplesPerFrame() * 1000 / soundFile.getSampleRate());
    }

    public void setSelectMode(boolean selectMode) {
        wavePaint.setColor(Color.parseColor(selectMode ? "#F5A623" : "#4A90E2"));
        invalidate();
    }

    public void setLine_offset(int lineOffset) {
        this.lineOffset = lineOffset;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth();
        // The centre of the area above the reserved band: a height of 200 px with lineOffset 20 at
        // density 2 gives (200 - 40) / 2 = 80.
        float centerY = (getHeight() - lineOffset * density) / 2f;
        canvas.drawLine(0, centerY, width, centerY, linePaint);
        if (soundFile == null) {
            return;
        }
        int[] gains = soundFile.getSamples();
        if (gains.length == 0) {
            return;
        }
        // Starts at 1 so a silent file does not divide by zero; every bar then has zero height.
        int max = 1;
        for (int gain : gains) {
            max = Math.max(max, gain);
        }
        // The bar pitch in pixels. With more gains than pixels the step falls below 1, and the
        // bars overlap at stroke width 1.
        float step = (float) width / gains.length;
        wavePaint.setStrokeWidth(Math.max(1f, step));
        for (int i = 0; i < gains.length; i++) {
            float x = i * step;
            // Scaled so the loudest gain reaches from y = 0 to 2 * centerY.
            float half = gains[i] * 1f / max * centerY;
            canvas.drawLine(x, centerY - half, x, centerY + half, wavePaint);
        }
    }
}
