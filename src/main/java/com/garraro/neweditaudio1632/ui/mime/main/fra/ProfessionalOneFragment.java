/*
 * Runs a metronome screen where the dial, the plus and minus buttons, a typed entry, a random pick
 * and a list of saved tempos all set one BPM. Each path writes that BPM to the label, the dial,
 * the tempo-marking text and the MetronomePresenter. A beat listener passes each beat to
 * NoteRowBuilder for highlighting, and the time-signature wheel changes both the note row and the
 * beats per bar. Saved tempos are written to the database and reloaded off the main thread into
 * BpmAdapter. A CountDownTimer, guarded by isCounting, shows the remaining time and is stopped in
 * onPause along with playback.
 */
package com.garraro.neweditaudio1632.ui.mime.main.fra;

import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.feng.cibao.R;
import com.lxj.xpopup.XPopup;
import com.viterbi.basecore.ActivityCollector;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.garraro.neweditaudio1632.dao.DatabaseManager;
import com.garraro.neweditaudio1632.databinding.FraOneZyBinding;
import com.garraro.neweditaudio1632.entitys.BPMEntity;
import com.garraro.neweditaudio1632.ui.adapter.BpmAdapter;
import com.garraro.neweditaudio1632.ui.mime.jiepai.noteblock.MetronomePresenter;
import com.garraro.neweditaudio1632.ui.mime.jiepai.noteblock.NoteRowBuilder;
import com.garraro.neweditaudio1632.widget.dialog.BpmInputDialog;
import com.garraro.neweditaudio1632.widget.dialog.InputDialog;
import com.garraro.neweditaudio1632.widget.dialog.WheelChooseDialog;
import com.garraro.neweditaudio1632.widget.pop.ChooseJsPopup;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.List;
import java.util.Locale;
import java.util.Random;

public class ProfessionalOneFragment extends BaseFragment<FraOneZyBinding, BasePresenter> {
    /**
     * Time signature as "top/bottom", built by showMoreDialog; it stays empty until the wheel is
     * used, and only changeBeat reads it.
     */
    private String jp = "";
    private MetronomePresenter metronomePresenter;

    private NoteRowBuilder viewPresenter;

    private BpmAdapter adapter;


    private CountDownTimer countDownTimer;
    /**
     * True from startCountdown until onFinish or stopCountdown; while true, taps on the timer
     * label are ignored.
     */
    private boolean isCounting = false;
    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
        // The label is updated for every change, but the presenter and tempo marking change only
        // when fromUser is true; the other paths set those themselves after calling setValue.
        binding.rotateView.setOnTempChangeListener((bpm, fromUser) -> {
            binding.tvBpmValue.setText(String.valueOf(bpm));
            if (fromUser) {
                String tempoMarking = getTempoMarking(bpm);
                metronomePresenter.setBpm(bpm); // 只在用户手动调速后才切换节拍器
                binding.tapMode.setText(tempoMarking);
            }
        });

        // Relies on adapter already existing, since initView is what creates it.
        adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position, Object o) {
                BPMEntity entity = (BPMEntity) o;
                binding.tvBpmValue.setText(String.valueOf(entity.getBpm()));
                binding.rotateView.setValue(entity.getBpm());
                metronomePresenter.setBpm(entity.getBpm());
                String tempoMarking = getTempoMarking(entity.getBpm());
                binding.tapMode.setText(tempoMarking);
                // Picking a saved tempo also toggles playback: it starts if stopped and stops if
                // already running.
                changePlay();
            }
        });
    }

    private void CreateBPM() {
        // The label only ever receives String.valueOf of an int, so it parses back to the shown
        // BPM.
        Integer val = Integer.valueOf(binding.tvBpmValue.getText().toString());
        BPMEntity entity = new BPMEntity();
        entity.setBpm(val);
        //添加数据
        DatabaseManager.getInstance(mContext).getBPMDao().insert(entity);
        // Requery so the new row appears in the list.
        showList();
    }

    public int getRandomValue() {
        Random rand=new Random();
        // nextInt(181) yields 0 to 180, so the result is 60 to 240, inside the dial's 60-400
        // range.
        return rand.nextInt(181) + 60;
    }

    @Override
    public void initView() {
        metronomePresenter = new MetronomePresenter(requireContext());
        // The saved profile is loaded before getBpm and getBeatsPerBar are read below.
        metronomePresenter.loadProfile();
        metronomePresenter.setBeatListener(beat -> {
            viewPresenter.highlightBeat(beat);
        });
        viewPresenter = new NoteRowBuilder(requireContext(), binding);
        viewPresenter.showNoteIcons(metronomePresenter.getBeatsPerBar());
        // Same 60-400 bounds that changeBpm clamps to.
        binding.rotateView.setRangeAndValue(60, 400, metronomePresenter.getBpm());
        binding.tvBpmValue.setText(String.valueOf(metronomePresenter.getBpm()));
        binding.tapMode.setText(getTempoMarking(metronomePresenter.getBpm()));
        binding.bpmRec.setLayoutManager(new LinearLayoutManager(mContext));
        // Starts with no data; showList fills it on each onResume.
        adapter = new BpmAdapter(mContext, null, R.layout.rec_item_bpm);
        binding.bpmRec.setAdapter(adapter);
    }

    public static ProfessionalOneFragment newInstance() {

        return new ProfessionalOneFragment();
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_one_zy;
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.iv_bpm_add:
                changeBpm(true);
                break;
            case R.id.ic_stop_js:
                stopCountdown();
                break;
            case R.id.iv_bpm_reduce:
                changeBpm(false);
                break;
            case R.id.tv_js:
                // A running countdown can only be ended through the stop icon.
                if (isCounting) return;
                showJsDialog();
                break;
            case R.id.v_metronome_play:
                changePlay();
                break;
            case R.id.tv_bpm_value:
                // The dialog callback applies the typed value to the same four places as the other
                // tempo paths.
                BpmInputDialog bpmInputDialog = new BpmInputDialog(requireContext(), input -> {
                    int value = Integer.parseInt(input);
                    binding.tvBpmValue.setText(String.valueOf(value));
                    binding.rotateView.setValue(value);
                    metronomePresenter.setBpm(value);
                    String tempoMarking = getTempoMarking(value);
                    binding.tapMode.setText(tempoMarking);

                });
                bpmInputDialog.show();
                break;
            case R.id.tv_save:
                // CreateBPM runs only if runWithCheck calls onConfirm.
                ActivityCollector.getInstance().runWithCheck(getActivity(), new ActivityCollector.OnConfirmCallback() {
                    @Override
                    public void onConfirm() {
                        CreateBPM();
                    }
                });
                break;
            case R.id.tv_jp:
                showMoreDialog();
                break;
            case R.id.ic_tap:
                // Picks a random tempo rather than measuring taps.
                int randomValue = getRandomValue();
                String tempoMarking = getTempoMarking(randomValue);
                binding.tvBpmValue.setText(String.valueOf(randomValue));
                binding.rotateView.setValue(randomValue);
                metronomePresenter.setBpm(randomValue);
                binding.tapMode.setText(tempoMarking);
                break;
        }
    }

    private void showJsDialog() {
        new XPopup.Builder(mContext)
                .asCustom(new ChooseJsPopup(mContext, new ChooseJsPopup.OnJsSelectedListener() {
                    @Override
                    public void onNumSelected(int num) {
                        // Option 6 asks for a custom number of minutes; every other option maps
                        // straight to a duration.
                        if (num == 6) {  // 自定义时长
                            new InputDialog(mContext,
                                    "自定义时间（单位：分钟）",
                                    "请输入时间(1-200)",
                                    "",
                                    new InputDialog.OnInputConfirmListener() {
                                        @Override
                                        public void onConfirm(String input) {
                                            // The regex admits only plain digits, so empty text,
                                            // signs and decimals are rejected before parsing.
                                            if (TextUtils.isEmpty(input) || !input.matches("\\d+")) {
                                                Toast.makeText(mContext, "请输入有效的数字", Toast.LENGTH_SHORT).show();
                                                return;
                                            }

                                            int minutes = Integer.parseInt(input);
                                            if (minutes < 1 || minutes > 200) {
                                                Toast.makeText(mContext, "请输入1-200之间的数字", Toast.LENGTH_SHORT).show();
                                                return;
                                            }

                                            // For input 15 this gives 15 * 60 = 900, then * 1000L
                                            // = 900000 ms; at most 200 * 60 = 12000 is computed in
                                            // int, so nothing overflows.
                                            long totalMillis = minutes * 60 * 1000L;
                                            startCountdown(totalMillis);
                                        }
                                    }).show();
                        } else {
                            // 其他选项：使用预设值
                            long totalMillis = num * 10 * 60 * 1000L;
                            // Each preset step is ten minutes, so num 3 gives 3 * 10 * 60 * 1000 =
                            // 1800000 ms.
                            startCountdown(totalMillis);
                        }
                    }}))
                .show();
    }


    private void showList() {
        //查询数据
        Observable.create(new ObservableOnSubscribe<List<BPMEntity>>() {
                    @Override
                    public void subscribe(ObservableEmitter<List<BPMEntity>> observableEmitter) throws Exception {
                        // queryAll runs on the io scheduler, and the result is delivered to the
                        // adapter on the main thread.
                        observableEmitter.onNext(DatabaseManager.getInstance(mContext).getBPMDao().queryAll());
                        observableEmitter.onComplete();
                    }
                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<BPMEntity>>() {
                    @Override
                    public void accept(List<BPMEntity> bags) throws Exception {
                        // Hands the whole queried list to the adapter; an error reaches the empty
                        // handler below, so the list is left as it was.
                        adapter.addAllAndClear(bags);
                    }
                }, e -> {
                });
    }

    private void showMoreDialog() {
        WheelChooseDialog wheelChooseDialog = new WheelChooseDialog(mContext);
        wheelChooseDialog.setOnChooseListener((topResult, bottomResult) -> {
            // Choosing 3 and 4 gives "3/4".
            jp = topResult + "/" + bottomResult;
            binding.tvJp.setText(jp);
            changeBeat();
        });
        wheelChooseDialog.show();
    }

    private void changeBeat() {
        // Only the numerator is used, so "3/4" sets three beats per bar and three note icons.
        int perBeat = Integer.parseInt(jp.split("/")[0]);
        viewPresenter.showNoteIcons(perBeat);
        metronomePresenter.setBeatsPerBar(perBeat);
    }

    private void changeBpm(boolean isAdd) {
        // Starts from the presenter's BPM, not the label text.
        int currentBpm = metronomePresenter.getBpm();
        int newBpm = isAdd ? currentBpm + 1 : currentBpm - 1;

        // 限制范围在60-400之间
        newBpm = Math.max(60, Math.min(400, newBpm));

        binding.tvBpmValue.setText(String.valueOf(newBpm));
        binding.rotateView.setValue(newBpm);
        binding.tapMode.setText(getTempoMarking(newBpm));
                metronomePresenter.setBpm(newBpm);
    }

    private void changePlay() {
        // Reads the presenter's running field to decide whether to stop or start.
        if (metronomePresenter.running) {
            stopMetronome();
        } else {
            startMetronome();
        }
    }

    private void startMetronome() {
        metronomePresenter.start();
        binding.vMetronomePlay.setImageResource(R.mipmap.aa_jp_ic09);
        // Keeps the screen awake only while playing; stopMetronome clears the flag.
        requireActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    private void stopMetronome() {
        metronomePresenter.pause();
        binding.vMetronomePlay.setImageResource(R.mipmap.aa_jp_ic08);
        requireActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    // 启动倒计时
    private void startCountdown(long totalTimeInMillis) {
        // Cancels the old timer first so that restarting never leaves two timers updating the
        // label.
        if (isCounting) {
            if (countDownTimer != null) {
                countDownTimer.cancel();
            }
        }

        isCounting = true;


        // Ticks every 1000 ms until totalTimeInMillis runs out.
        countDownTimer = new CountDownTimer(totalTimeInMillis, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // 更新计时器显示
                long seconds = millisUntilFinished / 1000;
                long minutes = seconds / 60;
                seconds = seconds % 60;

                String timeFormatted = String.format(Locale.getDefault(),
                        "%02d:%02d", minutes, seconds);
                binding.tvJs.setText(timeFormatted);
                // The stop icon is made visible on each tick, so it shows as soon as the first
                // tick arrives.
                binding.icStopJs.setVisibility(View.VISIBLE);
            }

            @Override
            public void onFinish() {
                // 倒计时结束
                binding.tvJs.setText("计时");
                // Cleared here so the timer label accepts taps again.
                isCounting = false;
                binding.icStopJs.setVisibility(View.GONE);
                Toast.makeText(mContext, "倒计时结束", Toast.LENGTH_SHORT).show();

            }
        };

        countDownTimer.start();
    }

    // 停止倒计时
    private void stopCountdown() {
        // Does nothing and shows no toast when no countdown is running.
        if (isCounting && countDownTimer != null) {
            countDownTimer.cancel();
            isCounting = false;
            binding.tvJs.setText("计时");
            binding.icStopJs.setVisibility(View.GONE);
            Toast.makeText(mContext, "倒计时已停止", Toast.LENGTH_SHORT).show();

        }
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (metronomePresenter != null) {
            // Called only if initView created the presenter.
            metronomePresenter.release(); // 确保在Fragment销毁时释放资源
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        Log.d("ContentValues", "onPause: ");
        // The BPM is saved before playback is stopped, and leaving the screen ends both the
        // countdown, with its toast, and the sound.
        metronomePresenter.saveBpm(); // 在Fragment暂停时保存状态
        if (isCounting) {
            stopCountdown(); // 停止倒计时
        }

        if (metronomePresenter.running) {
            stopMetronome(); // 停止节拍器播放
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.d("ContentValues", "onResume: ");
        if (metronomePresenter != null) {
            // Audio is reloaded on every resume, pairing with the stop in onPause.
            metronomePresenter.reloadAudio(); // 在Fragment恢复时重新加载音效
        }
        // Refreshes the saved list each time the screen becomes visible.
        showList();


    }

    /**
     * The bands are contiguous from 60 upward with no top limit, so 120 gives Allegro, anything
     * from 178 to the dial's 400 gives Prestissimo, and only values below 60 give Unknown.
     */
    public static String getTempoMarking(int bpm) {
        if (bpm >= 60 && bpm <= 70) {
            return "Adagietto";
        } else if (bpm >= 71 && bpm <= 85) {
            return "Andante";
        } else if (bpm >= 86 && bpm <= 97) {
            return "Moderato";
        } else if (bpm >= 98 && bpm <= 109) {
            return "Allegretto";
        } else if (bpm >= 110 && bpm <= 132) {
            return "Allegro";
        } else if (bpm >= 133 && bpm <= 140) {
            return "Vivace";
        } else if (bpm >= 141 && bpm <= 177) {
            return "Presto";
        } else if (bpm >= 178) {
            return "Prestissimo";
        } else {
            return "Unknown";
        }
    }

}
