package com.sollevik.edit.widget.view.wave;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * A start or end handle of the crop layout (vba_activity_cropping).
 */
public class MarkerCropView extends AppCompatImageView {

    public MarkerCropView(Context context) {
        super(context);
    }

    public MarkerCropView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
