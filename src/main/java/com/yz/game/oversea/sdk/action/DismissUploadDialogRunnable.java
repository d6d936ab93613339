/*
 * Closes the owner's upload dialog on the UI thread. It checks isShowing first so that repeated
 * dismiss requests from several upload callbacks do nothing extra.
 */
package com.yz.game.oversea.sdk.action;

class DismissUploadDialogRunnable implements Runnable {
    final UploadProgressCallback owner;

    DismissUploadDialogRunnable(UploadProgressCallback owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        if (owner.dialog.isShowing())
            owner.dialog.dismiss();
    }
}
