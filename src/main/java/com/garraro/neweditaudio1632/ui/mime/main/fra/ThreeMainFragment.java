/*
 * Hosts two metronome pages in a ViewPager2 and records microphone audio. Choosing item 7 in the
 * settings popup asks for the record permission, then startRecording writes to a temporary file
 * while timerRunnable counts seconds every second. The stop icon calls stopRecordingAndSave, which
 * ends the recorder and opens a name dialog; saving moves the file into the public music folder,
 * asks the media scanner to index it and inserts a database row. isRecording is shared by the
 * timer, the start and stop paths and the popup, and stopRecorder also runs when the view is
 * destroyed.
 */
package com.garraro.neweditaudio1632.ui.mime.main.fra;

import android.Manifest;
import android.app.AlertDialog;
import android.graphics.Color;
import android.media.MediaRecorder;
import android.media.MediaScannerConnection;
import android.os.Environment;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.feng.cibao.R;
import com.viterbi.basecore.ActivityCollector;
import com.viterbi.basecore.CoreKeys;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.utils.ToastUtils;
import com.viterbi.common.utils.XXPermissionManager;
import com.garraro.neweditaudio1632.dao.DatabaseManager;
import com.garraro.neweditaudio1632.databinding.FraMain03Binding;
import com.garraro.neweditaudio1632.entitys.AudioEntity;
import com.garraro.neweditaudio1632.ui.adapter.FragmentPagerAdapter;
import com.garraro.neweditaudio1632.ui.mime.jiepai.MetronomeCourseActivity;
import com.garraro.neweditaudio1632.ui.mime.setting.AudioListActivity;
import com.garraro.neweditaudio1632.ui.mime.setting.MetronomeSoundEffectActivity;
import com.garraro.neweditaudio1632.ui.mime.setting.MoreSetPopup;
import com.garraro.neweditaudio1632.utils.VTBStringUtils;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class ThreeMainFragment extends BaseFragment<FraMain03Binding, BasePresenter> {

    //专业节拍器界面
    private ProfessionalOneFragment oneFra;
    //模拟节拍界面
    private SimulationOneFragment twoFra;
    /**
     * Not null only between a successful prepare and start and the next stopRecorder call.
     */
    private MediaRecorder mediaRecorder;
    /**
     * Fixed temporary path in the app's own music folder, reused by every recording until it is
     * renamed.
     */
    private File outputFile;

    // 计时功能
    private Handler handler = new Handler();
    /**
     * Elapsed recording seconds, reset to 0 at each start.
     */
    private int seconds = 0;
    private boolean isRecording = false;
    /**
     * Reschedules itself every second while isRecording is true. stopRecorder clears the flag and
     * removes pending posts, so either step ends the loop. After three ticks the label reads
     * "3s'".
     */
    private Runnable timerRunnable = new Runnable() {
        @Override
        public void run() {
            if (isRecording) {
                seconds++;
                binding.lzTime.setText(seconds + "s'");
                handler.postDelayed(this, 1000);
            }
        }
    };

    public ThreeMainFragment() {
    }

    public static ThreeMainFragment newInstance() {
        return new ThreeMainFragment();
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_03;
    }

    /**
     * List order sets page positions: 0 is the professional page and 1 is the simulation page,
     * matching the indicator logic in updateIndicators.
     */
    List<Fragment> mFragmentList = new ArrayList<>();

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
        binding.viewpage.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                // Keeps the two indicator bars in step with the page shown, whether it was reached
                // by swipe or by code.
                updateIndicators(position, binding.indicator1, binding.indicator2);
            }
        });

    }


    @Override
    public void initView() {
        oneFra = ProfessionalOneFragment.newInstance();
        twoFra = SimulationOneFragment.newInstance();

        mFragmentList.add(oneFra);
        mFragmentList.add(twoFra);
        FragmentPagerAdapter fragmentPagerAdapter = new FragmentPagerAdapter(mContext, mFragmentList);
        binding.viewpage.setAdapter(fragmentPagerAdapter);
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.ll_01:
                skipAct(MetronomeSoundEffectActivity.class);
                break;
            case R.id.ll_02:
                skipAct(MetronomeCourseActivity.class);
                break;
            case R.id.ll_03:
                showMoreSetPopup();
                break;
            case R.id.ic_stop:
                stopRecordingAndSave();
                break;
        }
    }

    //更多设置
    private void showMoreSetPopup() {
        new MoreSetPopup(mContext, new MoreSetPopup.MoreSetListener() {
            @Override
            public void onItemSelected(int i, String str) {
                // A new recording is requested only when none is running, so a second pick of item
                // 7 does nothing while recording.
                switch (i) {
                    case 7://录音
                        if (!isRecording) {
                            showPermissionDialog();
                        }
                        break;
                    case 8://我的录音
                        skipAct(AudioListActivity.class);
                        break;
                }
            }
        }).show(binding.ll03, 7);
    }


    // 显示录音权限申请对话框
    private void showPermissionDialog() {
        // The record permission is requested through a confirm prompt, and recording starts only
        // when the callback reports it granted.
        XXPermissionManager.requestPersmissionsOnConfirmPopupPrompt(mContext, true, true,
                "", "使用当前功能需要授予录音权限", true,
                VTBStringUtils.getPersmissionsPrompt(mContext), new XXPermissionManager.PermissionListener() {
                    @Override
                    public void requestResult(boolean b) {
                        if (b) {
                            startRecording();
                        } else {
                            ToastUtils.showShort("使用录音功能需要授予录音权限");
                        }
                    }
                }, Manifest.permission.RECORD_AUDIO);
    }


    // 开始录音方法
    private void startRecording() {
        // MediaRecorder needs the audio source before the output format, the format before the
        // encoder, and prepare after all configuration, so this order cannot be changed.
        if (isRecording) return;
        // 初始化输出文件路径
        outputFile = new File(mContext.getExternalFilesDir(Environment.DIRECTORY_MUSIC), "temp_recording.m4a");

        mediaRecorder = new MediaRecorder();
        mediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
        mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
        mediaRecorder.setOutputFile(outputFile.getAbsolutePath());
        mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);

        try {
            mediaRecorder.prepare();
            mediaRecorder.start();

            // State and UI change only after start returns, so a failed prepare leaves the page as
            // it was.
            isRecording = true;
            seconds = 0;
            binding.lzTime.setText("0s'");
            binding.icStop.setVisibility(View.VISIBLE);
            binding.lzTime.setVisibility(View.VISIBLE);
            binding.textStop.setVisibility(View.VISIBLE);
            // 开始计时
            handler.postDelayed(timerRunnable, 1000);
            ToastUtils.showLong("正在录音中...");
        } catch (IOException e) {
            e.printStackTrace();
            mediaRecorder.release();
            mediaRecorder = null;
            Toast.makeText(mContext, "录音启动失败", Toast.LENGTH_SHORT).show();
        }
    }


    // 停止录音并保存
    private void stopRecordingAndSave() {
        // The recorder is stopped and released before the dialog opens, so the temporary file is
        // complete before it can be renamed.
        if (!isRecording) return;
        stopRecorder();
        binding.lzTime.setVisibility(View.GONE);
        binding.textStop.setVisibility(View.GONE);
        binding.icStop.setVisibility(View.GONE);
        // 显示保存对话框
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setTitle("保存录音");
        final EditText editText = new EditText(mContext);
        editText.setHint("请输入录音文件名（无需加扩展名）");
        builder.setView(editText);

        builder.setPositiveButton("保存", (dialog, which) -> {
            // For example, "take1" becomes "take1.m4a". An empty entry becomes ".m4a".
            String fileName = editText.getText().toString().trim();
            // 添加文件扩展名（根据实际录制格式调整）
            if (!fileName.endsWith(".m4a")) {
                fileName += ".m4a";
            }
            // 保存到公共音乐目录
            File publicDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC);
            File finalFile = new File(publicDir, fileName);
            // renameTo reports failure by returning false. That shows the failure toast and leaves
            // the recording at the temporary path.
            if (outputFile.renameTo(finalFile)) {

                // 扫描文件使其在媒体库中可见
                MediaScannerConnection.scanFile(
                        mContext, // Context对象
                        new String[]{finalFile.getAbsolutePath()}, // 文件路径数组
                        new String[]{"audio/mp4a-latm"}, // MIME类型
                        (path, uri) -> { // 扫描完成回调
                            Log.d("MediaScanner", "扫描完成: " + path);
                        });

                // 记录到数据库
                AudioEntity audio = new AudioEntity(fileName, finalFile.getAbsolutePath());
                // A database row is written only after the move succeeds, and it stores the final
                // path, not the temporary one.
                DatabaseManager.getInstance(mContext).getAudioDao().insert(audio);

                Toast.makeText(mContext, "已保存至：" + finalFile.getAbsolutePath(), Toast.LENGTH_LONG).show();
            } else {
                Toast.makeText(mContext, "保存失败", Toast.LENGTH_SHORT).show();
            }
        });

        builder.setNegativeButton("取消", (dialog, which) -> dialog.dismiss());
        builder.show();

    }

    // 动态更新指示器颜色
    private void updateIndicators(int position, View indicator1, View indicator2) {
        int selectedColor = Color.parseColor("#FF1A8DF5");
        int unselectedColor = Color.parseColor("#FF393939");
        // Only positions 0 and 1 are highlighted, matching the two pages in mFragmentList.
        indicator1.setBackgroundColor(position == 0 ? selectedColor : unselectedColor);
        indicator2.setBackgroundColor(position == 1 ? selectedColor : unselectedColor);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pausing is forwarded directly to both child pages, so their metronomes and countdowns
        // stop when this page pauses.
        oneFra.onPause();
        twoFra.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        ActivityCollector.getInstance().onActivityResume(getActivity(), CoreKeys.KEY_MAIN);
    }

    private void stopRecorder() {
        // The flag is cleared and the timer removed before the null check, so the counter stops
        // even when no recorder exists.
        isRecording = false;

        handler.removeCallbacks(timerRunnable);
        if (mediaRecorder == null) return;
        // Exceptions from stop are only logged. The recorder is released and dropped either way,
        // so a new recording can be started.
        try {
            mediaRecorder.stop();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            mediaRecorder.release();
        }
        mediaRecorder = null;
    }

    @Override
    public void onDestroyView() {
        // Ends any running recording so the microphone is not held after the view is gone. An
        // unsaved recording stays at the temporary path.
        stopRecorder();
        super.onDestroyView();
    }
}
