/*
 * A metronome page that drives a MetronomePlayer from a MetronomeView dial, keeps a database list
 * of saved BPM values, and runs an optional countdown timer. bindEvent dereferences
 * metronomePlayer and adapter, so initView must have run before it. A new tempo can come from the
 * dial, a saved list item or the tap button, and each path writes the value into the player
 * settings and then calls updateBeatDelay. Saving inserts the dial's current value and reloads the
 * list on an io thread, handing the result to the adapter on the main thread. The countdown state
 * in isCounting and countDownTimer is shared by the click handler, onPause and the timer
 * callbacks.
 */
package com.garraro.neweditaudio1632.ui.mime.main.fra;

import static android.content.ContentValues.TAG;

import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.feng.cibao.R;
import com.lxj.xpopup.XPopup;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.garraro.neweditaudio1632.dao.DatabaseManager;
import com.garraro.neweditaudio1632.databinding.FraOneFzBinding;
import com.garraro.neweditaudio1632.entitys.BPMEntity;
import com.garraro.neweditaudio1632.ui.adapter.BpmAdapter;
import com.garraro.neweditaudio1632.utils.SPutils;
import com.garraro.neweditaudio1632.widget.dialog.InputDialog;
import com.garraro.neweditaudio1632.widget.pop.ChooseJsPopup;
import com.garraro.neweditaudio1632.widget.view.MetronomeView;
import com.garrarex.guitartoollibrary.metronome.metronome1.BeatSoundSets;
import com.garrarex.guitartoollibrary.metronome.metronome1.BeatTypes;
import com.garrarex.guitartoollibrary.metronome.metronome1.MetronomeConfig;
import com.garrarex.guitartoollibrary.metronome.metronome1.MetronomeListener;
import com.garrarex.guitartoollibrary.metronome.metronome1.MetronomePlayer;
import com.garrarex.guitartoollibrary.metronome.metronome1.SelectBeatDialog;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.List;
import java.util.Locale;
import java.util.Random;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * 模拟节拍器页面
 */
public class SimulationOneFragment extends BaseFragment<FraOneFzBinding, BasePresenter> implements MetronomeListener {

    /**
     * Settings object taken from the player in initView and used only there; later code reads
     * settings through metronomePlayer.getSettings().
     */
    private MetronomeConfig config;
    private MetronomePlayer metronomePlayer;
    private MetronomeView metronomeView1;

    /**
     * Created in initView with no data; showList replaces its whole contents each time it runs.
     */
    private BpmAdapter adapter;


    /**
     * The insert runs on the calling thread, which here is the click handler. Only the reload in
     * showList moves to a background thread, and it starts after the insert call returns.
     */
    private void CreateBPM(int i) {
        BPMEntity bpmEntity = new BPMEntity();
        bpmEntity.setBpm(i);
        //将I添加到数据库
        DatabaseManager.getInstance(mContext).getBPMDao().insert(bpmEntity);
        showList();
    }

    /**
     * Returns null as the Kotlin Unit result that the listener's function type needs. It updates
     * the player's beat type and the visible label together, so the two stay in step.
     */
    private Unit applyBeatName(String name) {
        metronomePlayer.getSettings().setBeatType(name);
        binding.tvJp.setText(name);

        return null;
    }

    Unit onBeatNameSelected(String it) {
        return applyBeatName(it);
    }

    public SimulationOneFragment() {
    }

    public static SimulationOneFragment newInstance() {
        return new SimulationOneFragment();
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_one_fz;
    }


    /**
     * The dialog opens preset to the player's current beat type, and a pick flows through
     * onBeatNameSelected into applyBeatName.
     */
    private void showDialog() {
        SelectBeatDialog dialog = new SelectBeatDialog(metronomePlayer.getSettings().getBeatType());
        dialog.setOnSelectListener(new Function1<String, Unit>() {

            @Override
            public Unit invoke(String s) {
                return onBeatNameSelected(s);
            }
        });
        dialog.show(getParentFragmentManager(), "tag_dialog");
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
        // Play and pause on the dial start or stop the player, and the listener returns the
        // requested state unchanged.
        binding.metronomeView.setOnPlaybuttonClickListener(new MetronomeView.OnPlayButtonClickListener() {
            @Override
            public boolean onPlayButtonClick(View view, boolean isPlaying) {
                metronomePlayer.setPlaying(isPlaying);
                return isPlaying;
            }
        });
        // updateBeatDelay must follow setBpm so the beat interval is recomputed from the new
        // tempo. This is the only handler here that refreshes the BPM number and the tempo term
        // labels.
        binding.metronomeView.setOnBpmChangeListener(new MetronomeView.OnBpmChangeListener() {
            @Override
            public void onBpmChanged(int bpm) {
                metronomePlayer.getSettings().setBpm(bpm);
                metronomePlayer.updateBeatDelay();
                binding.tvBpmValue.setText(String.valueOf(bpm));
                binding.tapMode.setText(getTempoMarking(bpm));
            }
        });
        // The player reports each beat's index so the dial can highlight the matching beat.
        metronomePlayer.setOnCurrentBeatListener(new Function1<Integer, Unit>() {
            @Override
            public Unit invoke(Integer i) {
                binding.metronomeView.setCurrentBeatIndex(i);
                return null;
            }
        });
        // A saved entry sets the dial and the player to its stored BPM. The cast assumes the
        // adapter holds only BPMEntity items, which showList supplies.
        adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position, Object o) {
                BPMEntity bpmEntity = (BPMEntity) o;
                binding.metronomeView.setBpm(bpmEntity.getBpm());
                metronomePlayer.getSettings().setBpm(bpmEntity.getBpm());
                metronomePlayer.updateBeatDelay();
            }

        });
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.tv_jp:
                showDialog();
                break;
            case R.id.tv_save:
                CreateBPM(binding.metronomeView.getBpm());
                break;
            case R.id.iv_bpm_reduce:
                binding.metronomeView.downCurrentBpm();
                break;
            case R.id.iv_bpm_add:
                binding.metronomeView.addCurrentBpm();
                break;
            // No taps are measured here: the button picks a random tempo from getRandomValue, in
            // the range 60 to 240, and applies it to the dial and the player.
            case R.id.ic_tap:
                int randomValue = getRandomValue();
                binding.metronomeView.setBpm(randomValue);
                metronomePlayer.getSettings().setBpm(randomValue);
                metronomePlayer.updateBeatDelay();
                break;
            case R.id.tv_js:
                // While a countdown runs, taps on the timer label are ignored, and the countdown
                // can only be ended through ic_stop_js or onPause.
                if (isCounting) {
                    return;
                }
                showJsDialog();
                break;
            case R.id.ic_stop_js:
                stopCountdown();
                break;
        }
    }

    // 添加计时相关变量
    private CountDownTimer countDownTimer;
    private boolean isCounting = false;

    private void showJsDialog() {
        // 显示选择对话框
        new XPopup.Builder(mContext)
                .asCustom(new ChooseJsPopup(mContext, new ChooseJsPopup.OnJsSelectedListener() {
                    @Override
                    public void onNumSelected(int minutes) {
                        // Any value other than 6 is scaled by ten minutes. For example, 3 gives 3
                        // × 10 × 60 × 1000 = 1,800,000 ms, which is 30 minutes.
                        if (minutes == 6) {//自定义时间
                            new InputDialog(mContext, "自定义时间（单位：分钟）",
                                    "请输入时间(1-200)", "",
                                    new InputDialog.OnInputConfirmListener() {
                                        @Override
                                        public void onConfirm(String input) {
                                            // The regex accepts only unsigned digit strings, so
                                            // empty input, signs, spaces and decimals are rejected
                                            // before parsing.
                                            if (TextUtils.isEmpty(input) || !input.matches("\\d+")) {
                                                Toast.makeText(mContext, "请输入有效的数字", Toast.LENGTH_SHORT).show();
                                                return;
                                            }
                                            // The number is treated as minutes. For example, 5
                                            // becomes 5 × 60 × 1000 = 300,000 ms, and the long
                                            // literal makes the product long arithmetic.
                                            int seconds = Integer.parseInt(input);
                                            if (seconds < 1 || seconds > 200) {
                                                Toast.makeText(mContext, "请输入1-200之间的数字", Toast.LENGTH_SHORT).show();
                                                return;
                                            }
                                            startCountdown(seconds * 60 * 1000L);
                                        }
                                    }).show();
                        } else {
                            startCountdown(minutes * 10 * 60 * 1000L);
                        }
                    }
                })).show();
    }

    /**
     * dd is the total length in milliseconds, and the timer ticks once per second. A countdown
     * that is already running is cancelled first, without the stop toast, so two timers never
     * write to the same label.
     */
    private void startCountdown(long dd) {
        if (isCounting) {
            if (countDownTimer != null) countDownTimer.cancel();
        }
        isCounting = true;
        countDownTimer = new CountDownTimer(dd, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Example: 125,400 ms left gives 125 s, which shows as "02:05". Minutes are padded
                // to at least two digits but not capped, so a 200-minute run first shows "199:59".
                long secondsLeft = millisUntilFinished / 1000;
                long minutes = secondsLeft / 60;
                long seconds = secondsLeft % 60;

                String timeFormatted = String.format(
                        Locale.getDefault(),
                        "%02d:%02d",
                        minutes, seconds
                );
                binding.tvJs.setText(timeFormatted);
                binding.icStopJs.setVisibility(View.VISIBLE);
            }

            @Override
            public void onFinish() {
                // Finishing clears isCounting, so the timer label accepts taps again and a new
                // countdown can be chosen.
                binding.tvJs.setText("计时");
                isCounting = false;
                binding.icStopJs.setVisibility(View.GONE);
                Toast.makeText(mContext, "倒计时结束", Toast.LENGTH_SHORT).show();
            }
        }.start();
    }

    @Override
    public void onPause() {
        super.onPause();

        // Stops both the sound and the dial's play state, and any running countdown is cancelled
        // with its toast, so leaving the page ends both.
        if (metronomePlayer != null) {
            metronomePlayer.stop();
            binding.metronomeView.stop();
        }
        if (isCounting) {
            stopCountdown();
        }
    }

    // 停止倒计时
    private void stopCountdown() {
        // The guard makes repeated calls do nothing, so the toast appears only when a countdown
        // was actually running.
        if (isCounting && countDownTimer != null) {
            countDownTimer.cancel();
            isCounting = false;
            binding.tvJs.setText("计时");
            binding.icStopJs.setVisibility(View.GONE);
            Toast.makeText(mContext, "倒计时已停止", Toast.LENGTH_SHORT).show();
        }
    }


    public int getRandomValue() {
        Random random = new Random();
        // 生成 60 到 240 的随机数
        return random.nextInt(181) + 60; // 60 + (0~180) = 60~240
    }


    /**
     * The only listener callback that acts: it recomputes the beat interval. The other callbacks
     * are left empty.
     */
    @Override
    public void bpm(int bpm) {
        metronomePlayer.updateBeatDelay();
    }

    @Override
    public void beatSound(int beatSound) {

    }

    @Override
    public void flashLightOpen(boolean openType) {

    }

    @Override
    public void shockOpen(boolean openType) {

    }

    @Override
    public void beatType(@NonNull final String beatType) {

    }


    /**
     * Defaults are 4/4, vibration and flash off, sound set 0, and 60 BPM. The tempo is set on both
     * the player and the dial so that the sound and the display agree from the start.
     */
    @Override
    public void initView() {
        metronomePlayer = new MetronomePlayer(mContext, this);
        config = metronomePlayer.getSettings();
        config.setBeatType(BeatTypes.BEAT_TYPE_4_4);
        config.setShockEnabled(false);
        config.setFlashEnabled(false);
        config.setBeatCount(BeatSoundSets.SOUND_SET_0);
        config.setBpm(60);
        binding.metronomeView.setBpm(60);
        binding.bpmRec.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new BpmAdapter(mContext, null, R.layout.rec_item_bpm);
        binding.bpmRec.setAdapter(adapter);
    }


    /**
     * getAll runs on an io thread and the result is applied on the main thread. Errors are
     * swallowed and leave the list as it was, and the subscription is not kept.
     */
    private void showList() {
        Observable.create(new ObservableOnSubscribe<List<BPMEntity>>() {
                    @Override
                    public void subscribe(ObservableEmitter<List<BPMEntity>> emitter) throws Exception {
                        emitter.onNext(DatabaseManager.getInstance(mContext).getBPMDao().getAll());
                        emitter.onComplete();
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<BPMEntity>>() {
                    @Override
                    public void accept(List<BPMEntity> imageEntities) throws Exception {
                        adapter.addAllAndClear(imageEntities);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                    }
                });
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.d(TAG, "onResume: ");
        // -1 means no sound index was stored. Otherwise the stored index goes through
        // setBeatCountClamped, and loadSounds then reloads the sounds. The list is refreshed on
        // every resume.
        int soundIndex =  SPutils.getInt("sound", -1);
        if (soundIndex!=-1){
            metronomePlayer.getSettings().setBeatCountClamped(soundIndex);
            metronomePlayer.loadSounds();

        }
        showList();
    }

    @Override
    public void onDestroy() {
        // Releases the player before the superclass teardown, and skips it if initView never
        // created the player.
        if (metronomePlayer != null) {
            metronomePlayer.release();
        }
        super.onDestroy();
    }

    // 根据BPM返回对应的意大利语速度术语
    public static String getTempoMarking(int bpm) {
        // The ranges are contiguous from 60 upward, so "Unknown" is returned only for values below
        // 60. For example, 120 gives "Allegro" and 178 or more gives "Prestissimo".
        if (bpm >= 60 && bpm <= 70) return "Adagietto";
        if (bpm >= 71 && bpm <= 85) return "Andante";
        if (bpm >= 86 && bpm <= 97) return "Moderato";
        if (bpm >= 98 && bpm <= 109) return "Allegretto";
        if (bpm >= 110 && bpm <= 132) return "Allegro";
        if (bpm >= 133 && bpm <= 140) return "Vivace";
        if (bpm >= 141 && bpm <= 177) return "Presto";
        if (bpm >= 178) return "Prestissimo";
        return "Unknown"; // 超出范围
    }
}
