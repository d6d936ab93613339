/*
 * Dismisses the clicked dialog and, only while PermissionAction's first flag is set, follows it
 * with the quit dialog. Otherwise the click just closes it.
 */
package com.yz.game.oversea.sdk.action;

import android.content.DialogInterface;

class QuitDialogClickListener implements DialogInterface.OnClickListener {
    final PermissionAction permissionAction;

    QuitDialogClickListener(PermissionAction permissionAction) {
        this.permissionAction = permissionAction;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        if (this.permissionAction.first) {
            this.permissionAction.showQuitDialog();
        }
    }
}
