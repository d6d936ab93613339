/* Stand-in (stubs/) for the Facebook SDK's CallbackManager under the obfuscated name the app uses. */
package com.facebook;

import android.content.Intent;

public interface s {

    /** onActivityResult: true when the result was for a Facebook request. */
    boolean a(int requestCode, int resultCode, Intent data);
}
