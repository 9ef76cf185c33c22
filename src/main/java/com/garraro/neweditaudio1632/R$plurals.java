/*
 * Assigns four plurals-type resource IDs under type byte 0x10, with entries 0x0000 to 0x0003 in
 * name order; the private constructor blocks instantiation.
 */
package com.garraro.neweditaudio1632;

public final class R$plurals {
  public static final int exo_controls_fastforward_by_amount_description = 0x7f100000;

  public static final int exo_controls_rewind_by_amount_description = 0x7f100001;

  public static final int mtrl_badge_content_description = 0x7f100002;

  public static final int vba_share_records_count = 0x7f100003;

  private R$plurals() {}
}
