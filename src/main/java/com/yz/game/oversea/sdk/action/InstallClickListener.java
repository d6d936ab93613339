/*
 * Install button handler that posts MSG_INSTALL with AppUpdateAction's current apkFile, so
 * UpdateHandler shows the install dialog again and launches the installer once more.
 */
package com.yz.game.oversea.sdk.action;

import android.content.DialogInterface;

class InstallClickListener implements DialogInterface.OnClickListener {
    final AppUpdateAction appUpdateAction;

    InstallClickListener(AppUpdateAction appUpdateAction) {
        this.appUpdateAction = appUpdateAction;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        this.appUpdateAction.handler.sendMessage(this.appUpdateAction.handler.obtainMessage(AppUpdateAction.MSG_INSTALL, this.appUpdateAction.apkFile));
    }
}
