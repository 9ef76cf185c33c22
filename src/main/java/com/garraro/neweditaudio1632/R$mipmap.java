/*
 * Maps 346 mipmap-type resource names to int IDs and holds nothing else. Each value follows the
 * Android resource ID layout. The top byte, 0x7f, marks the app's own package. The next byte,
 * 0x0f, is the same for every constant here and marks this resource type. The low 16 bits are the
 * entry index. Entries run from 0x0000 upward with no gaps, in the ASCII order of the field names,
 * so a value locates its entry by sort position and not by any digits inside the name.
 */
package com.garraro.neweditaudio1632;

/**
 * Being final with a private constructor, the class can be neither subclassed nor instantiated and
 * serves only as a namespace for its static constants.
 */
public final class R$mipmap {
  /**
   * aa_clip takes entry 0x0000 because it sorts first. As a static final int with a constant
   * initializer it is a Java compile-time constant, so each class that reads it holds a copy of
   * the literal, and a changed value only reaches those classes once they are recompiled.
   */
  public static final int aa_clip = 0x7f0f0000;

  /**
   * A name that is a prefix of another sorts before it, so aa_clip_true directly follows aa_clip
   * at 0x0001; most base and _true pairs below line up the same way.
   */
  public static final int aa_clip_true = 0x7f0f0001;

  public static final int aa_copy = 0x7f0f0002;

  public static final int aa_copy_true = 0x7f0f0003;

  /**
   * aa_cz_ic1 and aa_cz_ic2 take 0x04 and 0x05, right after the copy pair, because "cz" sorts
   * after "co" ('z' > 'o').
   */
  public static final int aa_cz_ic1 = 0x7f0f0004;

  public static final int aa_cz_ic2 = 0x7f0f0005;

  public static final int aa_danru = 0x7f0f0006;

  public static final int aa_danru_true = 0x7f0f0007;

  /**
   * The four del names show the ordering in detail: aa_del (0x08) is a prefix of the other three,
   * then after the underscore "add" beats "true" since 'a' < 't', giving aa_del_add 0x09 and
   * aa_del_add_true 0x0a, and only then aa_del_true 0x0b, which is therefore not adjacent to
   * aa_del.
   */
  public static final int aa_del = 0x7f0f0008;

  public static final int aa_del_add = 0x7f0f0009;

  public static final int aa_del_add_true = 0x7f0f000a;

  public static final int aa_del_true = 0x7f0f000b;

  /**
   * Entry 0x000c is index 12, so aa_gd_ic01 is the thirteenth entry; for any constant in this
   * class the index is value & 0xFFFF.
   */
  public static final int aa_gd_ic01 = 0x7f0f000c;

  public static final int aa_gd_ic02 = 0x7f0f000d;

  public static final int aa_jc_ic1 = 0x7f0f000e;

  public static final int aa_jc_ic2 = 0x7f0f000f;

  public static final int aa_jc_ic3 = 0x7f0f0010;

  /**
   * aa_jiezouqi_kedu (0x11) sits between the jc and jp groups because its second segment starts
   * with 'i', which sorts between 'c' and 'p'.
   */
  public static final int aa_jiezouqi_kedu = 0x7f0f0011;

  public static final int aa_jp_ic01 = 0x7f0f0012;

  public static final int aa_jp_ic02 = 0x7f0f0013;

  public static final int aa_jp_ic03 = 0x7f0f0014;

  public static final int aa_jp_ic04 = 0x7f0f0015;

  public static final int aa_jp_ic05 = 0x7f0f0016;

  public static final int aa_jp_ic06 = 0x7f0f0017;

  public static final int aa_jp_ic07 = 0x7f0f0018;

  public static final int aa_jp_ic08 = 0x7f0f0019;

  public static final int aa_jp_ic09 = 0x7f0f001a;

  /**
   * Name digits do not track the values: img01, img02, img04 and img05 get 0x1b, 0x1c, 0x1d and
   * 0x1e with no slot for an 03, so an ID cannot be worked out from a name's number.
   */
  public static final int aa_jp_img01 = 0x7f0f001b;

  public static final int aa_jp_img02 = 0x7f0f001c;

  public static final int aa_jp_img04 = 0x7f0f001d;

  public static final int aa_jp_img05 = 0x7f0f001e;

  /**
   * aa_jpq_ic1 comes after every aa_jp_ name because '_' (0x5F) sorts below 'q' (0x71); its entry
   * 0x1f is index 31.
   */
  public static final int aa_jpq_ic1 = 0x7f0f001f;

  public static final int aa_jpq_ic2 = 0x7f0f0020;

  public static final int aa_jpq_ic3 = 0x7f0f0021;

  public static final int aa_jpq_ic4 = 0x7f0f0022;

  public static final int aa_jpq_ic5 = 0x7f0f0023;

  public static final int aa_jpq_ic6 = 0x7f0f0024;

  public static final int aa_jpq_ic7 = 0x7f0f0025;

  public static final int aa_jpq_ic8 = 0x7f0f0026;

  public static final int aa_jpq_ic9 = 0x7f0f0027;

  public static final int aa_junheng = 0x7f0f0028;

  public static final int aa_junheng_true = 0x7f0f0029;

  public static final int aa_launch = 0x7f0f002a;

  public static final int aa_launch_round = 0x7f0f002b;

  public static final int aa_ly_ic1 = 0x7f0f002c;

  public static final int aa_rename = 0x7f0f002d;

  public static final int aa_rename_true = 0x7f0f002e;

  public static final int aa_shengjiang = 0x7f0f002f;

  public static final int aa_shengjiang_true = 0x7f0f0030;

  public static final int aa_shengyin = 0x7f0f0031;

  public static final int aa_shengyin_true = 0x7f0f0032;

  public static final int aa_ss_ic1 = 0x7f0f0033;

  public static final int aa_ss_ic2 = 0x7f0f0034;

  public static final int aa_ss_ic3 = 0x7f0f0035;

  public static final int aa_sudu = 0x7f0f0036;

  public static final int aa_sudu_true = 0x7f0f0037;

  public static final int aa_sy_ic01 = 0x7f0f0038;

  public static final int aa_sy_ic02 = 0x7f0f0039;

  public static final int aa_sy_ic03 = 0x7f0f003a;

  public static final int aa_sy_ic04 = 0x7f0f003b;

  public static final int aa_sy_ic05 = 0x7f0f003c;

  public static final int aa_sy_ic06 = 0x7f0f003d;

  public static final int aa_sy_ic07 = 0x7f0f003e;

  public static final int aa_sy_ic08 = 0x7f0f003f;

  public static final int aa_sy_ic09 = 0x7f0f0040;

  public static final int aa_sy_ic10 = 0x7f0f0041;

  public static final int aa_sy_ic11 = 0x7f0f0042;

  public static final int aa_sy_ic12 = 0x7f0f0043;

  public static final int aa_sy_ic13 = 0x7f0f0044;

  public static final int aa_sy_ic14 = 0x7f0f0045;

  public static final int aa_sy_ic15 = 0x7f0f0046;

  public static final int aa_sy_ic16 = 0x7f0f0047;

  public static final int aa_sy_ic17 = 0x7f0f0048;

  /**
   * aa_sy_ic01 to aa_sy_ic17 fill 0x38 to 0x48, and the img names follow at 0x49 to 0x4b because
   * "ic" sorts below "img" ('c' < 'm').
   */
  public static final int aa_sy_img01 = 0x7f0f0049;

  public static final int aa_sy_img02 = 0x7f0f004a;

  public static final int aa_sy_img03 = 0x7f0f004b;

  public static final int aa_tab_ic01 = 0x7f0f004c;

  public static final int aa_tab_ic02 = 0x7f0f004d;

  public static final int aa_tab_ic03 = 0x7f0f004e;

  public static final int aa_tab_ic04 = 0x7f0f004f;

  public static final int aa_tab_ic05 = 0x7f0f0050;

  public static final int aa_tab_ic06 = 0x7f0f0051;

  public static final int aa_tab_ic07 = 0x7f0f0052;

  public static final int aa_tab_ic08 = 0x7f0f0053;

  /**
   * The tq group starts at ic5, yet its first value 0x54 directly follows aa_tab_ic08 at 0x53,
   * again showing that name digits are not offsets.
   */
  public static final int aa_tq_ic5 = 0x7f0f0054;

  public static final int aa_tq_ic6 = 0x7f0f0055;

  public static final int aa_tq_ic7 = 0x7f0f0056;

  public static final int aa_tq_ic8 = 0x7f0f0057;

  public static final int aa_tq_ic9 = 0x7f0f0058;

  public static final int aa_tyq_ic21 = 0x7f0f0059;

  /**
   * Zero-padded names sort before unpadded ones here because '0' is lower than '1': aa_wd_ic01 to
   * aa_wd_ic06 take 0x5a to 0x5f, then aa_wd_ic1 to aa_wd_ic8 take 0x60 to 0x67.
   */
  public static final int aa_wd_ic01 = 0x7f0f005a;

  public static final int aa_wd_ic02 = 0x7f0f005b;

  public static final int aa_wd_ic03 = 0x7f0f005c;

  public static final int aa_wd_ic04 = 0x7f0f005d;

  public static final int aa_wd_ic05 = 0x7f0f005e;

  public static final int aa_wd_ic06 = 0x7f0f005f;

  public static final int aa_wd_ic1 = 0x7f0f0060;

  public static final int aa_wd_ic2 = 0x7f0f0061;

  public static final int aa_wd_ic3 = 0x7f0f0062;

  public static final int aa_wd_ic4 = 0x7f0f0063;

  public static final int aa_wd_ic5 = 0x7f0f0064;

  public static final int aa_wd_ic6 = 0x7f0f0065;

  public static final int aa_wd_ic7 = 0x7f0f0066;

  public static final int aa_wd_ic8 = 0x7f0f0067;

  public static final int aa_wd_img01 = 0x7f0f0068;

  /**
   * aa_yinliang_true (0x69) precedes aa_yinlinag (0x6a) because, after the shared "aa_yinli", 'a'
   * sorts below 'n'; both names are used exactly as spelled.
   */
  public static final int aa_yinliang_true = 0x7f0f0069;

  public static final int aa_yinlinag = 0x7f0f006a;

  /**
   * aa_yp_ic1 (0x6b) precedes aa_yp_ic11 (0x6c) as its prefix, and both precede aa_ypcj_ic05
   * (0x6d) since '_' sorts below 'c'.
   */
  public static final int aa_yp_ic1 = 0x7f0f006b;

  public static final int aa_yp_ic11 = 0x7f0f006c;

  public static final int aa_ypcj_ic05 = 0x7f0f006d;

  public static final int aa_yz_ic1 = 0x7f0f006e;

  public static final int aa_yz_ic2 = 0x7f0f006f;

  public static final int aa_yz_ic3 = 0x7f0f0070;

  public static final int aa_yz_ic4 = 0x7f0f0071;

  public static final int aa_zp_ic01 = 0x7f0f0072;

  /**
   * The aa_ names end at 0x72 (index 114), so bg_base_transparent opens the next letter at 0x73,
   * index 115.
   */
  public static final int bg_base_transparent = 0x7f0f0073;

  /**
   * ic_add starts the ic_ names at 0x74, index 116, right after the single bg_ entry.
   */
  public static final int ic_add = 0x7f0f0074;

  public static final int ic_arrow_left_white = 0x7f0f0075;

  public static final int ic_audio_add_more = 0x7f0f0076;

  public static final int ic_audio_del = 0x7f0f0077;

  public static final int ic_audio_icon = 0x7f0f0078;

  public static final int ic_audio_jia = 0x7f0f0079;

  public static final int ic_audio_jia2 = 0x7f0f007a;

  public static final int ic_audio_jia3 = 0x7f0f007b;

  public static final int ic_audio_jian = 0x7f0f007c;

  public static final int ic_audio_jian2 = 0x7f0f007d;

  public static final int ic_audio_play = 0x7f0f007e;

  public static final int ic_audio_play2 = 0x7f0f007f;

  public static final int ic_audio_play3 = 0x7f0f0080;

  public static final int ic_audio_stop = 0x7f0f0081;

  public static final int ic_audio_stop2 = 0x7f0f0082;

  public static final int ic_audio_switch_false = 0x7f0f0083;

  public static final int ic_audio_switch_true = 0x7f0f0084;

  public static final int ic_back = 0x7f0f0085;

  public static final int ic_back_02 = 0x7f0f0086;

  public static final int ic_back_white = 0x7f0f0087;

  public static final int ic_base_title_back = 0x7f0f0088;

  public static final int ic_dialog_del = 0x7f0f0089;

  public static final int ic_dialog_yes = 0x7f0f008a;

  public static final int ic_empty = 0x7f0f008b;

  public static final int ic_ffmepg_delete = 0x7f0f008c;

  public static final int ic_home_banner = 0x7f0f008d;

  public static final int ic_jp_play = 0x7f0f008e;

  public static final int ic_launcher = 0x7f0f008f;

  public static final int ic_launcher_round = 0x7f0f0090;

  public static final int ic_more = 0x7f0f0091;

  public static final int ic_more2 = 0x7f0f0092;

  public static final int ic_search = 0x7f0f0093;

  public static final int ic_song_empty = 0x7f0f0094;

  public static final int ic_stop_js = 0x7f0f0095;

  public static final int ic_video_open_icon = 0x7f0f0096;

  public static final int ic_yes = 0x7f0f0097;

  /**
   * icon_meter_note_1 (0x98) follows ic_yes (0x97) because "ic_" sorts below "ico" ('_' < 'o').
   */
  public static final int icon_meter_note_1 = 0x7f0f0098;

  public static final int icon_meter_note_2 = 0x7f0f0099;

  public static final int live_loading = 0x7f0f009a;

  public static final int live_loading_cancel = 0x7f0f009b;

  /**
   * star_filled (0x9c) precedes start_empty (0x9d) because after "star" the underscore sorts below
   * 't'.
   */
  public static final int star_filled = 0x7f0f009c;

  public static final int start_empty = 0x7f0f009d;

  /**
   * vba_arrow at 0x9e, index 158, opens the vba names, which fill every entry up to 0x158.
   */
  public static final int vba_arrow = 0x7f0f009e;

  public static final int vba_audio_choose = 0x7f0f009f;

  public static final int vba_audio_choose_true = 0x7f0f00a0;

  public static final int vba_audio_del = 0x7f0f00a1;

  public static final int vba_audio_del2 = 0x7f0f00a2;

  public static final int vba_audio_edit = 0x7f0f00a3;

  public static final int vba_audio_save = 0x7f0f00a4;

  public static final int vba_audio_save2 = 0x7f0f00a5;

  public static final int vba_audio_set_sing = 0x7f0f00a6;

  public static final int vba_audio_share = 0x7f0f00a7;

  public static final int vba_audio_share2 = 0x7f0f00a8;

  public static final int vba_bg_10 = 0x7f0f00a9;

  public static final int vba_del = 0x7f0f00aa;

  public static final int vba_effect_tab1 = 0x7f0f00ab;

  public static final int vba_effect_tab2 = 0x7f0f00ac;

  public static final int vba_effect_tab3 = 0x7f0f00ad;

  public static final int vba_effect_tab4 = 0x7f0f00ae;

  public static final int vba_effect_tab5 = 0x7f0f00af;

  public static final int vba_effect_tab6 = 0x7f0f00b0;

  /**
   * vba_ic_08 to vba_ic_53 take 46 consecutive entries, 0xb1 to 0xde. Since every one of these
   * names has two digits, ASCII order matches numeric order and the index is 0xb1 + (n - 8). For
   * example, vba_ic_20 is 0xb1 + 12 = 0xbd.
   */
  public static final int vba_ic_08 = 0x7f0f00b1;

  public static final int vba_ic_09 = 0x7f0f00b2;

  public static final int vba_ic_10 = 0x7f0f00b3;

  public static final int vba_ic_11 = 0x7f0f00b4;

  public static final int vba_ic_12 = 0x7f0f00b5;

  public static final int vba_ic_13 = 0x7f0f00b6;

  public static final int vba_ic_14 = 0x7f0f00b7;

  public static final int vba_ic_15 = 0x7f0f00b8;

  public static final int vba_ic_16 = 0x7f0f00b9;

  public static final int vba_ic_17 = 0x7f0f00ba;

  public static final int vba_ic_18 = 0x7f0f00bb;

  public static final int vba_ic_19 = 0x7f0f00bc;

  public static final int vba_ic_20 = 0x7f0f00bd;

  public static final int vba_ic_21 = 0x7f0f00be;

  public static final int vba_ic_22 = 0x7f0f00bf;

  public static final int vba_ic_23 = 0x7f0f00c0;

  public static final int vba_ic_24 = 0x7f0f00c1;

  public static final int vba_ic_25 = 0x7f0f00c2;

  public static final int vba_ic_26 = 0x7f0f00c3;

  public static final int vba_ic_27 = 0x7f0f00c4;

  public static final int vba_ic_28 = 0x7f0f00c5;

  public static final int vba_ic_29 = 0x7f0f00c6;

  public static final int vba_ic_30 = 0x7f0f00c7;

  public static final int vba_ic_31 = 0x7f0f00c8;

  public static final int vba_ic_32 = 0x7f0f00c9;

  public static final int vba_ic_33 = 0x7f0f00ca;

  public static final int vba_ic_34 = 0x7f0f00cb;

  public static final int vba_ic_35 = 0x7f0f00cc;

  public static final int vba_ic_36 = 0x7f0f00cd;

  public static final int vba_ic_37 = 0x7f0f00ce;

  public static final int vba_ic_38 = 0x7f0f00cf;

  public static final int vba_ic_39 = 0x7f0f00d0;

  public static final int vba_ic_40 = 0x7f0f00d1;

  public static final int vba_ic_41 = 0x7f0f00d2;

  public static final int vba_ic_42 = 0x7f0f00d3;

  public static final int vba_ic_43 = 0x7f0f00d4;

  public static final int vba_ic_44 = 0x7f0f00d5;

  public static final int vba_ic_45 = 0x7f0f00d6;

  public static final int vba_ic_46 = 0x7f0f00d7;

  public static final int vba_ic_47 = 0x7f0f00d8;

  public static final int vba_ic_48 = 0x7f0f00d9;

  public static final int vba_ic_49 = 0x7f0f00da;

  public static final int vba_ic_50 = 0x7f0f00db;

  public static final int vba_ic_51 = 0x7f0f00dc;

  public static final int vba_ic_52 = 0x7f0f00dd;

  public static final int vba_ic_53 = 0x7f0f00de;

  /**
   * vba_ic_add (0xdf) follows vba_ic_53 because letters sort above digits ('a' is 0x61, '5' is
   * 0x35).
   */
  public static final int vba_ic_add = 0x7f0f00df;

  public static final int vba_ic_anchor_left_cut = 0x7f0f00e0;

  public static final int vba_ic_anchor_right_cut = 0x7f0f00e1;

  public static final int vba_ic_au_fr = 0x7f0f00e2;

  public static final int vba_ic_au_fr_white = 0x7f0f00e3;

  public static final int vba_ic_audio_icon = 0x7f0f00e4;

  public static final int vba_ic_audio_icon2 = 0x7f0f00e5;

  public static final int vba_ic_audition = 0x7f0f00e6;

  public static final int vba_ic_back = 0x7f0f00e7;

  public static final int vba_ic_back_two = 0x7f0f00e8;

  public static final int vba_ic_blend_play = 0x7f0f00e9;

  public static final int vba_ic_blend_play_02 = 0x7f0f00ea;

  public static final int vba_ic_blend_set = 0x7f0f00eb;

  public static final int vba_ic_blend_set_02 = 0x7f0f00ec;

  public static final int vba_ic_del = 0x7f0f00ed;

  public static final int vba_ic_delete = 0x7f0f00ee;

  public static final int vba_ic_delete2 = 0x7f0f00ef;

  public static final int vba_ic_down = 0x7f0f00f0;

  public static final int vba_ic_down_02 = 0x7f0f00f1;

  public static final int vba_ic_down_ok = 0x7f0f00f2;

  public static final int vba_ic_drop_down = 0x7f0f00f3;

  public static final int vba_ic_drop_down2 = 0x7f0f00f4;

  public static final int vba_ic_drop_down3 = 0x7f0f00f5;

  public static final int vba_ic_drop_up = 0x7f0f00f6;

  public static final int vba_ic_left = 0x7f0f00f7;

  /**
   * vba_ic_more02 (0xf9) comes before vba_ic_more2 (0xfa) since '0' < '2'.
   */
  public static final int vba_ic_more = 0x7f0f00f8;

  public static final int vba_ic_more02 = 0x7f0f00f9;

  public static final int vba_ic_more2 = 0x7f0f00fa;

  public static final int vba_ic_music = 0x7f0f00fb;

  public static final int vba_ic_music_add = 0x7f0f00fc;

  public static final int vba_ic_play = 0x7f0f00fd;

  public static final int vba_ic_pull_up = 0x7f0f00fe;

  public static final int vba_ic_right = 0x7f0f00ff;

  public static final int vba_ic_se = 0x7f0f0100;

  public static final int vba_ic_se_un = 0x7f0f0101;

  public static final int vba_ic_se_un2 = 0x7f0f0102;

  public static final int vba_ic_se_un3 = 0x7f0f0103;

  public static final int vba_ic_stop = 0x7f0f0104;

  public static final int vba_ic_switch_off = 0x7f0f0105;

  public static final int vba_ic_switch_on = 0x7f0f0106;

  public static final int vba_ic_text_edit = 0x7f0f0107;

  public static final int vba_ic_time_add = 0x7f0f0108;

  public static final int vba_ic_time_reduce = 0x7f0f0109;

  public static final int vba_ic_warn = 0x7f0f010a;

  public static final int vba_ic_zfile_aduio_pause = 0x7f0f010b;

  public static final int vba_ic_zfile_audio_play = 0x7f0f010c;

  /**
   * The vba_icon_ names start at 0x10d (index 269), after every vba_ic_ name, because "vba_ic_"
   * sorts below "vba_ico"; from here the index no longer fits in 8 bits but stays well inside the
   * 16-bit entry field.
   */
  public static final int vba_icon_accompaniment = 0x7f0f010d;

  public static final int vba_icon_accompaniment2 = 0x7f0f010e;

  public static final int vba_icon_ad = 0x7f0f010f;

  public static final int vba_icon_add_audio = 0x7f0f0110;

  public static final int vba_icon_decibel_add = 0x7f0f0111;

  public static final int vba_icon_decibel_reduce = 0x7f0f0112;

  public static final int vba_icon_default_cover = 0x7f0f0113;

  public static final int vba_icon_default_cover2 = 0x7f0f0114;

  public static final int vba_icon_default_cover_big = 0x7f0f0115;

  public static final int vba_icon_delete_tag = 0x7f0f0116;

  public static final int vba_icon_dialog_cancel = 0x7f0f0117;

  public static final int vba_icon_dialog_ok = 0x7f0f0118;

  public static final int vba_icon_edit = 0x7f0f0119;

  public static final int vba_icon_effect_01 = 0x7f0f011a;

  public static final int vba_icon_effect_02 = 0x7f0f011b;

  public static final int vba_icon_effect_03 = 0x7f0f011c;

  public static final int vba_icon_effect_04 = 0x7f0f011d;

  public static final int vba_icon_effect_05 = 0x7f0f011e;

  public static final int vba_icon_effect_06 = 0x7f0f011f;

  public static final int vba_icon_effect_07 = 0x7f0f0120;

  public static final int vba_icon_effect_08 = 0x7f0f0121;

  public static final int vba_icon_effect_funny = 0x7f0f0122;

  public static final int vba_icon_effect_gill = 0x7f0f0123;

  public static final int vba_icon_effect_girl = 0x7f0f0124;

  public static final int vba_icon_effect_loli = 0x7f0f0125;

  public static final int vba_icon_effect_man = 0x7f0f0126;

  public static final int vba_icon_effect_robot = 0x7f0f0127;

  public static final int vba_icon_effect_uncle = 0x7f0f0128;

  public static final int vba_icon_export = 0x7f0f0129;

  public static final int vba_icon_export2 = 0x7f0f012a;

  public static final int vba_icon_human_voice = 0x7f0f012b;

  public static final int vba_icon_human_voice2 = 0x7f0f012c;

  public static final int vba_icon_merge = 0x7f0f012d;

  public static final int vba_icon_more = 0x7f0f012e;

  public static final int vba_icon_more2 = 0x7f0f012f;

  public static final int vba_icon_music = 0x7f0f0130;

  public static final int vba_icon_music_note = 0x7f0f0131;

  public static final int vba_icon_music_note2 = 0x7f0f0132;

  public static final int vba_icon_no = 0x7f0f0133;

  public static final int vba_icon_nodata = 0x7f0f0134;

  public static final int vba_icon_play_big = 0x7f0f0135;

  public static final int vba_icon_play_big2 = 0x7f0f0136;

  public static final int vba_icon_reset = 0x7f0f0137;

  public static final int vba_icon_reset2 = 0x7f0f0138;

  public static final int vba_icon_reset3 = 0x7f0f0139;

  public static final int vba_icon_save = 0x7f0f013a;

  public static final int vba_icon_save_audio = 0x7f0f013b;

  public static final int vba_icon_search = 0x7f0f013c;

  public static final int vba_icon_stop_big = 0x7f0f013d;

  public static final int vba_icon_stop_big2 = 0x7f0f013e;

  public static final int vba_icon_text_clear = 0x7f0f013f;

  public static final int vba_icon_wd_bj = 0x7f0f0140;

  public static final int vba_icon_wd_fwtk = 0x7f0f0141;

  public static final int vba_icon_wd_fx = 0x7f0f0142;

  public static final int vba_icon_wd_gywm = 0x7f0f0143;

  public static final int vba_icon_wd_hy = 0x7f0f0144;

  public static final int vba_icon_wd_jcgz = 0x7f0f0145;

  public static final int vba_icon_wd_jj = 0x7f0f0146;

  public static final int vba_icon_wd_ls = 0x7f0f0147;

  public static final int vba_icon_wd_pj = 0x7f0f0148;

  public static final int vba_icon_wd_qlhc = 0x7f0f0149;

  public static final int vba_icon_wd_sc = 0x7f0f014a;

  public static final int vba_icon_wd_yjfk = 0x7f0f014b;

  public static final int vba_icon_wd_zh = 0x7f0f014c;

  /**
   * The marker names sort left before right, and within a side by the following word (focused <
   * normal < pressed), which yields 0x14d to 0x156. On the right side, normal2 precedes
   * normal_dark because '2' sorts below '_'.
   */
  public static final int vba_marker_left_focused = 0x7f0f014d;

  public static final int vba_marker_left_normal2 = 0x7f0f014e;

  public static final int vba_marker_left_normal3 = 0x7f0f014f;

  public static final int vba_marker_left_pressed = 0x7f0f0150;

  public static final int vba_marker_left_pressed2 = 0x7f0f0151;

  public static final int vba_marker_right_focused = 0x7f0f0152;

  public static final int vba_marker_right_normal = 0x7f0f0153;

  public static final int vba_marker_right_normal2 = 0x7f0f0154;

  public static final int vba_marker_right_normal_dark = 0x7f0f0155;

  public static final int vba_marker_right_pressed = 0x7f0f0156;

  public static final int vba_seekbar_bg = 0x7f0f0157;

  public static final int vba_seekbar_sel_bg = 0x7f0f0158;

  /**
   * vbv_ic_back_03 is last at 0x159, index 345, because "vbv" sorts above "vba". With the first
   * entry at 0x0000, that accounts for all 346 constants.
   */
  public static final int vbv_ic_back_03 = 0x7f0f0159;

  /**
   * This private constructor is the only one, so no instance can be created from outside the class
   * and all access goes through the static fields.
   */
  private R$mipmap() {}
}
