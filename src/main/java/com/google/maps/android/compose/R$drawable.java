/*
 * Holds drawable resource names as public static final int constants, so code can refer to a
 * drawable by field name instead of a raw number. The class is final and has a private
 * constructor, so it is never instantiated and serves only as a namespace of constants. The fields
 * run in alphabetical order of name, and their values rise in the same order. Every value shares
 * the high part 0x7f08 and differs only in the low 16 bits.
 */
package com.google.maps.android.compose;

/**
 * Each field is a constant variable: a static final primitive set by a constant expression. Java
 * copies such values into any class that reads them when that class is compiled, so changing a
 * number here does not reach code already built against the old value until that code is rebuilt.
 */
public final class R$drawable {
  /**
   * The abc_ entries run from 0x7f080029 to 0x7f080077 with no gap, 79 consecutive values. The
   * prefix is kept as it stands and not expanded.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 0x7f080029;
  public static final int abc_action_bar_item_background_material = 0x7f08002a;
  public static final int abc_btn_borderless_material = 0x7f08002b;
  public static final int abc_btn_check_material = 0x7f08002c;
  public static final int abc_btn_check_material_anim = 0x7f08002d;
  public static final int abc_btn_check_to_on_mtrl_000 = 0x7f08002e;
  public static final int abc_btn_check_to_on_mtrl_015 = 0x7f08002f;
  public static final int abc_btn_colored_material = 0x7f080030;
  public static final int abc_btn_default_mtrl_shape = 0x7f080031;
  public static final int abc_btn_radio_material = 0x7f080032;
  public static final int abc_btn_radio_material_anim = 0x7f080033;
  public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f080034;
  public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f080035;
  /**
   * The two switch entries carry numbered suffixes 00001 and 00012. Neighbouring check, radio and
   * scrubber entries use 000, 005 or 015. These suffixes are part of the names, and no value
   * relates to them.
   */
  public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f080036;
  public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f080037;
  public static final int abc_cab_background_internal_bg = 0x7f080038;
  public static final int abc_cab_background_top_material = 0x7f080039;
  public static final int abc_cab_background_top_mtrl_alpha = 0x7f08003a;
  public static final int abc_control_background_material = 0x7f08003b;
  public static final int abc_dialog_material_background = 0x7f08003c;
  public static final int abc_edit_text_material = 0x7f08003d;
  public static final int abc_ic_ab_back_material = 0x7f08003e;
  public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f08003f;
  public static final int abc_ic_clear_material = 0x7f080040;
  public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f080041;
  public static final int abc_ic_go_search_api_material = 0x7f080042;
  public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f080043;
  public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f080044;
  public static final int abc_ic_menu_overflow_material = 0x7f080045;
  public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f080046;
  public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f080047;
  public static final int abc_ic_menu_share_mtrl_alpha = 0x7f080048;
  public static final int abc_ic_search_api_material = 0x7f080049;
  public static final int abc_ic_voice_search_api_material = 0x7f08004a;
  public static final int abc_item_background_holo_dark = 0x7f08004b;
  public static final int abc_item_background_holo_light = 0x7f08004c;
  public static final int abc_list_divider_material = 0x7f08004d;
  public static final int abc_list_divider_mtrl_alpha = 0x7f08004e;
  public static final int abc_list_focused_holo = 0x7f08004f;
  public static final int abc_list_longpressed_holo = 0x7f080050;
  public static final int abc_list_pressed_holo_dark = 0x7f080051;
  public static final int abc_list_pressed_holo_light = 0x7f080052;
  public static final int abc_list_selector_background_transition_holo_dark = 0x7f080053;
  public static final int abc_list_selector_background_transition_holo_light = 0x7f080054;
  public static final int abc_list_selector_disabled_holo_dark = 0x7f080055;
  public static final int abc_list_selector_disabled_holo_light = 0x7f080056;
  public static final int abc_list_selector_holo_dark = 0x7f080057;
  public static final int abc_list_selector_holo_light = 0x7f080058;
  public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f080059;
  public static final int abc_popup_background_mtrl_mult = 0x7f08005a;
  public static final int abc_ratingbar_indicator_material = 0x7f08005b;
  public static final int abc_ratingbar_material = 0x7f08005c;
  public static final int abc_ratingbar_small_material = 0x7f08005d;
  public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f08005e;
  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f08005f;
  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f080060;
  public static final int abc_scrubber_primary_mtrl_alpha = 0x7f080061;
  public static final int abc_scrubber_track_mtrl_alpha = 0x7f080062;
  public static final int abc_seekbar_thumb_material = 0x7f080063;
  public static final int abc_seekbar_tick_mark_material = 0x7f080064;
  public static final int abc_seekbar_track_material = 0x7f080065;
  public static final int abc_spinner_mtrl_am_alpha = 0x7f080066;
  public static final int abc_spinner_textfield_background_material = 0x7f080067;
  public static final int abc_star_black_48dp = 0x7f080068;
  public static final int abc_star_half_black_48dp = 0x7f080069;
  public static final int abc_switch_thumb_material = 0x7f08006a;
  public static final int abc_switch_track_mtrl_alpha = 0x7f08006b;
  public static final int abc_tab_indicator_material = 0x7f08006c;
  public static final int abc_tab_indicator_mtrl_alpha = 0x7f08006d;
  public static final int abc_text_cursor_material = 0x7f08006e;
  public static final int abc_text_select_handle_left_mtrl = 0x7f08006f;
  public static final int abc_text_select_handle_middle_mtrl = 0x7f080070;
  public static final int abc_text_select_handle_right_mtrl = 0x7f080071;
  public static final int abc_textfield_activated_mtrl_alpha = 0x7f080072;
  public static final int abc_textfield_default_mtrl_alpha = 0x7f080073;
  public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f080074;
  public static final int abc_textfield_search_default_mtrl_alpha = 0x7f080075;
  public static final int abc_textfield_search_material = 0x7f080076;
  /**
   * After abc_vector_test at 0x7f080077, the values 0x7f080078, 0x7f080079 and 0x7f08007a belong
   * to no field here. A lookup of those numbers against this class finds no name.
   */
  public static final int abc_vector_test = 0x7f080077;
  /**
   * The avd_ pair sits at 0x7f08007b and 0x7f08007c. It is the first block after the gap that
   * follows the abc_ entries.
   */
  public static final int avd_hide_password = 0x7f08007b;
  public static final int avd_show_password = 0x7f08007c;
  /**
   * The btn_ entries pair each checkbox and radio state with an animation named for the change
   * between two states. An example is btn_radio_off_to_on_mtrl_animation next to
   * btn_radio_off_mtrl and btn_radio_on_mtrl. They take eight consecutive values, 0x7f080084 to
   * 0x7f08008b.
   */
  public static final int btn_checkbox_checked_mtrl = 0x7f080084;
  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f080085;
  public static final int btn_checkbox_unchecked_mtrl = 0x7f080086;
  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f080087;
  public static final int btn_radio_off_mtrl = 0x7f080088;
  public static final int btn_radio_off_to_on_mtrl_animation = 0x7f080089;
  public static final int btn_radio_on_mtrl = 0x7f08008a;
  public static final int btn_radio_on_to_off_mtrl_animation = 0x7f08008b;
  /**
   * A large jump follows, from 0x7f08008b to 0x7f08012a. The ids in between are not named here,
   * and code must not assume the values are contiguous across prefixes.
   */
  public static final int common_full_open_on_phone = 0x7f08012a;
  /**
   * The sign-in button names form two families, icon and text. Each has dark and light forms in
   * plain, focused, normal and normal_background variants, plus one disabled entry per family that
   * names no dark or light form. That gives 18 fields from 0x7f08012b to 0x7f08013c.
   */
  public static final int common_google_signin_btn_icon_dark = 0x7f08012b;
  public static final int common_google_signin_btn_icon_dark_focused = 0x7f08012c;
  public static final int common_google_signin_btn_icon_dark_normal = 0x7f08012d;
  public static final int common_google_signin_btn_icon_dark_normal_background = 0x7f08012e;
  public static final int common_google_signin_btn_icon_disabled = 0x7f08012f;
  public static final int common_google_signin_btn_icon_light = 0x7f080130;
  public static final int common_google_signin_btn_icon_light_focused = 0x7f080131;
  public static final int common_google_signin_btn_icon_light_normal = 0x7f080132;
  public static final int common_google_signin_btn_icon_light_normal_background = 0x7f080133;
  public static final int common_google_signin_btn_text_dark = 0x7f080134;
  public static final int common_google_signin_btn_text_dark_focused = 0x7f080135;
  public static final int common_google_signin_btn_text_dark_normal = 0x7f080136;
  public static final int common_google_signin_btn_text_dark_normal_background = 0x7f080137;
  public static final int common_google_signin_btn_text_disabled = 0x7f080138;
  public static final int common_google_signin_btn_text_light = 0x7f080139;
  public static final int common_google_signin_btn_text_light_focused = 0x7f08013a;
  public static final int common_google_signin_btn_text_light_normal = 0x7f08013b;
  public static final int common_google_signin_btn_text_light_normal_background = 0x7f08013c;
  /**
   * The design_ entries take five consecutive values, 0x7f080195 to 0x7f080199.
   */
  public static final int design_fab_background = 0x7f080195;
  public static final int design_ic_visibility = 0x7f080196;
  public static final int design_ic_visibility_off = 0x7f080197;
  public static final int design_password_eye = 0x7f080198;
  public static final int design_snackbar_background = 0x7f080199;
  /**
   * The googleg_ pair, disabled and standard, both end in 18 as part of the name. Here too the
   * suffix is part of the name and not a value.
   */
  public static final int googleg_disabled_color_18 = 0x7f0801a4;
  public static final int googleg_standard_color_18 = 0x7f0801a5;
  /**
   * The ic_ entries come in two runs, 0x7f0801a9 to 0x7f0801aa and 0x7f0801b0 to 0x7f0801b3. The
   * unnamed numbers 0x7f0801ab through 0x7f0801af lie between them.
   */
  public static final int ic_clock_black_24dp = 0x7f0801a9;
  public static final int ic_keyboard_black_24dp = 0x7f0801aa;
  public static final int ic_mtrl_checked_circle = 0x7f0801b0;
  public static final int ic_mtrl_chip_checked_black = 0x7f0801b1;
  public static final int ic_mtrl_chip_checked_circle = 0x7f0801b2;
  public static final int ic_mtrl_chip_close_circle = 0x7f0801b3;
  /**
   * The material_ entries occupy ten consecutive values, 0x7f080206 to 0x7f08020f. Arrow
   * directions come in both left and right and previous and next forms as separate fields.
   */
  public static final int material_cursor_drawable = 0x7f080206;
  public static final int material_ic_calendar_black_24dp = 0x7f080207;
  public static final int material_ic_clear_black_24dp = 0x7f080208;
  public static final int material_ic_edit_black_24dp = 0x7f080209;
  public static final int material_ic_keyboard_arrow_left_black_24dp = 0x7f08020a;
  public static final int material_ic_keyboard_arrow_next_black_24dp = 0x7f08020b;
  public static final int material_ic_keyboard_arrow_previous_black_24dp = 0x7f08020c;
  public static final int material_ic_keyboard_arrow_right_black_24dp = 0x7f08020d;
  public static final int material_ic_menu_arrow_down_black_24dp = 0x7f08020e;
  public static final int material_ic_menu_arrow_up_black_24dp = 0x7f08020f;
  /**
   * The mtrl_ entries are not contiguous. mtrl_ic_cancel is 0x7f080221 and mtrl_ic_error is
   * 0x7f080225, and mtrl_tabs_default_indicator jumps to 0x7f080236. Each gap holds numbers with
   * no field in this class.
   */
  public static final int mtrl_dialog_background = 0x7f08021d;
  public static final int mtrl_dropdown_arrow = 0x7f08021e;
  public static final int mtrl_ic_arrow_drop_down = 0x7f08021f;
  public static final int mtrl_ic_arrow_drop_up = 0x7f080220;
  public static final int mtrl_ic_cancel = 0x7f080221;
  public static final int mtrl_ic_error = 0x7f080225;
  public static final int mtrl_navigation_bar_item_background = 0x7f080227;
  public static final int mtrl_popupmenu_background = 0x7f080228;
  public static final int mtrl_tabs_default_indicator = 0x7f080236;
  public static final int navigation_empty_icon = 0x7f080237;
  /**
   * The notification and notify_panel entries form one run of twelve consecutive values,
   * 0x7f080260 to 0x7f08026b. notify_panel_notification_icon_bg falls last only because of
   * alphabetical order.
   */
  public static final int notification_action_background = 0x7f080260;
  public static final int notification_bg = 0x7f080261;
  public static final int notification_bg_low = 0x7f080262;
  public static final int notification_bg_low_normal = 0x7f080263;
  public static final int notification_bg_low_pressed = 0x7f080264;
  public static final int notification_bg_normal = 0x7f080265;
  public static final int notification_bg_normal_pressed = 0x7f080266;
  public static final int notification_icon_background = 0x7f080267;
  public static final int notification_template_icon_bg = 0x7f080268;
  public static final int notification_template_icon_low_bg = 0x7f080269;
  public static final int notification_tile_bg = 0x7f08026a;
  public static final int notify_panel_notification_icon_bg = 0x7f08026b;
  /**
   * test_level_drawable at 0x7f0802f6 is followed by a gap of three unnamed values before the
   * tooltip pair.
   */
  public static final int test_level_drawable = 0x7f0802f6;
  /**
   * The tooltip_frame pair, dark and light, ends the table with the highest value in the class,
   * 0x7f0802fb.
   */
  public static final int tooltip_frame_dark = 0x7f0802fa;
  public static final int tooltip_frame_light = 0x7f0802fb;

  /**
   * The private constructor is the only constructor. With the class also final, nothing outside
   * can create or extend it, so all access goes through the static fields.
   */
  private R$drawable() {}
}
