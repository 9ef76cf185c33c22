/*
 * Draws a rounded block in three layers. A light grey background fills the whole view. A
 * translucent blue fill covers either the whole view or the lower three fifths. When beat drawing
 * is on, a blue overlay covers the same area as that fill. setDrawFull chooses the area and the
 * overlay's opacity, setDrawBeat turns the overlay on or off, and onMeasure caches the sizes that
 * onDraw uses.
 */
package com.garraro.neweditaudio1632.widget.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.SizeUtils;

public class NoteBlockView extends View {

    private int backgroundColor = Color.parseColor("#FFF7F7F7");
    private int fullColor = Color.parseColor("#04B0FF");
    /**
     * The same blue as fullColor but translucent. It is the fill colour whether or not a beat is
     * shown.
     */
    private int emptyColor = Color.parseColor("#4D04B0FF");
    private boolean drawFull;
    private boolean drawBeat;
    private Paint paint = new Paint();
    private Paint beatPaint;
    private float cornerRadius;
    private int halfHeight;
    private int viewWidth;
    private int viewHeight;

    public NoteBlockView(Context context) {
        this(context, null);
    }

    public NoteBlockView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NoteBlockView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setAntiAlias(true);
        paint.setColor(backgroundColor);

        beatPaint = new Paint();
        beatPaint.setAntiAlias(true);
        beatPaint.setColor(fullColor);

        cornerRadius = SizeUtils.dp2px(2);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        paint.setColor(backgroundColor);
        canvas.drawRoundRect(0, 0, viewWidth, viewHeight, cornerRadius, cornerRadius, paint);
        paint.setColor(emptyColor);
        // With drawFull the fill starts at the top; otherwise it starts at halfHeight.
        canvas.drawRoundRect(0, drawFull ? 0 : halfHeight, viewWidth, viewHeight, cornerRadius, cornerRadius, paint);
        if (drawBeat) {
            canvas.drawRoundRect(0, !drawFull ? halfHeight : 0, viewWidth, viewHeight, cornerRadius, cornerRadius, beatPaint);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        viewWidth = getMeasuredWidth();
        viewHeight = getMeasuredHeight();
        // Divides before multiplying, so a 48 px height gives 48 / 5 = 9, then 9 * 2 = 18, not
        // 19.2.
        halfHeight = viewHeight / 5 * 2;
    }

    public void setDrawBeat(boolean drawBeat) {
        this.drawBeat = drawBeat;
        invalidate();
    }

    public void setDrawFull(boolean drawFull) {
        this.drawFull = drawFull;
        // Full blocks get an opaque beat overlay and partial blocks a translucent one.
        fullColor = Color.parseColor(drawFull ? "#FF04B0FF" : "#4D04B0FF");
        if (beatPaint != null)
            beatPaint.setColor(fullColor);
    }
}
