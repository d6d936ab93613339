/*
 * Holds a fixed table of named int identifiers for colours, one public static final constant per
 * name, with no methods and no state that changes at run time. Each field is a compile-time
 * constant variable, so any class that reads it gets the number copied into its own compiled code
 * and keeps that number until it is recompiled, even if the value here changes. The 152 fields
 * together use every integer from 2131623936 to 2131624087 exactly once, so inside this class a
 * value leads back to one name only. Fields are listed by name, but their values come from two
 * ascending runs that interleave.
 */
package com.yz.game.res;

/**
 * Declared final so no subclass can be made from it; it has only static fields, so callers read
 * them through the class name and never need an instance.
 */
public final class ColorRes {
    /**
     * The fields from here through abc_hint_foreground_material_light take 2131624062 to
     * 2131624068, the start of the higher run. That run keeps rising by one in file order wherever
     * a later field belongs to it (2131624069 comes next, on
     * abc_primary_text_disable_only_material_dark), up to 2131624087.
     */
    public static final int abc_background_cache_hint_selector_material_dark = 2131624062;
    public static final int abc_background_cache_hint_selector_material_light = 2131624063;
    public static final int abc_btn_colored_borderless_text_material = 2131624064;
    public static final int abc_btn_colored_text_material = 2131624065;
    public static final int abc_color_highlight_material = 2131624066;
    public static final int abc_hint_foreground_material_dark = 2131624067;
    public static final int abc_hint_foreground_material_light = 2131624068;
    /**
     * Belongs to the lower run rather than the higher one around it: 2131623952 follows directly
     * after the fifteen slot constants, which end at 2131623951.
     */
    public static final int abc_input_method_navigation_guard = 2131623952;
    public static final int abc_primary_text_disable_only_material_dark = 2131624069;
    public static final int abc_primary_text_disable_only_material_light = 2131624070;
    public static final int abc_primary_text_material_dark = 2131624071;
    public static final int abc_primary_text_material_light = 2131624072;
    public static final int abc_search_url_text = 2131624073;
    /**
     * These three take 2131623953, 2131623954 and 2131623955 in file order. The
     * abc_search_url_text field just above them sits in the higher run at 2131624073, so similar
     * names do not imply nearby values.
     */
    public static final int abc_search_url_text_normal = 2131623953;
    public static final int abc_search_url_text_pressed = 2131623954;
    public static final int abc_search_url_text_selected = 2131623955;
    public static final int abc_secondary_text_material_dark = 2131624074;
    public static final int abc_secondary_text_material_light = 2131624075;
    public static final int abc_tint_btn_checkable = 2131624076;
    public static final int abc_tint_default = 2131624077;
    public static final int abc_tint_edittext = 2131624078;
    public static final int abc_tint_seek_thumb = 2131624079;
    public static final int abc_tint_spinner = 2131624080;
    public static final int abc_tint_switch_track = 2131624081;
    /**
     * From here the lower run climbs by one per field in file order and skips only the fields that
     * belong to the higher run. For example, this field is 2131623956, and colorAccent, twenty-one
     * fields later, is 2131623977.
     */
    public static final int accent_material_dark = 2131623956;
    public static final int accent_material_light = 2131623957;
    public static final int act_background = 2131623958;
    public static final int background_floating_material_dark = 2131623959;
    public static final int background_floating_material_light = 2131623960;
    public static final int background_half_tran = 2131623961;
    public static final int background_hint = 2131623962;
    public static final int background_material_dark = 2131623963;
    public static final int background_material_light = 2131623964;
    public static final int bright_foreground_disabled_material_dark = 2131623965;
    public static final int bright_foreground_disabled_material_light = 2131623966;
    public static final int bright_foreground_inverse_material_dark = 2131623967;
    public static final int bright_foreground_inverse_material_light = 2131623968;
    public static final int bright_foreground_material_dark = 2131623969;
    public static final int bright_foreground_material_light = 2131623970;
    public static final int button_material_dark = 2131623971;
    public static final int button_material_light = 2131623972;
    public static final int cardview_dark_background = 2131623973;
    public static final int cardview_light_background = 2131623974;
    public static final int cardview_shadow_end_color = 2131623975;
    public static final int cardview_shadow_start_color = 2131623976;
    public static final int colorAccent = 2131623977;
    public static final int colorPrimary = 2131623978;
    public static final int colorPrimaryDark = 2131623979;
    public static final int color_divide = 2131623980;
    public static final int com_facebook_blue = 2131623981;
    public static final int com_facebook_button_background_color = 2131623982;
    public static final int com_facebook_button_background_color_disabled = 2131623983;
    public static final int com_facebook_button_background_color_focused = 2131623984;
    public static final int com_facebook_button_background_color_focused_disabled = 2131623985;
    public static final int com_facebook_button_background_color_pressed = 2131623986;
    public static final int com_facebook_button_background_color_selected = 2131623987;
    public static final int com_facebook_button_border_color_focused = 2131623988;
    public static final int com_facebook_button_login_background_color = 2131623989;
    public static final int com_facebook_button_login_silver_background_color = 2131623990;
    public static final int com_facebook_button_login_silver_background_color_pressed = 2131623991;
    public static final int com_facebook_button_send_background_color = 2131623992;
    public static final int com_facebook_button_send_background_color_pressed = 2131623993;
    /**
     * A higher-run value, 2131624082, placed between lower-run neighbours 2131623993 and
     * 2131623994. The same happens further down with 2131624083, 2131624084 and 2131624085, each
     * sitting among consecutive lower-run values.
     */
    public static final int com_facebook_button_text_color = 2131624082;
    public static final int com_facebook_device_auth_text = 2131623994;
    public static final int com_facebook_likeboxcountview_border_color = 2131623995;
    public static final int com_facebook_likeboxcountview_text_color = 2131623996;
    public static final int com_facebook_likeview_text_color = 2131623997;
    public static final int com_facebook_messenger_blue = 2131623998;
    public static final int com_facebook_send_button_text_color = 2131624083;
    public static final int com_smart_login_code = 2131623999;
    public static final int design_bottom_navigation_shadow_color = 2131624000;
    public static final int design_error = 2131624084;
    public static final int design_fab_shadow_end_color = 2131624001;
    public static final int design_fab_shadow_mid_color = 2131624002;
    public static final int design_fab_shadow_start_color = 2131624003;
    public static final int design_fab_stroke_end_inner_color = 2131624004;
    public static final int design_fab_stroke_end_outer_color = 2131624005;
    public static final int design_fab_stroke_top_inner_color = 2131624006;
    public static final int design_fab_stroke_top_outer_color = 2131624007;
    public static final int design_snackbar_background_color = 2131624008;
    public static final int design_tint_password_toggle = 2131624085;
    public static final int dialog_background = 2131624009;
    public static final int dialog_background_material = 2131624010;
    public static final int dialog_et_hint_color = 2131624011;
    public static final int dialog_text_color = 2131624012;
    public static final int dim_foreground_disabled_material_dark = 2131624013;
    public static final int dim_foreground_disabled_material_light = 2131624014;
    public static final int dim_foreground_material_dark = 2131624015;
    public static final int dim_foreground_material_light = 2131624016;
    public static final int error_color_material = 2131624017;
    public static final int foreground_material_dark = 2131624018;
    public static final int foreground_material_light = 2131624019;
    /**
     * gold and goldhint are adjacent lower-run values, 2131624020 and 2131624021. reg and reghint
     * further down follow the same pattern at 2131624046 and 2131624047.
     */
    public static final int gold = 2131624020;
    public static final int goldhint = 2131624021;
    public static final int highlighted_text_material_dark = 2131624022;
    public static final int highlighted_text_material_light = 2131624023;
    public static final int material_blue_grey_800 = 2131624024;
    public static final int material_blue_grey_900 = 2131624025;
    public static final int material_blue_grey_950 = 2131624026;
    public static final int material_deep_teal_200 = 2131624027;
    public static final int material_deep_teal_500 = 2131624028;
    public static final int material_grey_100 = 2131624029;
    public static final int material_grey_300 = 2131624030;
    public static final int material_grey_50 = 2131624031;
    public static final int material_grey_600 = 2131624032;
    public static final int material_grey_800 = 2131624033;
    public static final int material_grey_850 = 2131624034;
    public static final int material_grey_900 = 2131624035;
    /**
     * The smallest value in the class, 2131623936, even though its name falls in the middle of the
     * list. The slot constants continue the count directly from 2131623937.
     */
    public static final int notification_action_color_filter = 2131623936;
    public static final int notification_icon_bg_color = 2131624036;
    public static final int notification_material_background_media_default_color = 2131624037;
    public static final int primary_dark_material_dark = 2131624038;
    public static final int primary_dark_material_light = 2131624039;
    public static final int primary_material_dark = 2131624040;
    public static final int primary_material_light = 2131624041;
    public static final int primary_text_default_material_dark = 2131624042;
    public static final int primary_text_default_material_light = 2131624043;
    public static final int primary_text_disabled_material_dark = 2131624044;
    public static final int primary_text_disabled_material_light = 2131624045;
    public static final int reg = 2131624046;
    public static final int reghint = 2131624047;
    public static final int ripple_material_dark = 2131624048;
    public static final int ripple_material_light = 2131624049;
    public static final int secondary_text_default_material_dark = 2131624050;
    public static final int secondary_text_default_material_light = 2131624051;
    public static final int secondary_text_disabled_material_dark = 2131624052;
    public static final int secondary_text_disabled_material_light = 2131624053;
    public static final int switch_thumb_disabled_material_dark = 2131624054;
    public static final int switch_thumb_disabled_material_light = 2131624055;
    /**
     * The two highest values, 2131624086 and 2131624087, end the higher run, so no field here uses
     * a number above 2131624087. The fields on either side stay in the lower run at 2131624055 and
     * 2131624056.
     */
    public static final int switch_thumb_material_dark = 2131624086;
    public static final int switch_thumb_material_light = 2131624087;
    public static final int switch_thumb_normal_material_dark = 2131624056;
    public static final int switch_thumb_normal_material_light = 2131624057;
    public static final int tooltip_background_dark = 2131624058;
    public static final int tooltip_background_light = 2131624059;
    public static final int transparent = 2131624060;
    /**
     * The last field of the lower run, at 2131624061. The higher run begins at the next integer,
     * 2131624062, so the two runs join without a gap and together cover the whole range.
     */
    public static final int white_hint = 2131624061;

    /**
     * Fifteen slot constants, lettered A to L and then N to P, take 2131623937 through 2131623951
     * in letter order. For example, colorSlotL is 2131623948 and colorSlotN is 2131623949. They
     * fill the gap between the lowest field, at 2131623936, and abc_input_method_navigation_guard,
     * at 2131623952.
     */
    public static final int colorSlotA = 2131623937;
    public static final int colorSlotB = 2131623938;
    public static final int colorSlotC = 2131623939;
    public static final int colorSlotD = 2131623940;
    public static final int colorSlotE = 2131623941;
    public static final int colorSlotF = 2131623942;
    public static final int colorSlotG = 2131623943;
    public static final int colorSlotH = 2131623944;
    public static final int colorSlotI = 2131623945;
    public static final int colorSlotJ = 2131623946;
    public static final int colorSlotK = 2131623947;
    public static final int colorSlotL = 2131623948;
    public static final int colorSlotN = 2131623949;
    public static final int colorSlotO = 2131623950;
    public static final int colorSlotP = 2131623951;
}
