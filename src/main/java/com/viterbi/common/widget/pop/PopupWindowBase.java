package com.viterbi.common.widget.pop;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.PopupWindow;

/**
 * Base of the popups: a subclass inflates view, builds popWindow around it and calls
 * packagePopWindow before showing it.
 */
public class PopupWindowBase {
    protected Activity mContext;
    protected View view;
    protected PopupWindow popWindow;

    /** Gives popWindow a transparent background and lets a touch outside close it. */
    protected void packagePopWindow() {
        popWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popWindow.setOutsideTouchable(true);
    }

    /** The result of a popup: what the user chose. */
    public interface OnClickListener {
        void onClick(Object data);
    }
}
