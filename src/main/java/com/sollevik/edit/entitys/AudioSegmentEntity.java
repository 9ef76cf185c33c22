/*
 * Room entity for one audio segment, holding a draftId, start and end values, input and output
 * paths, and tone, speed, sample rate, volume, fade, effect preset, eqList and format settings.
 * VtbConverters is registered so Room can store non-primitive fields such as the string list.
 */
package com.sollevik.edit.entitys;

import androidx.room.Entity;
import androidx.room.PrimaryKey;
import androidx.room.TypeConverters;

import com.sollevik.edit.ui.mime.edit.AudioEditor;
import com.sollevik.edit.utils.VtbConverters;

import java.util.List;

@Entity
@TypeConverters(VtbConverters.class)
public class AudioSegmentEntity {
    @PrimaryKey(autoGenerate = true)
    public long id;
    public long draftId;
    public float start;
    public float end;
    public String inputPath;
    public String outputPath;
    public int tone;
    public float speed;
    public String sampleRate;
    public String volume;
    public float fadeInSec;

    public float fadeOutSec;

    public AudioEditor.AudioFilterPreset effectType;
    public List<String> eqList;
    public String format;
}
