package com.scwang.smartrefresh.layout.internal;

import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

/**
 * Stand-in: the paint drawable (SmartRefreshLayout 1.x) under the obfuscated name that
 * internal.I1I extends: a drawable drawing with the protected paint IL1Iii.
 */
public abstract class ILil_2 extends Drawable {
    protected Paint IL1Iii = new Paint(Paint.ANTI_ALIAS_FLAG);

    @Override
    public void setAlpha(int alpha) {
        IL1Iii.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        IL1Iii.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
