/*
 * Holds one public constant, a Boolean fixed to TRUE, for other code to read.
 */
package com.garraro.neweditaudio1632;

public final class BooleanFlags {

    public static final Boolean enabled = Boolean.TRUE;
}
