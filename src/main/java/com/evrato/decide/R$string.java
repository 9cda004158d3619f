package com.evrato.decide;

/**
 * Maps each string resource name to its int ID, so code can fetch the text through calls such as
 * Context.getString(int) or TextView.setText(int), which resolve the ID against the current
 * configuration. All 121 IDs share the 0x7f11 high half, and their low 16 bits count up by one
 * from 0x0000 in ASCII name order. The fields are static final int constants, so readers copy the
 * numbers in at build time, and a renumbered entry reaches them only when they are rebuilt.
 */
public final class R$string {
  /**
   * Entry 0; the abc_ strings fill 0x0000 to 0x001a, twenty-seven IDs.
   */
  public static final int abc_action_bar_home_description = 0x7f110000;

  public static final int abc_action_bar_up_description = 0x7f110001;

  public static final int abc_action_menu_overflow_description = 0x7f110002;

  public static final int abc_action_mode_done = 0x7f110003;

  public static final int abc_activity_chooser_view_see_all = 0x7f110004;

  /**
   * abc_activitychooserview_choose_application (0x0005) comes after
   * abc_activity_chooser_view_see_all (0x0004) because '_' (0x5F) sorts below 'c' (0x63).
   */
  public static final int abc_activitychooserview_choose_application = 0x7f110005;

  public static final int abc_capital_off = 0x7f110006;

  public static final int abc_capital_on = 0x7f110007;

  public static final int abc_menu_alt_shortcut_label = 0x7f110008;

  public static final int abc_menu_ctrl_shortcut_label = 0x7f110009;

  public static final int abc_menu_delete_shortcut_label = 0x7f11000a;

  public static final int abc_menu_enter_shortcut_label = 0x7f11000b;

  public static final int abc_menu_function_shortcut_label = 0x7f11000c;

  public static final int abc_menu_meta_shortcut_label = 0x7f11000d;

  public static final int abc_menu_shift_shortcut_label = 0x7f11000e;

  public static final int abc_menu_space_shortcut_label = 0x7f11000f;

  public static final int abc_menu_sym_shortcut_label = 0x7f110010;

  public static final int abc_prepend_shortcut_label = 0x7f110011;

  public static final int abc_search_hint = 0x7f110012;

  public static final int abc_searchview_description_clear = 0x7f110013;

  public static final int abc_searchview_description_query = 0x7f110014;

  public static final int abc_searchview_description_search = 0x7f110015;

  public static final int abc_searchview_description_submit = 0x7f110016;

  public static final int abc_searchview_description_voice = 0x7f110017;

  public static final int abc_shareactionprovider_share_with = 0x7f110018;

  public static final int abc_shareactionprovider_share_with_application = 0x7f110019;

  public static final int abc_toolbar_collapse_description = 0x7f11001a;

  /**
   * app_name is entry 0x001b = 27, right after the abc_ block, because 'p' follows 'b' at the
   * second letter.
   */
  public static final int app_name = 0x7f11001b;

  public static final int appbar_scrolling_view_behavior = 0x7f11001c;

  /**
   * bobing_tips at 0x001d = 29 sorts ahead of bottom_sheet_behavior (0x001e) because 'b' is below
   * 't' at the third letter.
   */
  public static final int bobing_tips = 0x7f11001d;

  public static final int bottom_sheet_behavior = 0x7f11001e;

  /**
   * brvah_ strings take 0x001f to 0x0022, four IDs in a row.
   */
  public static final int brvah_load_complete = 0x7f11001f;

  public static final int brvah_load_end = 0x7f110020;

  public static final int brvah_load_failed = 0x7f110021;

  public static final int brvah_loading = 0x7f110022;

  /**
   * character_counter_content_description (0x0023) precedes
   * character_counter_overflowed_content_description (0x0024) because 'c' sorts before 'o'; they
   * are separate texts with separate IDs.
   */
  public static final int character_counter_content_description = 0x7f110023;

  public static final int character_counter_overflowed_content_description = 0x7f110024;

  public static final int character_counter_pattern = 0x7f110025;

  public static final int chip_text = 0x7f110026;

  public static final int clear_text_end_icon_content_description = 0x7f110027;

  public static final int error_icon_content_description = 0x7f110028;

  public static final int exposed_dropdown_menu_content_description = 0x7f110029;

  public static final int fab_transformation_scrim_behavior = 0x7f11002a;

  public static final int fab_transformation_sheet_behavior = 0x7f11002b;

  public static final int hide_bottom_view_on_scroll_behavior = 0x7f11002c;

  public static final int icon_content_description = 0x7f11002d;

  public static final int item_view_role_description = 0x7f11002e;

  /**
   * material_slider_range_end (0x002f) comes before material_slider_range_start (0x0030) only
   * because 'e' sorts before 's'.
   */
  public static final int material_slider_range_end = 0x7f11002f;

  public static final int material_slider_range_start = 0x7f110030;

  /**
   * mtrl_ strings run from here at 0x0031 = 49 to mtrl_picker_toggle_to_year_selection at 0x0053 =
   * 83, thirty-five IDs.
   */
  public static final int mtrl_badge_numberless_content_description = 0x7f110031;

  public static final int mtrl_chip_close_icon_content_description = 0x7f110032;

  public static final int mtrl_exceed_max_badge_number_content_description = 0x7f110033;

  public static final int mtrl_exceed_max_badge_number_suffix = 0x7f110034;

  public static final int mtrl_picker_a11y_next_month = 0x7f110035;

  public static final int mtrl_picker_a11y_prev_month = 0x7f110036;

  public static final int mtrl_picker_announce_current_selection = 0x7f110037;

  public static final int mtrl_picker_cancel = 0x7f110038;

  public static final int mtrl_picker_confirm = 0x7f110039;

  public static final int mtrl_picker_date_header_selected = 0x7f11003a;

  public static final int mtrl_picker_date_header_title = 0x7f11003b;

  public static final int mtrl_picker_date_header_unselected = 0x7f11003c;

  public static final int mtrl_picker_day_of_week_column_header = 0x7f11003d;

  /**
   * mtrl_picker_invalid_format (0x003e), its _example entry (0x003f) and its _use entry (0x0040)
   * are three distinct IDs; a name that extends another sorts right after it.
   */
  public static final int mtrl_picker_invalid_format = 0x7f11003e;

  public static final int mtrl_picker_invalid_format_example = 0x7f11003f;

  public static final int mtrl_picker_invalid_format_use = 0x7f110040;

  public static final int mtrl_picker_invalid_range = 0x7f110041;

  public static final int mtrl_picker_navigate_to_year_description = 0x7f110042;

  public static final int mtrl_picker_out_of_range = 0x7f110043;

  public static final int mtrl_picker_range_header_only_end_selected = 0x7f110044;

  public static final int mtrl_picker_range_header_only_start_selected = 0x7f110045;

  public static final int mtrl_picker_range_header_selected = 0x7f110046;

  public static final int mtrl_picker_range_header_title = 0x7f110047;

  public static final int mtrl_picker_range_header_unselected = 0x7f110048;

  public static final int mtrl_picker_save = 0x7f110049;

  public static final int mtrl_picker_text_input_date_hint = 0x7f11004a;

  public static final int mtrl_picker_text_input_date_range_end_hint = 0x7f11004b;

  public static final int mtrl_picker_text_input_date_range_start_hint = 0x7f11004c;

  public static final int mtrl_picker_text_input_day_abbr = 0x7f11004d;

  public static final int mtrl_picker_text_input_month_abbr = 0x7f11004e;

  public static final int mtrl_picker_text_input_year_abbr = 0x7f11004f;

  public static final int mtrl_picker_toggle_to_calendar_input_mode = 0x7f110050;

  public static final int mtrl_picker_toggle_to_day_selection = 0x7f110051;

  public static final int mtrl_picker_toggle_to_text_input_mode = 0x7f110052;

  public static final int mtrl_picker_toggle_to_year_selection = 0x7f110053;

  /**
   * password_toggle_content_description (0x0054) comes before the four path_password_ entries
   * (0x0055 to 0x0058) because 's' sorts below 't' at the fourth letter; all five are string IDs
   * like every field here.
   */
  public static final int password_toggle_content_description = 0x7f110054;

  public static final int path_password_eye = 0x7f110055;

  public static final int path_password_eye_mask_strike_through = 0x7f110056;

  public static final int path_password_eye_mask_visible = 0x7f110057;

  public static final int path_password_strike_through = 0x7f110058;

  public static final int search_menu_title = 0x7f110059;

  public static final int status_bar_notification_info_overflow = 0x7f11005a;

  /**
   * weight_tips at 0x005b = 91 comes after status_bar_notification_info_overflow (0x005a) and
   * before xpopup_cancel (0x005c), following the letter order s, w, x.
   */
  public static final int weight_tips = 0x7f11005b;

  /**
   * xpopup_ strings take 0x005c to 0x005e, three IDs.
   */
  public static final int xpopup_cancel = 0x7f11005c;

  public static final int xpopup_ok = 0x7f11005d;

  public static final int xpopup_save = 0x7f11005e;

  /**
   * xupdate_ strings fill the rest, 0x005f = 95 to 0x0078 = 120, twenty-six IDs; the fourteen
   * xupdate_error_ ones stay grouped at 0x0061 to 0x006e by their shared prefix.
   */
  public static final int xupdate_connecting_service = 0x7f11005f;

  public static final int xupdate_download_complete = 0x7f110060;

  public static final int xupdate_error_check_apk_cache_dir_empty = 0x7f110061;

  public static final int xupdate_error_check_ignored_version = 0x7f110062;

  public static final int xupdate_error_check_json_empty = 0x7f110063;

  public static final int xupdate_error_check_net_request = 0x7f110064;

  public static final int xupdate_error_check_no_network = 0x7f110065;

  public static final int xupdate_error_check_no_new_version = 0x7f110066;

  public static final int xupdate_error_check_no_wifi = 0x7f110067;

  public static final int xupdate_error_check_parse = 0x7f110068;

  public static final int xupdate_error_check_updating = 0x7f110069;

  public static final int xupdate_error_download_failed = 0x7f11006a;

  public static final int xupdate_error_download_permission_denied = 0x7f11006b;

  public static final int xupdate_error_install_failed = 0x7f11006c;

  public static final int xupdate_error_prompt_activity_destroy = 0x7f11006d;

  public static final int xupdate_error_prompt_unknown = 0x7f11006e;

  public static final int xupdate_lab_background_update = 0x7f11006f;

  public static final int xupdate_lab_downloading = 0x7f110070;

  public static final int xupdate_lab_ignore = 0x7f110071;

  public static final int xupdate_lab_install = 0x7f110072;

  public static final int xupdate_lab_new_version_size = 0x7f110073;

  public static final int xupdate_lab_ready_update = 0x7f110074;

  public static final int xupdate_lab_update = 0x7f110075;

  public static final int xupdate_start_download = 0x7f110076;

  public static final int xupdate_tip_download_url_error = 0x7f110077;

  /**
   * Last entry, 0x0078 = 120, so the string IDs here run from 0x7f110000 to 0x7f110078 with no
   * gaps.
   */
  public static final int xupdate_tip_permissions_reject = 0x7f110078;
}
