/*
 * Builds android.os.Message objects from the system pool for two timer message codes, 1 and 2.
 */
package com.garraro.neweditaudio1632.utils;

import android.os.Message;

public final class Messages {
    public final static int MsgTickTime = 1;
    public  final static int MsgUpdateTimer = 2;

    /**
     * Packs two ints into arg1 and arg2 under code 1.
     */
    public static Message TickTime(int arg1, int arg2) {
        Message msg = Message.obtain();
        msg.what = MsgTickTime;
        msg.arg1 = arg1;
        msg.arg2 = arg2;
        return msg;
    }

    public static Message UpdateTimer() {
        Message msg = Message.obtain();
        msg.what = MsgUpdateTimer;
        return msg;
    }
}
