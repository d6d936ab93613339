/*
 * Wraps the billing service in one required order: startSetup must run first, because it fetches
 * the service that every other call uses. queryInventoryAsync and consumeAsync each start a fresh
 * thread per call. launchPurchaseFlow stores a request code and listener, which
 * handleActivityResult later matches and clears. Bundle keys from the service are turned into
 * Purchase, SkuDetails and Inventory objects. Every outcome is reported as a BillingResult.
 */
package com.yz.game.oversea.sdk.util.billing;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.android.vending.billing.InAppBillingService;

import org.json.JSONException;

import java.util.ArrayList;
import java.util.List;

/**
 * Talks to Google Play's in-app billing v3 service with its Bundle protocol. Listener results of
 * setup, inventory queries and consumption arrive on the main looper; the service calls of the
 * last two run on a background thread.
 */
public class BillingHelper {
    private static final String TAG = "BillingHelper";
    private static final int API_VERSION = 3;
    private static final String ITEM_TYPE_INAPP = "inapp";

    private static final int RESULT_OK = 0;
    private static final int RESULT_USER_CANCELED = 1;
    // Helper codes, as in Google's IabHelper.
    private static final int HELPER_BAD_RESPONSE = -1002;
    private static final int HELPER_UNKNOWN_PURCHASE_RESPONSE = -1006;
    private static final int HELPER_MISSING_TOKEN = -1007;

    private final Context context;
    /** Kept for the app's key; purchases are not signature-checked here. */
    private final String publicKey;
    /**
     * Every posted listener call goes through this handler, so listeners run on the main thread
     * whichever thread did the work.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Null until startSetup runs; any service call made before it throws NullPointerException.
     */
    private InAppBillingService service;
    private boolean debugLog;
    /**
     * Becomes true only when the support check answers 0 and is exposed through isSetupDone; the
     * other methods do not check it.
     */
    private boolean setupDone;
    /**
     * requestCode and purchaseListener describe the single purchase flow in progress. A second
     * launchPurchaseFlow before the first result overwrites both, so only the latest flow receives
     * a result.
     */
    private int requestCode;
    private OnPurchaseFinishedListener purchaseListener;

    public BillingHelper(Context context, String base64PublicKey) {
        // Keeps the application context so the helper does not hold on to an activity.
        this.context = context.getApplicationContext();
        this.publicKey = base64PublicKey;
    }

    public void enableDebugLogging(boolean enable) {
        debugLog = enable;
    }

    public boolean isSetupDone() {
        return setupDone;
    }

    /**
     * Checks in-app billing v3 support; the listener result is posted to the main looper.
     */
    public void startSetup(final OnSetupFinishedListener listener) {
        // Runs on the caller's thread: the support check is synchronous, and only the listener
        // call is posted.
        service = InAppBillingService.get();
        int response = service.isBillingSupported(API_VERSION, context.getPackageName(), ITEM_TYPE_INAPP);
        final BillingResult result;
        if (response == RESULT_OK) {
            setupDone = true;
            result = new BillingResult(RESULT_OK, "Setup successful.");
        } else {
            // A failed check leaves setupDone false but keeps the service. For example, a response
            // of 3 yields a result whose isSuccess is false and carries code 3.
            result = new BillingResult(response, "Error checking for billing v3 support.");
        }
        logDebug(result.toString());
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                listener.onSetupFinished(result);
            }
        });
    }

    /**
     * Reads owned purchases and, when querySkuDetails is set, the details of moreSkus and the
     * owned products.
     */
    public void queryInventoryAsync(final boolean querySkuDetails, final List<String> moreSkus,
                                    final OnInventoryQueryListener listener) {
        // Each call gets its own thread, so overlapping calls run concurrently and each posts its
        // own result.
        new Thread(new Runnable() {
            @Override
            public void run() {
                Inventory inventory = new Inventory();
                BillingResult result;
                try {
                    // Owned purchases are read first. If that fails, the sku details query is
                    // skipped.
                    int response = queryPurchases(inventory);
                    if (response != RESULT_OK) {
                        result = new BillingResult(response, "Error refreshing inventory (querying owned items).");
                    } else if (querySkuDetails && (response = querySkuDetails(inventory, moreSkus)) != RESULT_OK) {
                        result = new BillingResult(response, "Error refreshing inventory (querying prices of items).");
                    } else {
                        result = new BillingResult(RESULT_OK, "Inventory refresh successful.");
                    }
                } catch (JSONException e) {
                    // A JSONException from either step maps to -1002.
                    result = new BillingResult(HELPER_BAD_RESPONSE, "Error parsing JSON response while refreshing inventory.");
                }
                final BillingResult finalResult = result;
                // On any failure the listener gets a null inventory, even when the owned purchases
                // were already read.
                final Inventory finalInventory = result.isSuccess() ? inventory : null;
                logDebug(finalResult.toString());
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        listener.onQueryInventoryFinished(finalResult, finalInventory);
                    }
                });
            }
        }).start();
    }

    /**
     * Asks for a buy intent and starts it for result; handleActivityResult finishes the flow. A
     * refused buy intent ends the flow at once.
     */
    public void launchPurchaseFlow(Activity activity, String sku, int requestCode,
                                   OnPurchaseFinishedListener listener, String extraData) {
        // Runs on the caller's thread. For a refused buy intent, the listener is called directly
        // rather than posted.
        Bundle buyIntentBundle = service.getBuyIntent(API_VERSION, context.getPackageName(), sku, ITEM_TYPE_INAPP, extraData);
        // Bundle.getInt returns 0 for a missing key, so a reply without RESPONSE_CODE counts as
        // success.
        int response = buyIntentBundle.getInt("RESPONSE_CODE");
        if (response != RESULT_OK) {
            logDebug("Unable to buy item, response: " + response);
            listener.onPurchaseFinished(new BillingResult(response, "Unable to buy item"), null);
            return;
        }
        Intent buyIntent = buyIntentBundle.getParcelable("BUY_INTENT");
        // Stored before the activity starts, so handleActivityResult can recognise the result when
        // it returns.
        this.requestCode = requestCode;
        this.purchaseListener = listener;
        activity.startActivityForResult(buyIntent, requestCode);
    }

    /**
     * Finishes a purchase flow from the purchase screen's result. Returns false if requestCode is
     * not the one the pending flow was started with.
     */
    public boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
        // Also returns false when no flow is pending, for example on a second result with the same
        // code after the listener was cleared.
        if (requestCode != this.requestCode || purchaseListener == null)
            return false;
        OnPurchaseFinishedListener listener = purchaseListener;
        // Cleared before any callback so the same flow is never finished twice, even if the
        // listener starts a new flow.
        purchaseListener = null;

        if (resultCode == Activity.RESULT_OK) {
            if (data == null) {
                listener.onPurchaseFinished(new BillingResult(HELPER_BAD_RESPONSE, "Null data in IAB activity result."), null);
                return true;
            }
            // A missing RESPONSE_CODE defaults to 0, so an intent without it goes on to the
            // purchase-data checks.
            int response = data.getIntExtra("RESPONSE_CODE", RESULT_OK);
            String purchaseData = data.getStringExtra("INAPP_PURCHASE_DATA");
            String dataSignature = data.getStringExtra("INAPP_DATA_SIGNATURE");
            if (response != RESULT_OK) {
                listener.onPurchaseFinished(new BillingResult(response, "Problem purchasing item."), null);
            } else if (purchaseData == null) {
                listener.onPurchaseFinished(new BillingResult(HELPER_BAD_RESPONSE, "IAB returned null purchaseData."), null);
            } else {
                Purchase purchase;
                try {
                    purchase = new Purchase(purchaseData, dataSignature);
                } catch (JSONException e) {
                    listener.onPurchaseFinished(new BillingResult(HELPER_BAD_RESPONSE, "Failed to parse purchase data."), null);
                    return true;
                }
                logDebug("Purchase successful: " + purchase.getSku());
                // Only this branch hands the listener a Purchase; every other outcome passes null.
                listener.onPurchaseFinished(new BillingResult(RESULT_OK, "Success"), purchase);
            }
        } else if (resultCode == Activity.RESULT_CANCELED) {
            // Canceling on the purchase screen maps to code 1, which isSuccess treats as a
            // failure.
            listener.onPurchaseFinished(new BillingResult(RESULT_USER_CANCELED, "User canceled."), null);
        } else {
            // Any other activity result code becomes -1006.
            listener.onPurchaseFinished(new BillingResult(HELPER_UNKNOWN_PURCHASE_RESPONSE, "Unknown purchase response."), null);
        }
        // True means the result belonged to this helper, whatever its outcome.
        return true;
    }

    /**
     * Consumes an owned purchase so it can be bought again; the result is posted to the main
     * looper.
     */
    public void consumeAsync(final Purchase purchase, final OnConsumeFinishedListener listener) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                final BillingResult result;
                String token = purchase.getPurchaseToken();
                // A missing or empty token fails with -1007 without calling the service.
                if (token == null || token.isEmpty()) {
                    result = new BillingResult(HELPER_MISSING_TOKEN, "PurchaseInfo is missing token for sku: " + purchase.getSku());
                } else {
                    int response = service.consumePurchase(API_VERSION, context.getPackageName(), token);
                    result = response == RESULT_OK
                            ? new BillingResult(RESULT_OK, "Successful consume of sku " + purchase.getSku())
                            : new BillingResult(response, "Error consuming sku " + purchase.getSku());
                }
                logDebug(result.toString());
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        // The listener gets the purchase back alongside the result, so it can tell
                        // which item finished.
                        listener.onConsumeFinished(purchase, result);
                    }
                });
            }
        }).start();
    }

    private int queryPurchases(Inventory inventory) throws JSONException {
        // The null continuation token asks for the first page of owned purchases, and only that
        // reply is read.
        Bundle owned = service.getPurchases(API_VERSION, context.getPackageName(), ITEM_TYPE_INAPP, null);
        int response = owned.getInt("RESPONSE_CODE");
        if (response != RESULT_OK)
            return response;
        ArrayList<String> skus = owned.getStringArrayList("INAPP_PURCHASE_ITEM_LIST");
        ArrayList<String> data = owned.getStringArrayList("INAPP_PURCHASE_DATA_LIST");
        ArrayList<String> signatures = owned.getStringArrayList("INAPP_DATA_SIGNATURE_LIST");
        // All three lists must be present; if any one is missing, the result is -1002.
        if (skus == null || data == null || signatures == null)
            return HELPER_BAD_RESPONSE;
        // Pairs each purchase data entry with the signature at the same index. A malformed entry
        // throws JSONException, which queryInventoryAsync turns into -1002.
        for (int i = 0; i < data.size(); i++)
            inventory.addPurchase(new Purchase(data.get(i), signatures.get(i)));
        return RESULT_OK;
    }

    /**
     * Merges owned skus with moreSkus without duplicates. For example, owned [a] plus moreSkus [a,
     * b] queries [a, b].
     */
    private int querySkuDetails(Inventory inventory, List<String> moreSkus) throws JSONException {
        ArrayList<String> skus = new ArrayList<>();
        for (Purchase purchase : inventory.getAllPurchases())
            skus.add(purchase.getSku());
        if (moreSkus != null)
            for (String sku : moreSkus)
                if (!skus.contains(sku))
                    skus.add(sku);
        // With nothing to ask about, the method succeeds with no details and does not call the
        // service.
        if (skus.isEmpty())
            return RESULT_OK;
        Bundle query = new Bundle();
        query.putStringArrayList("ITEM_ID_LIST", skus);
        Bundle details = service.getSkuDetails(API_VERSION, context.getPackageName(), ITEM_TYPE_INAPP, query);
        ArrayList<String> list = details.getStringArrayList("DETAILS_LIST");
        // A missing DETAILS_LIST is always a failure: it returns the service's code when that is
        // non-zero, otherwise -1002.
        if (list == null) {
            int response = details.getInt("RESPONSE_CODE");
            return response != RESULT_OK ? response : HELPER_BAD_RESPONSE;
        }
        for (String json : list)
            inventory.addSkuDetails(new SkuDetails(json));
        return RESULT_OK;
    }

    /**
     * Writes only after enableDebugLogging(true); worker threads and the caller's thread log
     * through it alike.
     */
    private void logDebug(String msg) {
        if (debugLog)
            Log.d(TAG, msg);
    }
}
