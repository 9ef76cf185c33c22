package com.sollevik.edit.entitys;

import lombok.Data;

/**
 * A stretch of an audio file in milliseconds; time is its length as text.
 */
@Data
public class AudioFragmentEntity {
    private int start;
    private int end;
    private String time;
    private String str;
}
