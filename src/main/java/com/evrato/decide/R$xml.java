/*
 * Holds nine xml resource IDs, 0x7f140000 to 0x7f140008, numbered in ASCII name order; the five
 * standalone_badge entries sit together at 0x0002 to 0x0006 because each longer name extends
 * standalone_badge.
 */
package com.evrato.decide;

public final class R$xml {
  public static final int file_paths = 0x7f140000;

  public static final int network_security_config = 0x7f140001;

  public static final int standalone_badge = 0x7f140002;

  public static final int standalone_badge_gravity_bottom_end = 0x7f140003;

  public static final int standalone_badge_gravity_bottom_start = 0x7f140004;

  public static final int standalone_badge_gravity_top_start = 0x7f140005;

  public static final int standalone_badge_offset = 0x7f140006;

  public static final int update_file_paths = 0x7f140007;

  public static final int util_code_provider_paths = 0x7f140008;
}
