/*
 * Generic single-method callback that delivers one value of type T.
 */
package com.sollevik.edit.listener;

public interface ValueCallback<T> {
    void onValue(T value);
}
