/*
 * A linear container for waveform clips that keeps its children in step with the shared
 * WaveformContainerManager registry, from which it also reads the focused clip.
 */
package com.sollevik.edit.widget.view.edit;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.Nullable;

public class WaveLinearLayout extends LinearLayout {


    public WaveLinearLayout(Context context) {
        super(context);
    }

    public WaveLinearLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public WaveLinearLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    public void addWaveform(WaveformContainerView v) {
        // The limit of 9 counts views registered in the shared manager, not this layout's
        // children. A new clip is registered, focused (which unfocuses every other registered
        // clip) and added; otherwise a short toast is shown.
        if (WaveformContainerManager.getInstance().getViews().size() < 9) {
            WaveformContainerManager.getInstance().register(v);
            WaveformContainerManager.getInstance().focusView(v);
            addView(v);
        } else {
            Toast.makeText(getContext(), "暂时最多支持9个数据", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Registers and adds the clip with no limit check and no change of focus.
     */
    public void attachWaveform(WaveformContainerView v) {
        WaveformContainerManager.getInstance().register(v);
        addView(v);
    }

    public WaveformContainerView getWaveformContainerView() {
        // Returns whatever clip the manager last focused, which may sit in another layout.
        return WaveformContainerManager.getInstance().getFocusedView();
    }

    WaveListener listener;

    public interface WaveListener {

    }

    public void setListen(WaveListener listen) {
        this.listener = listen;
    }


}
