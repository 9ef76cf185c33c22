package com.garraro.neweditaudio1632.listener;

/**
 * Hands on a pair of values, e.g. a view's position on screen as {x, y}.
 */
public interface IdsCallback {
    void consumeIds(int[] ids);
}
