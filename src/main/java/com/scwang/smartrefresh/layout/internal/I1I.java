package com.scwang.smartrefresh.layout.internal;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.drawable.Animatable;

import androidx.annotation.NonNull;

/**
 * 旋转的进度指示图形
 */
public class I1I extends ILil_2 implements Animatable, ValueAnimator.AnimatorUpdateListener {
    protected int ILil = 0;
    protected int I1I = 0;
    protected int I丨L = 0;

    protected Path l丨Li1LL = new Path();
    protected ValueAnimator Ilil;

    public I1I() {
        // Counts from 30 to 3600 (ten turns) over 10 seconds. A null interpolator makes the
        // animation linear.
        Ilil = ValueAnimator.ofInt(30, 360*10);
        Ilil.setDuration(10000);
        Ilil.setInterpolator(null);
        Ilil.setRepeatCount(ValueAnimator.INFINITE);
        Ilil.setRepeatMode(ValueAnimator.RESTART);
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        Rect bounds = getBounds();

        int width = bounds.width();
        int height = bounds.height();

        // Sets the spoke thickness to at least 1px. A width of 220 gives a radius of 10.
        float radius = Math.max(1, width / 22f);

        // The path is rebuilt only when the size changes, so repeated frames reuse it.
        if (ILil != width || I1I != height) {
            l丨Li1LL.reset();
            l丨Li1LL.addCircle((width - radius), height / 2f, radius, Path.Direction.CW);
            l丨Li1LL.addRect((width - radius * 5), (height / 2f - radius), (width - radius), (height/ 2f + radius), Path.Direction.CW);
            l丨Li1LL.addCircle((width - radius * 5), height / 2f, radius, Path.Direction.CW);

            ILil = width;
            I1I = height;
        }

        // Save and restore keep the rotations below from affecting later drawing on this canvas.
        canvas.save();
        canvas.rotate(I丨L, width / 2f , height / 2f);

        // Draws 12 spokes 30 degrees apart. Alpha rises from 85 in steps of 17, so each later
        // spoke is more opaque.
        for (int i = 0; i < 12; i++) {
            IL1Iii.setAlpha( (i+5)*17);
            canvas.rotate(30,  width / 2f, height / 2f);
            canvas.drawPath(l丨Li1LL, IL1Iii);
        }

        canvas.restore();
    }

    @Override
    public boolean isRunning() {
        return Ilil.isRunning();
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // Integer division snaps the angle to a multiple of 30, so the spinner jumps one spoke at
        // a time. For example, 47 becomes 30 and 65 becomes 60.
        I丨L = ((Integer)animation.getAnimatedValue()) / 30 * 30;
        invalidateSelf();
    }

    @Override
    public void start() {
        // The guard stops the listener being added twice. stop() removes it, so a later start()
        // re-adds it.
        if (!Ilil.isRunning()) {
            Ilil.addUpdateListener(this);
            Ilil.start();
        }
    }

    @Override
    public void stop() {
        if (Ilil.isRunning()) {
            Ilil.removeAllListeners();
            Ilil.removeAllUpdateListeners();
            Ilil.cancel();
        }
    }
}
