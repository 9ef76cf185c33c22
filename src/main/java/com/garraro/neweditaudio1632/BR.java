/*
 * Numbers the data-binding variables; beat is 2, the same value as BrIds.BR_BEAT, which the
 * library's mapper and binding use.
 */
package com.garraro.neweditaudio1632;

public class BR {
  public static final int _all = 0;

  public static final int OnClickListener = 1;

  public static final int beat = 2;

  public static final int onClickListener = 3;

  public static final int onClickListener2 = 4;

  public static final int titleRight = 5;

  public static final int titleStr = 6;

  public static final int draftOnClickListener = 7;
}
