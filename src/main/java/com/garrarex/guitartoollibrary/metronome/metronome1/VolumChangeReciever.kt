/*
 * Refreshes the given player's volume whenever the system reports a volume change on the music
 * stream; any other broadcast or stream is ignored.
 */
package com.garrarex.guitartoollibrary.metronome.metronome1

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.media.AudioManager

class VolumChangeReciever(private val metronomePlayer: MetronomePlayer) : BroadcastReceiver() {

    companion object{
        private val TAG: String = VolumChangeReciever::class.java.simpleName
    }

    /**
     * A null action gives false, and a missing stream extra reads as -1, which never equals
     * STREAM_MUSIC.
     */
    private fun isVolumeChangeIntent(intent: Intent) =
        intent.action?.let {
            return@let intent.action == "android.media.VOLUME_CHANGED_ACTION"
                && intent.getIntExtra(
                "android.media.EXTRA_VOLUME_STREAM_TYPE", -1) == AudioManager.STREAM_MUSIC
        } ?: false

    override fun onReceive(context: Context, intent: Intent) {
        if (isVolumeChangeIntent(intent)) {
            metronomePlayer.refreshVolume()
        }
    }
}
