/*
 * A process-wide registry of waveform clips that tracks which clip is focused and finds the clip
 * under a screen point. getInstance builds a single instance lazily, using double-checked locking
 * on a volatile field. Changing focus writes the focus flag of every registered clip, so handle
 * visibility follows the manager.
 */
package com.sollevik.edit.widget.view.edit;

import java.util.ArrayList;
import java.util.List;

public class WaveformContainerManager {
    private List<WaveformContainerView> views = new ArrayList<>();
    private static volatile WaveformContainerManager instance;

    public static WaveformContainerManager getInstance() {
        if (instance == null) {
            synchronized (WaveformContainerManager.class) {
                if (instance == null) {
                    instance = new WaveformContainerManager();
                }
            }
        }
        return instance;
    }

    private WaveformContainerView focusedView;

    public WaveformContainerView getFocusedView() {
        return focusedView;
    }

    public void register(WaveformContainerView view) {
        // Duplicates are detected with equals, so registering the same clip twice keeps one entry.
        if (!views.contains(view)) views.add(view);
    }

    public void clearFocus() {
        for (WaveformContainerView v : views) {
            v.setFocus(false);
        }
        focusedView = null;
    }

    public List<WaveformContainerView> getViews() {
        // Returns the live list, so a caller that changes it changes the registry.
        return views;
    }

    public void focusView(WaveformContainerView view) {
        // A view that was never registered still becomes focusedView, while every registered view
        // is unfocused.
        focusedView = view;
        for (WaveformContainerView v : views) {
            v.setFocus(v == view);
        }
    }

    /**
     * Drops every entry without resetting focus flags; clearFocus is the opposite, resetting the
     * flags and keeping the list.
     */
    public void clear() {
        views.clear();
        focusedView = null;
    }

    public WaveformContainerView findViewAt(float rawX, float rawY) {
        for (int i = views.size() - 1; i >= 0; i--) { // 逆序，越后添加的越容易抢到
            WaveformContainerView v = views.get(i);
            int[] loc = new int[2];
            v.getLocationOnScreen(loc);
            float left = loc[0];
            float top = loc[1];
            float right = left + v.getWidth();
            float bottom = top + v.getHeight();

            // Edges are inclusive and the search runs from the newest entry, so on a shared border
            // the clip registered later wins.
            if (rawX >= left && rawX <= right && rawY >= top && rawY <= bottom) {
                return v;
            }
        }
        return null;
    }
}
