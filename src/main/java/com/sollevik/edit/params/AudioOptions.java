/*
 * Holds static display data for audio editing. It maps type keys to Chinese display names and
 * builds option lists for bitrate, output format and sample rate. Each option is a
 * SingleSelectedEntity that pairs a value string with a label. Bitrate and format lists are
 * rebuilt on every call, while the sample rate list is built once and cached.
 */
package com.sollevik.edit.params;

import android.content.Context;

import com.sollevik.edit.R;
import com.viterbi.common.entitys.SingleSelectedEntity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AudioOptions {



    /**
     * Filled once by the static block below; the shown code only reads it afterwards.
     */
    private static final Map<String, String> typeNames = new HashMap<>();

    static {
        typeNames.put("type_audio_edit", "音频编辑");
        typeNames.put("type_cropping", "音频裁剪");
        typeNames.put("type_splicing", "拼接串烧");
        typeNames.put("type_extract", "视频转音频");
        typeNames.put("type_blend", "音频混合");
        typeNames.put("type_transformation", "格式转换");
        typeNames.put("type_noise", "人声降噪");
        typeNames.put("type_accompaniment", "伴奏提取");
        typeNames.put("type_human_voice", "人声提取");
        typeNames.put("type_establish", "音频录制");
        typeNames.put("type_cover", "封面专辑");
        typeNames.put("type_speed", "音频变速");
        typeNames.put("type_volume", "音量调节");
        typeNames.put("type_speed2", "音调调节");
        typeNames.put("type_fadein", "淡入淡出");
        typeNames.put("type_stereo", "立体声");
        typeNames.put("type_blank", "空白音频");
        typeNames.put("type_inverted", "音频倒放");
        typeNames.put("type_effects", "音频特效");
        typeNames.put("type_sampling_rate", "采样率");
        typeNames.put("type_separate", "音视频分离");
        typeNames.put("type_equalizer", "均衡器");
        typeNames.put("type_compress", "压缩音频");
    }

    public static String getTypeName(String type) {
        // Any key not in the map, null included since HashMap allows null keys, yields the 未知类型
        // label; getOrDefault needs Android API 24 or later.
        return typeNames.getOrDefault(type, "未知类型");
    }


    // 获取比特率选项
    public static List<SingleSelectedEntity> getBitrateOptions(Context context) {
        List<SingleSelectedEntity> list = new ArrayList<>();
        // Values are bits per second, e.g. 48000 for 48Kbps; the label joins a localized hint, a
        // dash and the rate.
        list.add(new SingleSelectedEntity(String.valueOf(48000), context.getString(R.string.vba_hint_03) + "-" + "48Kbps"));
        list.add(new SingleSelectedEntity(String.valueOf(96000), context.getString(R.string.vba_hint_04) + "-" + "96Kbps"));
        list.add(new SingleSelectedEntity(String.valueOf(128000), context.getString(R.string.vba_hint_05) + "-" + "128Kbps"));
        list.add(new SingleSelectedEntity(String.valueOf(192000), context.getString(R.string.vba_hint_06) + "-" + "192Kbps"));
        list.add(new SingleSelectedEntity(String.valueOf(256000), context.getString(R.string.vba_hint_07) + "-" + "256Kbps"));
        list.add(new SingleSelectedEntity(String.valueOf(320000), context.getString(R.string.vba_hint_08) + "-" + "320Kbps"));
        return list;
    }

    // 获取格式选项
    public static List<SingleSelectedEntity> getFormatOptions(Context context) {
        List<SingleSelectedEntity> list = new ArrayList<>();
        // Values are lower-case extensions; only WAV and MP3 add a localized hint in parentheses
        // to their labels.
        list.add(new SingleSelectedEntity("wav", "WAV(" + context.getString(R.string.vba_hint_01) + ")"));
        list.add(new SingleSelectedEntity("mp3", "MP3(" + context.getString(R.string.vba_hint_02) + ")"));
        list.add(new SingleSelectedEntity("aac", "AAC"));
        list.add(new SingleSelectedEntity("flac", "FLAC"));
        list.add(new SingleSelectedEntity("m4a", "M4A"));
        return list;
    }

    /**
     * Cache for getSampleRateOptions, null until its first call.
     */
    private static List<SingleSelectedEntity> sampleRateList;

    // 获取采样率选项
    public static List<SingleSelectedEntity> getSampleRateOptions() {
        // Built on the first call only; later calls return the same instance, so every caller
        // shares one list.
        if (sampleRateList == null) {
            sampleRateList = new ArrayList<>();
            // Values are plain hertz numbers, and the label only adds the Hz unit.
            sampleRateList.add(new SingleSelectedEntity(String.valueOf(8000), "8000Hz"));
            sampleRateList.add(new SingleSelectedEntity(String.valueOf(16000), "16000Hz"));
            sampleRateList.add(new SingleSelectedEntity(String.valueOf(22050), "22050Hz"));
            sampleRateList.add(new SingleSelectedEntity(String.valueOf(32000), "32000Hz"));
            sampleRateList.add(new SingleSelectedEntity(String.valueOf(44100), "44100Hz"));
            sampleRateList.add(new SingleSelectedEntity(String.valueOf(48000), "48000Hz"));
        }
        return sampleRateList;
    }

}
