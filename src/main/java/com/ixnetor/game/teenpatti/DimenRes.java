/*
 * Gives each dimension resource a named int id in the same 0xPPTTEEEE packing as ColorRes, with
 * the shared high half 0x7f0a. Code passes these ids to dimension lookups such as
 * Resources.getDimension or getDimensionPixelSize instead of writing raw numbers. The class holds
 * only compile-time constants, so javac inlines each value into every class that reads it, and a
 * change takes effect there only after recompiling. Because the high halves differ, 0x7f0a here
 * and 0x7f0e in ColorRes, no id in one class equals an id in the other, even where the low 16 bits
 * match.
 */
package com.ixnetor.game.teenpatti;

/**
 * Dimension resource ids.
 */
public final class DimenRes
{
	/**
	 * Fields are listed by name, not by id. This one has entry index 0x000c (12), which as a full
	 * int is 0x7f0a0000 + 12 = 2131361792 + 12 = 2131361804, the decimal form seen when the id is
	 * printed as a plain number.
	 */
	public static final int abc_action_bar_content_inset_material               = 0x7f0a000c;
	public static final int abc_action_bar_content_inset_with_nav               = 0x7f0a000d;
	/**
	 * Index 0x0001 belongs to the low run, 0x0000 to 0x001d, whose fields are spread through the
	 * name-ordered list. Neighbouring lines can therefore hold ids far apart: the next field is
	 * 0x000e and the one after this pair is 0x0002.
	 */
	public static final int abc_action_bar_default_height_material              = 0x7f0a0001;
	public static final int abc_action_bar_default_padding_end_material         = 0x7f0a000e;
	public static final int abc_action_bar_default_padding_start_material       = 0x7f0a000f;
	public static final int abc_action_bar_elevation_material                   = 0x7f0a001e;
	public static final int abc_action_bar_icon_vertical_padding_material       = 0x7f0a001f;
	public static final int abc_action_bar_overflow_padding_end_material        = 0x7f0a0020;
	public static final int abc_action_bar_overflow_padding_start_material      = 0x7f0a0021;
	/**
	 * Index 0x0002 follows abc_action_bar_default_height_material at 0x0001 in the low run, even
	 * though three fields with higher ids sit between them in the list.
	 */
	public static final int abc_action_bar_progress_bar_size                    = 0x7f0a0002;
	public static final int abc_action_bar_stacked_max_height                   = 0x7f0a0022;
	public static final int abc_action_bar_stacked_tab_max_width                = 0x7f0a0023;
	public static final int abc_action_bar_subtitle_bottom_margin_material      = 0x7f0a0024;
	public static final int abc_action_bar_subtitle_top_margin_material         = 0x7f0a0025;
	public static final int abc_action_button_min_height_material               = 0x7f0a0026;
	public static final int abc_action_button_min_width_material                = 0x7f0a0027;
	public static final int abc_action_button_min_width_overflow_material       = 0x7f0a0028;
	/**
	 * Index 0x0000 is the smallest dimension id in the class, so the full value is exactly
	 * 0x7f0a0000 = 2131361792.
	 */
	public static final int abc_alert_dialog_button_bar_height                  = 0x7f0a0000;
	public static final int abc_alert_dialog_button_dimen                       = 0x7f0a0029;
	public static final int abc_button_inset_horizontal_material                = 0x7f0a002a;
	public static final int abc_button_inset_vertical_material                  = 0x7f0a002b;
	public static final int abc_button_padding_horizontal_material              = 0x7f0a002c;
	public static final int abc_button_padding_vertical_material                = 0x7f0a002d;
	public static final int abc_cascading_menus_min_smallest_width              = 0x7f0a002e;
	/**
	 * From here through abc_dialog_min_width_minor, low-run fields line up in both orders: 0x0005,
	 * then 0x0006 to 0x0009, then 0x000a and 0x000b. The fields listed between them, with indexes
	 * of 0x0032 and above, are skipped by that count.
	 */
	public static final int abc_config_prefDialogWidth                          = 0x7f0a0005;
	public static final int abc_control_corner_material                         = 0x7f0a002f;
	public static final int abc_control_inset_material                          = 0x7f0a0030;
	public static final int abc_control_padding_material                        = 0x7f0a0031;
	public static final int abc_dialog_fixed_height_major                       = 0x7f0a0006;
	public static final int abc_dialog_fixed_height_minor                       = 0x7f0a0007;
	public static final int abc_dialog_fixed_width_major                        = 0x7f0a0008;
	public static final int abc_dialog_fixed_width_minor                        = 0x7f0a0009;
	public static final int abc_dialog_list_padding_bottom_no_buttons           = 0x7f0a0032;
	public static final int abc_dialog_list_padding_top_no_title                = 0x7f0a0033;
	public static final int abc_dialog_min_width_major                          = 0x7f0a000a;
	public static final int abc_dialog_min_width_minor                          = 0x7f0a000b;
	public static final int abc_dialog_padding_material                         = 0x7f0a0034;
	public static final int abc_dialog_padding_top_material                     = 0x7f0a0035;
	public static final int abc_dialog_title_divider_material                   = 0x7f0a0036;
	/**
	 * A dimension getter needs an id whose entry resolves to a dimension value. An id whose entry
	 * is another kind of value makes getDimension throw Resources.NotFoundException, and the id
	 * itself carries only the package, type and index, not the kind of value stored.
	 */
	public static final int abc_disabled_alpha_material_dark                    = 0x7f0a0037;
	public static final int abc_disabled_alpha_material_light                   = 0x7f0a0038;
	public static final int abc_dropdownitem_icon_width                         = 0x7f0a0039;
	public static final int abc_dropdownitem_text_padding_left                  = 0x7f0a003a;
	public static final int abc_dropdownitem_text_padding_right                 = 0x7f0a003b;
	public static final int abc_edit_text_inset_bottom_material                 = 0x7f0a003c;
	public static final int abc_edit_text_inset_horizontal_material             = 0x7f0a003d;
	public static final int abc_edit_text_inset_top_material                    = 0x7f0a003e;
	public static final int abc_floating_window_z                               = 0x7f0a003f;
	public static final int abc_list_item_padding_horizontal_material           = 0x7f0a0040;
	public static final int abc_panel_menu_list_width                           = 0x7f0a0041;
	public static final int abc_progress_bar_height_material                    = 0x7f0a0042;
	public static final int abc_search_view_preferred_height                    = 0x7f0a0043;
	public static final int abc_search_view_preferred_width                     = 0x7f0a0044;
	public static final int abc_seekbar_track_background_height_material        = 0x7f0a0045;
	public static final int abc_seekbar_track_progress_height_material          = 0x7f0a0046;
	public static final int abc_select_dialog_padding_start_material            = 0x7f0a0047;
	/**
	 * Index 0x0019 comes from the low run, so the higher run is interrupted here: the field above
	 * is 0x0047 and the field below is 0x0048.
	 */
	public static final int abc_switch_padding                                  = 0x7f0a0019;
	/**
	 * The three getters round differently. For an entry that resolves to 10.6 px, getDimension
	 * returns 10.6f, getDimensionPixelOffset truncates to 10, and getDimensionPixelSize rounds to
	 * 11. getDimensionPixelSize also returns at least 1 for any non-zero size.
	 */
	public static final int abc_text_size_body_1_material                      = 0x7f0a0048;
	public static final int abc_text_size_body_2_material                       = 0x7f0a0049;
	public static final int abc_text_size_button_material                       = 0x7f0a004a;
	public static final int abc_text_size_caption_material                      = 0x7f0a004b;
	public static final int abc_text_size_display_1_material                    = 0x7f0a004c;
	public static final int abc_text_size_display_2_material                    = 0x7f0a004d;
	public static final int abc_text_size_display_3_material                    = 0x7f0a004e;
	public static final int abc_text_size_display_4_material                    = 0x7f0a004f;
	public static final int abc_text_size_headline_material                     = 0x7f0a0050;
	public static final int abc_text_size_large_material                        = 0x7f0a0051;
	public static final int abc_text_size_medium_material                       = 0x7f0a0052;
	public static final int abc_text_size_menu_header_material                  = 0x7f0a0053;
	public static final int abc_text_size_menu_material                         = 0x7f0a0054;
	public static final int abc_text_size_small_material                        = 0x7f0a0055;
	public static final int abc_text_size_subhead_material                      = 0x7f0a0056;
	/**
	 * The toolbar subtitle and title sizes take 0x0003 and 0x0004, while the other abc_text_size_
	 * fields around them run from 0x0048 to 0x0057.
	 */
	public static final int abc_text_size_subtitle_material_toolbar             = 0x7f0a0003;
	public static final int abc_text_size_title_material                        = 0x7f0a0057;
	public static final int abc_text_size_title_material_toolbar                = 0x7f0a0004;
	/**
	 * activity_horizontal_margin is 0x001d and activity_vertical_margin on the next line is
	 * 0x0058. Paired names can hold ids far apart, so neither id can be derived from the other.
	 */
	public static final int activity_horizontal_margin                          = 0x7f0a001d;
	public static final int activity_vertical_margin                            = 0x7f0a0058;
	/**
	 * From cardview_compat_inset_shadow at 0x0059, ids rise by one per field through
	 * design_navigation_icon_size at 0x008a. Across that span, a field's index equals 0x0059 plus
	 * its offset from this line.
	 */
	public static final int cardview_compat_inset_shadow                        = 0x7f0a0059;
	public static final int cardview_default_elevation                          = 0x7f0a005a;
	public static final int cardview_default_radius                             = 0x7f0a005b;
	public static final int com_facebook_auth_dialog_corner_radius              = 0x7f0a005c;
	public static final int com_facebook_auth_dialog_corner_radius_oversized    = 0x7f0a005d;
	public static final int com_facebook_button_corner_radius                   = 0x7f0a005e;
	public static final int com_facebook_button_login_corner_radius             = 0x7f0a005f;
	public static final int com_facebook_likeboxcountview_border_radius         = 0x7f0a0060;
	public static final int com_facebook_likeboxcountview_border_width          = 0x7f0a0061;
	public static final int com_facebook_likeboxcountview_caret_height          = 0x7f0a0062;
	public static final int com_facebook_likeboxcountview_caret_width           = 0x7f0a0063;
	public static final int com_facebook_likeboxcountview_text_padding          = 0x7f0a0064;
	public static final int com_facebook_likeboxcountview_text_size             = 0x7f0a0065;
	public static final int com_facebook_likeview_edge_padding                  = 0x7f0a0066;
	public static final int com_facebook_likeview_internal_padding              = 0x7f0a0067;
	public static final int com_facebook_likeview_text_size                     = 0x7f0a0068;
	public static final int com_facebook_profilepictureview_preset_size_large   = 0x7f0a0069;
	public static final int com_facebook_profilepictureview_preset_size_normal  = 0x7f0a006a;
	public static final int com_facebook_profilepictureview_preset_size_small   = 0x7f0a006b;
	public static final int compat_button_inset_horizontal_material             = 0x7f0a006c;
	public static final int compat_button_inset_vertical_material               = 0x7f0a006d;
	public static final int compat_button_padding_horizontal_material           = 0x7f0a006e;
	public static final int compat_button_padding_vertical_material             = 0x7f0a006f;
	public static final int compat_control_corner_material                      = 0x7f0a0070;
	public static final int d1 = 0x7f0a0071;
	public static final int d2 = 0x7f0a0072;
	public static final int d3 = 0x7f0a0073;
	public static final int d4 = 0x7f0a0074;
	public static final int d5 = 0x7f0a0075;
	/**
	 * Index 0x0076 picks up directly after the run above, which ends at 0x0075. Any field inserted
	 * by name into this stretch would need an index from outside the run.
	 */
	public static final int design_appbar_elevation                             = 0x7f0a0076;
	public static final int design_bottom_navigation_active_item_max_width      = 0x7f0a0077;
	public static final int design_bottom_navigation_active_text_size           = 0x7f0a0078;
	public static final int design_bottom_navigation_elevation                  = 0x7f0a0079;
	public static final int design_bottom_navigation_height                     = 0x7f0a007a;
	public static final int design_bottom_navigation_item_max_width             = 0x7f0a007b;
	public static final int design_bottom_navigation_item_min_width             = 0x7f0a007c;
	public static final int design_bottom_navigation_margin                     = 0x7f0a007d;
	public static final int design_bottom_navigation_shadow_height              = 0x7f0a007e;
	public static final int design_bottom_navigation_text_size                  = 0x7f0a007f;
	public static final int design_bottom_sheet_modal_elevation                 = 0x7f0a0080;
	public static final int design_bottom_sheet_peek_height_min                 = 0x7f0a0081;
	public static final int design_fab_border_width                             = 0x7f0a0082;
	public static final int design_fab_elevation                                = 0x7f0a0083;
	public static final int design_fab_image_size                               = 0x7f0a0084;
	public static final int design_fab_size_mini                                = 0x7f0a0085;
	public static final int design_fab_size_normal                              = 0x7f0a0086;
	public static final int design_fab_translation_z_pressed                    = 0x7f0a0087;
	public static final int design_navigation_elevation                         = 0x7f0a0088;
	public static final int design_navigation_icon_padding                      = 0x7f0a0089;
	public static final int design_navigation_icon_size                         = 0x7f0a008a;
	/**
	 * Index 0x0010 interrupts the run. The field above is 0x008a and the field below resumes at
	 * 0x008b.
	 */
	public static final int design_navigation_max_width                         = 0x7f0a0010;
	public static final int design_navigation_padding_bottom                    = 0x7f0a008b;
	public static final int design_navigation_separator_vertical_padding        = 0x7f0a008c;
	/**
	 * The snackbar fields alternate between the low run, 0x0011 to 0x0016, and the high run,
	 * 0x008d to 0x0090. Two ids next to each other in the list can therefore differ by more than
	 * 0x70.
	 */
	public static final int design_snackbar_action_inline_max_width             = 0x7f0a0011;
	public static final int design_snackbar_background_corner_radius            = 0x7f0a0012;
	public static final int design_snackbar_elevation                           = 0x7f0a008d;
	public static final int design_snackbar_extra_spacing_horizontal            = 0x7f0a0013;
	public static final int design_snackbar_max_width                           = 0x7f0a0014;
	public static final int design_snackbar_min_width                           = 0x7f0a0015;
	public static final int design_snackbar_padding_horizontal                  = 0x7f0a008e;
	public static final int design_snackbar_padding_vertical                    = 0x7f0a008f;
	public static final int design_snackbar_padding_vertical_2lines             = 0x7f0a0016;
	public static final int design_snackbar_text_size                           = 0x7f0a0090;
	public static final int design_tab_max_width                                = 0x7f0a0091;
	/**
	 * design_tab_scrollable_min_width is the last field in 0x0011 to 0x0017, a stretch filled by
	 * this field and six snackbar fields. Its neighbours, design_tab_max_width at 0x0091 and
	 * design_tab_text_size at 0x0092, are consecutive.
	 */
	public static final int design_tab_scrollable_min_width                     = 0x7f0a0017;
	public static final int design_tab_text_size                                = 0x7f0a0092;
	public static final int design_tab_text_size_2line                          = 0x7f0a0093;
	/**
	 * The dialog_ fields take 0x0094 to 0x00a2, one per field in name order. Because the names are
	 * sorted alphabetically, dialog_item_height2 gets an index one above dialog_item_height, and
	 * the same holds for the width pair.
	 */
	public static final int dialog_all_icon_sq                                  = 0x7f0a0094;
	public static final int dialog_all_icon_sq2                                 = 0x7f0a0095;
	public static final int dialog_et_padding                                   = 0x7f0a0096;
	public static final int dialog_gang_height                                  = 0x7f0a0097;
	public static final int dialog_gang_login_height                            = 0x7f0a0098;
	public static final int dialog_gang_mg_left                                 = 0x7f0a0099;
	public static final int dialog_icon_margin_left                             = 0x7f0a009a;
	public static final int dialog_item_height                                  = 0x7f0a009b;
	public static final int dialog_item_height2                                 = 0x7f0a009c;
	public static final int dialog_item_width                                   = 0x7f0a009d;
	public static final int dialog_item_width2                                  = 0x7f0a009e;
	public static final int dialog_login_icon_sq                                = 0x7f0a009f;
	public static final int dialog_top                                         = 0x7f0a00a0;
	public static final int dialog_width                                        = 0x7f0a00a1;
	public static final int dialog_width_small                                  = 0x7f0a00a2;
	/**
	 * These two alpha fields sit at 0x00a3 and 0x00a4, in the high run. The abc_disabled_alpha_
	 * pair with the same suffixes is at 0x0037 and 0x0038.
	 */
	public static final int disabled_alpha_material_dark                        = 0x7f0a00a3;
	public static final int disabled_alpha_material_light                       = 0x7f0a00a4;
	public static final int fastscroll_default_thickness                        = 0x7f0a00a5;
	public static final int fastscroll_margin                                   = 0x7f0a00a6;
	public static final int fastscroll_minimum_range                            = 0x7f0a00a7;
	public static final int highlight_alpha_material_colored                    = 0x7f0a00a8;
	public static final int highlight_alpha_material_dark                       = 0x7f0a00a9;
	public static final int highlight_alpha_material_light                      = 0x7f0a00aa;
	public static final int hint_alpha_material_dark                            = 0x7f0a00ab;
	public static final int hint_alpha_material_light                           = 0x7f0a00ac;
	public static final int hint_pressed_alpha_material_dark                    = 0x7f0a00ad;
	public static final int hint_pressed_alpha_material_light                   = 0x7f0a00ae;
	public static final int item_touch_helper_max_drag_scroll_per_frame         = 0x7f0a00af;
	public static final int item_touch_helper_swipe_escape_max_velocity         = 0x7f0a00b0;
	public static final int item_touch_helper_swipe_escape_velocity             = 0x7f0a00b1;
	public static final int notification_action_icon_size                       = 0x7f0a00b2;
	public static final int notification_action_text_size                       = 0x7f0a00b3;
	public static final int notification_big_circle_margin                      = 0x7f0a00b4;
	/**
	 * The notification_ fields mostly run from 0x00b2 to 0x00bc, but four take low-run indexes:
	 * content_margin_start 0x001a, main_column_padding_top 0x001b, media_narrow_margin 0x001c and
	 * right_side_padding_top 0x0018.
	 */
	public static final int notification_content_margin_start                   = 0x7f0a001a;
	public static final int notification_large_icon_height                      = 0x7f0a00b5;
	public static final int notification_large_icon_width                       = 0x7f0a00b6;
	public static final int notification_main_column_padding_top               = 0x7f0a001b;
	public static final int notification_media_narrow_margin                    = 0x7f0a001c;
	public static final int notification_right_icon_size                        = 0x7f0a00b7;
	/**
	 * Index 0x0018 is lower than the 0x001a to 0x001c indexes listed above it, so even within the
	 * low run, name order and id order differ.
	 */
	public static final int notification_right_side_padding_top                 = 0x7f0a0018;
	public static final int notification_small_icon_background_padding          = 0x7f0a00b8;
	public static final int notification_small_icon_size_as_large               = 0x7f0a00b9;
	public static final int notification_subtext_size                           = 0x7f0a00ba;
	public static final int notification_top_pad                                = 0x7f0a00bb;
	public static final int notification_top_pad_large_text                     = 0x7f0a00bc;
	/**
	 * The space_ fields take 0x00bd to 0x00c2 in alphabetical name order (big, huge, large,
	 * medium, mini, small). The index order reflects only that sorting.
	 */
	public static final int space_big                                           = 0x7f0a00bd;
	public static final int space_huge                                          = 0x7f0a00be;
	public static final int space_large                                         = 0x7f0a00bf;
	public static final int space_medium                                        = 0x7f0a00c0;
	public static final int space_mini                                          = 0x7f0a00c1;
	public static final int space_small                                         = 0x7f0a00c2;
	/**
	 * The tooltip_ fields take 0x00c3 to 0x00ca, one per field in name order, closing the high
	 * run.
	 */
	public static final int tooltip_corner_radius                               = 0x7f0a00c3;
	public static final int tooltip_horizontal_padding                          = 0x7f0a00c4;
	public static final int tooltip_margin                                      = 0x7f0a00c5;
	public static final int tooltip_precise_anchor_extra_offset                 = 0x7f0a00c6;
	public static final int tooltip_precise_anchor_threshold                    = 0x7f0a00c7;
	public static final int tooltip_vertical_padding                            = 0x7f0a00c8;
	public static final int tooltip_y_offset_non_touch                          = 0x7f0a00c9;
	/**
	 * The last field has the highest index, 0x00ca (202), with full value 2131361792 + 202 =
	 * 2131361994. 0x00cb is the next index past the largest one listed, but any new id must also
	 * match the entry the compiled resource table assigns, or lookups will return another resource
	 * or throw Resources.NotFoundException.
	 */
	public static final int tooltip_y_offset_touch                              = 0x7f0a00ca;
}
