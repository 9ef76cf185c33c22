/*
 * Draws a progress spinner of twelve rounded bars around the center, each at a different alpha,
 * and turns the whole ring as a ValueAnimator runs. start registers this drawable as the
 * animator's update listener. Each update snaps the angle to a multiple of 30 degrees and
 * invalidates, and draw applies that angle. stop cancels the animator and removes its listeners.
 */
package com.scwang.smartrefresh.layout.internal;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.drawable.Animatable;

import androidx.annotation.NonNull;

import com.scwang.smart.drawable.PaintDrawable;

/**
 * 旋转的进度指示图形
 */
public class ProgressDrawable extends PaintDrawable implements Animatable, ValueAnimator.AnimatorUpdateListener {
    protected int mWidth = 0;
    protected int mHeight = 0;
    /**
     * Current rotation in degrees, kept a multiple of 30 by onAnimationUpdate.
     */
    protected int mProgressDegree = 0;

    /**
     * Outline of a single bar, cached and rebuilt in draw only when the bounds change size.
     */
    protected Path mPath = new Path();
    protected ValueAnimator mValueAnimator;

    public ProgressDrawable() {
        // Runs from 30 to 3600 over 10 seconds, so about ten turns per cycle, and it restarts
        // forever; a null interpolator means linear timing.
        mValueAnimator = ValueAnimator.ofInt(30, 360*10);
        mValueAnimator.setDuration(10000);
        mValueAnimator.setInterpolator(null);
        mValueAnimator.setRepeatCount(ValueAnimator.INFINITE);
        mValueAnimator.setRepeatMode(ValueAnimator.RESTART);
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        Rect bounds = getBounds();

        int width = bounds.width();
        int height = bounds.height();

        // Bar thickness follows the width, so 44 px wide gives radius 2; it is floored at 1 for
        // tiny bounds.
        float radius = Math.max(1, width / 22f);

        if (mWidth != width || mHeight != height) {
            mPath.reset();
            // The two circles cap a rectangle from width-5r to width-r, giving a capsule on the
            // horizontal center line at the right edge.
            mPath.addCircle((width - radius), height / 2f, radius, Path.Direction.CW);
            mPath.addRect((width - radius * 5), (height / 2f - radius), (width - radius), (height/ 2f + radius), Path.Direction.CW);
            mPath.addCircle((width - radius * 5), height / 2f, radius, Path.Direction.CW);

            mWidth = width;
            mHeight = height;
        }

        canvas.save();
        canvas.rotate(mProgressDegree, width / 2f , height / 2f);

        // Each pass adds another 30 degrees, so twelve bars fill 360; alpha starts at 85 and rises
        // by 17 per bar, giving the fading tail.
        for (int i = 0; i < 12; i++) {
            mPaint.setAlpha( (i+5)*17);
            canvas.rotate(30,  width / 2f, height / 2f);
            canvas.drawPath(mPath, mPaint);
        }

        // Undoes all the rotations so they do not leak into later drawing on the shared canvas.
        canvas.restore();
    }

    @Override
    public boolean isRunning() {
        return mValueAnimator.isRunning();
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // Integer division snaps the value down, e.g. 95 becomes 90, so the ring jumps one bar
        // spacing at a time.
        mProgressDegree = ((Integer)animation.getAnimatedValue()) / 30 * 30;
        invalidateSelf();
    }

    @Override
    public void start() {
        // The guard keeps the listener from being added twice when start is called while already
        // running.
        if (!mValueAnimator.isRunning()) {
            mValueAnimator.addUpdateListener(this);
            mValueAnimator.start();
        }
    }

    @Override
    public void stop() {
        // Listeners are removed so that a later start registers this drawable again exactly once.
        if (mValueAnimator.isRunning()) {
            mValueAnimator.removeAllListeners();
            mValueAnimator.removeAllUpdateListeners();
            mValueAnimator.cancel();
        }
    }
}
