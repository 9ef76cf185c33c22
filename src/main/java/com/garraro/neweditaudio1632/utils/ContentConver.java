/*
 * Room type converters that store lists of integers or strings as JSON text in a single column and
 * read them back, using the shared Gson instance from GsonInstance. Room chooses a converter by
 * its parameter and return types.
 */
package com.garraro.neweditaudio1632.utils;

import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

public class ContentConver {
    @TypeConverter
    public List<Integer> integerToObject(String data){
        // A TypeToken subclass keeps the List<Integer> element type that erasure would lose, so
        // Gson builds Integer elements; for example "[3,5]" becomes a list of 3 and 5.
        Type listType = new TypeToken<List<Integer>>(){}.getType();
        Gson gson = GsonInstance.getInstance().getGson();
        return gson.fromJson(data, listType);
    }

    @TypeConverter
    public String objectToInteger(List<Integer> objects){
        Gson gson = GsonInstance.getInstance().getGson();
        return gson.toJson(objects);
    }



    @TypeConverter
    public String objectToString(List<String> objects){
        Gson gson = GsonInstance.getInstance().getGson();
        return gson.toJson(objects);
    }

    @TypeConverter
    public List<String> stringToObject(String data){
        // Same approach for strings: "[\"a\",\"b\"]" becomes a two-element list.
        Type listType = new TypeToken<List<String>>(){}.getType();
        Gson gson = GsonInstance.getInstance().getGson();
        return gson.fromJson(data, listType);
    }
}
