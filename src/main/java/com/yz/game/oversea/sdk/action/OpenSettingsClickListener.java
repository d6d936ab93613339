/*
 * Button handler that dismisses its dialog and asks PermissionAction to open settings. It then
 * shows a long toast with permission steps.
 */
package com.yz.game.oversea.sdk.action;

import android.content.DialogInterface;
import android.widget.Toast;

import com.yz.game.oversea.sdk.util.AppEnvironment;

class OpenSettingsClickListener implements DialogInterface.OnClickListener {
    final PermissionAction permissionAction;

    OpenSettingsClickListener(PermissionAction permissionAction) {
        this.permissionAction = permissionAction;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        this.permissionAction.openSettings();
        // The message is looked up by resource name through AppEnvironment rather than by a
        // generated id.
        Toast.makeText(this.permissionAction.mActivity, AppEnvironment.getStringResId("text_open_permission_step"), Toast.LENGTH_LONG).show();
    }
}
