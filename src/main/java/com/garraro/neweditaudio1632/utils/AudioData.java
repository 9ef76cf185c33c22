package com.garraro.neweditaudio1632.utils;

/**
 * One metronome sound pair as 16-bit little-endian mono PCM at 44.1 kHz: the downbeat plays on
 * the first beat of a bar, the upbeat on the others.
 */
public class AudioData {
    private final byte[] upbeat;
    private final byte[] downbeat;

    public AudioData(byte[] upbeat, byte[] downbeat) {
        this.upbeat = upbeat;
        this.downbeat = downbeat;
    }

    public byte[] getUpbeat() {
        return upbeat;
    }

    public byte[] getDownbeat() {
        return downbeat;
    }
}
