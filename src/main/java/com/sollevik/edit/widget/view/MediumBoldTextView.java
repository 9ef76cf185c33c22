/*
 * TextView that thickens its glyphs by drawing the text paint as fill plus stroke. The stroke
 * width comes from an attribute, 0.5 by default, and is applied on every draw, so a setStrokeWidth
 * call shows on the redraw it requests.
 */
package com.sollevik.edit.widget.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.sollevik.edit.R;

public class MediumBoldTextView extends TextView {
    float strokeWidth;

    public MediumBoldTextView(Context context) {
        this(context, null);
    }

    public MediumBoldTextView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MediumBoldTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MediumBoldTextView, defStyleAttr, 0);
        strokeWidth = a.getFloat(R.styleable.MediumBoldTextView_text_strokeWidth, 0.5f);
        a.recycle();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Set just before super.onDraw because TextView draws with this same paint. A larger width
        // gives heavier text.
        TextPaint paint = getPaint();
        paint.setStrokeWidth(strokeWidth);
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        super.onDraw(canvas);
    }

    public void setStrokeWidth(float strokeWidth) {
        this.strokeWidth = strokeWidth;
        invalidate();
    }
}
