/*
 * Holds one plurals resource ID, mtrl_badge_content_description, at 0x7f0f0000.
 */
package com.evrato.decide;

public final class R$plurals {
  public static final int mtrl_badge_content_description = 0x7f0f0000;
}
