/*
 * Enumerates the kinds of audio adjustment, including a NONE constant.
 */
package com.sollevik.edit.ui.mime.edit;

public enum AudioAdjustType {
    VOLUME, SPEED, FADE_IN, PITCH, SHENGXIAO, JUNHEG, NONE
}
