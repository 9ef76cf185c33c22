package com.jaygoo.widget;

import android.content.Context;
import android.util.AttributeSet;

/** Stand-in for Jay-Goo's VerticalRangeSeekBar (not served): the RangeSeekBar stand-in, upright, min at the bottom. */
public class VerticalRangeSeekBar extends RangeSeekBar {

    public VerticalRangeSeekBar(Context context) {
        this(context, null);
    }

    public VerticalRangeSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        vertical = true;
    }
}
