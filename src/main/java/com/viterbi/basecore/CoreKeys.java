package com.viterbi.basecore;

/** Keys of the core library. */
public class CoreKeys {
    /** Names the main screen in ActivityCollector.onActivityResume. */
    public static final String KEY_MAIN = "key_main";
}
