/*
 * No-op logging facade: every method discards its arguments, so calls print nothing.
 */
package com.yz.game.oversea.sdk.util;

public class DebugLog {

    private static final boolean DEBUG = false;
    private static final String TAG = "sdk_debug";
    
    public static void log(String msg){}
    public static void logWithTag(String tag, String msg){}
    public static void logError(String msg){}
    public static void logErrorWithTag(String tag, String msg){}
    
}
