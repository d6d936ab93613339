/* Stand-in (stubs/) for the Facebook SDK's AppEventsLogger under the obfuscated name the app uses. */
package com.facebook.a;

import android.app.Application;
import android.content.Context;

/**
 * App events logger. The stand-in sends no events anywhere.
 */
public class v {
    private final Context context;

    private v(Context context) {
        this.context = context;
    }

    /** activateApp: nothing to do without an events service. */
    public static void a(Application application) {
    }

    /** newLogger. */
    public static v c(Context context) {
        return new v(context);
    }
}
