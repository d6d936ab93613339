/* Stand-in (stubs/) for the Facebook SDK's FacebookSdk. */
package com.facebook;

import android.content.Context;

/**
 * SDK initialisation: records the application context (readable via FacebookStandIn.sdkContext()).
 */
public final class FacebookSdk {

    private FacebookSdk() {
    }

    /** sdkInitialize. */
    public static void sdkInitialize(Context context) {
        synchronized (FacebookStandIn.class) {
            FacebookStandIn.sdkContext = context.getApplicationContext();
        }
    }
}
