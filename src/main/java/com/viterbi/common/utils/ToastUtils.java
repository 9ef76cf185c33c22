package com.viterbi.common.utils;

import android.content.Context;
import android.widget.Toast;

import com.blankj.utilcode.util.Utils;
import com.viterbi.common.base.VTBApplication;

/** Toasts shown with the application context. */
public class ToastUtils {
    public static void showShort(String text) {
        Toast.makeText(appContext(), text, Toast.LENGTH_SHORT).show();
    }

    public static void showLong(String text) {
        Toast.makeText(appContext(), text, Toast.LENGTH_LONG).show();
    }

    /** The running VTBApplication, or the application utilcode finds when the app is another kind. */
    static Context appContext() {
        Context app = VTBApplication.getInstance();
        return app != null ? app : Utils.getApp();
    }
}
