/*
 * One callback per metronome setting, each carrying that setting's new value.
 */
package com.garrarex.guitartoollibrary.metronome.metronome1

interface MetronomeListener{
    fun beatType(beatType: String)
    fun beatSound(beatSound:Int)
    fun bpm(bpm:Int)
    fun shockOpen(isOpen:Boolean)
    fun flashLightOpen(isOpen:Boolean)
}
