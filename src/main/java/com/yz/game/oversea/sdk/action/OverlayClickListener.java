/*
 * Click handler for the ad overlay root; each click it receives hides the controller's current ad
 * mode.
 */
package com.yz.game.oversea.sdk.action;

import android.view.View;

class OverlayClickListener implements View.OnClickListener {
    final AppAdController controller;

    OverlayClickListener(AppAdController controller) {
        this.controller = controller;
    }

    @Override
    public void onClick(View v) {
        controller.hideCurrent();
    }
}
