/*
 * Holds eleven int constants whose values fill 2131558400 through 2131558410, each number used
 * once; being compile-time constants, their values are copied into every class that reads them.
 */
package com.ixnetor.game.teenpatti;

public final class IntegerRes {
  public static final int abc_config_activityDefaultDur = 2131558401;
  
  public static final int abc_config_activityShortDur = 2131558402;
  
  public static final int app_bar_elevation_anim_duration = 2131558403;
  
  public static final int bottom_sheet_slide_duration = 2131558404;
  
  public static final int cancel_button_image_alpha = 2131558405;
  
  public static final int config_tooltipAnimTime = 2131558406;
  
  /**
   * This field has the smallest value in the class even though it is declared seventh, because
   * declarations follow name order rather than value order.
   */
  public static final int design_snackbar_text_max_lines = 2131558400;
  
  public static final int google_play_services_version = 2131558407;
  
  public static final int hide_password_duration = 2131558408;
  
  public static final int show_password_duration = 2131558409;
  
  public static final int status_bar_notification_info_maxnum = 2131558410;
}
