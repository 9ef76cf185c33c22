package com.sollevik.edit.utils;

import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.sollevik.edit.ui.mime.edit.AudioEditor;

import java.util.List;

/**
 * Room converters of AudioSegmentEntity: the preset is stored by its name, the EQ list as JSON.
 * null stays null both ways.
 */
public class VtbConverters {

    @TypeConverter
    public static String fromEffectType(AudioEditor.AudioFilterPreset preset) {
        return preset == null ? null : preset.name();
    }

    @TypeConverter
    public static AudioEditor.AudioFilterPreset toEffectType(String name) {
        return name == null ? null : AudioEditor.AudioFilterPreset.valueOf(name);
    }

    @TypeConverter
    public static String fromEqList(List<String> list) {
        return list == null ? null : new Gson().toJson(list);
    }

    @TypeConverter
    public static List<String> toEqList(String json) {
        return json == null ? null : new Gson().fromJson(json, new TypeToken<List<String>>() {}.getType());
    }
}
