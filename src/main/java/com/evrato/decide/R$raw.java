/*
 * Holds four raw resource IDs, 0x7f100000 to 0x7f100003, in name order.
 */
package com.evrato.decide;

public final class R$raw {
  public static final int lucky_draw = 0x7f100000;

  public static final int touch_pop = 0x7f100001;

  public static final int wheel_complete = 0x7f100002;

  public static final int wheel_tick = 0x7f100003;
}
