/*
 * Receives the result of the billing setup that GooglePayAction starts when it is constructed. On
 * failure it shows the service-error snackbar and stops. On success, and only if the owner still
 * has a helper, it posts goods_query so the owner queries the store catalog.
 */
package com.yz.game.oversea.sdk.action;

import android.util.Log;

import com.yz.game.oversea.sdk.util.billing.BillingResult;
import com.yz.game.oversea.sdk.util.billing.OnSetupFinishedListener;
import com.yz.game.res.StringRes;

class BillingSetupListener implements OnSetupFinishedListener {
    final GooglePayAction owner;

    BillingSetupListener(GooglePayAction paramGooglePayAction) {
        this.owner = paramGooglePayAction;
    }

    @Override
    public void onSetupFinished(BillingResult paramBillingResult) {
        Log.d("Jordan", "Setup finished.");
        if (!paramBillingResult.isSuccess()) {
            owner.showSnackbar(StringRes.text_google_service_error);
            return;
        }
        if (owner.billingHelper != null)
            owner.sendToHere("goods_query");
    }
}
