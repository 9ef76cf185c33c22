/*
 * Static access to one SharedPreferences file chosen by init, which must be called before any
 * other method or the null fields throw. One Editor is shared by every write.
 */
package com.garraro.neweditaudio1632.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class SPutils {
    private static SharedPreferences sharedPreferences;
    private static SharedPreferences.Editor editor;

    public static void init(Context context, String name) {
        sharedPreferences=context.getSharedPreferences(name,Context.MODE_PRIVATE);
        editor=sharedPreferences.edit();
    }


    public static void putInt(String key, int i) {
        // apply updates the in-memory values at once and writes to disk in the background, so a
        // following getInt already sees the new value.
        editor.putInt(key,i).apply();
    }

    public static int getInt(String key, int i) {

        return sharedPreferences.getInt(key,i);
    }

    public static void putBoolean(String key, boolean b) {

        editor.putBoolean(key,b).apply();
    }
    public static void putString(String key, String data) {

        editor.putString(key,data).apply();
    }
    public static String getString(String key, String data) {

       return sharedPreferences.getString(key,data);
    }

    public static boolean getBoolean(String key, boolean b) {

       return sharedPreferences.getBoolean(key,b);
    }

    public static void clearAll() {

        // Removes every key in the file passed to init, not just those this class wrote.
        editor.clear().apply();
    }

    public static void remove(String key) {

        editor.remove(key).apply();
    }
}
