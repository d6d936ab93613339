/*
 * Static entry point taking the Application. It selects the default hosts in UrlConfig,
 * initializes AppEnvironment with the application context, then starts the Facebook SDK and
 * activates its app-event logging.
 */
package com.yz.game.oversea.sdk.base;

import android.app.Application;

import com.facebook.FacebookSdk;
import com.yz.game.oversea.sdk.util.AppEnvironment;
import com.yz.game.oversea.sdk.util.UrlConfig;

/**
 * sdk初始化类
 */
public class SdkInitializer {

    private SdkInitializer() {
    }

    /**
     * 加载sdk各模块信息。
     */
    public static void init(Application app) {
        UrlConfig.useDefaultHost();

        AppEnvironment.init(app.getApplicationContext());

        FacebookSdk.sdkInitialize(app);
        com.facebook.appevents.AppEventsLogger.activateApp(app);


    }


}
