/*
 * Drives Google Play in-app purchases on top of BillingHelper, with a chain of listener classes
 * that read and write this object's package-private fields. Construction starts billing setup, and
 * a successful setup posts goods_query, which runs one inventory query to fill skuDetailsMap and
 * pass goods info to the game. A purchase runs as an inventory query, an optional consume of an
 * owned copy, the purchase screen, a server report of the order, and finally a consume. String
 * events sent through sendToHere arrive in Event, which shows snackbars and toggles the loading
 * indicator. The purchasing flag keeps a second purchase query from starting while one is running.
 */
package com.yz.game.oversea.sdk.action;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;

import com.yz.game.oversea.sdk.data.LoginState;
import com.yz.game.oversea.sdk.action.request.PurchaseAction;
import com.yz.game.oversea.sdk.action.request.ReportAction;
import com.yz.game.oversea.sdk.base.Action;
import com.yz.game.oversea.sdk.bean.GoogleGoods;
import com.yz.game.oversea.sdk.unity.UnityBridge;
import com.yz.game.oversea.sdk.util.billing.BillingHelper;
import com.yz.game.oversea.sdk.util.billing.Purchase;
import com.yz.game.oversea.sdk.util.billing.SkuDetails;
import com.yz.game.res.StringRes;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GooglePayAction extends Action {

    public static final String EVENT_PAY_DONE = "pay_done";
    public static final String EVENT_PAY_SEND_GOODS = "pay_send_goods";
    public static final String EVENT_PAY_GET_GOODS_FAILED = "pay_get_goods_failed";
    public static final String EVENT_PAY_NO_THIS = "pay_no_this";

    public static final String EVENT_CHECK_GOOGLE_PG = "check_google_pg";

    /**
     * These are the values of purchaseResult, and -1 means no result yet. On pay_done, Event maps
     * each value to a snackbar text.
     */
    private static final int RESULT_DONE = 0;
    private static final int RESULT_CANCEL = 1;
    private static final int RESULT_REFUND = 2;

    private static final boolean AUTO_CONSUME = true;
    static final int REQUEST_CODE_PURCHASE = 5954;
    private static final String EVENT_PROGRESS_GOOGLE = "progress_google";

    private static final String EVENT_GOODS_QUERY = "goods_query";

    /**
     * Maps product id to store details. InventoryQueryListener fills it after each successful
     * query, and it is read when an owned purchase is reported again.
     */
    Map<String, SkuDetails> skuDetailsMap;
    /**
     * The ids queried from the store. It starts as the built-in ProductSkuList and is replaced by
     * setSkuList with the server's list.
     */
    List<String> skuList;
    /**
     * Purchases returned by the last successful inventory query; the field stays null until one
     * has finished.
     */
    List<Purchase> ownedPurchases;
    BillingHelper billingHelper;
    /**
     * Details of the product being bought. The inventory listener sets it before the purchase flow
     * starts, and the consume listener reads it for a rebuy.
     */
    SkuDetails selectedSku;
    int purchaseResult;

    /**
     * True while a purchase chain runs. queryInventory sets it from a non-empty skuId, and
     * resetPurchaseState clears it.
     */
    boolean purchasing;
    /**
     * Keeps goods_query from starting a second catalog query. InventoryQueryListener clears it
     * when any query finishes.
     */
    boolean goodsQueried;
    private AlertDialog progressDialog;
    private final Activity activity;
    PurchaseCallback purchaseCallback;

    public GooglePayAction(Activity activity) {
        super(activity);
        skuDetailsMap = new HashMap<>();
        skuList = new ProductSkuList(this);
        purchaseResult = -1;
        this.activity = activity;
        initBillingHelper();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every activity result is passed on, so a purchase flow started with
        // REQUEST_CODE_PURCHASE can complete inside the helper.
        billingHelper.handleActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void Event(String str) {
        switch (str) {
            case EVENT_PAY_DONE:
                // A purchaseResult of -1 matches no case, so no snackbar appears, but the state is
                // still reset below.
                switch (purchaseResult) {
                    case RESULT_DONE:
                        showSnackbar(StringRes.text_pay_done);
                        break;
                    case RESULT_CANCEL:
                        showSnackbar(StringRes.text_pay_cancel);
                        break;
                    case RESULT_REFUND:
                        showSnackbar(StringRes.text_pay_refund);
                        break;
                }
                resetPurchaseState();
                break;
            case "login success":
                // Goods info goes to the game only once the catalog has been loaded into
                // GoogleGoods.
                if (GoogleGoods.getInfo().getSkuDetailses() != null)
                    UnityBridge.getInstance().sendGoodsInfo();
                break;
            case EVENT_PROGRESS_GOOGLE:
                // Shows the loader while purchasing is true and hides it otherwise, so the
                // listeners post this event after they change the flag.
                setLoading(purchasing);
                break;
            case EVENT_PAY_NO_THIS:
                showSnackbar(StringRes.text_goods_no_exist);
                break;
            case EVENT_PAY_GET_GOODS_FAILED:
                showSnackbar(StringRes.text_not_goods);
                break;
            case EVENT_CHECK_GOOGLE_PG:
                // Publishes everything gathered by the last inventory query. The game is told
                // right away only when login is complete; otherwise the login success case sends
                // it later.
                ArrayList<SkuDetails> value = new ArrayList<>(skuDetailsMap.values());
                GoogleGoods.getInfo().setGoogleGoodsInfoFromSku(value);
                EventBus.getDefault().post(EVENT_CHECK_GOOGLE_PG);
                if (LoginState.getInstance().isLoggedIn() && LoginState.getInstance().isLoginReady())
                    UnityBridge.getInstance().sendGoodsInfo();
                setLoading(false);
                break;
            case EVENT_GOODS_QUERY:
                // Inventory queries need a finished setup. BillingSetupListener posts this event
                // only after a successful setup, but setSkuList can post it earlier.
                if (!billingHelper.isSetupDone()) {
                    showSnackbar("Unsupported");
                    return;
                }
                // The flag is set even when queryInventory drops the call because a purchase is
                // running, and it then stays set until some later query finishes.
                if (!goodsQueried) {
                    queryGoods();
                    goodsQueried = true;
                }
                break;
            case EVENT_PAY_SEND_GOODS:
                break;
        }
    }

    public void onEventObject(Object o) {

    }

    public void onResultObject(Object o) {

    }

    void consumePurchase(Purchase purchase) {
        consumePurchase(purchase, null);
    }

    void consumePurchase(Purchase purchase, String skuId) {
        // The skuId travels on to ConsumeFinishedListener, where a null or empty value means no
        // rebuy after consuming.
        billingHelper.consumeAsync(purchase, new ConsumeFinishedListener(this, skuId));
    }

    void sendGoodsToServer(boolean rebuy, String skuId, final Purchase purchase, final SkuDetails sku) {
        // Sends the order id, token, price and currency to the server, and SendGoodsCallback
        // decides whether to consume. A null purchase or sku throws NullPointerException here.
        PurchaseAction
                .create()
                .configure(skuId, purchase.getOrderId(), purchase.getPurchaseToken(), sku.getPriceAmount(), sku.getPriceCurrency())
                .setCallback(new SendGoodsCallback(this, rebuy, sku, purchase))
                .start();
    }

    void launchPurchaseFlow(boolean rebuy, String skuId, SkuDetails selectedSku) {
        // The listener keeps rebuy, skuId and the details so that later steps know what was
        // bought.
        billingHelper.launchPurchaseFlow(activity, selectedSku.getProductId(), REQUEST_CODE_PURCHASE, new PurchaseFinishedListener(this, rebuy, skuId, selectedSku), skuId);
    }

    // Only one inventory query runs at a time; a non-empty skuId marks a purchase in progress
    void queryInventory(boolean rebuy, final boolean firstAskPay, final String skuId, final String productId) {
        // A call made while purchasing is true is dropped silently, and no listener is ever called
        // for it.
        if (!purchasing) {
            // Catalog queries pass a null skuId and leave purchasing false, so only purchase
            // queries block later calls.
            purchasing = !TextUtils.isEmpty(skuId);
            sendToHere(EVENT_PROGRESS_GOOGLE);
            // The arguments cross over: the listener's rebuy field receives firstAskPay and its
            // askPay field receives rebuy. Through queryInventoryForSku, firstAskPay is always
            // false, so the listener's consume-first branch runs only after
            // PurchaseFinishedListener retries with both flags true.
            billingHelper.queryInventoryAsync(true, skuList, new InventoryQueryListener(this, skuId, productId, firstAskPay, rebuy));
        }
    }

    private void setLoading(boolean loading) {
        if (loading) {
            showLoading();
        } else {
            dismissLoading();
        }
    }

    /**
     * Always passes false as firstAskPay; the flag mapping is explained at queryInventory.
     */
    final void queryInventoryForSku(boolean askPay, final String skuId, final String productId) {
        queryInventory(askPay, false, skuId, productId);
    }

    private void initBillingHelper() {
        billingHelper = new BillingHelper(activity, activity.getString(StringRes.google_base64EncodedPublicKey));
        billingHelper.enableDebugLogging(false);
        startSetupIfNeeded();
    }

    private void rebuyOwnedSku(boolean askPay, String skuId, String productId) {
        // Needs ownedPurchases from a finished query, because a null list throws here. Only the
        // first purchase whose sku equals productId is reported.
        for (Purchase owned : ownedPurchases)
            if (productId.equals(owned.getSku())) {
                sendGoodsToServer(askPay, skuId, owned, skuDetailsMap.get(productId));
                break;
            }
    }

    private void startSetupIfNeeded() {
        if (!billingHelper.isSetupDone())
            billingHelper.startSetup(new BillingSetupListener(this));
    }

    private void queryGoods() {
        // A null skuId makes the query a catalog refresh, which ends with check_google_pg instead
        // of a purchase.
        queryInventoryForSku(false, null, null);
    }

    public void fetchGoodsList() {
        // The server list is requested only while GoogleGoods still holds no details.
        if (GoogleGoods.getInfo().getSkuDetailses() == null) {
            ReportAction
                    .create()
                    .setCallback(new GoodsQueryCallback(this))
                    .run();
        }
    }

    public void purchase(String skuId) {
        // The fixed non-empty skuId makes the query a purchase, and the argument named skuId is
        // used as the product id.
        queryInventoryForSku(true, "123", skuId);
    }

    public void purchase(String skuId,PurchaseCallback callback) {
        // The callback is kept until SendGoodsCallback calls it once after a successful delivery
        // and then clears it.
        this.purchaseCallback = callback;
        queryInventoryForSku(true, "123", skuId);
    }

    public void setSkuList(List<String> skuList) {
        // Null and empty lists are rejected, so skuList always holds at least one id.
        if (skuList == null || skuList.size() == 0)
            throw new IllegalArgumentException("error sku list");

        this.skuList = skuList;
        // Triggers the catalog query, which Event skips when setup is not done or a query is
        // already pending.
        sendToHere(EVENT_GOODS_QUERY);
    }

    public void purchase(boolean rebuy, String skuId, String productId) {
        queryInventoryForSku(rebuy, skuId, productId);
    }

    public void resetPurchaseState() {
        // -1 matches none of the RESULT_ values, so a later pay_done shows no snackbar.
        purchasing = false;
        purchaseResult = -1;
    }
}
