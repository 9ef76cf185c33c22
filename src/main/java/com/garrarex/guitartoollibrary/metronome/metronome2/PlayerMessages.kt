package com.garrarex.guitartoollibrary.metronome.metronome2

import androidx.annotation.IntDef

/**
 * The player's states, which are also the `what` codes of the messages its handler thread handles.
 */
@IntDef(PlayerMessages.PLAYING, PlayerMessages.STOP, PlayerMessages.IDLE)
@Retention(AnnotationRetention.SOURCE)
annotation class PlayerMessages {
    companion object {
        const val PLAYING = 1
        const val STOP = 2
        const val IDLE = 3
    }
}
