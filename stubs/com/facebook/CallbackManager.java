/* Stand-in (stubs/) for the Facebook SDK's CallbackManager and CallbackManager.Factory. */
package com.facebook;

import android.content.Intent;

public interface CallbackManager {

    /** onActivityResult: true when the result was for a Facebook request. */
    boolean onActivityResult(int requestCode, int resultCode, Intent data);

    final class Factory {

        private Factory() {
        }

        /**
         * A new callback manager. The stand-in's dialogs answer their callbacks directly, so nothing
         * arrives by activity result and it always returns false.
         */
        public static CallbackManager create() {
            return (requestCode, resultCode, data) -> false;
        }
    }
}
