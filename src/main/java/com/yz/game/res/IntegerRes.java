/*
 * Maps integer-valued resource names to constant int identifiers. Because these are compile-time
 * constants, their numbers are copied into any class that reads them, so a change here takes
 * effect only once those classes are recompiled.
 */
package com.yz.game.res;

public final class IntegerRes {

    /**
     * The values run from 2131558400 to 2131558410 with none repeated, though they are declared
     * out of numeric order.
     */
    public static final int design_snackbar_text_max_lines = 2131558400;

    public static final int cancel_button_image_alpha = 2131558405;

    public static final int abc_config_activityDefaultDur = 2131558401;

    public static final int abc_config_activityShortDur = 2131558402;

    public static final int app_bar_elevation_anim_duration = 2131558403;

    public static final int bottom_sheet_slide_duration = 2131558404;

    public static final int hide_password_duration = 2131558408;

    public static final int show_password_duration = 2131558409;

    public static final int status_bar_notification_info_maxnum = 2131558410;

    public static final int config_tooltipAnimTime = 2131558406;

    public static final int google_play_services_version = 2131558407;

}
