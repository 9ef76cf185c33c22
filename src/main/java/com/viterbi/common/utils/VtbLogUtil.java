/*
 * Both overloads log at error level, and String.valueOf turns a null message into the text null.
 */
package com.viterbi.common.utils;

import android.util.Log;

/** Error-level logging of any value. */
public class VtbLogUtil {
    public static void e(String tag, Object msg) {
        Log.e(tag, String.valueOf(msg));
    }

    public static void e(String tag, String msg, Exception e) {
        Log.e(tag, String.valueOf(msg), e);
    }
}
