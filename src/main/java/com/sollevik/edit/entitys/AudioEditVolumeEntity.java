package com.sollevik.edit.entitys;

import lombok.Data;

/**
 * The settings of the volume popup: volume and pitch seek bars, fade in and out seconds.
 */
@Data
public class AudioEditVolumeEntity {
    private int volumeProgress;
    private int toneProgress;
    private int fadeIn;
    private int fadeOut;
}
