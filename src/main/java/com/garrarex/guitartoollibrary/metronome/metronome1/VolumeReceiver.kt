/*
 * Registers the given receiver for the system volume-change broadcast and unregisters it again;
 * MetronomePlayer uses these in init and release.
 */
package com.garrarex.guitartoollibrary.metronome.metronome1

import android.content.Context
import android.content.IntentFilter

/**
 * 注册音量广播接收。
 */
fun VolumChangeReciever.registerVolumeReceiver(context: Context) {
    val filter = IntentFilter().apply {
        addAction("android.media.VOLUME_CHANGED_ACTION")
    }
    context.registerReceiver(this, filter)
}

/**
 * 反注册音量广播接收。
 */
fun VolumChangeReciever.unregisterVolumeReceiver(context: Context) {
    context.unregisterReceiver(this)
}
