/*
 * Button handler for AppUpdateAction's no-network dialog: any click finishes the host activity
 * without dismissing the dialog first.
 */
package com.yz.game.oversea.sdk.action;

import android.content.DialogInterface;

class ExitDialogClickListener implements DialogInterface.OnClickListener {
    final AppUpdateAction action;

    ExitDialogClickListener(AppUpdateAction action) {
        this.action = action;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        this.action.hostActivity.finish();
    }
}
