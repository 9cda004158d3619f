/*
 * Maps each layout resource name to the int ID the Android resource system gives it, so code can
 * name a layout through a checked Java field instead of a raw number. Every value shares the
 * 0x7f0c high half. In Android's package-type-entry ID format, 0x7f is the app's own package and
 * 0x0c is the type byte used by every entry in this class, while the low 16 bits count entries.
 * The constants hold no state and need no call order: callers read them and pass them to platform
 * methods that take a layout ID, such as setContentView(int) or LayoutInflater.inflate(int,
 * ViewGroup).
 */
package com.evrato.decide;

/**
 * Declared final so it cannot be subclassed. Every member is a public static final int with a
 * constant value, which Java treats as a compile-time constant and copies into each class that
 * reads it, so a changed value reaches callers only when they are rebuilt too.
 */
public final class R$layout {
  /**
   * Entry index 0: the low 16 bits start at 0x0000 and each following field is exactly one higher,
   * so a field's position in this list equals its low 16 bits.
   */
  public static final int _xpopup_adapter_text = 0x7f0c0000;

  public static final int _xpopup_adapter_text_match = 0x7f0c0001;

  public static final int _xpopup_attach_impl_list = 0x7f0c0002;

  public static final int _xpopup_attach_popup_view = 0x7f0c0003;

  public static final int _xpopup_bottom_impl_list = 0x7f0c0004;

  public static final int _xpopup_bottom_popup_view = 0x7f0c0005;

  public static final int _xpopup_center_impl_confirm = 0x7f0c0006;

  public static final int _xpopup_center_impl_list = 0x7f0c0007;

  public static final int _xpopup_center_impl_loading = 0x7f0c0008;

  public static final int _xpopup_center_popup_view = 0x7f0c0009;

  public static final int _xpopup_divider = 0x7f0c000a;

  public static final int _xpopup_drawer_popup_view = 0x7f0c000b;

  public static final int _xpopup_fullscreen_popup_view = 0x7f0c000c;

  public static final int _xpopup_image_viewer_popup_view = 0x7f0c000d;

  public static final int _xpopup_part_shadow_popup_view = 0x7f0c000e;

  /**
   * _xpopup_partshadow_popup_view (0x000f) comes after _xpopup_part_shadow_popup_view (0x000e)
   * because, at the first differing character, '_' (0x5F) sorts below 's' (0x73); the two are
   * separate layouts with separate IDs.
   */
  public static final int _xpopup_partshadow_popup_view = 0x7f0c000f;

  /**
   * Index 0x0010 = 16, right after the sixteen underscore-prefixed names at 0x0000 to 0x000f; the
   * names run in ASCII order, where '_' (0x5F) sorts before any lowercase letter (0x61 and up).
   */
  public static final int abc_action_bar_title_item = 0x7f0c0010;

  public static final int abc_action_bar_up_container = 0x7f0c0011;

  public static final int abc_action_menu_item_layout = 0x7f0c0012;

  public static final int abc_action_menu_layout = 0x7f0c0013;

  public static final int abc_action_mode_bar = 0x7f0c0014;

  public static final int abc_action_mode_close_item_material = 0x7f0c0015;

  public static final int abc_activity_chooser_view = 0x7f0c0016;

  public static final int abc_activity_chooser_view_list_item = 0x7f0c0017;

  public static final int abc_alert_dialog_button_bar_material = 0x7f0c0018;

  public static final int abc_alert_dialog_material = 0x7f0c0019;

  public static final int abc_alert_dialog_title_material = 0x7f0c001a;

  public static final int abc_cascading_menu_item_layout = 0x7f0c001b;

  public static final int abc_dialog_title_material = 0x7f0c001c;

  public static final int abc_expanded_menu_layout = 0x7f0c001d;

  public static final int abc_list_menu_item_checkbox = 0x7f0c001e;

  public static final int abc_list_menu_item_icon = 0x7f0c001f;

  public static final int abc_list_menu_item_layout = 0x7f0c0020;

  public static final int abc_list_menu_item_radio = 0x7f0c0021;

  public static final int abc_popup_menu_header_item_layout = 0x7f0c0022;

  public static final int abc_popup_menu_item_layout = 0x7f0c0023;

  public static final int abc_screen_content_include = 0x7f0c0024;

  public static final int abc_screen_simple = 0x7f0c0025;

  public static final int abc_screen_simple_overlay_action_mode = 0x7f0c0026;

  public static final int abc_screen_toolbar = 0x7f0c0027;

  public static final int abc_search_dropdown_item_icons_2line = 0x7f0c0028;

  public static final int abc_search_view = 0x7f0c0029;

  public static final int abc_select_dialog_material = 0x7f0c002a;

  public static final int abc_tooltip = 0x7f0c002b;

  /**
   * Index 0x002c = 44; the activity_ group runs from here to activity_welcome at 0x0041 = 65,
   * twenty-two consecutive IDs.
   */
  public static final int activity_add_template = 0x7f0c002c;

  public static final int activity_bo_bing_rule = 0x7f0c002d;

  public static final int activity_bobing = 0x7f0c002e;

  public static final int activity_decide = 0x7f0c002f;

  public static final int activity_decide_list = 0x7f0c0030;

  public static final int activity_dice = 0x7f0c0031;

  public static final int activity_edit_template = 0x7f0c0032;

  public static final int activity_email = 0x7f0c0033;

  public static final int activity_game_type = 0x7f0c0034;

  public static final int activity_lucky_draw = 0x7f0c0035;

  public static final int activity_main = 0x7f0c0036;

  public static final int activity_rotate = 0x7f0c0037;

  public static final int activity_setting = 0x7f0c0038;

  public static final int activity_shake = 0x7f0c0039;

  public static final int activity_template_list = 0x7f0c003a;

  public static final int activity_test = 0x7f0c003b;

  /**
   * activity_test1 (0x003c) sits right after activity_test (0x003b): when one name is a prefix of
   * another, the shorter one sorts first, and each still gets its own ID.
   */
  public static final int activity_test1 = 0x7f0c003c;

  public static final int activity_toss = 0x7f0c003d;

  public static final int activity_touch = 0x7f0c003e;

  public static final int activity_web = 0x7f0c003f;

  public static final int activity_web_view = 0x7f0c0040;

  public static final int activity_welcome = 0x7f0c0041;

  public static final int brvah_quick_view_load_more = 0x7f0c0042;

  /**
   * Because these are constant expressions, custom_dialog and its neighbours may appear as case
   * labels in a switch; every value in this class is distinct, so no two such labels would
   * collide.
   */
  public static final int custom_dialog = 0x7f0c0043;

  public static final int design_bottom_navigation_item = 0x7f0c0044;

  public static final int design_bottom_sheet_dialog = 0x7f0c0045;

  public static final int design_layout_snackbar = 0x7f0c0046;

  public static final int design_layout_snackbar_include = 0x7f0c0047;

  public static final int design_layout_tab_icon = 0x7f0c0048;

  public static final int design_layout_tab_text = 0x7f0c0049;

  public static final int design_menu_item_action_area = 0x7f0c004a;

  public static final int design_navigation_item = 0x7f0c004b;

  public static final int design_navigation_item_header = 0x7f0c004c;

  public static final int design_navigation_item_separator = 0x7f0c004d;

  public static final int design_navigation_item_subheader = 0x7f0c004e;

  public static final int design_navigation_menu = 0x7f0c004f;

  public static final int design_navigation_menu_item = 0x7f0c0050;

  public static final int design_text_input_end_icon = 0x7f0c0051;

  public static final int design_text_input_start_icon = 0x7f0c0052;

  /**
   * Index 0x0053 = 83; the dialog_ entries take 0x0053 to 0x0058, six IDs in a row.
   */
  public static final int dialog_agreement = 0x7f0c0053;

  public static final int dialog_confirm = 0x7f0c0054;

  public static final int dialog_input = 0x7f0c0055;

  public static final int dialog_loading_small = 0x7f0c0056;

  public static final int dialog_lucky_draw = 0x7f0c0057;

  public static final int dialog_template_result = 0x7f0c0058;

  public static final int fm_bobing = 0x7f0c0059;

  public static final int fragment_game_list = 0x7f0c005a;

  public static final int fragment_random = 0x7f0c005b;

  public static final int fragment_setting = 0x7f0c005c;

  public static final int fragment_template = 0x7f0c005d;

  public static final int fragment_test = 0x7f0c005e;

  /**
   * item_ layouts span 0x005f = 95 to 0x0068 = 104, ten IDs; item_template_edit (0x0065) precedes
   * item_template_edit_content (0x0066) by the same prefix rule as activity_test.
   */
  public static final int item_bobing_rule = 0x7f0c005f;

  public static final int item_decide_empty = 0x7f0c0060;

  public static final int item_decide_list = 0x7f0c0061;

  public static final int item_home_template = 0x7f0c0062;

  public static final int item_random = 0x7f0c0063;

  public static final int item_rotate = 0x7f0c0064;

  public static final int item_template_edit = 0x7f0c0065;

  public static final int item_template_edit_content = 0x7f0c0066;

  public static final int item_template_list = 0x7f0c0067;

  public static final int item_test = 0x7f0c0068;

  public static final int main_tab_item = 0x7f0c0069;

  /**
   * mtrl_ names occupy 0x006a = 106 through 0x0085 = 133, twenty-eight IDs, as many as the abc_
   * run.
   */
  public static final int mtrl_alert_dialog = 0x7f0c006a;

  public static final int mtrl_alert_dialog_actions = 0x7f0c006b;

  public static final int mtrl_alert_dialog_title = 0x7f0c006c;

  public static final int mtrl_alert_select_dialog_item = 0x7f0c006d;

  public static final int mtrl_alert_select_dialog_multichoice = 0x7f0c006e;

  public static final int mtrl_alert_select_dialog_singlechoice = 0x7f0c006f;

  public static final int mtrl_calendar_day = 0x7f0c0070;

  public static final int mtrl_calendar_day_of_week = 0x7f0c0071;

  public static final int mtrl_calendar_days_of_week = 0x7f0c0072;

  public static final int mtrl_calendar_horizontal = 0x7f0c0073;

  public static final int mtrl_calendar_month = 0x7f0c0074;

  public static final int mtrl_calendar_month_labeled = 0x7f0c0075;

  public static final int mtrl_calendar_month_navigation = 0x7f0c0076;

  public static final int mtrl_calendar_months = 0x7f0c0077;

  public static final int mtrl_calendar_vertical = 0x7f0c0078;

  public static final int mtrl_calendar_year = 0x7f0c0079;

  public static final int mtrl_layout_snackbar = 0x7f0c007a;

  public static final int mtrl_layout_snackbar_include = 0x7f0c007b;

  public static final int mtrl_picker_actions = 0x7f0c007c;

  public static final int mtrl_picker_dialog = 0x7f0c007d;

  public static final int mtrl_picker_fullscreen = 0x7f0c007e;

  public static final int mtrl_picker_header_dialog = 0x7f0c007f;

  public static final int mtrl_picker_header_fullscreen = 0x7f0c0080;

  public static final int mtrl_picker_header_selection_text = 0x7f0c0081;

  public static final int mtrl_picker_header_title_text = 0x7f0c0082;

  public static final int mtrl_picker_header_toggle = 0x7f0c0083;

  public static final int mtrl_picker_text_input_date = 0x7f0c0084;

  public static final int mtrl_picker_text_input_date_range = 0x7f0c0085;

  /**
   * notification_ layouts take 0x0086 = 134 to 0x008b = 139; like every field here each is only an
   * int, so reading it loads nothing, and inflating the layout is up to the code that receives the
   * ID.
   */
  public static final int notification_action = 0x7f0c0086;

  public static final int notification_action_tombstone = 0x7f0c0087;

  public static final int notification_template_custom_big = 0x7f0c0088;

  public static final int notification_template_icon_group = 0x7f0c0089;

  public static final int notification_template_part_chronometer = 0x7f0c008a;

  public static final int notification_template_part_time = 0x7f0c008b;

  public static final int select_dialog_item_material = 0x7f0c008c;

  public static final int select_dialog_multichoice_material = 0x7f0c008d;

  public static final int select_dialog_singlechoice_material = 0x7f0c008e;

  public static final int support_simple_spinner_dropdown_item = 0x7f0c008f;

  public static final int test_action_chip = 0x7f0c0090;

  public static final int test_chip_zero_corner_radius = 0x7f0c0091;

  public static final int test_design_checkbox = 0x7f0c0092;

  public static final int test_design_radiobutton = 0x7f0c0093;

  public static final int test_reflow_chipgroup = 0x7f0c0094;

  public static final int test_toolbar = 0x7f0c0095;

  public static final int test_toolbar_custom_background = 0x7f0c0096;

  public static final int test_toolbar_elevation = 0x7f0c0097;

  public static final int test_toolbar_surface = 0x7f0c0098;

  public static final int text_view_with_line_height_from_appearance = 0x7f0c0099;

  public static final int text_view_with_line_height_from_layout = 0x7f0c009a;

  public static final int text_view_with_line_height_from_style = 0x7f0c009b;

  public static final int text_view_with_theme_line_height = 0x7f0c009c;

  /**
   * text_view_without_line_height gets 0x009d, after all four text_view_with_ names at 0x0099 to
   * 0x009c, because at the first differing character '_' (0x5F) sorts below 'o' (0x6F).
   */
  public static final int text_view_without_line_height = 0x7f0c009d;

  public static final int utils_toast_view = 0x7f0c009e;

  public static final int view_lucky_mokey_panel = 0x7f0c009f;

  public static final int view_panel_item = 0x7f0c00a0;

  public static final int xupdate_dialog_update = 0x7f0c00a1;

  /**
   * Last entry, 0x00a2 = 162, so the class holds 163 layout IDs from 0x7f0c0000 to 0x7f0c00a2 with
   * no gaps; a layout int outside that range is not one of these.
   */
  public static final int xupdate_layout_update_prompter = 0x7f0c00a2;
}
