/*
 * Gives static access to the app's SharedPreferences files through a Context stored by init; init
 * must run before any other method, because every accessor dereferences that Context. Boolean
 * reads and writes and clearing all go to the sp_per file, and writes use apply, so they are
 * committed asynchronously.
 */
package com.yz.game.oversea.sdk.util;

import android.content.Context;
import android.content.SharedPreferences;

public class PreferenceHelper {

    private static Context appContext = null;
    public static final String PER_PREF_NAME = "sp_per";
    public static final String GAME_PREF_NAME = "yz_game";

    public static SharedPreferences getPerPrefs() {
        return appContext.getSharedPreferences(PER_PREF_NAME, Context.MODE_PRIVATE);
    }
    
    public static SharedPreferences getGamePrefs(String appid) {
        return appContext.getSharedPreferences(GAME_PREF_NAME, Context.MODE_PRIVATE);
    }
    

    public static void init(Context context) {
        appContext = context;
    }
    
    public static boolean getBoolean(String key , boolean defValue) {
    	return getPerPrefs().getBoolean(key, defValue);
    }
    
    /**
     * Opens a private preferences file named after the given appid, one file per id.
     */
    public static SharedPreferences getPrefs(String appid) {
        return appContext.getSharedPreferences(appid, Context.MODE_PRIVATE);
    }
    
    public static void clearPerPrefs(){
    	getPerPrefs().edit().clear().apply();
    }
    
    public static void putBoolean(String name, boolean value){
    	getPerPrefs().edit().putBoolean(name, value).apply();
    }
}
