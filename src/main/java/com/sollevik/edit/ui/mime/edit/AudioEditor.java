/*
 * Collects audio edit settings through chained setters and turns them into an ffmpeg command
 * template. buildFilterCommand adds filters in a fixed order (custom equalizer, preset, tempo,
 * volume, pitch, then fades) and joins them with commas into one -filter:a chain. The result keeps
 * two %s placeholders, for the input path and the output path, which the caller fills in. Fade
 * timing asks VTBVbaStringUtils for the input's duration at build time, so inputPath must already
 * be set and readable when building.
 */
package com.sollevik.edit.ui.mime.edit;

import com.blankj.utilcode.util.FileUtils;
import com.sollevik.edit.utils.MediaFormatUtils;
import com.sollevik.edit.utils.VTBVbaStringUtils;

import java.util.ArrayList;
import java.util.List;

public class AudioEditor {

    private String inputPath;
    private String outputPath;
    /**
     * The constructor replaces this with the output path's extension, which then selects the codec
     * arguments at the end of the command.
     */
    private String outputFormat = "mp3";

    private float speed = 1.0f;
    /**
     * Kept as text and copied verbatim into volume=. Only the exact string 1.0 skips the filter,
     * so 1 or 1.00 still adds one.
     */
    private String volume = "1.0";
    /**
     * Each 12 semitones doubles the asetrate factor, and each -12 halves it.
     */
    private int pitchSemitones = 0;
    /**
     * Must parse as an int whenever the pitch is nonzero, because Integer.parseInt reads it there.
     */
    private String sampleRate = "44100";
    private float fadeInSeconds = 0.0f;
    private float fadeOutSeconds = 0.0f;
    private AudioFilterPreset preset = AudioFilterPreset.ORIGINAL;

    /**
     * Holds the superequalizer band values. setCustomFilters replaces it only with a copy of an
     * 18-entry list.
     */
    private List<String> customFilters = new ArrayList<>();

    public enum AudioFilterPreset {
        ORIGINAL,
        VOCAL_BOOST,
        AIRY,
        SURROUND_3D,
        ECHO,
        UNDERWATER,
        CHURCH,
        THEATER
    }

    /**
     * Lists every preset in declaration order, the same order as AudioFilterPreset.values().
     */
    public static AudioFilterPreset[] PRESETS = {
            AudioFilterPreset.ORIGINAL,
            AudioFilterPreset.VOCAL_BOOST,
            AudioFilterPreset.AIRY,
            AudioFilterPreset.SURROUND_3D,
            AudioFilterPreset.ECHO,
            AudioFilterPreset.UNDERWATER,
            AudioFilterPreset.CHURCH,
            AudioFilterPreset.THEATER
    };

    public AudioEditor(String inputPath, String outputPath) {
        this.inputPath = inputPath;
        this.outputPath = outputPath;
        this.outputFormat = FileUtils.getFileExtension(outputPath);
    }

    public AudioEditor setFadeOutSeconds(float fadeOutSeconds) {
        this.fadeOutSeconds = fadeOutSeconds;
        return this;
    }

    public AudioEditor setPreset(AudioFilterPreset preset) {
        this.preset = preset;
        return this;
    }

    public AudioFilterPreset getPreset() {
        return this.preset;
    }

    /**
     * Gives the same result as buildFilterCommand, including its write-back of the clamped speed.
     */
    public String buildCommand() {
        return buildFilterCommand();
    }

    public float getSpeed() {
        return this.speed;
    }

    public String buildFilterCommand() {
        List<String> filters = new ArrayList<>();

        // ==== ✅ 自定义18段均衡器 ====
        if (customFilters != null && !customFilters.isEmpty()) {
            // The band values are joined with colons, so a list a, b, ... becomes
            // superequalizer=a:b:...
            String superEq = "superequalizer=" + String.join(":", customFilters);
            filters.add(superEq);
        }

        // ==== ✅ 滤镜预设 ====
        String presetFilter = "";
        // ORIGINAL, or any value without its own case, leaves presetFilter empty, so no preset
        // filter is added.
        switch (preset) {
            case VOCAL_BOOST:
                presetFilter = "equalizer=f=3000:t=q:w=1:g=5,acompressor=threshold=-20dB:ratio=3";
                break;
            case AIRY:
                presetFilter = "aecho=0.8:0.9:1000:0.3";  // 模拟空气感混响
                break;
            case SURROUND_3D:
                presetFilter = "apulsator=hz=0.5";  // 简单模拟3D效果
                break;
            case ECHO:
                presetFilter = "aecho=0.8:0.9:1000|1800:0.3|0.25";
                break;
            case UNDERWATER:
                presetFilter = "lowpass=f=400,highpass=f=50,aecho=0.6:0.8:500:0.3";
                break;
            case CHURCH:
                presetFilter = "aecho=0.8:0.9:2000:0.5";
                break;
            case THEATER:
                presetFilter = "aecho=0.7:0.9:1200:0.4";
                break;
            case ORIGINAL:
            default:
                presetFilter = "";
                break;
        }
        if (!presetFilter.isEmpty()) {
            filters.add(presetFilter);
        }

        // ==== ✅ 变速（atempo） ====
        if (speed <= 0) speed = 0.1f;
        // Together with the line above, this clamps speed to the range 0.1 to 10 and writes the
        // result back to the field, so getSpeed returns the clamped value after a build. A speed
        // of exactly 1.0 adds no atempo.
        if (speed > 10) speed = 10f;
        if (speed != 1.0f) {
            String atempo = MediaFormatUtils.buildAtempoFilter(speed);
            filters.add(atempo);
        }

        // ==== ✅ 音量调整 ====
        if (volume != null && !volume.equals("1.0")) {
            filters.add("volume=" + volume);
        }

        // ==== ✅ 变调（半音） ====
        if (pitchSemitones != 0) {
            // For example, 12 semitones gives 2^(12/12) = 2.0, and -12 gives 0.5.
            double pitchFactor = Math.pow(2.0, pitchSemitones / 12.0);
            // The int rate multiplied by a double gives a double, so 44100 at factor 2.0 is
            // written as asetrate=88200.0.
            String asetrate = "asetrate=" + Integer.parseInt(sampleRate) * pitchFactor;
            String resample = "aresample=" + sampleRate;
            // The first aresample sets the input to sampleRate so that the asetrate product is
            // based on it. asetrate shifts pitch and tempo together. The final atempo at 1/factor
            // (0.5 for factor 2) restores the tempo, and the second aresample returns to
            // sampleRate.
            filters.add(resample + "," + asetrate + "," + resample + "," + MediaFormatUtils.buildAtempoFilter((float) (1.0 / pitchFactor)));
        }

        // ==== ✅ 淡入淡出 ====
        float durationSeconds = VTBVbaStringUtils.getLocalVideoDuration(inputPath) / 1000f / speed;  // 获取音频总时长
        float safeFadeIn = Math.min(fadeInSeconds, durationSeconds);
        float safeFadeOut = Math.min(fadeOutSeconds, durationSeconds);

        // For example, with a length of 10, a fade-in of 8 and a fade-out of 5, the fade-out
        // becomes 2 and starts at 8, so it ends exactly at the computed length.
        if (safeFadeIn + safeFadeOut > durationSeconds) {
            // 如果两者加起来超过总时长，优先保证fadeIn，剩下部分给fadeOut
            safeFadeOut = Math.max(0, durationSeconds - safeFadeIn);
        }

        StringBuilder fadeExpression = new StringBuilder();
        if (safeFadeIn > 0) {
            fadeExpression.append("afade=t=in:st=0:d=").append(safeFadeIn);
        }
        if (safeFadeOut > 0) {
            if (fadeExpression.length() > 0) {
                fadeExpression.append(",");
            }
            fadeExpression.append("afade=t=out:st=")
                    .append(durationSeconds - safeFadeOut)
                    .append(":d=").append(safeFadeOut);
        }
        if (fadeExpression.length() > 0) {
            filters.add(fadeExpression.toString());
        }

        // ==== ✅ 拼接 ffmpeg 命令 ==== (input and output as %s, for VTBVbaStringUtils.getFFmpegCmd)
        StringBuilder cmd = new StringBuilder();
        // The first %s takes the input path, and -y lets ffmpeg overwrite an existing output.
        cmd.append("ffmpeg -y -i %s ");
        if (!filters.isEmpty()) {
            cmd.append("-filter:a ").append(String.join(",", filters)).append(" ");
        }
        // The codec arguments come directly before the second %s, which takes the output path.
        cmd.append(MediaFormatUtils.getCodecForFormat(outputFormat)).append("%s");

        return cmd.toString();
    }


    /**
     * An empty list makes the next build skip the superequalizer.
     */
    public AudioEditor clearCustomFilters() {
        this.customFilters = new ArrayList<>();
        return this;
    }

    public float getFadeInSeconds() {
        return this.fadeInSeconds;
    }

    /**
     * Returns the field's list itself rather than a copy.
     */
    public List<String> getCustomFilters() {
        return this.customFilters;
    }

    public String getInputPath() {
        return this.inputPath;
    }

    public AudioEditor resetPreset() {
        this.preset = AudioFilterPreset.ORIGINAL;
        return this;
    }

    public AudioEditor resetFades() {
        this.fadeInSeconds = 0.0f;
        this.fadeOutSeconds = 0.0f;
        return this;
    }

    public int getPitchSemitones() {
        return this.pitchSemitones;
    }

    public String getOutputPath() {
        return this.outputPath;
    }

    public AudioEditor resetVolume() {
        this.volume = "1.0";
        return this;
    }

    public AudioEditor setCustomFilters(List<String> filters) {
        // A null list, or a list of any size other than 18, is ignored, and the previous bands
        // stay in place.
        if (filters != null && filters.size() == 18) {
            this.customFilters = new ArrayList<>(filters);
        }
        return this;
    }

    public String getOutputFormat() {
        return this.outputFormat;
    }

    public String getVolume() {
        return this.volume;
    }

    public AudioEditor resetPitch() {
        this.pitchSemitones = 0;
        return this;
    }

    /**
     * Values outside 0.1 to 10 are stored as given and are clamped only when a command is built.
     */
    public AudioEditor setSpeed(float speed) {
        this.speed = speed;
        return this;
    }

    public AudioEditor resetSpeed() {
        this.speed = 1.0f;
        return this;
    }

    public float getFadeOutSeconds() {
        return this.fadeOutSeconds;
    }

    public String getSampleRate() {
        return this.sampleRate;
    }

    public AudioEditor setFadeInSeconds(float fadeInSeconds) {
        this.fadeInSeconds = fadeInSeconds;
        return this;
    }

    public AudioEditor setPitchSemitones(int pitchSemitones) {
        this.pitchSemitones = pitchSemitones;
        return this;
    }

    public AudioEditor setVolume(String volume) {
        this.volume = volume;
        return this;
    }
}
