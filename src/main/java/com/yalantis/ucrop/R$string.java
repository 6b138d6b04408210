/*
 * Holds a fixed table of int constants, one per named string entry, that other code reads as
 * static fields. Nothing here changes at run time. Names are grouped by prefix and sorted
 * alphabetically, and the values rise in the same order.
 */
package com.yalantis.ucrop;

/**
 * The class is final, so it cannot be subclassed.
 */
public final class R$string {

    /**
     * Each field is a compile-time constant, so the compiler copies its value into every class
     * that reads it. Editing a value here does not reach those callers until they are recompiled.
     */
    public static final int abc_action_bar_home_description = 2131951622;
    public static final int abc_action_bar_up_description = 2131951623;
    public static final int abc_action_menu_overflow_description = 2131951624;
    public static final int abc_action_mode_done = 2131951625;
    public static final int abc_activity_chooser_view_see_all = 2131951626;
    public static final int abc_activitychooserview_choose_application = 2131951627;
    public static final int abc_capital_off = 2131951628;
    public static final int abc_capital_on = 2131951629;
    public static final int abc_menu_alt_shortcut_label = 2131951630;
    public static final int abc_menu_ctrl_shortcut_label = 2131951631;
    public static final int abc_menu_delete_shortcut_label = 2131951632;
    public static final int abc_menu_enter_shortcut_label = 2131951633;
    public static final int abc_menu_function_shortcut_label = 2131951634;
    public static final int abc_menu_meta_shortcut_label = 2131951635;
    public static final int abc_menu_shift_shortcut_label = 2131951636;
    public static final int abc_menu_space_shortcut_label = 2131951637;
    public static final int abc_menu_sym_shortcut_label = 2131951638;
    public static final int abc_prepend_shortcut_label = 2131951639;
    public static final int abc_search_hint = 2131951640;
    public static final int abc_searchview_description_clear = 2131951641;
    public static final int abc_searchview_description_query = 2131951642;
    public static final int abc_searchview_description_search = 2131951643;
    public static final int abc_searchview_description_submit = 2131951644;
    public static final int abc_searchview_description_voice = 2131951645;
    public static final int abc_shareactionprovider_share_with = 2131951646;
    public static final int abc_shareactionprovider_share_with_application = 2131951647;
    public static final int abc_toolbar_collapse_description = 2131951648;
    /**
     * The values jump here after the consecutive run above, so code must look an id up by its name
     * and never compute one from a neighbour.
     */
    public static final int search_menu_title = 2131953141;
    public static final int status_bar_notification_info_overflow = 2131953282;
    /**
     * These ten entries run consecutively from 2131953475 to 2131953484 in name order. Every value
     * in the class is distinct.
     */
    public static final int ucrop_crop = 2131953475;
    public static final int ucrop_error_input_data_is_absent = 2131953476;
    public static final int ucrop_gif_tag = 2131953477;
    public static final int ucrop_label_edit_photo = 2131953478;
    public static final int ucrop_label_original = 2131953479;
    public static final int ucrop_menu_crop = 2131953480;
    public static final int ucrop_mutate_exception_hint = 2131953481;
    public static final int ucrop_not_crop = 2131953482;
    public static final int ucrop_rotate = 2131953483;
    public static final int ucrop_scale = 2131953484;


    /**
     * The constructor is private and empty, so the class cannot be instantiated and serves only as
     * a holder for its constants.
     */
    private R$string() {
    }
}
