package com.viterbi.common.base;

import android.app.Application;

import com.viterbi.basecore.ActivityCollector;

/**
 * Base of the app's Application: the app's instance, the start of the third-party SDKs (only
 * after the user's consent) and the exit that closes every open activity.
 */
public class VTBApplication extends Application {
    private static VTBApplication instance;

    public VTBApplication() {
        instance = this;
    }

    public static VTBApplication getInstance() {
        return instance;
    }

    /**
     * Starts the third-party SDKs once the user has agreed. The base library has none of its own
     * (the ad service is not rebuilt); an app overrides this to start its own.
     */
    public void initThirdSdk() {
    }

    /** Finishes every open activity. */
    public void exit() {
        ActivityCollector.getInstance().exit();
    }
}
