/*
 * Back-key handler for ActionActivity's loading dialog. When cancelable, as captured for this
 * showLoading call, is true and the dialog is showing, it calls onLoadingCancel and consumes the
 * key. Otherwise it returns false, so the dialog handles the key as usual.
 */
package com.yz.game.oversea.sdk.base;

import android.content.DialogInterface;
import android.view.KeyEvent;

class LoadingKeyListener implements DialogInterface.OnKeyListener {

    final ActionActivity activity;
    final boolean cancelable;

    LoadingKeyListener(ActionActivity activity, boolean cancelable) {
        this.activity = activity;
        this.cancelable = cancelable;
    }

    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && activity.isShowing() && cancelable) {
            activity.onLoadingCancel();
            return true;
        }
        return false;
    }
}
