/*
 * Static helpers for an audio-editing app: formatting durations and byte counts, pulling
 * extensions from paths, reading asset text, clipboard and keyboard actions, media-store scans,
 * and database record and draft maintenance. No instance state exists; the only shared value is
 * CMDKEY, which both FFmpeg splitters use as a temporary separator. insert chains several helpers:
 * it measures the file's length with MediaPlayer, formats it as HH:MM:SS, stores a record and then
 * asks the media scanner to index the file.
 */
package com.sollevik.edit.utils;

import android.Manifest;
import android.app.Activity;
import android.app.ActivityManager;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.res.AssetManager;
import android.media.MediaPlayer;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.inputmethod.InputMethodManager;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.StringUtils;
import com.sollevik.edit.R;
import com.sollevik.edit.dao.DatabaseManager;
import com.sollevik.edit.entitys.AudioDraftEntity;
import com.sollevik.edit.entitys.AudioSegmentEntity;
import com.sollevik.edit.entitys.RecordEntity;
import com.viterbi.common.utils.ToastUtils;
import com.viterbi.common.utils.VtbLogUtil;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class VTBVbaStringUtils {

    /**
     * Separator used in place of every space before splitting a command into FFmpeg arguments.
     */
    public static final String CMDKEY = "-789-456-";

    /**
     * 获取当前包名
     *
     * @param context
     * @return
     */
    public static String getCurrentPkgName(Context context) {
        List<ActivityManager.RunningAppProcessInfo> appProcesses = null;
        Field field = null;
        int START_TASK_TO_FRONT = 2;
        try {
            // The processState field is read by reflection; if the lookup throws, field stays
            // null.
            field = ActivityManager.RunningAppProcessInfo.class.getDeclaredField("processState");
        } catch (Exception e) {
            e.printStackTrace();
        }
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        appProcesses = am.getRunningAppProcesses();
        ActivityManager.RunningAppProcessInfo foregroundApp = null;
        for (int i = 0; i < appProcesses.size(); i++) {
            ActivityManager.RunningAppProcessInfo app = appProcesses.get(i);
            // Only a process with foreground importance whose processState equals 2 is chosen; the
            // loop stops at the first match, and null is returned when none qualifies.
            if (app.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                Integer state = null;
                try {
                    state = field.getInt(app);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (state != null && state == START_TASK_TO_FRONT) {
                    foregroundApp = app;
                    break;
                }
            }
        }
        if (foregroundApp != null) {
            return foregroundApp.processName;
        }
        return null;
    }

    // 获取文件大小
    public static String getFileSize(String path) {
        File file = new File(path);
        if (!file.exists()) return "0B";
        long len = file.length();
        if (len <= 0) return "0B";
        String[] units = new String[]{"B", "KB", "MB", "GB", "TB"};
        // The unit index is the whole number of powers of 1024 in the length, e.g. 1536 bytes
        // gives log1024 about 1.06, so index 1 and "1.5 KB".
        int digitGroups = (int) (Math.log10(len) / Math.log10(1024));
        return new DecimalFormat("#,##0.#").format(len / Math.pow(1024, digitGroups)) + " " + units[digitGroups];
    }

    /**
     * 获取软件名称
     *
     * @param context
     * @return
     */
    public static String getAppName(Context context) {

        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            // The label is read through its resource id from the package's own application info;
            // any failure yields an empty string.
            int labelRid = packageInfo.applicationInfo.labelRes;
            return context.getResources().getString(labelRid);
        } catch (Exception e) {
            e.printStackTrace();
            return "";

        }
    }

    /**
     * 获取文件类型
     *
     * @param format
     * @return
     */
    public static String getFormat(String format) {
        // Matching is case-sensitive on the path's end, and anything unrecognised, such as
        // "a.flac", falls back to ".wav".
        if (format.endsWith(".mp3")) {
            return ".mp3";
        } else if (format.endsWith(".aac")) {
            return ".aac";
        } else if (format.endsWith(".wav")) {
            return ".wav";
        } else if (format.endsWith(".m4a")) {
            return ".m4a";
        }
        return ".wav";
    }

    /**
     * 获取文件类型
     *
     * @param format
     * @return
     */
    public static String getFormat2(String format) {
        String fileExtension = "mp3"; // 默认为 mp3
        int dotIndex = format.lastIndexOf("."); // 找到最后一个点号的位置

        // The extension is returned without its dot and keeps its case, e.g. "song.m4a" gives
        // "m4a"; a name with no dot or ending in a dot keeps the "mp3" default.
        if (dotIndex >= 0 && dotIndex + 1 < format.length()) {
            fileExtension = format.substring(dotIndex + 1); // 提取点号后面的内容
        }

        return fileExtension;
    }

    public static String getFileExtensionUpper(String url) {
        if (url == null) {
            return "";
        }

        int lastDotIndex = url.lastIndexOf('.');
        // No dot or a trailing dot both give an empty string; otherwise "clip.mp3" gives "MP3".
        if (lastDotIndex == -1 || lastDotIndex == url.length() - 1) {
            return "";
        }

        return url.substring(lastDotIndex + 1).toUpperCase();
    }

    /**
     * 数据库插入数据
     *
     * @param context
     * @param path
     * @param function
     */
    public static void insert(Context context, String path, String function) {
        RecordEntity entity = new RecordEntity();
        entity.setName(new File(path).getName());
        entity.setPath(path);
        // The value is the MediaPlayer duration in milliseconds, which the next line turns into
        // HH:MM:SS text.
        long second = VTBVbaStringUtils.getLocalVideoDuration(entity.getPath());
        entity.setDuration(millisecondsConvertToHMSS(second));
        entity.setType("type_audio");
        entity.setFunction(function);
        entity.setCreateTime(VTBTimeUtils.currentDateParserLong());
        DatabaseManager.getInstance(context).getRecordDao().insert(entity);
        // The media scan runs after the database insert, so the record exists even if scanning
        // never completes.
        updateGallery(context, path);

    }

    /**
     * 更新相册
     *
     * @param context
     * @param path
     */
    public static void updateGallery(Context context, String path) {
        //更新相册
        VtbLogUtil.e("--------------------", "scanFile");
        // The scan is asynchronous; the callback only logs the scanned path and the content URI it
        // was given.
        MediaScannerConnection.scanFile(context, new String[]{path}, null, new MediaScannerConnection.OnScanCompletedListener() {

            @Override

            public void onScanCompleted(String path, Uri uri) {

                Log.i("-----------------", "Scanned " + path + ":");

                Log.i("-----------------", "-> uri=" + uri);

            }

        });
    }

    /**
     * 获取时间单位
     *
     * @param time
     * @return
     */
    public static String durationToString(int time) {
        // Input is milliseconds and any remainder below a second is dropped, e.g. 125000 gives 125
        // s, then "02:05"; minutes are not capped, so hours show as minutes above 59.
        int second = time / 1000;
        int SECOND_PER_MINUTES = 60;
        int minutes = second / 60;
        int seconds = second % SECOND_PER_MINUTES;
        StringBuilder durationTextBuilder = new StringBuilder();
        if (minutes < 10) {
            durationTextBuilder.append(0);
        }
        durationTextBuilder.append(minutes);
        durationTextBuilder.append(':');
        if (seconds < 10) {
            durationTextBuilder.append(0);
        }
        durationTextBuilder.append(seconds);
        return durationTextBuilder.toString();

    }

    /**
     * 毫秒转时分秒
     *
     * @param mss
     * @return
     */
    public static String millisecondsConvertToHMSS(long mss) {
        // Hours, then the remaining minutes, then the remaining seconds are peeled off in turn,
        // e.g. 3725000 ms gives 1 h, 2 min, 5 s and "01:02:05".
        long hours = mss / (60 * 60 * 1000);
        long minutes = (mss - hours * (60 * 60 * 1000)) / (60 * 1000);
        long seconds = (mss - hours * (60 * 60 * 1000) - minutes * (60 * 1000)) / 1000;
        return String.format("%02d:%02d:%02d", hours, minutes, seconds);
    }


    /**
     * 关闭输入法弹窗
     *
     * @param context
     */
    public static void closeSoftKeyboard(Context context) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // The context must be an Activity, because it is cast to read the focused view whose
        // window token the keyboard is hidden from; nothing happens when no view has focus.
        if (imm != null && ((Activity) context).getCurrentFocus() != null) {
            imm.hideSoftInputFromWindow(((Activity) context).getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }

    }


    public static int getLocalVideoDuration(String videoPath) {
        MediaPlayer mediaPlayer = new MediaPlayer();
        try {
            mediaPlayer.setDataSource(videoPath);
            // Preparing synchronously blocks the calling thread while the media is opened; an
            // exception here is only printed, and the duration is read anyway.
            mediaPlayer.prepare();
        } catch (Exception e) {
            e.printStackTrace();
        }
        int duration = mediaPlayer.getDuration();
        // The player is released on every path so it holds no native resources after the call.
        mediaPlayer.release();
        return duration;
    }

    /**
     * 扫描文件，插入媒体库
     *
     * @param context
     * @param filePath
     */
    public static void scanFile(Context context, String filePath) {
        // Unlike updateGallery, this asks for a scan by broadcasting an intent with a file URI
        // rather than through MediaScannerConnection.
        Intent scanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        Uri uri = Uri.fromFile(new File(filePath));
        scanIntent.setData(uri);
        context.sendBroadcast(scanIntent);
    }


    /**
     * 复制内容
     *
     * @param context
     * @param text
     */
    public static void copyText(Context context, String text) {
        // Null or empty text returns early, so no clip is set and no toast is shown.
        if (TextUtils.isEmpty(text)) return;
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("text", text);
        clipboard.setPrimaryClip(clip);
        ToastUtils.showShort(context.getString(R.string.vba_toast_37));
    }

    /**
     * 获取存储的文件名字
     *
     * @param name
     * @return
     */
    public static String getSaveFileName(String name) {
        if (StringUtils.isEmpty(name)) return "";
        // Only plain spaces are removed, e.g. "my song.mp3" becomes "mysong.mp3"; tabs and other
        // whitespace stay.
        return name.replaceAll(" ", "");
    }

    /**
     * 字节转单位
     *
     * @param length
     * @return
     */
    public static String bytesToString(long length) {
        // Zero prints "0K" and any length from 1 to 1023 bytes rounds up to "1K"; larger sizes use
        // 1024 steps, e.g. 1536 gives "1.5K".
        if (length == 0) {
            return length + "K";
        } else if (length < 1 * 1024) {
            return 1 + "K";
        } else if (length < 1 * 1024 * 1024) {
            return String.format("%.1f", length * 1.0f / 1024) + "K";
        } else if (length < 1 * 1024 * 1024 * 1024) {
            return String.format("%.1f", length * 1.0f / 1024 / 1024) + "M";
        } else {
            return String.format("%.2f", length * 1.0f / 1024 / 1024 / 1024) + "G";
        }

    }

    /**
     * 时间秒格式化
     *
     * @param time 总秒数
     * @return
     */
    public static String formatTime(int time) {
        String strTime = "";
        // Input is whole seconds: 5 gives "00:05", 42 gives "00:42", and 75 splits into 1 minute
        // and 15 seconds for "01:15".
        if (time < 10) {
            strTime = "00:0" + time;
        } else if (time >= 10 && time < 60) {
            strTime = "00:" + time;
        } else if (time >= 60) {
            int minute = time / 60;
            int second = time % 60;
            strTime = (minute < 10) ? "0" + minute + ":" : minute + ":";
            strTime = (second < 10) ? strTime + "0" + second : strTime + second;
        }
        return strTime;
    }

    public static String getJson(String fileName, Context context) {
        //将json数据变成字符串
        StringBuilder stringBuilder = new StringBuilder();
        try {
            //获取assets资源管理器
            AssetManager assetManager = context.getAssets();
            //通过管理器打开文件并读取
            try (BufferedReader bf = new BufferedReader(new InputStreamReader(
                    assetManager.open(fileName)))) {
                String line;
                // Lines are appended without their line breaks, which is fine for JSON text; on an
                // IOException the partial or empty content read so far is returned.
                while ((line = bf.readLine()) != null) {
                    stringBuilder.append(line);
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return stringBuilder.toString();
    }

    public static Map<String, String> getPersmissionsPrompt(Context context) {
        // Keys are Android permission names and values are explanation texts; both storage
        // permissions map to the same text.
        Map<String, String> permissionsPrompt = new HashMap<>();
        permissionsPrompt.put(Manifest.permission.MANAGE_EXTERNAL_STORAGE,
                "存储权限--\n" +
                        "  用于在音频编辑等场景中读取和写入相册和文件内容\n\n\n");
        permissionsPrompt.put(Manifest.permission.READ_EXTERNAL_STORAGE,
                "存储权限--\n" +
                        "  用于在音频编辑等场景中读取和写入相册和文件内容\n\n\n");
        permissionsPrompt.put(Manifest.permission.RECORD_AUDIO,
                "录音权限--\n" +
                        "  用于获取麦克风数据进行音频编辑\n\n\n");
        return permissionsPrompt;
    }

    public static String[] getFFmpegCmd(String cmd, Object... objects) {
        VtbLogUtil.e("------------------",cmd);
        // Spaces become CMDKEY before formatting, so substituted arguments that contain spaces,
        // such as file paths, stay a single array entry after the split. Two spaces in a row in
        // the template give an empty entry.
        cmd = cmd.replaceAll(" ", CMDKEY);
        cmd = String.format(cmd, objects);
        VtbLogUtil.e("------------------","cmd=="+cmd);
        // Splitting on CMDKEY turns the formatted command back into separate argument strings.
        return cmd.split(CMDKEY);
    }

    public static String[] getFFmpegCmd2(String cmd) {
        VtbLogUtil.e("------------------",cmd);
        // Same splitting as getFFmpegCmd but with no placeholders filled in, so every space in the
        // given text separates arguments.
        cmd = cmd.replaceAll(" ", CMDKEY);
        VtbLogUtil.e("------------------","cmd=="+cmd);
        return cmd.split(CMDKEY);
    }



    /**
     * 删除草稿
     *
     * @param context
     * @param id
     */
    public static void deleteDraft(Context context, long id) {
        // An id of 0 is treated as no draft and nothing is deleted.
        if (id != 0) {
            AudioDraftEntity draftEntity = DatabaseManager.getInstance(context).getAudioDraftDao().findById(id);
            // The draft and its segments are loaded before any rows are removed, because the file
            // paths to delete come from those rows.
            List<AudioSegmentEntity> list = DatabaseManager.getInstance(context).getAudioSegmentDao().findByDraftId(id);
            if (list != null && list.size() > 0) {
                for (AudioSegmentEntity entity : list) {
                    // Each segment's output and input files are deleted only if they exist on
                    // disk.
                    if (new File(entity.outputPath).exists()) {
                        FileUtils.delete(entity.outputPath);
                    }
                    if (new File(entity.inputPath).exists()) {
                        FileUtils.delete(entity.inputPath);
                    }

                }
            }
            if (draftEntity != null && draftEntity.cover != null && new File(draftEntity.cover).exists()) {
                FileUtils.delete(draftEntity.cover);
            }
            // Segment rows are deleted before the draft row, after all the files they point to
            // have been removed.
            DatabaseManager.getInstance(context).getAudioSegmentDao().deleteByDraftId(id);
            DatabaseManager.getInstance(context).getAudioDraftDao().deleteById(id);
        }
    }
}
