/*
 * Maps dimension names to fixed int identifiers as public static final constants, with no methods
 * and no state that changes at run time. Each field is a constant variable, so its number is
 * inlined into every class that references it at compile time, and a changed value reaches a
 * caller only after that caller is recompiled. The 203 fields use every integer from 2131361792 to
 * 2131361994 exactly once, so within this class a value names one field only. Thirty low values,
 * 2131361792 to 2131361821, are scattered across the list out of name order. All the other fields
 * rise by one in the same alphabetical order as their names.
 */
package com.yz.game.res;

/**
 * Final and made only of static fields, so it cannot be subclassed and callers use the constants
 * through the class name without an instance.
 */
public final class DimenRes {
    /**
     * These first fields come from the low block and are not in name order. This one is
     * 2131361804, the next is 2131361805, and the third drops to 2131361793, although the names
     * run alphabetically.
     */
    public static final int abc_action_bar_content_inset_material = 2131361804;
    public static final int abc_action_bar_content_inset_with_nav = 2131361805;
    public static final int abc_action_bar_default_height_material = 2131361793;
    public static final int abc_action_bar_default_padding_end_material = 2131361806;
    public static final int abc_action_bar_default_padding_start_material = 2131361807;
    /**
     * The main ascending run starts here at 2131361822. Each later field outside the low block is
     * one more than the previous such field, so the next one is 2131361823, and the run ends at
     * 2131361994 on the last field.
     */
    public static final int abc_action_bar_elevation_material = 2131361822;
    public static final int abc_action_bar_icon_vertical_padding_material = 2131361823;
    public static final int abc_action_bar_overflow_padding_end_material = 2131361824;
    public static final int abc_action_bar_overflow_padding_start_material = 2131361825;
    /**
     * Drops back into the low block at 2131361794, while the main-run fields on either side are
     * 2131361825 and 2131361826. The run just skips this field and resumes one higher.
     */
    public static final int abc_action_bar_progress_bar_size = 2131361794;
    public static final int abc_action_bar_stacked_max_height = 2131361826;
    public static final int abc_action_bar_stacked_tab_max_width = 2131361827;
    public static final int abc_action_bar_subtitle_bottom_margin_material = 2131361828;
    public static final int abc_action_bar_subtitle_top_margin_material = 2131361829;
    public static final int abc_action_button_min_height_material = 2131361830;
    public static final int abc_action_button_min_width_material = 2131361831;
    public static final int abc_action_button_min_width_overflow_material = 2131361832;
    /**
     * Holds 2131361792, the smallest value in the class, though it sits well down the alphabetical
     * list.
     */
    public static final int abc_alert_dialog_button_bar_height = 2131361792;
    public static final int abc_alert_dialog_button_dimen = 2131361833;
    public static final int abc_button_inset_horizontal_material = 2131361834;
    public static final int abc_button_inset_vertical_material = 2131361835;
    public static final int abc_button_padding_horizontal_material = 2131361836;
    public static final int abc_button_padding_vertical_material = 2131361837;
    public static final int abc_cascading_menus_min_smallest_width = 2131361838;
    /**
     * 2131361797 is a low-block value. The four abc_dialog_fixed_* fields below take 2131361798 to
     * 2131361801, and the two abc_dialog_min_width_* fields take 2131361802 and 2131361803, so
     * these dialog names fill the middle of the low block in name order.
     */
    public static final int abc_config_prefDialogWidth = 2131361797;
    public static final int abc_control_corner_material = 2131361839;
    public static final int abc_control_inset_material = 2131361840;
    public static final int abc_control_padding_material = 2131361841;
    public static final int abc_dialog_fixed_height_major = 2131361798;
    public static final int abc_dialog_fixed_height_minor = 2131361799;
    public static final int abc_dialog_fixed_width_major = 2131361800;
    public static final int abc_dialog_fixed_width_minor = 2131361801;
    /**
     * Both dialog_list_padding fields continue the main run at 2131361842 and 2131361843. This
     * shows the main run carrying on across the low-block fields around them without losing a
     * number.
     */
    public static final int abc_dialog_list_padding_bottom_no_buttons = 2131361842;
    public static final int abc_dialog_list_padding_top_no_title = 2131361843;
    public static final int abc_dialog_min_width_major = 2131361802;
    public static final int abc_dialog_min_width_minor = 2131361803;
    public static final int abc_dialog_padding_material = 2131361844;
    public static final int abc_dialog_padding_top_material = 2131361845;
    public static final int abc_dialog_title_divider_material = 2131361846;
    public static final int abc_disabled_alpha_material_dark = 2131361847;
    public static final int abc_disabled_alpha_material_light = 2131361848;
    public static final int abc_dropdownitem_icon_width = 2131361849;
    public static final int abc_dropdownitem_text_padding_left = 2131361850;
    public static final int abc_dropdownitem_text_padding_right = 2131361851;
    public static final int abc_edit_text_inset_bottom_material = 2131361852;
    public static final int abc_edit_text_inset_horizontal_material = 2131361853;
    public static final int abc_edit_text_inset_top_material = 2131361854;
    public static final int abc_floating_window_z = 2131361855;
    public static final int abc_list_item_padding_horizontal_material = 2131361856;
    public static final int abc_panel_menu_list_width = 2131361857;
    public static final int abc_progress_bar_height_material = 2131361858;
    public static final int abc_search_view_preferred_height = 2131361859;
    public static final int abc_search_view_preferred_width = 2131361860;
    public static final int abc_seekbar_track_background_height_material = 2131361861;
    public static final int abc_seekbar_track_progress_height_material = 2131361862;
    public static final int abc_select_dialog_padding_start_material = 2131361863;
    /**
     * Takes 2131361817 from the low block. The main run goes straight from 2131361863 on the field
     * above to 2131361864 on the field below.
     */
    public static final int abc_switch_padding = 2131361817;
    public static final int abc_text_size_body_1_material = 2131361864;
    public static final int abc_text_size_body_2_material = 2131361865;
    public static final int abc_text_size_button_material = 2131361866;
    public static final int abc_text_size_caption_material = 2131361867;
    public static final int abc_text_size_display_1_material = 2131361868;
    public static final int abc_text_size_display_2_material = 2131361869;
    public static final int abc_text_size_display_3_material = 2131361870;
    public static final int abc_text_size_display_4_material = 2131361871;
    public static final int abc_text_size_headline_material = 2131361872;
    public static final int abc_text_size_large_material = 2131361873;
    public static final int abc_text_size_medium_material = 2131361874;
    public static final int abc_text_size_menu_header_material = 2131361875;
    public static final int abc_text_size_menu_material = 2131361876;
    public static final int abc_text_size_small_material = 2131361877;
    public static final int abc_text_size_subhead_material = 2131361878;
    /**
     * The two toolbar text sizes take the low-block values 2131361795 and 2131361796. The
     * abc_text_size_title_material field between them continues the main run at 2131361879.
     */
    public static final int abc_text_size_subtitle_material_toolbar = 2131361795;
    public static final int abc_text_size_title_material = 2131361879;
    public static final int abc_text_size_title_material_toolbar = 2131361796;
    /**
     * Holds 2131361821, the top of the low block. activity_vertical_margin right after it
     * continues the main run at 2131361880, so these two margins are far apart in value despite
     * their paired names.
     */
    public static final int activity_horizontal_margin = 2131361821;
    public static final int activity_vertical_margin = 2131361880;
    public static final int cardview_compat_inset_shadow = 2131361881;
    public static final int cardview_default_elevation = 2131361882;
    public static final int cardview_default_radius = 2131361883;
    public static final int com_facebook_auth_dialog_corner_radius = 2131361884;
    public static final int com_facebook_auth_dialog_corner_radius_oversized = 2131361885;
    public static final int com_facebook_button_corner_radius = 2131361886;
    public static final int com_facebook_button_login_corner_radius = 2131361887;
    public static final int com_facebook_likeboxcountview_border_radius = 2131361888;
    public static final int com_facebook_likeboxcountview_border_width = 2131361889;
    public static final int com_facebook_likeboxcountview_caret_height = 2131361890;
    public static final int com_facebook_likeboxcountview_caret_width = 2131361891;
    public static final int com_facebook_likeboxcountview_text_padding = 2131361892;
    public static final int com_facebook_likeboxcountview_text_size = 2131361893;
    public static final int com_facebook_likeview_edge_padding = 2131361894;
    public static final int com_facebook_likeview_internal_padding = 2131361895;
    public static final int com_facebook_likeview_text_size = 2131361896;
    public static final int com_facebook_profilepictureview_preset_size_large = 2131361897;
    public static final int com_facebook_profilepictureview_preset_size_normal = 2131361898;
    public static final int com_facebook_profilepictureview_preset_size_small = 2131361899;
    public static final int compat_button_inset_horizontal_material = 2131361900;
    public static final int compat_button_inset_vertical_material = 2131361901;
    public static final int compat_button_padding_horizontal_material = 2131361902;
    public static final int compat_button_padding_vertical_material = 2131361903;
    public static final int compat_control_corner_material = 2131361904;
    public static final int d1 = 2131361905;
    public static final int d2 = 2131361906;
    public static final int d3 = 2131361907;
    public static final int d4 = 2131361908;
    public static final int d5 = 2131361909;
    public static final int design_appbar_elevation = 2131361910;
    public static final int design_bottom_navigation_active_item_max_width = 2131361911;
    public static final int design_bottom_navigation_active_text_size = 2131361912;
    public static final int design_bottom_navigation_elevation = 2131361913;
    public static final int design_bottom_navigation_height = 2131361914;
    public static final int design_bottom_navigation_item_max_width = 2131361915;
    public static final int design_bottom_navigation_item_min_width = 2131361916;
    public static final int design_bottom_navigation_margin = 2131361917;
    public static final int design_bottom_navigation_shadow_height = 2131361918;
    public static final int design_bottom_navigation_text_size = 2131361919;
    public static final int design_bottom_sheet_modal_elevation = 2131361920;
    public static final int design_bottom_sheet_peek_height_min = 2131361921;
    public static final int design_fab_border_width = 2131361922;
    public static final int design_fab_elevation = 2131361923;
    public static final int design_fab_image_size = 2131361924;
    public static final int design_fab_size_mini = 2131361925;
    public static final int design_fab_size_normal = 2131361926;
    public static final int design_fab_translation_z_pressed = 2131361927;
    public static final int design_navigation_elevation = 2131361928;
    public static final int design_navigation_icon_padding = 2131361929;
    public static final int design_navigation_icon_size = 2131361930;
    /**
     * The navigation and snackbar fields from here alternate between the low block (2131361808 to
     * 2131361815) and the main run (2131361931 onward). This field is 2131361808, the next is
     * 2131361931, and design_snackbar_action_inline_max_width goes back to 2131361809.
     */
    public static final int design_navigation_max_width = 2131361808;
    public static final int design_navigation_padding_bottom = 2131361931;
    public static final int design_navigation_separator_vertical_padding = 2131361932;
    public static final int design_snackbar_action_inline_max_width = 2131361809;
    public static final int design_snackbar_background_corner_radius = 2131361810;
    public static final int design_snackbar_elevation = 2131361933;
    public static final int design_snackbar_extra_spacing_horizontal = 2131361811;
    public static final int design_snackbar_max_width = 2131361812;
    public static final int design_snackbar_min_width = 2131361813;
    public static final int design_snackbar_padding_horizontal = 2131361934;
    public static final int design_snackbar_padding_vertical = 2131361935;
    public static final int design_snackbar_padding_vertical_2lines = 2131361814;
    public static final int design_snackbar_text_size = 2131361936;
    public static final int design_tab_max_width = 2131361937;
    public static final int design_tab_scrollable_min_width = 2131361815;
    public static final int design_tab_text_size = 2131361938;
    public static final int design_tab_text_size_2line = 2131361939;
    /**
     * The dialog_* fields are all consecutive main-run values, from 2131361940 for
     * dialog_all_icon_sq to 2131361954 for dialog_width_small. Their numeric order follows the
     * names alphabetically.
     */
    public static final int dialog_all_icon_sq = 2131361940;
    public static final int dialog_all_icon_sq2 = 2131361941;
    public static final int dialog_et_padding = 2131361942;
    public static final int dialog_gang_height = 2131361943;
    public static final int dialog_gang_login_height = 2131361944;
    public static final int dialog_gang_mg_left = 2131361945;
    public static final int dialog_icon_margin_left = 2131361946;
    public static final int dialog_item_height = 2131361947;
    public static final int dialog_item_height2 = 2131361948;
    public static final int dialog_item_width = 2131361949;
    public static final int dialog_item_width2 = 2131361950;
    public static final int dialog_login_icon_sq = 2131361951;
    public static final int dialog_top = 2131361952;
    public static final int dialog_width = 2131361953;
    public static final int dialog_width_small = 2131361954;
    public static final int disabled_alpha_material_dark = 2131361955;
    public static final int disabled_alpha_material_light = 2131361956;
    public static final int fastscroll_default_thickness = 2131361957;
    public static final int fastscroll_margin = 2131361958;
    public static final int fastscroll_minimum_range = 2131361959;
    public static final int highlight_alpha_material_colored = 2131361960;
    public static final int highlight_alpha_material_dark = 2131361961;
    public static final int highlight_alpha_material_light = 2131361962;
    public static final int hint_alpha_material_dark = 2131361963;
    public static final int hint_alpha_material_light = 2131361964;
    public static final int hint_pressed_alpha_material_dark = 2131361965;
    public static final int hint_pressed_alpha_material_light = 2131361966;
    /**
     * The three item_touch_helper fields take 2131361967, 2131361968 and 2131361969, one apart in
     * name order like the rest of the main run.
     */
    public static final int item_touch_helper_max_drag_scroll_per_frame = 2131361967;
    public static final int item_touch_helper_swipe_escape_max_velocity = 2131361968;
    public static final int item_touch_helper_swipe_escape_velocity = 2131361969;
    public static final int notification_action_icon_size = 2131361970;
    public static final int notification_action_text_size = 2131361971;
    public static final int notification_big_circle_margin = 2131361972;
    /**
     * The notification fields mix the last low-block values 2131361816, 2131361818, 2131361819 and
     * 2131361820 with main-run values 2131361970 to 2131361980. This one is 2131361818, and the
     * next is 2131361973.
     */
    public static final int notification_content_margin_start = 2131361818;
    public static final int notification_large_icon_height = 2131361973;
    public static final int notification_large_icon_width = 2131361974;
    public static final int notification_main_column_padding_top = 2131361819;
    public static final int notification_media_narrow_margin = 2131361820;
    public static final int notification_right_icon_size = 2131361975;
    public static final int notification_right_side_padding_top = 2131361816;
    public static final int notification_small_icon_background_padding = 2131361976;
    public static final int notification_small_icon_size_as_large = 2131361977;
    public static final int notification_subtext_size = 2131361978;
    public static final int notification_top_pad = 2131361979;
    public static final int notification_top_pad_large_text = 2131361980;
    /**
     * The space_* fields run from 2131361981 to 2131361986 in alphabetical order of their suffixes
     * (big, huge, large, medium, mini, small). Their numeric order follows the names and not any
     * ranking the suffixes suggest.
     */
    public static final int space_big = 2131361981;
    public static final int space_huge = 2131361982;
    public static final int space_large = 2131361983;
    public static final int space_medium = 2131361984;
    public static final int space_mini = 2131361985;
    public static final int space_small = 2131361986;
    /**
     * The tooltip fields close the main run with eight consecutive values, from 2131361987 to
     * 2131361994.
     */
    public static final int tooltip_corner_radius = 2131361987;
    public static final int tooltip_horizontal_padding = 2131361988;
    public static final int tooltip_margin = 2131361989;
    public static final int tooltip_precise_anchor_extra_offset = 2131361990;
    public static final int tooltip_precise_anchor_threshold = 2131361991;
    public static final int tooltip_vertical_padding = 2131361992;
    public static final int tooltip_y_offset_non_touch = 2131361993;
    /**
     * The last and highest value, 2131361994. No field in this class uses a larger number, and the
     * low block below 2131361822 is already fully taken.
     */
    public static final int tooltip_y_offset_touch = 2131361994;
}
