package com.viterbi.common.utils;

import android.content.Context;

/** Stored flags of the base library. */
public class SharedPreferencesUtil {
    private static final String PREFS = "vtb_common";
    private static final String KEY_AGREE_PRIVACY = "agree_privacy";

    /** True once the user has agreed to the privacy policy and terms. */
    public static boolean getArgeePrivacy(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getBoolean(KEY_AGREE_PRIVACY, false);
    }

    public static void setArgeePrivacy(Context context, boolean agree) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putBoolean(KEY_AGREE_PRIVACY, agree).apply();
    }
}
