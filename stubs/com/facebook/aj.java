/* Stand-in (stubs/) for the Facebook SDK's FacebookSdk under the obfuscated name the app uses. */
package com.facebook;

import android.content.Context;

/**
 * SDK initialisation: records the application context (readable via FacebookStandIn.sdkContext()).
 */
public final class aj {

    private aj() {
    }

    /** sdkInitialize. */
    public static void a(Context context) {
        synchronized (FacebookStandIn.class) {
            FacebookStandIn.sdkContext = context.getApplicationContext();
        }
    }
}
