/*
 * Maps a sound-set id to a fixed pair of raw audio resource ids for the beat sounds, picking the
 * pair with a when and falling back to the SOUNDS_10 pair for any id it does not list.
 */
package com.garrarex.guitartoollibrary.metronome.metronome1

import com.garrarex.guitartoollibrary.R

/**
 * A second name for the same object, so SoundSets.getSoundSet and BeatSoundSets.getSoundSet are
 * one call.
 */
typealias SoundSets = BeatSoundSets

object BeatSoundSets {

    const val SOUND_SET_0 = 0
    const val SOUND_SET_1 = 1
    const val SOUND_SET_2 = 2
    const val SOUND_SET_3 = 3
    const val SOUND_SET_4 = 4
    const val SOUND_SET_5 = 5
    const val SOUND_SET_6 = 6
    const val SOUND_SET_7 = 7

    private val SOUNDS_10: Array<Int> = arrayOf(R.raw.beat_sound_10, R.raw.beat_sound_11)
    private val SOUNDS_20: Array<Int> = arrayOf(R.raw.beat_sound_20, R.raw.beat_sound_21)
    /**
     * From here on the resource ending in 1 comes first, while the two pairs above put the one
     * ending in 0 first.
     */
    private val SOUNDS_50: Array<Int> = arrayOf(R.raw.beat_sound_51, R.raw.beat_sound_50)
    private val SOUNDS_60: Array<Int> = arrayOf(R.raw.beat_sound_61, R.raw.beat_sound_60)
    private val SOUNDS_70: Array<Int> = arrayOf(R.raw.beat_sound_71, R.raw.beat_sound_70)
    private val SOUNDS_80: Array<Int> = arrayOf(R.raw.beat_sound_81, R.raw.beat_sound_80)
    private val SOUNDS_90: Array<Int> = arrayOf(R.raw.beat_sound_91, R.raw.beat_sound_90)

    /**
     * Ids do not follow name order: 0 gives SOUNDS_80, and 1 to 4 give 50, 60, 70 and 90.
     * SOUND_SET_7 and any other unlisted id give the same pair as SOUND_SET_5.
     */
    fun getSoundSet(id: Int): Array<Int> {
        return when (id) {
            SOUND_SET_0 -> SOUNDS_80
            SOUND_SET_1 -> SOUNDS_50
            SOUND_SET_2 -> SOUNDS_60
            SOUND_SET_3 -> SOUNDS_70
            SOUND_SET_4 -> SOUNDS_90
            SOUND_SET_5 -> SOUNDS_10
            SOUND_SET_6 -> SOUNDS_20
            else -> SOUNDS_10
        }
    }
}
