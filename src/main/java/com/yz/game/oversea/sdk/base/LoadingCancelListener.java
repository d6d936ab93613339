/*
 * Forwards the loading dialog's cancel callback to ActionActivity.onLoadingCancel, whose base form
 * dismisses that dialog.
 */
package com.yz.game.oversea.sdk.base;

import android.content.DialogInterface;

class LoadingCancelListener implements DialogInterface.OnCancelListener {

    final ActionActivity activity;

    LoadingCancelListener(ActionActivity activity) {
        this.activity = activity;
    }

    public void onCancel(DialogInterface dialog) {
        activity.onLoadingCancel();
    }
}
