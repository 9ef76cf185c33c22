/*
 * Runs a metronome loop on a background HandlerThread. start and stop only post messages, so every
 * state change happens on that thread. A PLAYING message plays a sound, advances the beat counter
 * and re-posts itself after beatDelayMs, which forms the tick loop. STOP cancels the pending tick
 * and queues IDLE, which resets the counter and reports 0 to the listener. The first beat of each
 * measure uses the accent sound and, if enabled in settings, a vibration and a 100 ms torch pulse.
 * Playback volume follows the music stream volume, read at construction and again in
 * refreshVolume.
 */
package com.garrarex.guitartoollibrary.metronome.metronome1

import android.annotation.TargetApi
import android.content.Context
import android.hardware.Camera
import android.hardware.camera2.CameraManager
import android.media.AudioAttributes
import android.media.AudioManager
import android.media.SoundPool
import android.os.Build
import android.os.Handler
import android.os.HandlerThread
import android.os.Message
import android.os.VibrationEffect
import android.os.Vibrator
import android.util.Log

import androidx.core.content.ContextCompat

import com.garrarex.guitartoollibrary.metronome.metronome2.PlayerMessages

class MetronomePlayer(private val context: Context, callBack: MetronomeListener) {

    val settings: MetronomeConfig = MetronomeConfig(callBack)
    /**
     * The non-null assertion makes construction throw if the system service is unavailable.
     */
    private val vibrator: Vibrator = ContextCompat.getSystemService(context, Vibrator::class.java)!!
    private val audioManager: AudioManager = ContextCompat.getSystemService(context, AudioManager::class.java)!!
    /**
     * No more than two sounds can play at once on the music stream.
     */
    private val soundPool: SoundPool = SoundPool.Builder()
        .setMaxStreams(2)
        .setAudioAttributes(
            AudioAttributes.Builder()
                .setLegacyStreamType(AudioManager.STREAM_MUSIC)
                .build()
        )
        .build()
    /**
     * Key 0 holds the accent sound and key 1 the regular beat sound; the values are SoundPool
     * sample ids.
     */
    private val soundIds = mutableMapOf<Int, Int>()
    private var cameraManager: CameraManager? = null
    private val handlerThread = HandlerThread("metronome_thread")
    private lateinit var handler: Handler

    /**
     * Written by updateBeatDelay on the caller's thread and read on the handler thread for each
     * tick.
     */
    @Volatile
    private var beatDelayMs: Long = 0
    /**
     * Position within the current measure: 0 means no beat has played yet, 1 is the accented first
     * beat.
     */
    private var beatCount: Int = 0

    // 当前节拍监听器
    private var beatListener: ((Int) -> Unit)? = null
    private var maxVolume = 100f

    // 当前状态
    @PlayerMessages
    private var state = PlayerMessages.IDLE

    // 音量变化接收器
    private val volumeReceiver = VolumChangeReciever(this)

    @Volatile
    private var currentVolume = 0f
    /**
     * currentVolume / maxVolume, used for both channels; for example, stream volume 6 of a maximum
     * of 15 gives 0.4.
     */
    @Volatile
    private var volumeRatio = 0f

    private fun turnOnTorch() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            turnOnTorchCamera2()
        } else {
            turnOnTorchLegacy()
        }
    }

    @TargetApi(Build.VERSION_CODES.M)
    private fun turnOnTorchCamera2() {
        cameraManager?.let {
            // Only the first camera id reported by the system is switched.
            val id = it.cameraIdList[0]
            it.setTorchMode(id, true)
        }
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private fun turnOnTorchLegacy() {
        // camera is only set on pre-M devices, where init opens it.
        val parameters = camera?.parameters
        parameters?.flashMode = "torch"
        camera?.parameters = parameters
    }

    private fun turnOffTorch() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            turnOffTorchCamera2()
        } else {
            turnOffTorchLegacy()
        }
    }

    @TargetApi(Build.VERSION_CODES.M)
    private fun turnOffTorchCamera2() {
        cameraManager?.let {
            val id = it.cameraIdList[0]
            it.setTorchMode(id, false)
        }
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private fun turnOffTorchLegacy() {
        camera?.let {
            val parameters = it.parameters
            parameters?.flashMode = "off"
            it.parameters = parameters
        }
    }

    private var camera: Camera? = null

    init {
            // From API 23 the torch is switched through CameraManager. Below that, a Camera is
            // opened and kept, and cameraManager stays null.
            cameraManager = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                Log.d(TAG, "cameraManager")
                ContextCompat.getSystemService(context, CameraManager::class.java)!!
            } else {
                Log.d(TAG, "camera")
                camera = Camera.open()
                null
            }
        currentVolume =
            audioManager.getStreamVolume(AudioManager.STREAM_MUSIC).toFloat()
        maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC).toFloat()
        volumeRatio = currentVolume / maxVolume
        // Reads the bpm from settings; the default of 60 gives a 1000 ms interval.
        updateBeatDelay()
        loadSounds()
        // handler is lateinit, so this must run before any start, stop or flash pulse posts to it.
        setupHandler()
        volumeReceiver.registerVolumeReceiver(context)
    }

    private fun flashPulse() {
        if (settings.isFlashEnabled) {
            turnOnTorch()
            // The torch-off step runs on the handler thread 100 ms later, between ticks.
            handler.postDelayed({
                turnOffTorch()
            }, 100)
        }
    }

    private fun vibrate() {
        if (settings.isShockEnabled) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                vibrator.vibrate(VibrationEffect.createOneShot(100, VibrationEffect.DEFAULT_AMPLITUDE))
            } else {
                // Waits 10 ms, then vibrates for 100 ms; -1 means the pattern does not repeat.
                vibrator.vibrate(longArrayOf(10, 100), -1)
            }
        }
    }

    private fun playBeatSound() {
        // Beat 1 picks the accent sound (key 0); every other beat picks key 1.
        val soundId = soundIds[if (beatCount == 1) 0 else 1]
        Log.i("TAG------------", "soundID: $soundId")
        soundPool.play(soundId ?: 0, volumeRatio, volumeRatio, 1, 0, 1f)
    }

    private fun setupHandler() {
        handlerThread.start()
        handler = object : Handler(handlerThread.looper) {
            override fun handleMessage(msg: Message) {
                super.handleMessage(msg)
                when (msg.what) {
                    PlayerMessages.PLAYING -> {
                        Log.d(TAG, "handleMessage —> PLAYING")
                        state = PlayerMessages.PLAYING
                        // The counter only advances inside this block, so it only moves while a
                        // beat listener is set.
                        beatListener?.let {
                            beatCount++
                            it(beatCount)
                        }
                        playBeatSound()

                        if (beatCount == 1) {
                            // for first beat play vibrate and short flash pulse
                            vibrate()
                            flashPulse()
                        }
                        // With a count of 3, ticks run 1, 2, 3, then the counter resets to 0, so
                        // the next tick is accented beat 1 again.
                        if (beatCount >= BeatTypes.countBeats(settings.beatType)) {
                            beatCount = 0
                        }
                        // beatDelayMs is read again on every tick, so a tempo change applied
                        // through updateBeatDelay takes effect from the next beat.
                        handler.sendEmptyMessageDelayed(PlayerMessages.PLAYING, beatDelayMs)
                    }
                    PlayerMessages.STOP -> {
                        Log.d(TAG, "handleMessage —> STOP")
                        state = PlayerMessages.STOP
                        // Dropping the queued tick ends the loop; IDLE is queued afterwards, so
                        // its reset runs after this message.
                        handler.removeMessages(PlayerMessages.PLAYING)
                        handler.sendEmptyMessage(PlayerMessages.IDLE)
                    }
                    PlayerMessages.IDLE -> {
                        Log.d(TAG, "handleMessage —> IDLE")
                        state = PlayerMessages.IDLE
                        beatCount = 0
                        beatListener?.invoke(beatCount)
                    }
                }
            }
        }
    }

    /**
     * 加载音效。
     */
    fun loadSounds() {
        // Frees the previously loaded samples before loading the new pair, so the pool holds only
        // the current set.
        val sounds = SoundSets.getSoundSet(settings.beatCount)
        soundIds.values.forEach { soundPool.unload(it) }
        soundIds[0] = soundPool.load(context, sounds[0], 1)
        soundIds[1] = soundPool.load(context, sounds[1], 1)
    }

    /**
     * 设置节拍回调。
     */
    fun setOnCurrentBeatListener(onCurrentBeatListener: (Int) -> Unit) {
        beatListener = onCurrentBeatListener
    }

    /**
     * 停止并释放资源。
     */
    fun release() {
        try {
            // Pending ticks and torch-off callbacks are cleared before the thread quits and the
            // pool is released.
            handler.removeCallbacksAndMessages(null)
            handlerThread.quit()
            soundPool.release()
            vibrator.cancel()
            turnOffTorch()
            soundIds.clear()
        } catch (e: Exception) {
            Log.e(TAG, "release failed", e)
        } finally {
            try {
                // Placed in finally, so the receiver is unregistered and the camera released even
                // if an earlier cleanup step throws.
                volumeReceiver.unregisterVolumeReceiver(context)
            } catch (e: Exception) {
                Log.e(TAG, "volume receiver unregister failed", e)
            }
            camera?.release()
        }
    }

    /**
     * 根据 BPM 更新播放间隔。
     */
    fun updateBeatDelay() {
        // 60000 ms divided by bpm and truncated: 120 bpm gives 500 ms, and 90 bpm gives 666 ms.
        beatDelayMs = (60_000.0 / settings.getBpm()).toLong()
    }

    // 设置播放
    /**
     * 开始或停止播放。
     */
    fun setPlaying(play: Boolean) {
        if (play) {
            start()
        } else {
            stop()
        }
        Log.d(TAG, "play:$play   ${settings.beatType}")
    }

    /**
     * 刷新当前音量状态。
     */
    fun refreshVolume() {
        currentVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC).toFloat()
        volumeRatio = currentVolume / maxVolume
    }

    fun stop() {
        handler.sendEmptyMessage(PlayerMessages.STOP)
    }

    fun start() {
        handler.sendEmptyMessage(PlayerMessages.PLAYING)
    }
    companion object {
        private val TAG = MetronomePlayer::class.java.simpleName
    }
}
