/*
 * Forwards cancellation of the loading dialog to the owning activity's onLoadingCancel, and keeps
 * a reference to that activity for as long as this listener lives.
 */
package com.yz.game.oversea.sdk.base;

import android.content.DialogInterface;

class LoadingCancelListener2 implements DialogInterface.OnCancelListener {

    final NativeActionActivity activity;

    LoadingCancelListener2(NativeActionActivity activity) {
        this.activity = activity;
    }

    /**
     * Fires when the loading dialog is cancelled, by back on a cancelable dialog or cancel().
     */
    public void onCancel(DialogInterface dialog) {
        activity.onLoadingCancel();
    }
}
