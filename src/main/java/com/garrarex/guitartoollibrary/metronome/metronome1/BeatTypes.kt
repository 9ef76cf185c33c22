/*
 * Names the supported time signatures as strings and turns one into its beats per bar, which is
 * its numerator.
 */
package com.garrarex.guitartoollibrary.metronome.metronome1

object BeatTypes {
    const val BEAT_TYPE_2_4 = "2/4"
    const val BEAT_TYPE_3_4 = "3/4"
    const val BEAT_TYPE_4_4 = "4/4"
    const val BEAT_TYPE_3_8 = "3/8"
    const val BEAT_TYPE_5_8 = "5/8"
    const val BEAT_TYPE_6_8 = "6/8"
    const val BEAT_TYPE_7_8 = "7/8"

    /**
     * Any string not listed counts as 4 beats, like 4/4; for example "6/8" gives 6.
     */
    fun countBeats(beatType: String): Int {
        return when (beatType) {
            BEAT_TYPE_2_4 -> 2
            BEAT_TYPE_3_4 -> 3
            BEAT_TYPE_4_4 -> 4
            BEAT_TYPE_3_8 -> 3
            BEAT_TYPE_5_8 -> 5
            BEAT_TYPE_6_8 -> 6
            BEAT_TYPE_7_8 -> 7
            else -> 4
        }
    }
}
