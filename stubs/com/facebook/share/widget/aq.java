/* Stand-in (stubs/) for the Facebook SDK's ShareDialog.Mode under the obfuscated name the app uses. */
package com.facebook.share.widget;

public enum aq {
    AUTOMATIC, NATIVE, WEB, FEED
}
