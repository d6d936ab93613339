/*
 * Gives each color resource a named int id in the packed 0xPPTTEEEE form Android uses for resource
 * ids, so callers can write ColorRes.gold instead of a raw number when asking the platform for a
 * color. The class holds only these constants: no methods and no other state. Every value shares
 * the high half 0x7f0e, so ids differ only in their low 16 bits, the entry index. Each field is a
 * compile-time constant, so javac copies its value into every class that reads it, and a changed
 * value reaches those classes only after they are recompiled too.
 */
package com.ixnetor.game.teenpatti;

/**
 * Color resource ids.
 */
public final class ColorRes
{
	/**
	 * Fields are listed by name, not by id, so the entry index jumps around from line to line.
	 * This first field has index 0x007e (126). As a full int, 0x7f0e007e is 2130706432 + 917504 +
	 * 126 = 2131624062, which is the decimal form the same id takes when it is printed with
	 * Integer.toString or stored as a plain number.
	 */
	public static final int abc_background_cache_hint_selector_material_dark	= 0x7f0e007e;
	public static final int abc_background_cache_hint_selector_material_light	= 0x7f0e007f;
	public static final int abc_btn_colored_borderless_text_material			= 0x7f0e0080;
	public static final int abc_btn_colored_text_material						= 0x7f0e0081;
	public static final int abc_color_highlight_material						= 0x7f0e0082;
	public static final int abc_hint_foreground_material_dark					= 0x7f0e0083;
	public static final int abc_hint_foreground_material_light					= 0x7f0e0084;
	/**
	 * Index 0x0010 lies in the low run that starts at 0x0000, while most abc_ fields around it sit
	 * at 0x007e and above. A field's place in the list says nothing about its id, so finding the
	 * name for a given id means scanning every field.
	 */
	public static final int abc_input_method_navigation_guard					= 0x7f0e0010;
	public static final int abc_primary_text_disable_only_material_dark			= 0x7f0e0085;
	public static final int abc_primary_text_disable_only_material_light		= 0x7f0e0086;
	public static final int abc_primary_text_material_dark						= 0x7f0e0087;
	public static final int abc_primary_text_material_light						= 0x7f0e0088;
	public static final int abc_search_url_text									= 0x7f0e0089;
	/**
	 * abc_search_url_text above has index 0x0089, but its three variants here take 0x0011, 0x0012
	 * and 0x0013. Related names do not imply neighbouring ids.
	 */
	public static final int abc_search_url_text_normal							= 0x7f0e0011;
	public static final int abc_search_url_text_pressed							= 0x7f0e0012;
	public static final int abc_search_url_text_selected						= 0x7f0e0013;
	public static final int abc_secondary_text_material_dark					= 0x7f0e008a;
	public static final int abc_secondary_text_material_light					= 0x7f0e008b;
	public static final int abc_tint_btn_checkable								= 0x7f0e008c;
	public static final int abc_tint_default									= 0x7f0e008d;
	public static final int abc_tint_edittext									= 0x7f0e008e;
	public static final int abc_tint_seek_thumb									= 0x7f0e008f;
	public static final int abc_tint_spinner									= 0x7f0e0090;
	public static final int abc_tint_switch_track								= 0x7f0e0091;
	/**
	 * Apart from the fields with indexes of 0x007e and above, ids from here on rise by one from
	 * field to field in name order. For example, accent_material_dark is 0x0014,
	 * accent_material_light is 0x0015 and act_background is 0x0016.
	 */
	public static final int accent_material_dark								= 0x7f0e0014;
	public static final int accent_material_light								= 0x7f0e0015;
	public static final int act_background										= 0x7f0e0016;
	public static final int background_floating_material_dark					= 0x7f0e0017;
	public static final int background_floating_material_light					= 0x7f0e0018;
	public static final int background_half_tran								= 0x7f0e0019;
	public static final int background_hint										= 0x7f0e001a;
	public static final int background_material_dark							= 0x7f0e001b;
	public static final int background_material_light							= 0x7f0e001c;
	public static final int bright_foreground_disabled_material_dark			= 0x7f0e001d;
	public static final int bright_foreground_disabled_material_light			= 0x7f0e001e;
	public static final int bright_foreground_inverse_material_dark				= 0x7f0e001f;
	public static final int bright_foreground_inverse_material_light			= 0x7f0e0020;
	public static final int bright_foreground_material_dark						= 0x7f0e0021;
	public static final int bright_foreground_material_light					= 0x7f0e0022;
	public static final int button_material_dark								= 0x7f0e0023;
	public static final int button_material_light								= 0x7f0e0024;
	public static final int cardview_dark_background							= 0x7f0e0025;
	public static final int cardview_light_background							= 0x7f0e0026;
	public static final int cardview_shadow_end_color							= 0x7f0e0027;
	public static final int cardview_shadow_start_color							= 0x7f0e0028;
	/**
	 * A color lookup such as Resources.getColor needs an id whose entry holds a color. An id from
	 * DimenRes, whose values start with 0x7f0a, resolves to a dimension instead, and the platform
	 * throws Resources.NotFoundException rather than returning a color.
	 */
	public static final int colorAccent											= 0x7f0e0029;
	public static final int colorPrimary										= 0x7f0e002a;
	public static final int colorPrimaryDark									= 0x7f0e002b;
	public static final int color_divide										= 0x7f0e002c;
	public static final int com_facebook_blue									= 0x7f0e002d;
	public static final int com_facebook_button_background_color				= 0x7f0e002e;
	public static final int com_facebook_button_background_color_disabled		= 0x7f0e002f;
	public static final int com_facebook_button_background_color_focused		= 0x7f0e0030;
	public static final int com_facebook_button_background_color_focused_disabled = 0x7f0e0031;
	public static final int com_facebook_button_background_color_pressed		= 0x7f0e0032;
	public static final int com_facebook_button_background_color_selected		= 0x7f0e0033;
	public static final int com_facebook_button_border_color_focused			= 0x7f0e0034;
	public static final int com_facebook_button_login_background_color			= 0x7f0e0035;
	public static final int com_facebook_button_login_silver_background_color	= 0x7f0e0036;
	public static final int com_facebook_button_login_silver_background_color_pressed = 0x7f0e0037;
	public static final int com_facebook_button_send_background_color			= 0x7f0e0038;
	public static final int com_facebook_button_send_background_color_pressed	= 0x7f0e0039;
	/**
	 * Index 0x0092 breaks the run around it: the field above is 0x0039 and the one below is
	 * 0x003a, so the rising sequence carries on past this line.
	 */
	public static final int com_facebook_button_text_color						= 0x7f0e0092;
	public static final int com_facebook_device_auth_text						= 0x7f0e003a;
	public static final int com_facebook_likeboxcountview_border_color			= 0x7f0e003b;
	public static final int com_facebook_likeboxcountview_text_color			= 0x7f0e003c;
	public static final int com_facebook_likeview_text_color					= 0x7f0e003d;
	public static final int com_facebook_messenger_blue							= 0x7f0e003e;
	public static final int com_facebook_send_button_text_color					= 0x7f0e0093;
	/**
	 * Index 0x003f continues straight on from com_facebook_messenger_blue at 0x003e, because
	 * com_facebook_send_button_text_color, listed between them, sits in the high range at 0x0093.
	 */
	public static final int com_smart_login_code								= 0x7f0e003f;
	public static final int design_bottom_navigation_shadow_color				= 0x7f0e0040;
	public static final int design_error										= 0x7f0e0094;
	public static final int design_fab_shadow_end_color							= 0x7f0e0041;
	public static final int design_fab_shadow_mid_color							= 0x7f0e0042;
	public static final int design_fab_shadow_start_color						= 0x7f0e0043;
	public static final int design_fab_stroke_end_inner_color					= 0x7f0e0044;
	public static final int design_fab_stroke_end_outer_color					= 0x7f0e0045;
	public static final int design_fab_stroke_top_inner_color					= 0x7f0e0046;
	public static final int design_fab_stroke_top_outer_color					= 0x7f0e0047;
	public static final int design_snackbar_background_color					= 0x7f0e0048;
	public static final int design_tint_password_toggle							= 0x7f0e0095;
	public static final int dialog_background									= 0x7f0e0049;
	public static final int dialog_background_material							= 0x7f0e004a;
	public static final int dialog_et_hint_color								= 0x7f0e004b;
	public static final int dialog_text_color									= 0x7f0e004c;
	public static final int dim_foreground_disabled_material_dark				= 0x7f0e004d;
	public static final int dim_foreground_disabled_material_light				= 0x7f0e004e;
	public static final int dim_foreground_material_dark						= 0x7f0e004f;
	public static final int dim_foreground_material_light						= 0x7f0e0050;
	public static final int error_color_material								= 0x7f0e0051;
	public static final int foreground_material_dark							= 0x7f0e0052;
	public static final int foreground_material_light							= 0x7f0e0053;
	public static final int gold												= 0x7f0e0054;
	public static final int goldhint											= 0x7f0e0055;
	public static final int highlighted_text_material_dark						= 0x7f0e0056;
	public static final int highlighted_text_material_light						= 0x7f0e0057;
	public static final int material_blue_grey_800								= 0x7f0e0058;
	public static final int material_blue_grey_900								= 0x7f0e0059;
	public static final int material_blue_grey_950								= 0x7f0e005a;
	public static final int material_deep_teal_200								= 0x7f0e005b;
	public static final int material_deep_teal_500								= 0x7f0e005c;
	public static final int material_grey_100									= 0x7f0e005d;
	public static final int material_grey_300									= 0x7f0e005e;
	public static final int material_grey_50									= 0x7f0e005f;
	public static final int material_grey_600									= 0x7f0e0060;
	public static final int material_grey_800									= 0x7f0e0061;
	public static final int material_grey_850									= 0x7f0e0062;
	public static final int material_grey_900									= 0x7f0e0063;
	/**
	 * Index 0x0000 is the smallest color id in the class, giving the full value 0x7f0e0000 =
	 * 2131623936.
	 */
	public static final int notification_action_color_filter					= 0x7f0e0000;
	public static final int notification_icon_bg_color							= 0x7f0e0064;
	public static final int notification_material_background_media_default_color = 0x7f0e0065;
	public static final int primary_dark_material_dark							= 0x7f0e0066;
	public static final int primary_dark_material_light							= 0x7f0e0067;
	public static final int primary_material_dark								= 0x7f0e0068;
	public static final int primary_material_light								= 0x7f0e0069;
	public static final int primary_text_default_material_dark					= 0x7f0e006a;
	public static final int primary_text_default_material_light					= 0x7f0e006b;
	public static final int primary_text_disabled_material_dark					= 0x7f0e006c;
	public static final int primary_text_disabled_material_light				= 0x7f0e006d;
	/**
	 * The names reg and reghint are kept as they stand. Their ids, 0x006e and 0x006f, follow the
	 * one-per-field run, so inserting a field into that run by name would not keep the existing
	 * ids in step.
	 */
	public static final int reg													= 0x7f0e006e;
	public static final int reghint												= 0x7f0e006f;
	public static final int ripple_material_dark								= 0x7f0e0070;
	public static final int ripple_material_light								= 0x7f0e0071;
	public static final int secondary_text_default_material_dark				= 0x7f0e0072;
	public static final int secondary_text_default_material_light				= 0x7f0e0073;
	public static final int secondary_text_disabled_material_dark				= 0x7f0e0074;
	public static final int secondary_text_disabled_material_light				= 0x7f0e0075;
	public static final int switch_thumb_disabled_material_dark					= 0x7f0e0076;
	public static final int switch_thumb_disabled_material_light				= 0x7f0e0077;
	/**
	 * Indexes 0x0096 and 0x0097 are the largest in the class, while the switch_thumb_ fields
	 * around them take 0x0076 to 0x0079.
	 */
	public static final int switch_thumb_material_dark							= 0x7f0e0096;
	public static final int switch_thumb_material_light							= 0x7f0e0097;
	public static final int switch_thumb_normal_material_dark					= 0x7f0e0078;
	public static final int switch_thumb_normal_material_light					= 0x7f0e0079;
	public static final int tooltip_background_dark								= 0x7f0e007a;
	public static final int tooltip_background_light							= 0x7f0e007b;
	/**
	 * transparent at 0x007c and white_hint at 0x007d end the run that rises by one from 0x0014.
	 * The next index, 0x007e, belongs to the first field in the list.
	 */
	public static final int transparent											= 0x7f0e007c;
	public static final int white_hint											= 0x7f0e007d;

	/**
	 * The colorOption fields fill indexes 0x0001 to 0x000f in letter order. They sit between
	 * notification_action_color_filter at 0x0000 and abc_input_method_navigation_guard at 0x0010.
	 * Any new field needs an index no other field here uses, because the platform maps each id to
	 * exactly one entry.
	 */
	public static final int colorOptionA                                                                        = 0x7f0e0001;
	public static final int colorOptionB                                                                        = 0x7f0e0002;
	public static final int colorOptionC                                                                        = 0x7f0e0003;
	public static final int colorOptionD                                                                        = 0x7f0e0004;
	public static final int colorOptionE                                                                        = 0x7f0e0005;
	public static final int colorOptionF                                                                        = 0x7f0e0006;
	public static final int colorOptionG                                                                        = 0x7f0e0007;
	public static final int colorOptionH                                                                        = 0x7f0e0008;
	public static final int colorOptionI                                                                        = 0x7f0e0009;
	public static final int colorOptionJ                                                                        = 0x7f0e000a;
	public static final int colorOptionK                                                                        = 0x7f0e000b;
	public static final int colorOptionL                                                                        = 0x7f0e000c;
	public static final int colorOptionN                                                                        = 0x7f0e000d;
	public static final int colorOptionO                                                                        = 0x7f0e000e;
	/**
	 * colorOptionP closes the group at index 0x000f (15). The next index up, 0x0010, already
	 * belongs to abc_input_method_navigation_guard.
	 */
	public static final int colorOptionP                                                                        = 0x7f0e000f;
}
