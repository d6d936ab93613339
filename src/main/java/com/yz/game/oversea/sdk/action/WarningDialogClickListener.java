/*
 * Button handler that dismisses its dialog and at once calls PermissionAction.showWarringDialog,
 * so this button swaps one dialog for the next.
 */
package com.yz.game.oversea.sdk.action;

import android.content.DialogInterface;

class WarningDialogClickListener implements DialogInterface.OnClickListener {
    final PermissionAction permissionAction;

    WarningDialogClickListener(PermissionAction permissionAction) {
        this.permissionAction = permissionAction;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        this.permissionAction.showWarringDialog();
    }
}
