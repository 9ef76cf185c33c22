/*
 * A HorizontalScrollView subclass whose three constructors pass their arguments straight to the
 * superclass, so it scrolls exactly as its parent class does and adds no behaviour of its own.
 */
package com.sollevik.edit.widget.view.wave02;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;

/**
 * The horizontal scroller the waveform screens move by code.
 */
public class ObservableScrollView extends HorizontalScrollView {

    public ObservableScrollView(Context context) {
        super(context);
    }

    public ObservableScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ObservableScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
