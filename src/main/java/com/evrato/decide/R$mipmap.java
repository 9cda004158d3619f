/*
 * Gives each mipmap image resource name its int ID. All share the 0x7f0e high half, with low 16
 * bits counting up from 0 in ASCII name order. The values are compile-time constants, usable with
 * platform calls that take a drawable ID, such as ImageView.setImageResource(int).
 */
package com.evrato.decide;

public final class R$mipmap {
  /**
   * Entry 0; the bg_ images run from here to bg_welcome at 0x0009, ten IDs.
   */
  public static final int bg_dialog_lucky = 0x7f0e0000;

  public static final int bg_dialog_template_result = 0x7f0e0001;

  public static final int bg_dice = 0x7f0e0002;

  public static final int bg_lucky_draw = 0x7f0e0003;

  public static final int bg_rotate_1 = 0x7f0e0004;

  public static final int bg_rotate_2 = 0x7f0e0005;

  public static final int bg_shake = 0x7f0e0006;

  public static final int bg_toss = 0x7f0e0007;

  public static final int bg_touch = 0x7f0e0008;

  public static final int bg_welcome = 0x7f0e0009;

  public static final int btn_dialog_template_result = 0x7f0e000a;

  public static final int btn_normal = 0x7f0e000b;

  public static final int btn_pressed = 0x7f0e000c;

  /**
   * dice1 through dice6 hold consecutive IDs 0x000d to 0x0012, so as the values stand, dice1 + (n
   * - 1) equals the ID of dice n; for example, dice1 + 2 = 0x7f0e000f = dice3.
   */
  public static final int dice1 = 0x7f0e000d;

  public static final int dice2 = 0x7f0e000e;

  public static final int dice3 = 0x7f0e000f;

  public static final int dice4 = 0x7f0e0010;

  public static final int dice5 = 0x7f0e0011;

  public static final int dice6 = 0x7f0e0012;

  /**
   * dice_f1 to dice_f4 follow at 0x0013 to 0x0016, after dice6, because '_' (0x5F) sorts above any
   * digit (0x30 to 0x39).
   */
  public static final int dice_f1 = 0x7f0e0013;

  public static final int dice_f2 = 0x7f0e0014;

  public static final int dice_f3 = 0x7f0e0015;

  public static final int dice_f4 = 0x7f0e0016;

  public static final int ic_audio = 0x7f0e0017;

  public static final int ic_btn_add = 0x7f0e0018;

  public static final int ic_color = 0x7f0e0019;

  public static final int ic_dialog_close = 0x7f0e001a;

  public static final int ic_dialog_icon = 0x7f0e001b;

  public static final int ic_dialog_lucky_close = 0x7f0e001c;

  public static final int ic_edit = 0x7f0e001d;

  public static final int ic_evaluation = 0x7f0e001e;

  public static final int ic_feedback = 0x7f0e001f;

  public static final int ic_go = 0x7f0e0020;

  public static final int ic_item_add = 0x7f0e0021;

  public static final int ic_item_delete = 0x7f0e0022;

  public static final int ic_item_right = 0x7f0e0023;

  public static final int ic_language = 0x7f0e0024;

  /**
   * ic_launcher (0x0025), ic_launcher_foreground (0x0026) and ic_launcher_round (0x0027) sit
   * together because each longer name extends the shorter one and sorts right after it.
   */
  public static final int ic_launcher = 0x7f0e0025;

  public static final int ic_launcher_foreground = 0x7f0e0026;

  public static final int ic_launcher_round = 0x7f0e0027;

  public static final int ic_masonry = 0x7f0e0028;

  public static final int ic_privacy_policy = 0x7f0e0029;

  public static final int ic_random_copy = 0x7f0e002a;

  public static final int ic_random_more = 0x7f0e002b;

  public static final int ic_setting = 0x7f0e002c;

  public static final int ic_share = 0x7f0e002d;

  public static final int ic_sort = 0x7f0e002e;

  public static final int ic_stars = 0x7f0e002f;

  public static final int ic_stop = 0x7f0e0030;

  public static final int ic_template_add = 0x7f0e0031;

  public static final int ic_template_copy = 0x7f0e0032;

  public static final int ic_template_edit = 0x7f0e0033;

  public static final int ic_title = 0x7f0e0034;

  public static final int ic_title_back = 0x7f0e0035;

  public static final int ic_title_save = 0x7f0e0036;

  public static final int ic_toss_negative = 0x7f0e0037;

  public static final int ic_toss_positive = 0x7f0e0038;

  public static final int ic_toss_top_negative = 0x7f0e0039;

  public static final int ic_toss_top_positive = 0x7f0e003a;

  public static final int ic_touch = 0x7f0e003b;

  public static final int ic_user_agreement = 0x7f0e003c;

  public static final int icon_decide = 0x7f0e003d;

  public static final int icon_random = 0x7f0e003e;

  public static final int icon_toss = 0x7f0e003f;

  public static final int icon_touch = 0x7f0e0040;

  public static final int item_game = 0x7f0e0041;

  public static final int item_random = 0x7f0e0042;

  public static final int item_template = 0x7f0e0043;

  public static final int node = 0x7f0e0044;

  /**
   * Last entry, 0x0045 = 69, giving seventy mipmap IDs from 0x7f0e0000 with no gaps.
   */
  public static final int yuanhuan = 0x7f0e0045;
}
