/*
 * Supplies an IdTokenListenersCountChangedListener that reacts to no change, for places that need
 * one but want no effect.
 */
package com.google.firebase.internal;

import com.google.firebase.FirebaseApp.IdTokenListenersCountChangedListener;

@com.google.android.gms.common.internal.Hidden
public final class DefaultIdTokenListenersCountChangedListener implements IdTokenListenersCountChangedListener {
    /**
     * Every status value is ignored; calling this has no effect.
     */
    @Override
    public final void onListenerCountChanged(int status) {
    }
}
