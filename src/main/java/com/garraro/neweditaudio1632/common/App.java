package com.garraro.neweditaudio1632.common;

import com.garraro.neweditaudio1632.utils.SPutils;
import com.viterbi.common.base.VTBApplication;

/**
 * The application: the ad channel, the addresses of the privacy policy and the user agreement
 * (plain pages shipped in assets), and the metronome's preferences.
 */
public class App extends VTBApplication {
    public static final String CHANNEL = "official";
    public static final String PRIVACY_URL = "file:///android_asset/privacy.html";
    public static final String TERMS_URL = "file:///android_asset/terms.html";

    @Override
    public void onCreate() {
        super.onCreate();
        // The sound choice of the sound-effect page is kept here; SPutils needs this before use.
        SPutils.init(this, "metronome_settings");
    }
}
