/*
 * Holds the single menu resource ID, main_bottom, at 0x7f0d0000.
 */
package com.evrato.decide;

public final class R$menu {
  public static final int main_bottom = 0x7f0d0000;
}
