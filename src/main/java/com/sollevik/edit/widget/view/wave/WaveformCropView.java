package com.sollevik.edit.widget.view.wave;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * The waveform area of the crop layout (vba_activity_cropping), between its two markers.
 */
public class WaveformCropView extends View {

    public WaveformCropView(Context context) {
        super(context);
    }

    public WaveformCropView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
