package com.garraro.neweditaudio1632.utils;

import com.google.gson.Gson;

/**
 * The one Gson the app shares, e.g. for the Room list converters in ContentConver.
 */
public class GsonInstance {
    private static volatile GsonInstance instance;
    private final Gson gson = new Gson();

    public static GsonInstance getInstance() {
        if (instance == null) {
            synchronized (GsonInstance.class) {
                if (instance == null) {
                    instance = new GsonInstance();
                }
            }
        }
        return instance;
    }

    public Gson getGson() {
        return gson;
    }
}
