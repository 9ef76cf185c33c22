/*
 * Lists 21 raw-type resource IDs under type byte 0x11, entries 0x00 to 0x14 in ASCII name order,
 * in a class that cannot be instantiated.
 */
package com.garraro.neweditaudio1632;

public final class R$raw {
  /**
   * The beat_sound names pair up by last digit, with each name ending in 0 directly followed by
   * its match ending in 1, so the nine pairs fill 0x00 to 0x11. For example, beat_sound_51 is
   * entry 9.
   */
  public static final int beat_sound_10 = 0x7f110000;

  public static final int beat_sound_11 = 0x7f110001;

  public static final int beat_sound_20 = 0x7f110002;

  public static final int beat_sound_21 = 0x7f110003;

  public static final int beat_sound_30 = 0x7f110004;

  public static final int beat_sound_31 = 0x7f110005;

  public static final int beat_sound_40 = 0x7f110006;

  public static final int beat_sound_41 = 0x7f110007;

  public static final int beat_sound_50 = 0x7f110008;

  public static final int beat_sound_51 = 0x7f110009;

  public static final int beat_sound_60 = 0x7f11000a;

  public static final int beat_sound_61 = 0x7f11000b;

  public static final int beat_sound_70 = 0x7f11000c;

  public static final int beat_sound_71 = 0x7f11000d;

  public static final int beat_sound_80 = 0x7f11000e;

  public static final int beat_sound_81 = 0x7f11000f;

  public static final int beat_sound_90 = 0x7f110010;

  public static final int beat_sound_91 = 0x7f110011;

  public static final int keep = 0x7f110012;

  public static final int ps_click_music = 0x7f110013;

  public static final int zeus_keep_res_live = 0x7f110014;

  private R$raw() {}
}
