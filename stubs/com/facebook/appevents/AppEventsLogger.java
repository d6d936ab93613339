/* Stand-in (stubs/) for the Facebook SDK's AppEventsLogger. */
package com.facebook.appevents;

import android.app.Application;
import android.content.Context;

/**
 * App events logger. The stand-in sends no events anywhere.
 */
public class AppEventsLogger {
    private final Context context;

    private AppEventsLogger(Context context) {
        this.context = context;
    }

    /** activateApp: nothing to do without an events service. */
    public static void activateApp(Application application) {
    }

    /** newLogger. */
    public static AppEventsLogger newLogger(Context context) {
        // Unlike the SDK's logger, this one only keeps the context and sends no events.
        return new AppEventsLogger(context);
    }
}
