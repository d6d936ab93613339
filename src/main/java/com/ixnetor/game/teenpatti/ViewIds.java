/*
 * Holds 275 int constants whose values lie between 2131689472 and 2131689746. They are declared in
 * character-code name order, with the six upper-case names first. Value order does not follow name
 * order: families such as the capture_ fields sit in compact numeric blocks of their own, while
 * name-ordered runs fill other stretches. All are compile-time constants, so they can serve as
 * switch case labels, and classes that read them keep inlined copies that need recompiling when a
 * value changes.
 */
package com.ixnetor.game.teenpatti;

public final class ViewIds {
  /**
   * The six upper-case fields take consecutive values 2131689563 to 2131689568. They are declared
   * first because upper-case letters come before lower-case ones in character codes.
   */
  public static final int ALT = 2131689563;
  
  public static final int CTRL = 2131689564;
  
  public static final int FUNCTION = 2131689565;
  
  public static final int META = 2131689566;
  
  public static final int SHIFT = 2131689567;
  
  public static final int SYM = 2131689568;
  
  /**
   * action0 comes before action_bar because the digit 0 sorts before the underscore. Its value
   * 2131689717 lies in the block 2131689714 to 2131689732, together with action_container,
   * action_image, action_text, action_divider, chronometer, time and the notification_ fields, and
   * apart from the other action_ fields.
   */
  public static final int action0 = 2131689717;
  
  /**
   * At 2131689622 this field sits in the block from action_bar_root (2131689617) to
   * action_context_bar (2131689623), whose order differs from name order. It is 150 above
   * action_bar_activity_content, the next name.
   */
  public static final int action_bar = 2131689622;
  
  /**
   * This is the lowest value in the class, 2131689472. It opens a name-ordered run of 36 fields up
   * to view_offset_helper at 2131689507, which includes action_bar_spinner, decode, text, title
   * and the transition_ fields.
   */
  public static final int action_bar_activity_content = 2131689472;
  
  public static final int action_bar_container = 2131689621;
  
  public static final int action_bar_root = 2131689617;
  
  public static final int action_bar_spinner = 2131689473;
  
  public static final int action_bar_subtitle = 2131689589;
  
  public static final int action_bar_title = 2131689588;
  
  public static final int action_container = 2131689714;
  
  public static final int action_context_bar = 2131689623;
  
  public static final int action_divider = 2131689721;
  
  public static final int action_image = 2131689715;
  
  public static final int action_menu_divider = 2131689474;
  
  public static final int action_menu_presenter = 2131689475;
  
  public static final int action_mode_bar = 2131689619;
  
  /**
   * The stub's value, 2131689618, is one below action_mode_bar, even though the stub is declared
   * after it.
   */
  public static final int action_mode_bar_stub = 2131689618;
  
  public static final int action_mode_close_button = 2131689590;
  
  public static final int action_text = 2131689716;
  
  public static final int actions = 2131689730;
  
  public static final int activity_chooser_view_content = 2131689591;
  
  /**
   * add, multiply, screen and the three src_ fields take consecutive values 2131689531 to
   * 2131689536.
   */
  public static final int add = 2131689531;
  
  public static final int alertTitle = 2131689610;
  
  public static final int all = 2131689513;
  
  /**
   * always, collapseActionView, ifRoom, never and withText form the name-ordered block 2131689569
   * to 2131689573. The similarly named display_always and never_display sit elsewhere, at
   * 2131689584 and 2131689585.
   */
  public static final int always = 2131689569;
  
  public static final int async = 2131689557;
  
  public static final int auto = 2131689539;
  
  public static final int automatic = 2131689583;
  
  public static final int basic = 2131689514;
  
  public static final int beginning = 2131689561;
  
  public static final int blocking = 2131689558;
  
  public static final int bottom = 2131689540;
  
  public static final int box_count = 2131689579;
  
  public static final int btn_wv_back = 2131689742;
  
  public static final int btn_wv_close = 2131689741;
  
  public static final int button = 2131689580;
  
  public static final int buttonPanel = 2131689597;
  
  public static final int cancel_action = 2131689718;
  
  public static final int cancel_button = 2131689658;
  
  /**
   * The eight capture_ fields fill 2131689646 to 2131689653 in an order unlike their names:
   * capture_preview is lowest, capture_container is next, and capture_mask_right is highest.
   */
  public static final int capture_container = 2131689647;
  
  public static final int capture_crop_view = 2131689649;
  
  public static final int capture_mask_bottom = 2131689651;
  
  public static final int capture_mask_left = 2131689652;
  
  public static final int capture_mask_right = 2131689653;
  
  public static final int capture_mask_top = 2131689648;
  
  public static final int capture_preview = 2131689646;
  
  public static final int capture_scan_line = 2131689650;
  
  public static final int center = 2131689541;
  
  public static final int center_horizontal = 2131689542;
  
  public static final int center_vertical = 2131689543;
  
  public static final int chains = 2131689515;
  
  public static final int checkbox = 2131689613;
  
  public static final int chronometer = 2131689726;
  
  public static final int clip_horizontal = 2131689552;
  
  public static final int clip_vertical = 2131689553;
  
  public static final int collapseActionView = 2131689570;
  
  /**
   * The com_facebook_ fields share the block 2131689654 to 2131689666 with confirmation_code,
   * progress_bar and cancel_button, which are interleaved with them, so the prefix alone does not
   * mark the block.
   */
  public static final int com_facebook_body_frame = 2131689662;
  
  public static final int com_facebook_button_xout = 2131689664;
  
  /**
   * StringRes declares the same name with the value 2131296273; the two constants hold different
   * numbers.
   */
  public static final int com_facebook_device_auth_instructions = 2131689657;
  
  public static final int com_facebook_fragment_container = 2131689654;
  
  public static final int com_facebook_login_fragment_progress_bar = 2131689659;
  
  public static final int com_facebook_smart_instructions_0 = 2131689660;
  
  public static final int com_facebook_smart_instructions_or = 2131689661;
  
  public static final int com_facebook_tooltip_bubble_view_bottom_pointer = 2131689666;
  
  public static final int com_facebook_tooltip_bubble_view_text_body = 2131689665;
  
  public static final int com_facebook_tooltip_bubble_view_top_pointer = 2131689663;
  
  public static final int confirmation_code = 2131689655;
  
  public static final int container = 2131689669;
  
  public static final int contentPanel = 2131689600;
  
  public static final int coordinator = 2131689670;
  
  public static final int custom = 2131689607;
  
  public static final int customPanel = 2131689606;
  
  public static final int decode = 2131689476;
  
  public static final int decode_failed = 2131689477;
  
  public static final int decode_succeeded = 2131689478;
  
  public static final int decor_content_parent = 2131689620;
  
  public static final int default_activity_button = 2131689594;
  
  public static final int design_bottom_sheet = 2131689672;
  
  public static final int design_menu_item_action_area = 2131689679;
  
  public static final int design_menu_item_action_area_stub = 2131689678;
  
  public static final int design_menu_item_text = 2131689677;
  
  public static final int design_navigation_view = 2131689676;
  
  public static final int disableHome = 2131689520;
  
  public static final int display_always = 2131689584;
  
  public static final int edit_query = 2131689624;
  
  public static final int end = 2131689544;
  
  public static final int end_padder = 2131689732;
  
  public static final int enterAlways = 2131689526;
  
  public static final int enterAlwaysCollapsed = 2131689527;
  
  public static final int exitUntilCollapsed = 2131689528;
  
  public static final int expand_activities_button = 2131689592;
  
  public static final int expanded_menu = 2131689612;
  
  /**
   * Apart from f_btn_buy and f_btn_invite, the f_btn_ fields take 2131689689 to 2131689697 in the
   * order share, more_app, ads, change_head, qr_function, scanner_qr, logout, update, web.
   * f_btn_buy and f_btn_invite fall at 2131689707 and 2131689711.
   */
  public static final int f_btn_ads = 2131689691;
  
  public static final int f_btn_buy = 2131689707;
  
  public static final int f_btn_change_head = 2131689692;
  
  public static final int f_btn_invite = 2131689711;
  
  public static final int f_btn_logout = 2131689695;
  
  public static final int f_btn_more_app = 2131689690;
  
  public static final int f_btn_qr_function = 2131689693;
  
  public static final int f_btn_scanner_qr = 2131689694;
  
  public static final int f_btn_share = 2131689689;
  
  public static final int f_btn_update = 2131689696;
  
  public static final int f_btn_web = 2131689697;
  
  /**
   * f_iv_goods, f_tv_goods_name, f_btn_buy, f_iv_head, f_tv_name, f_tv_gender and f_btn_invite run
   * from 2131689705 to 2131689711 in that order.
   */
  public static final int f_iv_goods = 2131689705;
  
  public static final int f_iv_head = 2131689708;
  
  public static final int f_tv_gender = 2131689710;
  
  public static final int f_tv_goods_name = 2131689706;
  
  public static final int f_tv_name = 2131689709;
  
  public static final int fab = 2131689638;
  
  /**
   * fg_ad_main_view, at 2131689686, is one below fg_ad_main_gv even though it is declared after
   * it; friends_list follows at 2131689688.
   */
  public static final int fg_ad_main_gv = 2131689687;
  
  public static final int fg_ad_main_view = 2131689686;
  
  /**
   * fill and fill_horizontal, at 2131689554 and 2131689555, follow clip_vertical numerically.
   * fill_vertical, at 2131689545, lies instead inside the name-ordered block that runs from auto
   * (2131689539) to top (2131689549).
   */
  public static final int fill = 2131689554;
  
  public static final int fill_horizontal = 2131689555;
  
  public static final int fill_vertical = 2131689545;
  
  public static final int fixed = 2131689574;
  
  public static final int forever = 2131689559;
  
  public static final int fragment_container = 2131689698;
  
  public static final int friends_list = 2131689688;
  
  /**
   * The loading block runs game_loading_root 2131689733, loading_view_root 2131689734,
   * game_loading 2131689735, game_loading2 2131689736 and tv_loading_text 2131689737.
   * game_loading2 sorts between game_loading and game_loading_root because the digit 2 comes
   * before the underscore.
   */
  public static final int game_loading = 2131689735;
  
  public static final int game_loading2 = 2131689736;
  
  public static final int game_loading_root = 2131689733;
  
  public static final int ghost_view = 2131689479;
  
  public static final int home = 2131689480;
  
  public static final int homeAsUp = 2131689521;
  
  public static final int icon = 2131689596;
  
  public static final int icon_group = 2131689731;
  
  public static final int ifRoom = 2131689571;
  
  public static final int image = 2131689593;
  
  public static final int info = 2131689727;
  
  public static final int inline = 2131689582;
  
  public static final int italic = 2131689560;
  
  /**
   * The item_app_ fields and item_center_divide take 2131689700 to 2131689704, with
   * item_center_divide first, right after lv_goods at 2131689699.
   * item_touch_helper_previous_elevation belongs instead to the lowest run, at 2131689481.
   */
  public static final int item_app_btn_go = 2131689704;
  
  public static final int item_app_desc = 2131689702;
  
  public static final int item_app_icon = 2131689701;
  
  public static final int item_app_name = 2131689703;
  
  public static final int item_center_divide = 2131689700;
  
  public static final int item_touch_helper_previous_elevation = 2131689481;
  
  /**
   * iv_head, tv_name, tv_gender, tv_chips_count, tb_layout, vp_content and unity_temp hold
   * consecutive values 2131689639 to 2131689645. This block is separate from f_iv_head and the
   * f_tv_ fields, despite their similar names.
   */
  public static final int iv_head = 2131689639;
  
  public static final int large = 2131689586;
  
  public static final int largeLabel = 2131689668;
  
  public static final int left = 2131689546;
  
  public static final int line1 = 2131689482;
  
  public static final int line3 = 2131689483;
  
  public static final int listMode = 2131689517;
  
  public static final int list_item = 2131689595;
  
  public static final int loading_view_root = 2131689734;
  
  public static final int lv_goods = 2131689699;
  
  /**
   * masked, at 2131689746, is the largest value in the class, one above visible.
   */
  public static final int masked = 2131689746;
  
  public static final int media_actions = 2131689720;
  
  public static final int message = 2131689637;
  
  public static final int messenger_send_button = 2131689713;
  
  public static final int middle = 2131689562;
  
  public static final int mini = 2131689556;
  
  public static final int multiply = 2131689532;
  
  public static final int navigation_header_container = 2131689675;
  
  public static final int never = 2131689572;
  
  public static final int never_display = 2131689585;
  
  public static final int none = 2131689516;
  
  public static final int normal = 2131689518;
  
  public static final int notification_background = 2131689729;
  
  public static final int notification_main_column = 2131689723;
  
  public static final int notification_main_column_container = 2131689722;
  
  public static final int open_graph = 2131689576;
  
  public static final int packed = 2131689511;
  
  public static final int page = 2131689577;
  
  public static final int parallax = 2131689550;
  
  /**
   * parent, spread, wrap, packed and spread_inside take 2131689508 to 2131689512 in that order,
   * directly after the lowest run ends.
   */
  public static final int parent = 2131689508;
  
  public static final int parentPanel = 2131689599;
  
  public static final int parent_matrix = 2131689484;
  
  /**
   * pg_download, at 2131689682, sits between tv_install_title (2131689681) and the tv_ update
   * fields at 2131689683 to 2131689685.
   */
  public static final int pg_download = 2131689682;
  
  public static final int pick_pic = 2131689485;
  
  public static final int pin = 2131689551;
  
  public static final int progress_bar = 2131689656;
  
  public static final int progress_circular = 2131689486;
  
  public static final int progress_horizontal = 2131689487;
  
  public static final int quit = 2131689488;
  
  public static final int radio = 2131689615;
  
  public static final int restart_preview = 2131689489;
  
  public static final int return_scan_result = 2131689490;
  
  public static final int right = 2131689547;
  
  public static final int right_icon = 2131689728;
  
  public static final int right_side = 2131689724;
  
  public static final int save_image_matrix = 2131689491;
  
  public static final int save_non_transition_alpha = 2131689492;
  
  public static final int save_scale_type = 2131689493;
  
  public static final int screen = 2131689533;
  
  public static final int scroll = 2131689529;
  
  /**
   * scrollIndicatorUp, scrollView, textSpacerNoTitle, textSpacerNoButtons and scrollIndicatorDown
   * take 2131689601 to 2131689605 in that order. The two indicator fields are therefore four apart
   * despite their adjacent names.
   */
  public static final int scrollIndicatorDown = 2131689605;
  
  public static final int scrollIndicatorUp = 2131689601;
  
  public static final int scrollView = 2131689602;
  
  /**
   * scrollable sorts after scrollView because upper-case V comes before lower-case a in character
   * codes. Its value, 2131689575, is far from scrollView's 2131689602.
   */
  public static final int scrollable = 2131689575;
  
  public static final int search_badge = 2131689626;
  
  public static final int search_bar = 2131689625;
  
  public static final int search_button = 2131689627;
  
  public static final int search_close_btn = 2131689632;
  
  public static final int search_edit_frame = 2131689628;
  
  public static final int search_go_btn = 2131689634;
  
  public static final int search_mag_icon = 2131689629;
  
  public static final int search_plate = 2131689630;
  
  public static final int search_src_text = 2131689631;
  
  public static final int search_voice_btn = 2131689635;
  
  public static final int select_dialog_listview = 2131689636;
  
  public static final int shortcut = 2131689614;
  
  public static final int showCustom = 2131689522;
  
  public static final int showHome = 2131689523;
  
  public static final int showTitle = 2131689524;
  
  public static final int small = 2131689587;
  
  public static final int smallLabel = 2131689667;
  
  public static final int snackbar_action = 2131689674;
  
  public static final int snackbar_text = 2131689673;
  
  public static final int snap = 2131689530;
  
  public static final int spacer = 2131689598;
  
  public static final int split_action_bar = 2131689494;
  
  public static final int spread = 2131689509;
  
  public static final int spread_inside = 2131689512;
  
  public static final int src_atop = 2131689534;
  
  public static final int src_in = 2131689535;
  
  public static final int src_over = 2131689536;
  
  public static final int standard = 2131689581;
  
  public static final int start = 2131689548;
  
  public static final int status_bar_latest_event_content = 2131689719;
  
  public static final int submenuarrow = 2131689616;
  
  public static final int submit_area = 2131689633;
  
  public static final int tabMode = 2131689519;
  
  public static final int tag_transition_group = 2131689495;
  
  public static final int tb_layout = 2131689643;
  
  public static final int text = 2131689496;
  
  public static final int text2 = 2131689497;
  
  public static final int textSpacerNoButtons = 2131689604;
  
  public static final int textSpacerNoTitle = 2131689603;
  
  public static final int text_input_password_toggle = 2131689680;
  
  public static final int textinput_counter = 2131689498;
  
  public static final int textinput_error = 2131689499;
  
  public static final int time = 2131689725;
  
  public static final int title = 2131689500;
  
  public static final int titleDividerNoCustom = 2131689611;
  
  public static final int title_template = 2131689609;
  
  public static final int top = 2131689549;
  
  public static final int topPanel = 2131689608;
  
  public static final int touch_outside = 2131689671;
  
  public static final int transition_current_scene = 2131689501;
  
  public static final int transition_layout_save = 2131689502;
  
  public static final int transition_position = 2131689503;
  
  public static final int transition_scene_layoutid_cache = 2131689504;
  
  public static final int transition_transform = 2131689505;
  
  public static final int tv_chips_count = 2131689642;
  
  public static final int tv_content_update = 2131689684;
  
  public static final int tv_download_file = 2131689685;
  
  public static final int tv_gender = 2131689641;
  
  public static final int tv_install_title = 2131689681;
  
  public static final int tv_loading_text = 2131689737;
  
  public static final int tv_name = 2131689640;
  
  public static final int tv_title_update = 2131689683;
  
  public static final int tv_web_title = 2131689739;
  
  public static final int uniform = 2131689537;
  
  /**
   * unity_content_parent, at 2131689712, and unity_temp, at 2131689645, lie in separate blocks.
   */
  public static final int unity_content_parent = 2131689712;
  
  public static final int unity_temp = 2131689645;
  
  public static final int unknown = 2131689578;
  
  public static final int up = 2131689506;
  
  public static final int useLogo = 2131689525;
  
  public static final int view_offset_helper = 2131689507;
  
  public static final int visible = 2131689745;
  
  public static final int vp_content = 2131689644;
  
  /**
   * The web view block runs from wv_title_root at 2131689738 through tv_web_title, wv_divide,
   * btn_wv_close, btn_wv_back and webview to wv_pg at 2131689744. Its fields are therefore
   * scattered across the b, t and w parts of the name order.
   */
  public static final int webview = 2131689743;
  
  public static final int withText = 2131689573;
  
  public static final int wrap = 2131689510;
  
  public static final int wrap_content = 2131689538;
  
  public static final int wv_divide = 2131689740;
  
  public static final int wv_pg = 2131689744;
  
  /**
   * This field is declared last by name, yet its value 2131689738 is eight below the class
   * maximum, held by masked.
   */
  public static final int wv_title_root = 2131689738;
}
