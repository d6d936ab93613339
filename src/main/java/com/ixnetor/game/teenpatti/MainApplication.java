/*
 * Starts Fabric with Crashlytics when the application is created, after GameApplication's own
 * onCreate has run.
 */
package com.ixnetor.game.teenpatti;

import com.crashlytics.android.Crashlytics;
import com.yz.game.oversea.sdk.app.GameApplication;

import io.fabric.sdk.android.Fabric;

public class MainApplication extends GameApplication {


    @Override
    public void onCreate() {
        super.onCreate();
        Fabric.with(this, new Crashlytics());
    }
}
