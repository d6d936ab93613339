/*
 * Holds 114 int constants whose values cover 2131296256 through 2131296369, with each number used
 * exactly once. The fields are declared in name order, but their values form three runs. The first
 * run is in name order from 2131296256 to 2131296305. The twelve abc_font_family fields take
 * 2131296306 to 2131296317. A second name-ordered run starts at 2131296318. Every field is a
 * compile-time constant, so any compiled class that reads one holds its own copy of the number and
 * must be rebuilt after a value here changes.
 */
package com.ixnetor.game.teenpatti;

public final class StringRes {
  /**
   * This value opens the first run. The abc_ fields up to abc_toolbar_collapse_description step up
   * by one from here to 2131296272, skipping the font-family fields.
   */
  public static final int abc_action_bar_home_description = 2131296256;
  
  public static final int abc_action_bar_up_description = 2131296257;
  
  public static final int abc_action_menu_overflow_description = 2131296258;
  
  public static final int abc_action_mode_done = 2131296259;
  
  public static final int abc_activity_chooser_view_see_all = 2131296260;
  
  public static final int abc_activitychooserview_choose_application = 2131296261;
  
  public static final int abc_capital_off = 2131296262;
  
  public static final int abc_capital_on = 2131296263;
  
  /**
   * This opens the font-family block, whose twelve values (2131296306 to 2131296317) sit between
   * the two name-ordered runs. As a result they are numerically above search_menu_title and
   * status_bar_notification_info_overflow, even though those fields are declared later.
   */
  public static final int abc_font_family_body_1_material = 2131296306;
  
  public static final int abc_font_family_body_2_material = 2131296307;
  
  public static final int abc_font_family_button_material = 2131296308;
  
  public static final int abc_font_family_caption_material = 2131296309;
  
  public static final int abc_font_family_display_1_material = 2131296310;
  
  public static final int abc_font_family_display_2_material = 2131296311;
  
  public static final int abc_font_family_display_3_material = 2131296312;
  
  public static final int abc_font_family_display_4_material = 2131296313;
  
  public static final int abc_font_family_headline_material = 2131296314;
  
  public static final int abc_font_family_menu_material = 2131296315;
  
  public static final int abc_font_family_subhead_material = 2131296316;
  
  public static final int abc_font_family_title_material = 2131296317;
  
  /**
   * The first run resumes here at 2131296264, directly after abc_capital_on at 2131296263, because
   * the font-family fields declared between them take their values from the separate block.
   */
  public static final int abc_search_hint = 2131296264;
  
  public static final int abc_searchview_description_clear = 2131296265;
  
  public static final int abc_searchview_description_query = 2131296266;
  
  public static final int abc_searchview_description_search = 2131296267;
  
  public static final int abc_searchview_description_submit = 2131296268;
  
  public static final int abc_searchview_description_voice = 2131296269;
  
  public static final int abc_shareactionprovider_share_with = 2131296270;
  
  public static final int abc_shareactionprovider_share_with_application = 2131296271;
  
  public static final int abc_toolbar_collapse_description = 2131296272;
  
  /**
   * The second name-ordered run starts here at 2131296318, right after the font-family block ends.
   * Each later field takes the next value unless it belongs to the first run, as the com_facebook
   * fields, common_google_play_services_unknown_issue, search_menu_title and
   * status_bar_notification_info_overflow do.
   */
  public static final int app_name = 2131296318;
  
  public static final int appbar_scrolling_view_behavior = 2131296319;
  
  public static final int bottom_sheet_behavior = 2131296320;
  
  public static final int button_cancel = 2131296321;
  
  public static final int character_counter_pattern = 2131296322;
  
  /**
   * This is 2131296323, one above character_counter_pattern. The com_facebook fields declared next
   * drop back to 2131296273 through 2131296295.
   */
  public static final int com_crashlytics_android_build_id = 2131296323;
  
  /**
   * ViewIds also declares this name, with the value 2131689657, so only the class prefix tells the
   * two constants apart where they are used.
   */
  public static final int com_facebook_device_auth_instructions = 2131296273;
  
  public static final int com_facebook_image_download_unknown_error = 2131296274;
  
  public static final int com_facebook_internet_permission_error_message = 2131296275;
  
  public static final int com_facebook_internet_permission_error_title = 2131296276;
  
  public static final int com_facebook_like_button_liked = 2131296277;
  
  public static final int com_facebook_like_button_not_liked = 2131296278;
  
  public static final int com_facebook_loading = 2131296279;
  
  public static final int com_facebook_loginview_cancel_action = 2131296280;
  
  public static final int com_facebook_loginview_log_in_button = 2131296281;
  
  public static final int com_facebook_loginview_log_in_button_continue = 2131296282;
  
  public static final int com_facebook_loginview_log_in_button_long = 2131296283;
  
  public static final int com_facebook_loginview_log_out_action = 2131296284;
  
  public static final int com_facebook_loginview_log_out_button = 2131296285;
  
  public static final int com_facebook_loginview_logged_in_as = 2131296286;
  
  public static final int com_facebook_loginview_logged_in_using_facebook = 2131296287;
  
  public static final int com_facebook_send_button_text = 2131296288;
  
  public static final int com_facebook_share_button_text = 2131296289;
  
  public static final int com_facebook_smart_device_instructions = 2131296290;
  
  public static final int com_facebook_smart_device_instructions_or = 2131296291;
  
  public static final int com_facebook_smart_login_confirmation_cancel = 2131296292;
  
  public static final int com_facebook_smart_login_confirmation_continue_as = 2131296293;
  
  public static final int com_facebook_smart_login_confirmation_title = 2131296294;
  
  public static final int com_facebook_tooltip_default = 2131296295;
  
  /**
   * At 2131296296 this field belongs to the first run, so it sits far below default_web_client_id,
   * which is declared right after it at 2131296324.
   */
  public static final int common_google_play_services_unknown_issue = 2131296296;
  
  /**
   * The second run continues here: 2131296324 is com_crashlytics_android_build_id plus one, since
   * the first-run fields declared in between are skipped.
   */
  public static final int default_web_client_id = 2131296324;
  
  public static final int error_decode_pic = 2131296325;
  
  public static final int event_loading_data = 2131296326;
  
  public static final int facebook_app_id = 2131296327;
  
  public static final int fb_login_protocol_scheme = 2131296328;
  
  public static final int firebase_database_url = 2131296329;
  
  public static final int gcm_defaultSenderId = 2131296330;
  
  public static final int google_api_key = 2131296331;
  
  public static final int google_app_id = 2131296332;
  
  public static final int google_base64EncodedPublicKey = 2131296333;
  
  public static final int google_crash_reporting_api_key = 2131296334;
  
  public static final int google_storage_bucket = 2131296335;
  
  public static final int messenger_send_button_text = 2131296336;
  
  public static final int myhost = 2131296337;
  
  public static final int password_toggle_content_description = 2131296338;
  
  public static final int path_password_eye = 2131296339;
  
  public static final int path_password_eye_mask_strike_through = 2131296340;
  
  public static final int path_password_eye_mask_visible = 2131296341;
  
  public static final int path_password_strike_through = 2131296342;
  
  public static final int permission_denied = 2131296343;
  
  public static final int project_id = 2131296344;
  
  public static final int s1 = 2131296297;
  
  public static final int s2 = 2131296298;
  
  public static final int s3 = 2131296299;
  
  public static final int s4 = 2131296300;
  
  public static final int s5 = 2131296301;
  
  public static final int s6 = 2131296302;
  
  public static final int s7 = 2131296303;
  
  /**
   * This field and status_bar_notification_info_overflow close the first run at 2131296304 and
   * 2131296305. The field sure, declared next, carries on the second run at 2131296345.
   */
  public static final int search_menu_title = 2131296304;
  
  public static final int status_bar_notification_info_overflow = 2131296305;
  
  public static final int sure = 2131296345;
  
  /**
   * The text_ fields take 2131296346 through 2131296367, one per field in declaration order.
   */
  public static final int text_camera_error = 2131296346;
  
  public static final int text_consume_failed = 2131296347;
  
  public static final int text_dialog_downloading = 2131296348;
  
  public static final int text_goods_no_exist = 2131296349;
  
  public static final int text_google_service_error = 2131296350;
  
  public static final int text_install_button = 2131296351;
  
  public static final int text_install_msg = 2131296352;
  
  public static final int text_install_title = 2131296353;
  
  public static final int text_login_cancel = 2131296354;
  
  public static final int text_login_failed = 2131296355;
  
  public static final int text_no_whatsapp = 2131296356;
  
  public static final int text_not_goods = 2131296357;
  
  public static final int text_not_network = 2131296358;
  
  public static final int text_not_per_warring = 2131296359;
  
  public static final int text_ok = 2131296360;
  
  public static final int text_open_permission_step = 2131296361;
  
  public static final int text_pay_cancel = 2131296362;
  
  public static final int text_pay_done = 2131296363;
  
  public static final int text_pay_refund = 2131296364;
  
  public static final int text_quit = 2131296365;
  
  public static final int text_quit_warring_game = 2131296366;
  
  public static final int text_setting = 2131296367;
  
  /**
   * title_dialog_update and upload_head close the second run at 2131296368 and 2131296369, and no
   * field in the class has a larger value.
   */
  public static final int title_dialog_update = 2131296368;
  
  public static final int upload_head = 2131296369;
}
