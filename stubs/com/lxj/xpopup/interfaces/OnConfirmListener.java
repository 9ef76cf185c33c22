package com.lxj.xpopup.interfaces;

/** Stand-in for XPopup's confirm listener (not served). */
public interface OnConfirmListener {
    void onConfirm();
}
