/*
 * Holds the metronome settings (time signature, tempo, vibration and flash switches, and the sound
 * set index) and reports each change to the optional listener. Every setter or toggle stores the
 * new value and then calls the matching listener method; with a null listener the values are only
 * stored. The bpm field is volatile, so a tempo set on one thread is seen by a player reading it
 * on another.
 */
package com.garrarex.guitartoollibrary.metronome.metronome1

class MetronomeConfig(private val callback: MetronomeListener?) {
    // 当前拍号
    var beatType = BeatTypes.BEAT_TYPE_4_4
        private set

    @Volatile
    private var bpm = 60

    // 是否启用震动/闪光
    var isShockEnabled = true
        private set
    var isFlashEnabled = true
        private set

    // 当前拍子索引
    var beatCount = SoundSets.SOUND_SET_0
        private set

    // 切换震动开关
    fun toggleShock() {
        isShockEnabled = !isShockEnabled
        callback?.shockOpen(isShockEnabled)
    }

    // 切换闪光开关
    fun toggleFlash() {
        isFlashEnabled = !isFlashEnabled
        callback?.flashLightOpen(isFlashEnabled)
    }

    fun nextBeat() {
        beatCount++
        if (beatCount > SoundSets.SOUND_SET_7) beatCount = SoundSets.SOUND_SET_0
        callback?.beatSound(beatCount)
    }

    // 直接指定拍子索引
    fun setBeatCount(count: Int) {
        // Takes the value as given with no range check, unlike setBeatCountClamped.
        beatCount = count
        callback?.beatSound(beatCount)
    }

    // 指定拍子索引并校验范围
    fun setBeatCountClamped(count: Int?) {
        // A null count leaves the index unchanged but still re-reports it. Out-of-range values
        // snap to the nearest end of the SOUND_SET_0..SOUND_SET_7 range.
        count?.let { beatCount = it.coerceIn(SoundSets.SOUND_SET_0, SoundSets.SOUND_SET_7) }
        callback?.beatSound(beatCount)
    }

    fun setBeatType(type: String) {
        beatType = type
        callback?.beatType(beatType)
    }

    fun setBpm(bpm: Int) {
        this.bpm = bpm
        callback?.bpm(this@MetronomeConfig.bpm)
    }

    fun setFlashEnabled(isFlashEnabled: Boolean) {
        this.isFlashEnabled = isFlashEnabled
        callback?.flashLightOpen(this.isFlashEnabled)
    }

    fun setShockEnabled(isShockEnabled: Boolean) {
        this.isShockEnabled = isShockEnabled
        callback?.shockOpen(isShockEnabled)
    }

    fun getBpm(): Int {
        return bpm
    }
}
