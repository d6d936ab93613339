/*
 * Button handler that dismisses its dialog and then finishes the activity held by
 * PermissionAction, so pressing it always closes that screen.
 */
package com.yz.game.oversea.sdk.action;

import android.content.DialogInterface;

class FinishActivityClickListener implements DialogInterface.OnClickListener {
    final PermissionAction permissionAction;

    FinishActivityClickListener(PermissionAction permissionAction) {
        this.permissionAction = permissionAction;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        this.permissionAction.mActivity.finish();
    }
}
