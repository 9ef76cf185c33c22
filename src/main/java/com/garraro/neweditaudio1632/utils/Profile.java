/*
 * Reads and writes the metronome settings in a private SharedPreferences file named
 * metronome_profile. Each getter falls back to a fixed default when its key has never been
 * written. Only tempo and sound label have setters here. The keep-screen, booster, vibration and
 * flash flags are only read by this class.
 */
package com.garraro.neweditaudio1632.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The professional metronome's stored settings: tempo, sound, keep-screen-on, sound booster,
 * vibration and flash.
 */
public class Profile {
    private static final String NAME = "metronome_profile";
    private static final String KEY_BPM = "bpm";
    private static final String KEY_AUDIO = "audio_key";
    private static final String KEY_KEEP_SCREEN = "keep_screen";
    private static final String KEY_SOUND_BOOSTER = "sound_booster";
    private static final String KEY_SHOCK = "shock";
    private static final String KEY_FLASH_LIGHT = "flash_light";

    /**
     * getBPM returns this until setBpm has stored a value.
     */
    public static final int DEFAULT_BPM = 120;

    private final SharedPreferences preferences;

    public Profile(Context context) {
        preferences = context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public int getBPM() {
        return preferences.getInt(KEY_BPM, DEFAULT_BPM);
    }

    public void setBpm(int bpm) {
        // apply saves in the background, but later getters on the same preferences already see the
        // new value.
        preferences.edit().putInt(KEY_BPM, bpm).apply();
    }

    /**
     * One of AudioManager's sound labels; the first one until the user picks another.
     */
    public String getAudioKey() {
        // The default follows KEYS, so reordering KEYS changes the label that an unset profile
        // reports.
        return preferences.getString(KEY_AUDIO, AudioManager.KEYS[0]);
    }

    public void setAudioKey(String key) {
        preferences.edit().putString(KEY_AUDIO, key).apply();
    }

    public boolean getKeepScreen() {
        // Keep-screen-on defaults to true. The booster, vibration and flash flags default to
        // false.
        return preferences.getBoolean(KEY_KEEP_SCREEN, true);
    }

    public boolean getSoundBooster() {
        return preferences.getBoolean(KEY_SOUND_BOOSTER, false);
    }

    public boolean getKeyShock() {
        return preferences.getBoolean(KEY_SHOCK, false);
    }

    public boolean getKeyFlashLight() {
        return preferences.getBoolean(KEY_FLASH_LIGHT, false);
    }
}
