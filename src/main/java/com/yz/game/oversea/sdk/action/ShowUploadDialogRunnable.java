/*
 * Shows the owner's upload dialog; UploadProgressCallback posts it through runOnUiThread.
 */
package com.yz.game.oversea.sdk.action;

class ShowUploadDialogRunnable implements Runnable {

    final UploadProgressCallback owner;

    ShowUploadDialogRunnable(UploadProgressCallback owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.dialog.show();
    }
}
