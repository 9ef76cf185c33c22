/*
 * Runs the metronome screen. It builds a MetronomePlayer with itself as context and
 * MetronomeListener, applies default settings, and wires each button to a change on the player's
 * settings. The listener callbacks refresh labels and icons and ask the player to reload sounds or
 * recompute its beat delay. The player's current-beat listener moves the highlight on
 * MetronomeView, and the player is released when the activity is destroyed.
 */
package com.garrarex.guitartoollibrary.metronome.metronome1

import android.Manifest
import android.os.Build
import android.os.Bundle
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import com.permissionx.guolindev.PermissionX
import com.garrarex.guitartoollibrary.R
import com.garrarex.guitartoollibrary.StatusBarHelper
import com.garraro.neweditaudio1632.widget.view.MetronomeView

//节拍器

class MetronomeActivity : AppCompatActivity(), MetronomeListener {

    /**
     * It is first touched in initView, which runs after setContentView.
     */
    private val metronomePlayer: MetronomePlayer by lazy { MetronomePlayer(this, this) }

    /**
     * Must run after setContentView because it looks up metronomeView. It sets 4/4, shock on,
     * flash off, SOUND_SET_0 through setBeatCount and 60 bpm, then copies the bpm from settings
     * into the view.
     */
    private fun initView() {
        metronomePlayer.settings.apply {
            setBeatType(BeatTypes.BEAT_TYPE_4_4)
            setShockEnabled(true)
            setFlashEnabled(false)
            setBeatCount(BeatSoundSets.SOUND_SET_0)
            setBpm(60)
        }
        findViewById<MetronomeView>(R.id.metronomeView).setBpm(metronomePlayer.settings.getBpm())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_metronome)

        StatusBarHelper.resetStatusBarStyle(this)
        StatusBarHelper.setStatusBarColor2(this, 0, 0)

        findViewById<FrameLayout>(R.id.toolbar_back).setOnClickListener {
            finish()
        }
        initView()

        //节拍选取值
        findViewById<TextView>(R.id.btn_jiepai_yinfu).setOnClickListener {
            // The dialog gets the current type so that row starts highlighted. A pick only changes
            // settings; the button label is updated later in beatType.
            SelectBeatDialog(metronomePlayer.settings.beatType).apply {
                setOnSelectListener {
                    metronomePlayer.settings.setBeatType(it)
                }
            }.show(supportFragmentManager, SelectBeatDialog.TAG_DIALOG)
        }

        //节拍器震动开关
        findViewById<ImageView>(R.id.btn_shock).setOnClickListener {
            metronomePlayer.settings.toggleShock()
        }

        //节拍器闪光灯开关
        findViewById<ImageView>(R.id.btn_flash_light).setOnClickListener {
            // Below API 23 the camera permission is asked for, and the flash toggles only once it
            // is granted; from API 23 on it toggles at once.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                requestPermission()
            } else {
                metronomePlayer.settings.toggleFlash()
            }
        }

        findViewById<ConstraintLayout>(R.id.btn_music).setOnClickListener {
            metronomePlayer.settings.nextBeat()
        }

        findViewById<MetronomeView>(R.id.metronomeView).apply {
            // The player follows the state the button requests, and that same state is handed back
            // to the view.
            setOnPlaybuttonClickListener { _, startState ->
                metronomePlayer.setPlaying(startState)
                return@setOnPlaybuttonClickListener startState
            }
            setOnBpmChangeListener { bpm ->
                metronomePlayer.settings.setBpm(bpm)
            }
        }

        // Each beat index the player reports is highlighted on the view.
        metronomePlayer.setOnCurrentBeatListener { index ->
            findViewById<MetronomeView>(R.id.metronomeView).setCurrentBeatIndex(index)
        }
    }

    /**
     * Asks for CAMERA through PermissionX, showing a reason dialog first and a go-to-settings
     * dialog when the permission is denied for good. The flash toggles only if every requested
     * permission is granted; a denial leaves it as it was.
     */
    private fun requestPermission() {
        PermissionX.init(this)
            .permissions(Manifest.permission.CAMERA)
            .explainReasonBeforeRequest()
            .onExplainRequestReason { scope, deniedList ->
                scope.showRequestReasonDialog(
                    deniedList,
                    getString(R.string.need_flash_light),
                    getString(R.string.ok),
                    getString(R.string.cancel)
                )
            }
            .onForwardToSettings { scope, deniedList ->
                scope.showForwardToSettingsDialog(
                    deniedList,
                    getString(R.string.open_setting),
                    getString(R.string.go_setting),
                    getString(R.string.cancel)
                )
            }
            .request { allGranted, grantedList, deniedList ->
                if (allGranted) {
                    metronomePlayer.settings.toggleFlash()
                }
            }
    }

    /**
     * Shows the new sound number and reloads the player's sounds so later beats use the new set.
     */
    override fun beatSound(beatSound: Int) {
        findViewById<TextView>(R.id.tv_music_type).text=beatSound.toString()
        metronomePlayer.loadSounds()
    }

    /**
     * The label reads settings.beatType, while the view is given the argument.
     */
    override fun beatType(beatType: String) {
        findViewById<TextView>(R.id.btn_jiepai_yinfu).text=metronomePlayer.settings.beatType
        findViewById<MetronomeView>(R.id.metronomeView).setBeatType(beatType)
    }

    /**
     * Only the delay between beats is recomputed here; nothing on screen changes.
     */
    override fun bpm(bpm: Int) {
        metronomePlayer.updateBeatDelay()
    }

    override fun flashLightOpen(isOpen: Boolean) {
        // The icon follows settings.isFlashEnabled, not isOpen.
        findViewById<ImageView>(R.id.btn_flash_light).setImageResource(if(metronomePlayer.settings.isFlashEnabled) R.drawable.aa_jieozouqi_btn_shangguan_on else R.drawable.aa_jieozouqi_btn_shangguan_off)
    }


    /**
     * The player is released before the activity itself is torn down.
     */
    override fun onDestroy() {
        metronomePlayer.release()
        super.onDestroy()
    }

    override fun shockOpen(isOpen: Boolean) {
        // The icon follows settings.isShockEnabled, not isOpen.
        findViewById<ImageView>(R.id.btn_shock).setImageResource(if(metronomePlayer.settings.isShockEnabled) R.drawable.aa_jieozouqi_btn_zhengdong_on else R.drawable.aa_jieozouqi_btn_zhengdong_off)
    }
}
