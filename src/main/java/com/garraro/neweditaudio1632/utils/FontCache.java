/*
 * Loads typefaces from app assets or from files and keeps each in a static map keyed by name, so
 * each font is created once per process.
 */
package com.garraro.neweditaudio1632.utils;

import android.content.Context;
import android.graphics.Typeface;

import java.io.File;
import java.util.Hashtable;

public class FontCache {
    private static Hashtable<String, Typeface> fontCache = new Hashtable<>();

    /**
     * isassets equal to 1 reads fontname as an asset path; any other value reads it as a file
     * path. The key is the name alone, so a later call with the other isassets value returns the
     * first typeface.
     */
    public static Typeface getTypeface(String fontname, Context context, int isassets) {
        Typeface typeface = fontCache.get(fontname);
        if (typeface == null) {
            try {
                if (isassets == 1) {
                    typeface = Typeface.createFromAsset(context.getAssets(), fontname);
                } else {
                    typeface = Typeface.createFromFile(new File(fontname));
                }
            } catch (Exception e) {
                // A failed load is not cached, so the next call with the same name tries again.
                return null;
            }
            fontCache.put(fontname, typeface);
        }
        return typeface;
    }
}
