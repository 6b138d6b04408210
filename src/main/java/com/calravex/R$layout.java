/*
 * Gives each layout name a fixed int identifier through public static final constants on a final
 * holder class that cannot be instantiated. There are no methods and no mutable state, so reading
 * a field is the whole interaction and there is no call order to keep. Every value shares the
 * upper half 0x7f0d, and values rise strictly in declaration order, so no two fields hold the same
 * number. Each field is a compile-time constant, so referencing classes embed the number itself,
 * and a changed value only reaches them once they are recompiled.
 */
package com.calravex;

/**
 * App Layout资源
 */
public final class R$layout {

    /**
     * The private constructor and the final class modifier together keep this a pure namespace:
     * nothing can create or subclass it, and every member is reached statically as R$layout.name.
     */
    private R$layout() {
    }

    /**
     * activity_about is 0x7f0d001c, which is 2131558428 in decimal (0x7f0d0000 = 2131558400, plus
     * 0x1c = 28); tools that print the int show the decimal form, so convert it back to hex to
     * find the matching field here.
     */
    public static final int activity_about = 0x7f0d001c;
    /**
     * An int keeps no trace of the field it came from, so two constants sharing a number could not
     * be told apart; the strictly rising sequence from 0x7f0d001c to 0x7f0d026e rules that out for
     * this whole class.
     */
    public static final int activity_account_setting = 0x7f0d001d;
    /**
     * Because the values are distinct compile-time constants, any of these fields can serve as a
     * case label, and several can share one switch without a duplicate-label error.
     */
    public static final int activity_add_bom_product = 0x7f0d001e;
    /**
     * Every value lies between 0x7f0d001c and 0x7f0d026e, below 0x80000000, so all are positive
     * ints; a zero or negative id never comes from this class.
     */
    public static final int activity_add_company = 0x7f0d001f;
    public static final int activity_add_comparison_products = 0x7f0d0020;
    public static final int activity_add_device = 0x7f0d0021;
    public static final int activity_add_device_guide = 0x7f0d0022;
    public static final int activity_add_employee = 0x7f0d0023;
    public static final int activity_add_mesh = 0x7f0d0024;
    public static final int activity_add_roaming_ap = 0x7f0d0025;
    public static final int activity_add_type_device = 0x7f0d0026;
    public static final int activity_add_vlan_id = 0x7f0d0027;
    public static final int activity_ai_bom = 0x7f0d0028;
    /**
     * activity_alarm_configuration, activity_alarm_configuration2 and
     * activity_alarm_configuration3 are three separate identifiers (0x7f0d0029, 0x7f0d002a,
     * 0x7f0d002b); picking the wrong suffix still compiles, because all three are plain ints, and
     * simply refers to a different layout.
     */
    public static final int activity_alarm_configuration = 0x7f0d0029;
    public static final int activity_alarm_configuration2 = 0x7f0d002a;
    public static final int activity_alarm_configuration3 = 0x7f0d002b;
    public static final int activity_alarm_message = 0x7f0d002c;
    public static final int activity_application_review = 0x7f0d002d;
    public static final int activity_auto_detect_device = 0x7f0d002e;
    public static final int activity_battery_configuration = 0x7f0d002f;
    public static final int activity_bind_approval = 0x7f0d0030;
    public static final int activity_bind_identity = 0x7f0d0031;
    public static final int activity_bind_identity_status = 0x7f0d0032;
    /**
     * activity_bind_master_d (0x7f0d0033) and activity_bind_superior_master_dactivity (0x7f0d0036)
     * share words but not values; renaming a field changes only its Java name, never the number it
     * holds.
     */
    public static final int activity_bind_master_d = 0x7f0d0033;
    public static final int activity_bind_qr_code = 0x7f0d0034;
    public static final int activity_bind_sub = 0x7f0d0035;
    public static final int activity_bind_superior_master_dactivity = 0x7f0d0036;
    public static final int activity_bom_change_model = 0x7f0d0037;
    public static final int activity_bom_list = 0x7f0d0038;
    public static final int activity_bom_preview = 0x7f0d0039;
    public static final int activity_bom_preview_edit = 0x7f0d003a;
    public static final int activity_cable_test_result = 0x7f0d003b;
    public static final int activity_camera_band_width = 0x7f0d003c;
    public static final int activity_certification_studyguide = 0x7f0d003d;
    public static final int activity_certification_waiting = 0x7f0d003e;
    public static final int activity_chat = 0x7f0d003f;
    public static final int activity_clients_detail = 0x7f0d0040;
    public static final int activity_clients_list = 0x7f0d0041;
    public static final int activity_cloud_management = 0x7f0d0042;
    public static final int activity_country_settings = 0x7f0d0043;
    public static final int activity_cpe_install = 0x7f0d0044;
    public static final int activity_cpe_install_details = 0x7f0d0045;
    public static final int activity_cpe_record = 0x7f0d0046;
    /**
     * activity_cpe_selection2 sits directly after activity_cpe_selection at 0x7f0d0048; like every
     * numbered variant here it is an independent constant, not a value computed from its base
     * name.
     */
    public static final int activity_cpe_selection = 0x7f0d0047;
    public static final int activity_cpe_selection2 = 0x7f0d0048;
    public static final int activity_cpe_tool = 0x7f0d0049;
    /**
     * activity_cpecalculator (0x7f0d004a), activity_cpecalculator_detailed (0x7f0d004b) and
     * activity_history_cpecalculator (0x7f0d0061) share a word but not a numeric block, so a value
     * follows a field's place in the list rather than any grouping by topic.
     */
    public static final int activity_cpecalculator = 0x7f0d004a;
    public static final int activity_cpecalculator_detailed = 0x7f0d004b;
    public static final int activity_create_ai_bom = 0x7f0d004c;
    public static final int activity_create_and_manage_company = 0x7f0d004d;
    public static final int activity_create_project = 0x7f0d004e;
    public static final int activity_create_project_guide = 0x7f0d004f;
    public static final int activity_device_info = 0x7f0d0050;
    public static final int activity_device_list = 0x7f0d0051;
    public static final int activity_device_log = 0x7f0d0052;
    public static final int activity_edit_company = 0x7f0d0053;
    public static final int activity_edit_personal_information = 0x7f0d0054;
    public static final int activity_email_login = 0x7f0d0055;
    public static final int activity_employee_details = 0x7f0d0056;
    public static final int activity_employee_manager = 0x7f0d0057;
    public static final int activity_event_information = 0x7f0d0058;
    public static final int activity_event_list = 0x7f0d0059;
    public static final int activity_event_sign_in = 0x7f0d005a;
    public static final int activity_event_sign_up = 0x7f0d005b;
    public static final int activity_exam_report = 0x7f0d005c;
    public static final int activity_examination = 0x7f0d005d;
    public static final int activity_guide = 0x7f0d005e;
    public static final int activity_handover_company = 0x7f0d005f;
    public static final int activity_history = 0x7f0d0060;
    public static final int activity_history_cpecalculator = 0x7f0d0061;
    public static final int activity_invitation_details = 0x7f0d0062;
    public static final int activity_lan_tency = 0x7f0d0063;
    public static final int activity_language_settings = 0x7f0d0064;
    public static final int activity_line_profile = 0x7f0d0065;
    public static final int activity_line_profile_detail = 0x7f0d0066;
    public static final int activity_live_chat_form = 0x7f0d0067;
    public static final int activity_login = 0x7f0d0068;
    public static final int activity_loop_prevention = 0x7f0d0069;
    public static final int activity_main = 0x7f0d006a;
    public static final int activity_manage_devices_remotely = 0x7f0d006b;
    /**
     * activity_mesh_config_successfully and activity_mesh_config_successfully2 differ only by the
     * trailing digit and by one in value (0x7f0d006c, 0x7f0d006d), so a slip between them compiles
     * silently.
     */
    public static final int activity_mesh_config_successfully = 0x7f0d006c;
    public static final int activity_mesh_config_successfully2 = 0x7f0d006d;
    public static final int activity_mesh_network = 0x7f0d006e;
    public static final int activity_mesh_router = 0x7f0d006f;
    public static final int activity_message_center = 0x7f0d0070;
    public static final int activity_my_certificate = 0x7f0d0071;
    public static final int activity_my_company = 0x7f0d0072;
    public static final int activity_my_event = 0x7f0d0073;
    public static final int activity_my_event_list = 0x7f0d0074;
    public static final int activity_my_invitation_letter = 0x7f0d0075;
    public static final int activity_network_certification = 0x7f0d0076;
    public static final int activity_network_config_successfully = 0x7f0d0077;
    public static final int activity_network_course = 0x7f0d0078;
    public static final int activity_network_status_guide = 0x7f0d0079;
    public static final int activity_offline_exam_entrance = 0x7f0d007a;
    public static final int activity_ont_auto_configuration = 0x7f0d007b;
    public static final int activity_ont_auto_configuration_add = 0x7f0d007c;
    public static final int activity_ont_list = 0x7f0d007d;
    public static final int activity_onvif_device_info = 0x7f0d007e;
    public static final int activity_optimization_result = 0x7f0d007f;
    public static final int activity_other_device_info = 0x7f0d0080;
    public static final int activity_partnership_message = 0x7f0d0081;
    public static final int activity_password_setting = 0x7f0d0082;
    public static final int activity_poe_calculator = 0x7f0d0083;
    public static final int activity_points_details = 0x7f0d0084;
    public static final int activity_points_rules = 0x7f0d0085;
    public static final int activity_port_info_more = 0x7f0d0086;
    public static final int activity_port_protection_group = 0x7f0d0087;
    public static final int activity_poster = 0x7f0d0088;
    public static final int activity_product_comparison = 0x7f0d0089;
    public static final int activity_product_details = 0x7f0d008a;
    public static final int activity_project_info = 0x7f0d008b;
    public static final int activity_project_map = 0x7f0d008c;
    public static final int activity_project_map_guide = 0x7f0d008d;
    public static final int activity_project_report = 0x7f0d008e;
    public static final int activity_project_report_guide = 0x7f0d008f;
    public static final int activity_quick_start_guide = 0x7f0d0090;
    public static final int activity_recommended_bom = 0x7f0d0091;
    public static final int activity_recommended_bom_edit = 0x7f0d0092;
    public static final int activity_register = 0x7f0d0093;
    public static final int activity_register_guide = 0x7f0d0094;
    public static final int activity_report_operation = 0x7f0d0095;
    public static final int activity_request_message = 0x7f0d0096;
    public static final int activity_request_tech_support = 0x7f0d0097;
    public static final int activity_rmadetail = 0x7f0d0098;
    public static final int activity_rmas = 0x7f0d0099;
    public static final int activity_roaming_configuration = 0x7f0d009a;
    public static final int activity_roaming_optimization = 0x7f0d009b;
    public static final int activity_roaming_optimization_guide = 0x7f0d009c;
    public static final int activity_roaming_test = 0x7f0d009d;
    public static final int activity_roaming_test_early_stage = 0x7f0d009e;
    public static final int activity_sale_fore_comparison = 0x7f0d009f;
    public static final int activity_scan = 0x7f0d00a0;
    public static final int activity_scan_add_device = 0x7f0d00a1;
    public static final int activity_scan_code_login = 0x7f0d00a2;
    /**
     * activity_sd_lan is two above activity_scan_code_login (0x7f0d00a2 to 0x7f0d00a4), so values
     * are not consecutive everywhere; read the named constant instead of deriving one id by adding
     * an offset to another.
     */
    public static final int activity_sd_lan = 0x7f0d00a4;
    public static final int activity_sd_lan_config_guide = 0x7f0d00a5;
    /**
     * activity_sdlan_config (0x7f0d00a6) and activity_sd_lan_config_guide (0x7f0d00a5) differ in
     * name by an underscore and a suffix; they are separate fields, so the exact spelling decides
     * which value is used.
     */
    public static final int activity_sdlan_config = 0x7f0d00a6;
    public static final int activity_select_device = 0x7f0d00a7;
    public static final int activity_self_organizing_network = 0x7f0d00a8;
    public static final int activity_share_handover_project_guide = 0x7f0d00a9;
    public static final int activity_share_project = 0x7f0d00aa;
    public static final int activity_shared_list = 0x7f0d00ab;
    public static final int activity_solar_graph = 0x7f0d00ac;
    public static final int activity_storm_control_list = 0x7f0d00ad;
    public static final int activity_sub_si_manager = 0x7f0d00ae;
    public static final int activity_support_tickets = 0x7f0d00af;
    public static final int activity_switch_configuration = 0x7f0d00b0;
    public static final int activity_tech_support = 0x7f0d00b1;
    /**
     * activity_test (0x7f0d00b2) and activity_text (0x7f0d00b3) differ by one letter and by one in
     * value; a typo between them compiles and selects the neighbouring identifier.
     */
    public static final int activity_test = 0x7f0d00b2;
    public static final int activity_text = 0x7f0d00b3;
    public static final int activity_ticket_detail = 0x7f0d00b4;
    public static final int activity_time_zone = 0x7f0d00b5;
    public static final int activity_toolkit = 0x7f0d00b6;
    public static final int activity_topology = 0x7f0d00b7;
    public static final int activity_upgrade = 0x7f0d00b8;
    public static final int activity_upgrade_firmware_guide = 0x7f0d00b9;
    public static final int activity_upgrade_log = 0x7f0d00ba;
    public static final int activity_ups_add_devices = 0x7f0d00bb;
    public static final int activity_ups_wizard = 0x7f0d00bc;
    public static final int activity_ups_wizard_list = 0x7f0d00bd;
    /**
     * activity_upsactivity, activity_upscalculator and activity_upsi are public fields spelled
     * exactly as shown; renaming any of them breaks every class that refers to it at compile time.
     */
    public static final int activity_upsactivity = 0x7f0d00be;
    public static final int activity_upscalculator = 0x7f0d00bf;
    public static final int activity_upsi = 0x7f0d00c0;
    public static final int activity_use_guide = 0x7f0d00c1;
    /**
     * activity_valn_config (0x7f0d00c2) is a different field from activity_vlan_configuration
     * (0x7f0d00c7) and activity_vlan_configuration_guide (0x7f0d00c8), despite the similar names.
     */
    public static final int activity_valn_config = 0x7f0d00c2;
    public static final int activity_verify_device = 0x7f0d00c3;
    public static final int activity_video_chat = 0x7f0d00c4;
    public static final int activity_video_courses = 0x7f0d00c5;
    public static final int activity_video_playback = 0x7f0d00c6;
    public static final int activity_vlan_configuration = 0x7f0d00c7;
    public static final int activity_vlan_configuration_guide = 0x7f0d00c8;
    public static final int activity_web = 0x7f0d00c9;
    public static final int activity_welcome_guide = 0x7f0d00ca;
    public static final int activity_wifi_config = 0x7f0d00cb;
    public static final int activity_wifi_configuration = 0x7f0d00cc;
    public static final int activity_wifi_configuration_guide = 0x7f0d00cd;
    public static final int activity_wifi_optimization_guide = 0x7f0d00ce;
    public static final int activity_wireless_optimizatio = 0x7f0d00cf;
    public static final int activity_wlanproject = 0x7f0d00d0;
    public static final int activity_wtcna_exam = 0x7f0d00d1;
    /**
     * activity_wtcne at 0x7f0d00d2 ends the activity_-prefixed fields, whose 182 values span
     * 0x7f0d001c to 0x7f0d00d2 with a single step of two, at activity_sd_lan.
     */
    public static final int activity_wtcne = 0x7f0d00d2;
    /**
     * ai_bom_room_add and the fields after it carry other prefixes but the same 0x7f0d upper half,
     * so a name's prefix says nothing about its numeric range; (id >>> 16) == 0x7f0d holds for
     * every field here.
     */
    public static final int ai_bom_room_add = 0x7f0d00d3;
    /**
     * bom_level_layout (0x7f0d00d7) is four above ai_bom_room_add; numbers lying between two
     * fields in this class belong to no constant here.
     */
    public static final int bom_level_layout = 0x7f0d00d7;
    public static final int childrens_expanda_header = 0x7f0d00d9;
    public static final int childrens_product_expanda_item = 0x7f0d00da;
    public static final int custom_info_contents = 0x7f0d00dc;
    /**
     * detect_device_actionbar jumps from 0x7f0d00dc to 0x7f0d00ec; the wider step changes nothing
     * about how the field is used, since only its exact value matters.
     */
    public static final int detect_device_actionbar = 0x7f0d00ec;
    /**
     * The dialog_-prefixed fields run without a break from 0x7f0d00ed to 0x7f0d0109, one value per
     * field, 29 fields in all.
     */
    public static final int dialog_cable_test = 0x7f0d00ed;
    public static final int dialog_cancel_confirmation = 0x7f0d00ee;
    public static final int dialog_configure_wifi = 0x7f0d00ef;
    public static final int dialog_download = 0x7f0d00f0;
    public static final int dialog_download_certificate = 0x7f0d00f1;
    public static final int dialog_evaluate = 0x7f0d00f2;
    public static final int dialog_firmware_update = 0x7f0d00f3;
    public static final int dialog_hint_text = 0x7f0d00f4;
    public static final int dialog_learning_completion = 0x7f0d00f5;
    /**
     * dialog_loding (0x7f0d00f6) and view_loding (0x7f0d0267) share a word but not a prefix or
     * value; each is its own identifier.
     */
    public static final int dialog_loding = 0x7f0d00f6;
    public static final int dialog_more = 0x7f0d00f7;
    public static final int dialog_port_help = 0x7f0d00f8;
    public static final int dialog_questionnaire = 0x7f0d00f9;
    public static final int dialog_range_input = 0x7f0d00fa;
    public static final int dialog_remove_text = 0x7f0d00fb;
    public static final int dialog_select_ups_model = 0x7f0d00fc;
    public static final int dialog_single_choice = 0x7f0d00fd;
    /**
     * dialog_single_input (0x7f0d00fe) and dialog_single_input1 (0x7f0d00ff) are distinct
     * constants; the trailing digit is part of the name and does not index anything.
     */
    public static final int dialog_single_input = 0x7f0d00fe;
    public static final int dialog_single_input1 = 0x7f0d00ff;
    public static final int dialog_single_select = 0x7f0d0100;
    public static final int dialog_single_text = 0x7f0d0101;
    public static final int dialog_spinner_input = 0x7f0d0102;
    public static final int dialog_text_confirmation = 0x7f0d0103;
    /**
     * dialog_universal and dialog_universal_project are adjacent values (0x7f0d0104, 0x7f0d0105);
     * the longer name is a separate field, not a variant reachable from the shorter one.
     */
    public static final int dialog_universal = 0x7f0d0104;
    public static final int dialog_universal_project = 0x7f0d0105;
    public static final int dialog_upper_pop = 0x7f0d0106;
    public static final int dialog_version_update = 0x7f0d0107;
    /**
     * dialog_zoom_picture and dialog_zoom_picture_horizontal hold 0x7f0d0108 and 0x7f0d0109;
     * choosing between them is done by the caller picking a field, as nothing here links the two.
     */
    public static final int dialog_zoom_picture = 0x7f0d0108;
    public static final int dialog_zoom_picture_horizontal = 0x7f0d0109;
    /**
     * down_popup_icon_window, down_popup_window, down_popup_windows and down_popup_windowss
     * (0x7f0d010a to 0x7f0d010d) differ only in trailing letters; each spelling is a separate
     * constant and none is an alias of another.
     */
    public static final int down_popup_icon_window = 0x7f0d010a;
    public static final int down_popup_window = 0x7f0d010b;
    public static final int down_popup_windows = 0x7f0d010c;
    public static final int down_popup_windowss = 0x7f0d010d;
    /**
     * The fragment_-prefixed fields fill 0x7f0d010e to 0x7f0d0133 continuously, 38 fields at one
     * value each.
     */
    public static final int fragment_add_device = 0x7f0d010e;
    public static final int fragment_add_other_device = 0x7f0d010f;
    public static final int fragment_basic_info = 0x7f0d0110;
    public static final int fragment_bom = 0x7f0d0111;
    public static final int fragment_bom_level = 0x7f0d0112;
    /**
     * fragment_device_list (0x7f0d0113), activity_device_list (0x7f0d0051) and
     * item_device_list_layout (0x7f0d0157) are three unrelated values; the prefix is part of the
     * name that selects the number.
     */
    public static final int fragment_device_list = 0x7f0d0113;
    public static final int fragment_employee = 0x7f0d0114;
    public static final int fragment_handover_project = 0x7f0d0115;
    public static final int fragment_home = 0x7f0d0116;
    public static final int fragment_inner_product = 0x7f0d0117;
    public static final int fragment_live_event = 0x7f0d0118;
    public static final int fragment_mesh_project = 0x7f0d0119;
    public static final int fragment_mine = 0x7f0d011a;
    public static final int fragment_network_course = 0x7f0d011b;
    public static final int fragment_optimize_now = 0x7f0d011c;
    public static final int fragment_port_info = 0x7f0d011d;
    public static final int fragment_port_setting = 0x7f0d011e;
    public static final int fragment_poster = 0x7f0d011f;
    public static final int fragment_product = 0x7f0d0120;
    /**
     * fragment_product, fragment_product_in_fragment_product and fragment_tab_product hold
     * 0x7f0d0120, 0x7f0d0121 and 0x7f0d012c; the repeated word in a name implies no nesting of
     * values.
     */
    public static final int fragment_product_in_fragment_product = 0x7f0d0121;
    public static final int fragment_project = 0x7f0d0122;
    public static final int fragment_project_device = 0x7f0d0123;
    public static final int fragment_project_share = 0x7f0d0124;
    public static final int fragment_read_alarm = 0x7f0d0125;
    public static final int fragment_received_request = 0x7f0d0126;
    public static final int fragment_recommend_bom_edit = 0x7f0d0127;
    public static final int fragment_sale_fore = 0x7f0d0128;
    public static final int fragment_sale_fore_comparison = 0x7f0d0129;
    public static final int fragment_sent_request = 0x7f0d012a;
    public static final int fragment_share_project = 0x7f0d012b;
    public static final int fragment_tab_product = 0x7f0d012c;
    public static final int fragment_training = 0x7f0d012d;
    /**
     * fragment_unread_alarm (0x7f0d012e) and fragment_read_alarm (0x7f0d0125) are not adjacent
     * even though the names pair up, so neither can be found from the other by arithmetic.
     */
    public static final int fragment_unread_alarm = 0x7f0d012e;
    public static final int fragment_ups_calculator_inner = 0x7f0d012f;
    /**
     * fragment_viewpager_exam_paper_no_answer_layout (0x7f0d0130) and
     * item_exam_paper_no_answer_layout (0x7f0d0163) are separate identifiers with overlapping
     * names.
     */
    public static final int fragment_viewpager_exam_paper_no_answer_layout = 0x7f0d0130;
    public static final int fragment_vlan_list = 0x7f0d0131;
    public static final int fragment_wireless_schedule = 0x7f0d0132;
    public static final int fragment_wlan_project = 0x7f0d0133;
    /**
     * guid_view1 to guid_view4 hold 0x7f0d0134 to 0x7f0d0137 in suffix order; the digit belongs to
     * the name and the class holds no array of them, so each is read by name.
     */
    public static final int guid_view1 = 0x7f0d0134;
    public static final int guid_view2 = 0x7f0d0135;
    public static final int guid_view3 = 0x7f0d0136;
    public static final int guid_view4 = 0x7f0d0137;
    /**
     * The item_-prefixed fields start at item_action_sheet, 0x7f0d0138, and end at
     * item_wifi_config_list_layout, 0x7f0d01b3, with two places where the value steps by more than
     * one.
     */
    public static final int item_action_sheet = 0x7f0d0138;
    public static final int item_ai_bom_tag_layout = 0x7f0d0139;
    public static final int item_alarm_layout = 0x7f0d013a;
    public static final int item_answer_sheet = 0x7f0d013b;
    public static final int item_bom_base_list_layout = 0x7f0d013c;
    public static final int item_bom_edit_layout = 0x7f0d013d;
    public static final int item_bom_header_layout = 0x7f0d013e;
    public static final int item_bom_item_layout = 0x7f0d013f;
    public static final int item_bom_level_base_layout = 0x7f0d0140;
    public static final int item_bom_level_edit_layout = 0x7f0d0141;
    public static final int item_bom_level_layout = 0x7f0d0142;
    public static final int item_bom_list_layout = 0x7f0d0143;
    public static final int item_bom_preview_layout = 0x7f0d0144;
    public static final int item_bom_preview_list_layout = 0x7f0d0145;
    public static final int item_bom_rec_data = 0x7f0d0146;
    public static final int item_bom_rec_header = 0x7f0d0147;
    public static final int item_bom_rec_model = 0x7f0d0148;
    public static final int item_cable_test_result = 0x7f0d0149;
    public static final int item_change_model_layout = 0x7f0d014a;
    public static final int item_chat_list = 0x7f0d014b;
    public static final int item_clients_list = 0x7f0d014c;
    public static final int item_common_layout = 0x7f0d014d;
    public static final int item_comparison_default_layout = 0x7f0d014e;
    public static final int item_configuration = 0x7f0d014f;
    public static final int item_country_list = 0x7f0d0150;
    public static final int item_cpe_record_layout = 0x7f0d0151;
    /**
     * item_d_port_list_layout (0x7f0d0152) and item_u_port_list_layout (0x7f0d01ac) differ by a
     * single letter in the name but lie far apart in value.
     */
    public static final int item_d_port_list_layout = 0x7f0d0152;
    public static final int item_detailed_list = 0x7f0d0153;
    public static final int item_device_info_layout = 0x7f0d0154;
    public static final int item_device_info_radio_layout = 0x7f0d0155;
    public static final int item_device_infos_layout = 0x7f0d0156;
    public static final int item_device_list_layout = 0x7f0d0157;
    public static final int item_device_log = 0x7f0d0158;
    public static final int item_device_statistics = 0x7f0d0159;
    /**
     * item_down_popup is three above item_device_statistics (0x7f0d0159 to 0x7f0d015c); it is one
     * of the two wider steps within the item_ fields.
     */
    public static final int item_down_popup = 0x7f0d015c;
    public static final int item_down_popup_icon = 0x7f0d015d;
    public static final int item_edit_view = 0x7f0d015e;
    public static final int item_employee_layout = 0x7f0d015f;
    public static final int item_event_information = 0x7f0d0160;
    public static final int item_exam_paper_matrix_selection = 0x7f0d0161;
    /**
     * item_exam_paper_matrix_selection and item_exam_paper_matrix_selections differ only by a
     * final s and by one in value (0x7f0d0161, 0x7f0d0162).
     */
    public static final int item_exam_paper_matrix_selections = 0x7f0d0162;
    public static final int item_exam_paper_no_answer_layout = 0x7f0d0163;
    public static final int item_filter_layout = 0x7f0d0164;
    public static final int item_handover_company_layout = 0x7f0d0165;
    public static final int item_history_list = 0x7f0d0166;
    public static final int item_image_list = 0x7f0d0167;
    public static final int item_ip_camera = 0x7f0d0168;
    public static final int item_ip_camera_cpe = 0x7f0d0169;
    public static final int item_ipc_type_quantity = 0x7f0d016a;
    public static final int item_lags = 0x7f0d016b;
    public static final int item_lan_tency_layout = 0x7f0d016c;
    public static final int item_language_settings = 0x7f0d016d;
    public static final int item_line_profile = 0x7f0d016e;
    public static final int item_line_profile_detail = 0x7f0d016f;
    public static final int item_live_chat = 0x7f0d0170;
    /**
     * item_live_event and item_live_event2 are independent values (0x7f0d0171, 0x7f0d0172); the
     * digit does not mark a version that replaces the first.
     */
    public static final int item_live_event = 0x7f0d0171;
    public static final int item_live_event2 = 0x7f0d0172;
    public static final int item_loop_prevention = 0x7f0d0173;
    public static final int item_mesh_list = 0x7f0d0174;
    public static final int item_my_certificate = 0x7f0d0175;
    public static final int item_my_invitation_letter = 0x7f0d0176;
    public static final int item_network_course = 0x7f0d0177;
    public static final int item_ont_auto_configuration = 0x7f0d0178;
    public static final int item_onu_list = 0x7f0d0179;
    public static final int item_optimization_result_list = 0x7f0d017a;
    public static final int item_partnership_message_layout = 0x7f0d017b;
    /**
     * item_poe_calculator_other (0x7f0d017c) comes before item_poe_calculator_calravex
     * (0x7f0d017d) although its name would sort later, so declaration order follows the numbers,
     * not always the names.
     */
    public static final int item_poe_calculator_other = 0x7f0d017c;
    public static final int item_poe_calculator_calravex = 0x7f0d017d;
    public static final int item_points_details = 0x7f0d017e;
    public static final int item_port_info_list = 0x7f0d017f;
    public static final int item_port_protection_group = 0x7f0d0180;
    public static final int item_poster_layout = 0x7f0d0181;
    public static final int item_previous_online_even = 0x7f0d0182;
    public static final int item_product_base_info_layout = 0x7f0d0183;
    public static final int item_product_layout = 0x7f0d0184;
    /**
     * item_product_mode (0x7f0d0185) and item_product_model (0x7f0d0186) differ by one letter; a
     * slip between them compiles without warning.
     */
    public static final int item_product_mode = 0x7f0d0185;
    public static final int item_product_model = 0x7f0d0186;
    public static final int item_products_layout = 0x7f0d0187;
    public static final int item_project_add_layout = 0x7f0d0188;
    public static final int item_project_auto_layout = 0x7f0d0189;
    public static final int item_project_comparison_layout = 0x7f0d018a;
    public static final int item_project_comparison_model_layout = 0x7f0d018b;
    public static final int item_project_comparison_pram_layout = 0x7f0d018c;
    public static final int item_project_device_layout = 0x7f0d018d;
    public static final int item_project_device_list_layout = 0x7f0d018e;
    /**
     * item_quick_guide_layout is two above item_project_device_list_layout (0x7f0d018e to
     * 0x7f0d0190), the second wider step within the item_ fields.
     */
    public static final int item_quick_guide_layout = 0x7f0d0190;
    public static final int item_received_medals = 0x7f0d0191;
    public static final int item_received_request_layout = 0x7f0d0192;
    public static final int item_recommend_bom_item_layout = 0x7f0d0193;
    public static final int item_rmas = 0x7f0d0194;
    public static final int item_roaming_ap_list_layout = 0x7f0d0195;
    public static final int item_roaming_process = 0x7f0d0196;
    public static final int item_sale_fore_base_layout = 0x7f0d0197;
    public static final int item_sale_fore_header = 0x7f0d0198;
    public static final int item_sale_fore_layout = 0x7f0d0199;
    public static final int item_sd_lan_center_node_layout = 0x7f0d019a;
    public static final int item_sd_lan_layout = 0x7f0d019b;
    public static final int item_sd_lan_net_layout = 0x7f0d019c;
    public static final int item_sd_lan_node_layout = 0x7f0d019d;
    public static final int item_search_layout = 0x7f0d019e;
    public static final int item_search_map_layout = 0x7f0d019f;
    /**
     * item_secondary_menu_bar and item_secondary_menu_bars (0x7f0d01a0, 0x7f0d01a1) are separate
     * constants, and secondary_menu_bar_pop (0x7f0d0242) is a third, unrelated value.
     */
    public static final int item_secondary_menu_bar = 0x7f0d01a0;
    public static final int item_secondary_menu_bars = 0x7f0d01a1;
    public static final int item_sent_request_layout = 0x7f0d01a2;
    public static final int item_shared_list = 0x7f0d01a3;
    public static final int item_storm_control_list = 0x7f0d01a4;
    public static final int item_sub_si_manager_layout = 0x7f0d01a5;
    public static final int item_support_tickets = 0x7f0d01a6;
    public static final int item_time_zone_layout = 0x7f0d01a7;
    public static final int item_title = 0x7f0d01a8;
    public static final int item_training = 0x7f0d01a9;
    /**
     * item_type_spinner and item_type_spinner_ipc hold 0x7f0d01aa and 0x7f0d01ab; the suffix only
     * lengthens the name and derives nothing from the shorter field.
     */
    public static final int item_type_spinner = 0x7f0d01aa;
    public static final int item_type_spinner_ipc = 0x7f0d01ab;
    public static final int item_u_port_list_layout = 0x7f0d01ac;
    public static final int item_upgrade_layout = 0x7f0d01ad;
    public static final int item_upgrade_log_layout = 0x7f0d01ae;
    public static final int item_ups_calculator_layout = 0x7f0d01af;
    public static final int item_video_courses = 0x7f0d01b0;
    public static final int item_vlan_configuration = 0x7f0d01b1;
    public static final int item_vlan_list = 0x7f0d01b2;
    public static final int item_wifi_config_list_layout = 0x7f0d01b3;
    /**
     * The layout_-prefixed fields form two runs, 0x7f0d01b4 to 0x7f0d01b7 and 0x7f0d01c5 to
     * 0x7f0d01ca, and no field of this class holds a value between them.
     */
    public static final int layout_bom_edit_dialog = 0x7f0d01b4;
    public static final int layout_bom_export_dialog = 0x7f0d01b5;
    public static final int layout_bottom_dialog = 0x7f0d01b6;
    public static final int layout_bottom_select_dialog = 0x7f0d01b7;
    public static final int layout_fitter_pop = 0x7f0d01c5;
    public static final int layout_no_load_more_view = 0x7f0d01c6;
    public static final int layout_search = 0x7f0d01c7;
    public static final int layout_search_map = 0x7f0d01c8;
    public static final int layout_select_avatar_view = 0x7f0d01c9;
    public static final int layout_tab = 0x7f0d01ca;
    /**
     * From more_pop (0x7f0d01de) on, prefixes mix and gaps widen, for example 0x7f0d01de to
     * 0x7f0d01ff, while the 0x7f0d upper half and the strictly rising order still hold to the last
     * field.
     */
    public static final int more_pop = 0x7f0d01de;
    /**
     * my_scroll_picker_item_layout (0x7f0d01ff) and scroll_picker_default_item_layout (0x7f0d0241)
     * are separate identifiers despite the shared words.
     */
    public static final int my_scroll_picker_item_layout = 0x7f0d01ff;
    public static final int node_base_layout = 0x7f0d0200;
    public static final int nomal_pop = 0x7f0d0201;
    public static final int pager_pop = 0x7f0d0211;
    public static final int parent_product_expanda_item = 0x7f0d0212;
    /**
     * pop_window_create_project, popup_dialog_right and popwindow_reply use three spellings of a
     * similar word; each must be written exactly as declared to compile.
     */
    public static final int pop_window_create_project = 0x7f0d021c;
    public static final int popup_dialog_right = 0x7f0d021d;
    public static final int popwindow_reply = 0x7f0d021e;
    public static final int poster_header = 0x7f0d021f;
    public static final int product_details_header = 0x7f0d0220;
    public static final int project_comparison_pram_item_layout = 0x7f0d0221;
    public static final int project_pop_item = 0x7f0d0222;
    public static final int project_screen_pop = 0x7f0d0223;
    /**
     * pull_foot (0x7f0d023a) and pull_head (0x7f0d023b) sit side by side but are still two
     * independent constants.
     */
    public static final int pull_foot = 0x7f0d023a;
    public static final int pull_head = 0x7f0d023b;
    /**
     * sale_fore_comparison_layout, activity_sale_fore_comparison and fragment_sale_fore_comparison
     * are three different values; only the full name picks the number.
     */
    public static final int sale_fore_comparison_child_layout = 0x7f0d023c;
    public static final int sale_fore_comparison_header = 0x7f0d023d;
    public static final int sale_fore_comparison_layout = 0x7f0d023e;
    public static final int sale_fore_header = 0x7f0d023f;
    public static final int sale_fore_tag_layout = 0x7f0d0240;
    public static final int scroll_picker_default_item_layout = 0x7f0d0241;
    public static final int secondary_menu_bar_pop = 0x7f0d0242;
    /**
     * show_h_pop (0x7f0d0246) and show_pop (0x7f0d0247) differ by one letter and by one in value.
     */
    public static final int show_h_pop = 0x7f0d0246;
    public static final int show_pop = 0x7f0d0247;
    /**
     * The spinner_-prefixed fields form one unbroken run of seven values, 0x7f0d0248 to
     * 0x7f0d024e.
     */
    public static final int spinner_item = 0x7f0d0248;
    public static final int spinner_layout = 0x7f0d0249;
    public static final int spinner_pro_item = 0x7f0d024a;
    public static final int spinner_pro_layout = 0x7f0d024b;
    public static final int spinner_sdlan_layout = 0x7f0d024c;
    public static final int spinner_share_layout = 0x7f0d024d;
    public static final int spinner_wifi_layout = 0x7f0d024e;
    /**
     * tab_layout_item and tab_layout_items (0x7f0d0252, 0x7f0d0253) differ only by a final s, and
     * layout_tab (0x7f0d01ca) is a third field.
     */
    public static final int tab_layout_item = 0x7f0d0252;
    public static final int tab_layout_items = 0x7f0d0253;
    public static final int tickets_pop_item = 0x7f0d0254;
    /**
     * topology_treeview (0x7f0d0256) and activity_topology (0x7f0d00b7) are unrelated values that
     * share a word.
     */
    public static final int topology_treeview = 0x7f0d0256;
    /**
     * The view_-prefixed fields run without a break from 0x7f0d0260 to 0x7f0d026e, 15 fields at
     * one value each.
     */
    public static final int view_action_sheet = 0x7f0d0260;
    /**
     * view_actionbar, view_actionbar_lucency and detect_device_actionbar are three distinct
     * identifiers; the shared word links nothing between them.
     */
    public static final int view_actionbar = 0x7f0d0261;
    public static final int view_actionbar_lucency = 0x7f0d0262;
    public static final int view_add_bom_footer = 0x7f0d0263;
    public static final int view_bom_footer = 0x7f0d0264;
    public static final int view_bom_header = 0x7f0d0265;
    public static final int view_empty_layout = 0x7f0d0266;
    public static final int view_loding = 0x7f0d0267;
    public static final int view_mark_device = 0x7f0d0268;
    public static final int view_no_refresh_layout = 0x7f0d0269;
    public static final int view_recommended_bom_header = 0x7f0d026a;
    /**
     * view_refresh_footer, view_refresh_header and view_refresh_layout are consecutive (0x7f0d026b
     * to 0x7f0d026d), while view_no_refresh_layout (0x7f0d0269) sits apart.
     */
    public static final int view_refresh_footer = 0x7f0d026b;
    public static final int view_refresh_header = 0x7f0d026c;
    public static final int view_refresh_layout = 0x7f0d026d;
    /**
     * view_toast holds the highest value, 0x7f0d026e = 2131559022 (2131558400 + 622); any field
     * added here must take a value no other field uses.
     */
    public static final int view_toast = 0x7f0d026e;
}
