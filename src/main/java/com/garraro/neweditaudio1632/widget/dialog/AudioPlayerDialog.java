/*
 * Plays one audio file in a modal dialog with a play/pause button, a seek bar and a "position /
 * duration" label. show2 checks that the file exists, prepares a MediaPlayer synchronously and
 * then wires the controls. The player, a main-looper Handler and a one-element isPlaying flag are
 * shared by all the listeners. While isPlaying is true, a runnable reposts itself every 500 ms to
 * copy the player position into the seek bar and label; pause and completion clear the flag, so
 * the loop ends on its next run. Closing the dialog stops and releases the player and drops
 * pending handler work.
 */
package com.garraro.neweditaudio1632.widget.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import com.feng.cibao.R;

import java.io.File;
import java.io.IOException;
import java.util.Locale;

public class AudioPlayerDialog {

    /**
     * 将毫秒数格式化为 "分钟:秒数" 的时间字符串（如 "1:30"）
     * @param milliseconds 待格式化的毫秒数
     * @return 格式化后的时间字符串（分钟:秒，秒数补零）
     */
    private static String formatTime(int milliseconds) {
        // Integer division truncates, so 90,999 ms gives 90 s, then 1 minute and 30 seconds, shown
        // as "1:30".
        int totalSeconds = milliseconds / 1000; // 总秒数
        int minutes = totalSeconds / 60;        // 分钟数
        int seconds = totalSeconds % 60;         // 剩余秒数
        return String.format(Locale.getDefault(), "%d:%02d", minutes, seconds); // 补零（如 "9:05"）
    }

    /**
     * 创建并显示音频播放对话框
     * 
     * 包含功能：音频文件校验、MediaPlayer 初始化、播放进度更新、播放/暂停控制、对话框样式设置、资源释放
     *
     * @param context 上下文（用于创建对话框和加载布局）
     * @param audioPath 音频文件路径
     * @param audioName 音频名称（用于在对话框中显示）
     */
    public static void show2(Context context, String audioPath, String audioName) {
        /* ----------------- 预检查：音频文件是否存在 ----------------- */
        File audioFile = new File(audioPath);
        // The check runs before any player or view is created, so a missing path returns with
        // nothing to release.
        if (!audioFile.exists()) { // 文件不存在
            Toast.makeText(context, "文件不存在", Toast.LENGTH_SHORT).show(); // 提示用户
            return; // 终止方法执行
        }

        /* ----------------- 步骤1：创建自定义对话框视图 ----------------- */
        // 加载播放界面的 XML 布局
        View dialogView = LayoutInflater.from(context)
                .inflate(R.layout.dialog_audio_player, null);
        // 初始化对话框内的 UI 控件
        TextView tvAudioName = dialogView.findViewById(R.id.tv_audio_name); // 音频名称显示控件
        TextView tvTime = dialogView.findViewById(R.id.tv_time);             // 时间信息显示控件
        SeekBar seekBar = dialogView.findViewById(R.id.seek_bar);            // 播放进度条控件
        Button btnPlayPause = dialogView.findViewById(R.id.btn_play_pause); // 播放/暂停按钮控件
        // 设置初始显示内容
        tvAudioName.setText(audioName); // 显示传入的音频名称

        /* ----------------- 步骤2：定义播放控制变量 ----------------- */
        MediaPlayer mediaPlayer = new MediaPlayer();       // 音频播放核心类（用于加载、播放、控制音频）
        // Bound to the main looper so the progress runnable runs on the UI thread and may touch
        // the seek bar and label. The handler is a local of this call, so the close paths can
        // clear all of its work at once.
        Handler mainThreadHandler = new Handler(Looper.getMainLooper()); // 主线程 Handler（用于更新进度条）
        boolean[] isPlaying = {false}; // 播放状态标记（用数组解决 Lambda 中变量可变问题：Java 要求 Lambda 访问的局部变量需为"事实上的最终变量"，数组内部元素可修改）

        /* ----------------- 播放进度更新任务（每 500 毫秒更新一次） ----------------- */
        Runnable progressUpdater = new Runnable() {
            @Override
            public void run() { // 进度更新逻辑
                // 若播放器不为空且正在播放，每 500 毫秒更新一次进度条和时间
                if (mediaPlayer != null && isPlaying[0]) {
                    seekBar.setProgress(mediaPlayer.getCurrentPosition()); // 进度条当前位置 = 播放器当前播放位置
                    // 更新时间文本：当前进度 + 总时长（如 "0:30 / 1:30"）
                    tvTime.setText(formatTime(mediaPlayer.getCurrentPosition()) + " / " + formatTime(mediaPlayer.getDuration()));
                    // Reposting happens only inside the isPlaying branch, and that is what ends
                    // the loop: once pause or completion clears the flag, the next run does
                    // nothing and schedules nothing. The play button then posts a fresh run.
                    mainThreadHandler.postDelayed(this, 500); // 延迟 500 毫秒后再次执行（循环更新）
                }
            }
        };

        /* ----------------- 步骤3：设置播放器数据源并准备播放 ----------------- */
        try {
            mediaPlayer.setDataSource(audioPath); // 设置音频文件路径（必须在 prepare() 调用前设置）
            // prepare() blocks the calling thread, so show2 returns only after the player is
            // ready.
            mediaPlayer.prepare(); // 同步准备：阻塞等待音频解码完成（耗时操作，大文件可能卡顿）
        } catch (IOException e) { // 捕获读取错误（如文件损坏、权限不足）
            e.printStackTrace(); // 打印异常日志（便于调试）
            // No dialog exists yet to own the player, so it is released here before returning.
            mediaPlayer.release(); // 释放 MediaPlayer 资源
            Toast.makeText(context, "播放失败", Toast.LENGTH_SHORT).show(); // 提示用户
            return; // 终止方法执行
        }
        // Using the duration in milliseconds as the max puts seek bar progress and player position
        // in the same unit, so values pass between them unconverted; for example, progress 30000
        // is shown as 0:30.
        seekBar.setMax(mediaPlayer.getDuration()); // 进度条最大值 = 音频总时长（毫秒数）
        tvTime.setText("0:00 / " + formatTime(mediaPlayer.getDuration())); // 初始时间显示（格式：0:00 / 总时长）

        // 播放结束时恢复为未播放状态（进度更新任务随之停止）
        mediaPlayer.setOnCompletionListener(mp -> {
            // Clearing the flag makes the pending progress run stop without reposting, so the next
            // press of the button takes the start branch.
            isPlaying[0] = false;
            btnPlayPause.setText("播放");
        });

        /* ----------------- 步骤4：设置播放/暂停按钮点击事件 ----------------- */
        btnPlayPause.setOnClickListener(v -> {
            // The isPlaying flag, not a query of the player, chooses the branch, so the flag must
            // change together with each start, pause and completion.
            if (!isPlaying[0]) { // 当前未播放 → 开始播放
                mediaPlayer.start(); // 启动播放
                btnPlayPause.setText("暂停"); // 按钮文字切换为"暂停"
                isPlaying[0] = true; // 更新播放状态
                // Posting at once starts the 500 ms update loop from the current position.
                mainThreadHandler.post(progressUpdater);
            } else { // 当前正在播放 → 暂停播放
                mediaPlayer.pause(); // 暂停播放
                btnPlayPause.setText("播放"); // 按钮文字切换为"播放"
                isPlaying[0] = false; // 更新播放状态
            }
        });

        /* ----------------- 步骤5：设置进度条拖动事件（支持跳转播放位置） ----------------- */
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // 仅当是用户拖动进度条（fromUser=true）且播放器不为空时，跳转播放位置
                if (fromUser && mediaPlayer != null) {
                    // The fromUser check keeps the updater's own setProgress calls from seeking
                    // the player to where it already is. Seeking also works while paused; only the
                    // label changes then.
                    mediaPlayer.seekTo(progress); // 跳转到用户拖动的进度位置（单位：毫秒）
                    tvTime.setText(formatTime(progress) + " / " + formatTime(mediaPlayer.getDuration())); // 更新时间显示
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {} // 开始拖动进度条（无需处理，空实现）

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {} // 停止拖动进度条（无需处理，空实现）
        });

        /* ----------------- 步骤6：构建并显示对话框 ----------------- */
        AlertDialog dialog = new AlertDialog.Builder(context) // 使用 AlertDialog 构建器
                .setTitle("播放录音") // 设置对话框标题
                .setView(dialogView) // 设置自定义布局（关键：将 dialogView 作为对话框内容）
                .setNegativeButton("关闭", (dialogInterface, which) -> { // 关闭按钮点击事件（释放资源）
                    if (mediaPlayer != null) {
                        try {
                            mediaPlayer.stop(); // 停止播放（避免后台继续播放）
                        } catch (IllegalStateException e) { // 捕获非法状态异常
                            e.printStackTrace();
                        }
                        mediaPlayer.release(); // 释放 MediaPlayer 资源
                    }
                    // A null token removes every callback and message on this handler, and the
                    // only thing posted to it is the progress runnable, so this just stops the
                    // loop.
                    mainThreadHandler.removeCallbacksAndMessages(null); // 移除 Handler 中所有待执行任务（停止进度更新）
                })
                .create(); // 创建对话框实例（此时未显示）
        // 设置圆角背景
        GradientDrawable dialogBg = new GradientDrawable();
        dialogBg.setColor(context.getColor(com.kwad.sdk.R.color.white)); // 白色背景
        dialogBg.setCornerRadius(30f); // 圆角半径 30px
        dialog.getWindow().setBackgroundDrawable(dialogBg); // 应用背景
        // Also covers closing by back key, which does not pass through the negative button. stop()
        // can throw IllegalStateException depending on the player's state, so it is caught and
        // release still runs.
        dialog.setOnDismissListener(dialogInterface -> { // 对话框关闭时的监听（如用户点击返回键）
            if (mediaPlayer != null) { // 再次释放 MediaPlayer 资源
                try {
                    mediaPlayer.stop(); // 停止播放
                } catch (IllegalStateException e) {
                    e.printStackTrace();
                }
                mediaPlayer.release(); // 释放资源
            }
            mainThreadHandler.removeCallbacksAndMessages(null); // 移除 Handler 任务
        });
        dialog.show(); // 显示对话框
    }

}
