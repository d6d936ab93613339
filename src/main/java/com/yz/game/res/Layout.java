package com.yz.game.res;

/**
 * Layout ids, pinned in res/values/public.xml. Same rule as the other constant holders: each
 * value is a literal int inlined by javac, so readers must be rebuilt after any edit here.
 */
public final class Layout {

    public static final int dialog_progress_horizontal = 2130968576;

    public static final int dialog_progress_layout = 2130968577;

    public static final int fragment_app_ad = 2130968578;

    public static final int fragment_root = 2130968579;

    public static final int item_app_info_sec = 2130968580;

}
