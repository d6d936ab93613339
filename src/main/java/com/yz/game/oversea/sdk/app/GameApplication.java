/*
 * Calls SdkInitializer.init with the Application in onCreate, after super.onCreate and before any
 * activity of the app is created.
 */
package com.yz.game.oversea.sdk.app;

import android.app.Application;

import com.yz.game.oversea.sdk.base.SdkInitializer;

public class GameApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        SdkInitializer.init(this);

    }

    @Override
    public void onTerminate() {
        super.onTerminate();
    }


}
