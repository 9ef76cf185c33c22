/*
 * Builds ffmpeg command strings for audio conversion, effects and mixing, and reads audio
 * properties of local files through MediaExtractor. Each command builder leaves %s placeholders
 * for the input and output paths, which VTBVbaStringUtils.getFFmpegCmd fills; buildMergeCommand
 * writes one input placeholder per clip before the output. buildAudioCommand builds a -filter:a
 * chain from speed (through buildAtempoFilter), volume, pitch and fades, then appends the codec
 * from getCodecForFormat. changeSpeed, changeTone and changeVolume call it with the other effects
 * set to neutral values. The parse helpers turn strings such as "128 kbps" into the bitrate and
 * sample-rate values build expects, and the folder helpers return app-specific directories,
 * creating them when missing.
 */
package com.sollevik.edit.utils;

import android.content.Context;
import android.media.MediaExtractor;
import android.media.MediaFormat;

import com.sollevik.edit.ui.mime.edit.ClipSegment;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * 格式转换工具
 */
public class MediaFormatUtils {

    /**
     * The format match ignores case and an unsupported format throws. The bitrate is used only for
     * mp3, aac and ogg. A sampleRate or channels of 0 or less leaves that option out. The input and
     * output stand as %s for VTBVbaStringUtils.getFFmpegCmd, so a path with spaces stays one argument.
     */
    public static String build(String input, String output, String format, String bitrate, int sampleRate, int channels, boolean isVideoSelectIntent) {
        StringBuilder cmd = new StringBuilder();
        cmd.append("ffmpeg -i %s ");

        // 去除视频流（-vn = no video）
        if (isVideoSelectIntent) {
            // -vn drops any video stream so only audio is encoded; it is added only when
            // isVideoSelectIntent is true.
            cmd.append("-vn ");//去除视频流
        }

        // A null format throws a NullPointerException at toLowerCase. For format "MP3", bitrate
        // "128k", sampleRate 44100, channels 2 and isVideoSelectIntent true, the result is "ffmpeg
        // -i %s -vn -acodec libmp3lame -b:a 128k -ar 44100 -ac 2 %s".
        switch (format.toLowerCase()) {
            case "mp3":
                cmd.append("-acodec libmp3lame ");
                if (bitrate != null) cmd.append("-b:a ").append(bitrate).append(" ");
                break;
            case "aac":
                cmd.append("-acodec aac ");
                if (bitrate != null) cmd.append("-b:a ").append(bitrate).append(" ");
                break;
            case "wav":
                cmd.append("-acodec pcm_s16le "); // 标准 PCM 编码，无损
                break;
            case "flac":
                cmd.append("-acodec flac -compression_level 12 "); // 无损，压缩比高
                break;
            case "ogg":
                cmd.append("-acodec libvorbis ");
                if (bitrate != null) cmd.append("-b:a ").append(bitrate).append(" ");
                break;
            default:
                // Here an unknown format is rejected, while getCodecForFormat falls back to mp3
                // for the same input.
                throw new IllegalArgumentException("不支持的格式: " + format);
        }
        // 采样率
        if (sampleRate > 0) {
            // parseSampleRate returns -1 for missing or digit-free text, and this check drops that
            // value.
            cmd.append("-ar ").append(sampleRate).append(" ");
        }

        // 声道数
        if (channels > 0) {
            cmd.append("-ac ").append(channels).append(" ");
        }

        // 输出文件
        cmd.append("%s");

        return cmd.toString();
    }

    /**
     * 返回ffmpeg命令，输入和输出文件为 %s，由 VTBVbaStringUtils.getFFmpegCmd 填入
     * 格式支持：mp3, aac, wav, flac, ogg
     */
    public static String buildAudioCommand(
            String inputFile,
            String outputFile,
            String outputFormat,            // mp3 / aac / wav / flac / ogg
            float speedFactor,              // 播放倍速 (0.1~10.0)
            String volume,                  // 音量倍率
            int semitones,                  // 音调偏移，半音为单位，正值升调，负值降调
            String sampleRate,              // 基准采样率（一般44100或48000）
            float fadeInSec,                // 淡入秒数
            float fadeOutSec                // 淡出秒数
    ) {
        StringBuilder cmdBuilder = new StringBuilder();
        // -y lets ffmpeg overwrite an existing output file without prompting; build does not add
        // it.
        cmdBuilder.append("ffmpeg -y -i %s ");

        // ---- 构造音频滤镜 ----
        List<String> filters = new ArrayList<>();

        // 修正 speedFactor
        if (speedFactor <= 0) speedFactor = 0.1f; // 避免0倍速
        // The clamp keeps the speed between 0.1 and 10. buildAtempoFilter needs a positive value,
        // because at zero or below its halving loop would never end.
        if (speedFactor > 10.0f) speedFactor = 10.0f; // 设置上限

        // At exactly 1 the atempo step is left out.
        if (speedFactor != 1.f) {
            // 构造 atempo 链
            String atempoChain = buildAtempoFilter(speedFactor);
            filters.add(atempoChain);
        }
        // 音量
        if (volume != null && !volume.equals("1.0")) {
            filters.add("volume=" + volume);
        }
        // 音调（semitones 音调半步）
        if (semitones != 0) {
            // 音调变化对应采样率变化，pitchFactor = 2^(半音/12)
            double pitchFactor = Math.pow(2, semitones / 12.0); // 半音换算
            // sampleRate must be a numeric string here, or Integer.parseInt throws. The wrappers
            // pass null only together with semitones 0, so they never reach this line. For
            // semitones 12 and "44100", pitchFactor is 2 and the filter becomes
            // asetrate=88200.0,aresample=44100.
            double newRate = Integer.parseInt(sampleRate) * pitchFactor;
            filters.add("asetrate=" + newRate + ",aresample=" + sampleRate);
        }
        // 淡入淡出
        float duration = VTBVbaStringUtils.getLocalVideoDuration(inputFile) / 1000f;

        // 限制淡入淡出在音频时长内
        fadeInSec = Math.min(fadeInSec, duration);
        // duration is the value from getLocalVideoDuration divided by 1000 and is used as seconds.
        // It is read even when no fade is requested.
        fadeOutSec = Math.min(fadeOutSec, duration);

        // 防止淡入 + 淡出 超过音频总时长
        if (fadeInSec + fadeOutSec > duration) {
            // With duration 10, fadeInSec 4 and fadeOutSec 8, both pass the min step, but their
            // sum of 12 is over 10. fadeOutSec therefore becomes 6, which gives afade in with
            // d=4.0 and afade out with st=4.0 and d=6.0.
            fadeOutSec = Math.max(0f, duration - fadeInSec);
        }

        StringBuilder fadeFilter = new StringBuilder();

        if (fadeInSec > 0) {
            // The fade-in always starts at time 0.
            fadeFilter.append("afade=t=in:st=0:d=").append(fadeInSec);
        }
        if (fadeOutSec > 0) {
            // A comma joins the two fades so they form a single entry in the filter list.
            if (fadeFilter.length() > 0) fadeFilter.append(",");
            // The fade-out starts duration minus fadeOutSec seconds in, so it ends exactly at the
            // end of the audio.
            fadeFilter.append("afade=t=out:st=")
                    .append(duration - fadeOutSec)
                    .append(":d=")
                    .append(fadeOutSec);
        }
        if (fadeFilter.length() > 0) {
            filters.add(fadeFilter.toString());
        }

        // 把所有 filters 拼成 -filter 参数
        if (!filters.isEmpty()) {
            // The filters are joined with commas into one -filter:a chain, in the order added:
            // tempo, volume, pitch, then fades.
            cmdBuilder.append("-filter:a ").append(String.join(",", filters)).append(" ");
        }

        // 输出格式及编码参数
        cmdBuilder.append(getCodecForFormat(outputFormat)).append("%s");
        return cmdBuilder.toString();
    }

    /**
     * Splits the speed into a chain of atempo factors, each between 0.5 and 2, by taking out 0.5
     * or 2.0 steps and keeping the remainder. For example, 0.3 gives atempo=0.5,atempo=0.6 and 5
     * gives atempo=2.0,atempo=2.0,atempo=1.25. The product of the factors equals the requested
     * speed.
     */
    public static String buildAtempoFilter(float speed) {
        List<Float> atempoFactors = new ArrayList<>();
        float remaining = speed;

        while (remaining < 0.5f) {
            atempoFactors.add(0.5f);
            remaining /= 0.5f;
        }
        while (remaining > 2.0f) {
            atempoFactors.add(2.0f);
            remaining /= 2.0f;
        }
        // The remainder is always added, even when it is 1, so at least one factor is returned.
        atempoFactors.add(remaining);

        StringBuilder atempoFilterBuilder = new StringBuilder();
        for (int i = 0; i < atempoFactors.size(); i++) {
            if (i > 0) atempoFilterBuilder.append(",");
            atempoFilterBuilder.append("atempo=").append(atempoFactors.get(i));
        }
        return atempoFilterBuilder.toString();
    }

    // 编码参数
    public static String getCodecForFormat(String format) {
        // A null format maps to the empty string and, like any unknown name, falls through to mp3
        // encoding instead of throwing.
        switch (format == null ? "" : format.toLowerCase()) {
            case "mp3":
                return "-acodec libmp3lame ";
            case "aac":
                return "-acodec aac ";
            case "wav":
                return "-acodec pcm_s16le "; // 标准 PCM 编码，无损
            case "flac":
                return "-acodec flac -compression_level 12 "; // 无损，压缩比高
            case "ogg":
                return "-acodec libvorbis ";
            default:
                return "-acodec libmp3lame ";
        }
    }

    public static String buildMergeCommand(List<ClipSegment> clips, String output) {
        // An empty list yields null instead of a command, so callers must check before running it.
        if (clips.isEmpty()) return null;

        StringBuilder command = new StringBuilder();
        command.append("ffmpeg ");

        // 添加输入文件：每个路径为 %s，由 VTBVbaStringUtils.getFFmpegCmd 按顺序填入，输出在最后
        for (ClipSegment clip : clips) {
            // Adds one input placeholder per clip, in list order; stream index i in the filter
            // graph refers to the i-th of these inputs.
            command.append("-i %s ");
        }

        // 构造 filter_complex
        command.append("-filter_complex ");
        StringBuilder streamNames = new StringBuilder();

        for (int i = 0; i < clips.size(); i++) {
            ClipSegment clip = clips.get(i);
            // Each clip is cut to start..end and its timestamps are reset to zero. adelay then
            // shifts both channels by (int)(clip.volume * 1000) milliseconds, and the chain is
            // labelled a0, a1 and so on. With two clips the graph reads
            // [0:a]…[a0];[1:a]…[a1];[a0][a1]amix=inputs=2:dropout_transition=0[mix].
            String streamName = "a" + i;
            // atrim + delay
            command.append("[").append(i).append(":a]")
                    .append("atrim=start=").append(clip.start)
                    .append(":end=").append(clip.end)
                    .append(",asetpts=PTS-STARTPTS")
                    .append(",adelay=").append((int) (clip.volume * 1000)).append("|").append((int) (clip.volume * 1000))
                    .append("[").append(streamName).append("];");
            // The labels are collected so they can feed amix right after the last chain's
            // semicolon.
            streamNames.append("[").append(streamName).append("]");
        }

        // amix 合并
        command.append(streamNames)
                .append("amix=inputs=").append(clips.size())
                .append(":dropout_transition=0[mix] ");

        // 输出到文件
        command.append("-map [mix] -c:a mp3 %s");

        return command.toString();
    }

    /**
     * Builds a fixed two-clip example and prints the resulting command template to standard
     * output; it runs no ffmpeg.
     */
    public static void merge() {
        List<ClipSegment> clips = new ArrayList<>();
        clips.add(new ClipSegment("a.mp3", 2f, 4f, 2f));
        clips.add(new ClipSegment("b.mp3", 3f, 6f, 3f));

        String command = buildMergeCommand(clips, "output.mp3");
        System.out.println(command);
    }

    /**
     * 获取比特率（单位：kbps）
     *
     * @param filePath 文件路径
     * @return 比特率字符串，例如 "128"
     */
    public static String getBitrate(String filePath) {
        android.media.MediaExtractor extractor = new android.media.MediaExtractor();
        try {
            extractor.setDataSource(filePath);
            // Returns the bitrate of the first audio track that has KEY_BIT_RATE, in whole kbps by
            // integer division: 128000 becomes "128" and 127999 becomes "127". If no such track
            // exists or the file fails to open, the result is "32".
            for (int i = 0; i < extractor.getTrackCount(); i++) {
                android.media.MediaFormat format = extractor.getTrackFormat(i);
                String mime = format.getString(android.media.MediaFormat.KEY_MIME);
                if (mime.startsWith("audio/") && format.containsKey(android.media.MediaFormat.KEY_BIT_RATE)) {
                    int bitrate = format.getInteger(android.media.MediaFormat.KEY_BIT_RATE);
                    return (bitrate / 1000) + ""; // 转换为 kbps
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // release runs on every path, including the early return from inside the loop.
            extractor.release();
        }
        return "32"; // 默认值
    }

    /**
     * 获取声道描述（无法检测则返回空字符串）
     *
     * @param filePath 文件路径
     * @return 声道描述字符串
     */
    public static String getChannel(String filePath) {
        String channel = "";
        MediaExtractor mExtractor = new MediaExtractor();
        try {
            mExtractor.setDataSource(filePath);
            // The loop does not stop at the first audio track, so the last audio track with a
            // channel count decides the result. With no such track, the empty string is returned.
            for (int i = 0; i < mExtractor.getTrackCount(); i++) {
                MediaFormat format = mExtractor.getTrackFormat(i);
                String mime = format.getString(MediaFormat.KEY_MIME);
                if (mime == null) continue;

                if (mime.startsWith("audio/")) {
                    if (format.containsKey(MediaFormat.KEY_CHANNEL_COUNT)) {
                        int channelCount = format.getInteger(MediaFormat.KEY_CHANNEL_COUNT);
                        channel = getChannelDescription(channelCount);
                    }
                } else if (mime.startsWith("video/") && format.containsKey(MediaFormat.KEY_WIDTH)) {
                    format.containsKey(MediaFormat.KEY_HEIGHT);
                }
            }
        } catch (IOException e) {
            // 可根据业务需求日志输出
        } finally {
            mExtractor.release();
        }
        return channel;
    }

    /**
     * 根据声道数返回声道描述
     *
     * @param channelCount 声道数
     * @return 声道描述字符串
     */
    private static String getChannelDescription(int channelCount) {
        // 6 and 8 get the 5.1 and 7.1 names. Other positive counts, such as 4, give "4声道", and 0
        // or less gives "未知".
        switch (channelCount) {
            case 1:
                return "单声道(1.0)";
            case 2:
                return "立体声(2.0)";
            case 6:
                return "5.1声道";
            case 8:
                return "7.1声道";
            default:
                return channelCount > 0 ? channelCount + "声道" : "未知";
        }
    }

    public static String handleFolder(Context c) {
        // The folder lies under the app's own external files directory, and createOrExistsDir
        // makes it when it is missing before the path is returned.
        File handledDir = c.getExternalFilesDir("audiohandle");
        com.blankj.utilcode.util.FileUtils.createOrExistsDir(handledDir);
        return handledDir.getAbsolutePath();
    }

    public static String editFolder(Context c) {
        // Takes the same steps as handleFolder, with the audioedit subfolder.
        File handledDir = c.getExternalFilesDir("audioedit");
        com.blankj.utilcode.util.FileUtils.createOrExistsDir(handledDir);
        return handledDir.getAbsolutePath();
    }

    public static String parseBitRate(String bitRate) {
        if (bitRate == null) {
            return null;
        }
        // Every non-digit is dropped and k is appended, so "128 kbps" becomes "128k", the form
        // build passes to -b:a. A null input returns null, which build reads as no bitrate; text
        // with no digits throws.
        String numberOnly = bitRate.replaceAll("[^0-9]", "");
        if (numberOnly.isEmpty()) {
            throw new IllegalArgumentException("无效的比特率: " + bitRate);
        }
        return numberOnly + "k";
    }

    public static int parseSampleRate(String sampleRate) {
        if (sampleRate == null) {
            return -1;
        }
        // Only the digits are kept and parsed, so "44100 Hz" becomes 44100. Null or digit-free
        // text gives -1, which build treats as no -ar option. A run of digits too long for an int
        // makes parseInt throw.
        String numberOnly = sampleRate.replaceAll("[^0-9]", "");
        if (numberOnly.isEmpty()) {
            return -1;
        }
        return Integer.parseInt(numberOnly);
    }

    public static String changeSpeed(String in, String out, String format, float speed) {
        // Uses neutral values for the other effects: a null volume and 0 semitones add no filter,
        // so the null sampleRate is never parsed, and zero fades add nothing.
        return buildAudioCommand(in, out, format, speed, null, 0, null, 0, 0);
    }

    public static String changeTone(String in, String out, String format, int semitones, String sampleRate) {
        // Speed 1 skips atempo; sampleRate must be numeric whenever semitones is not 0.
        return buildAudioCommand(in, out, format, 1f, null, semitones, sampleRate, 0, 0);
    }

    public static String changeVolume(String in, String out, String format, String volume) {
        // Speed 1, 0 semitones and zero fades leave the volume filter as the only possible filter.
        return buildAudioCommand(in, out, format, 1f, volume, 0, null, 0, 0);
    }
}
