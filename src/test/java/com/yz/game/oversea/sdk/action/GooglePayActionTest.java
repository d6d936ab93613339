/*
 * Tests in-app purchasing against the billing service shim and the test game server. Purchases
 * start as Unity message 14 with a JSON payload. The billing activity the action starts is
 * answered with answerPurchase. Each outcome is read from snackbar text, from the server's
 * /pay/notify/google requests and from the owned list the billing service reports. Private state
 * of the activity's GooglePayAction is reached by reflection, and launchWithGoods clears the
 * cached goods first so that each test waits for a fresh query.
 */
package com.yz.game.oversea.sdk.action;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.android.vending.billing.InAppBillingService;
import com.yz.game.R;
import com.yz.game.oversea.sdk.AppTestCase;
import com.yz.game.oversea.sdk.app.SDKActivity;
import com.yz.game.oversea.sdk.bean.GoogleGoods;

import org.json.JSONObject;
import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import gameserver.GameServer;

public class GooglePayActionTest extends AppTestCase {

    /**
     * The product ids the test server answers to /pay/notify/commdity, in the order fetchGoodsList
     * must store them.
     */
    static final List<String> SERVER_IDS = Arrays.asList("shop.chips_100cr", "shop.chips_43cr",
            "shop.chips_12cr", "shop.chips_3.5cr", "shop.chips_50l", "shop.chips_10l");

    static GooglePayAction payAction(SDKActivity activity) throws Exception {
        // Reads the private googlePayAction field by reflection; renaming that field makes this
        // throw NoSuchFieldException.
        java.lang.reflect.Field f = SDKActivity.class.getDeclaredField("googlePayAction");
        f.setAccessible(true);
        return (GooglePayAction) f.get(activity);
    }

    static SDKActivity launchWithGoods() {
        // Clearing the cached sku details first makes the wait below prove that this launch
        // fetched them, rather than seeing data left over from a previous test.
        GoogleGoods.getInfo().setGoogleGoodsInfoFromSku(null);
        SDKActivity activity = launch();
        waitFor(() -> GoogleGoods.getInfo().getSkuDetailses() != null);
        return activity;
    }

    static List<String> owned(SDKActivity activity) {
        // Asks the billing service, at API version 3, for this package's inapp purchases and
        // returns the product ids still owned.
        return InAppBillingService.get().getPurchases(3, activity.getPackageName(), "inapp", null)
                .getStringArrayList("INAPP_PURCHASE_ITEM_LIST");
    }

    static void pay(boolean oneTime, String orderId, String product) throws Exception {
        unity(14, new JSONObject().put("oneTimeProduct", oneTime).put("orderId", orderId)
                .put("productName", product).toString());
    }

    @Test
    public void goodsReachUnityOnceLoggedIn() throws Exception {
        launchWithGoods();
        // All six server ids must come back as sku details before any login.
        assertEquals(6, GoogleGoods.getInfo().getSkuDetailses().size());
        // Unity message 1 with loginType 2 logs in; only after that must the goods list reach
        // Unity as message type 1300 carrying all six goods.
        unity(1, "{\"loginType\":2}");
        waitFor(() -> unityMessages().stream().anyMatch(m -> m.contains("\"msgType\":1300")));
        String goods = lastUnityMessage(1300).getString("msgContent");
        assertEquals(6, new JSONObject(goods).getJSONArray("goods").length());
    }

    @Test
    public void fetchGoodsListQueriesTheIdsTheServerAnswers() throws Exception {
        SDKActivity activity = launchWithGoods();
        GooglePayAction pay = payAction(activity);
        GoogleGoods.getInfo().setGoogleGoodsInfoFromSku(null);
        int before = server.requests().size();

        pay.fetchGoodsList();
        waitFor(() -> GoogleGoods.getInfo().getSkuDetailses() != null);
        // The first request after clearing must be the commodity query. skuList must then hold
        // exactly the ids the server answered, as a plain list rather than a ProductSkuList.
        assertEquals("/pay/notify/commdity", server.requests().get(before).path);
        assertEquals(SERVER_IDS, pay.skuList);
        assertNotSame(ProductSkuList.class, pay.skuList.getClass());

        // A second call while the details are already loaded must not reach the server, so the
        // request count grows only by the first query.
        pay.fetchGoodsList();
        settle();
        assertEquals(before + 1, server.requests().size());
    }

    @Test
    public void paidProductStaysOwnedUntilTheServerConfirmsARebuy() throws Exception {
        SDKActivity activity = launchWithGoods();
        GooglePayAction pay = payAction(activity);
        // From here on, the billing service reports purchases as paid rather than cancelled.
        InAppBillingService.get().setPaid(true);

        // A purchase that is not one-time is reported to the server under its order id, yet it
        // stays owned afterward.
        pay(false, "o1", "shop.chips_10l");
        waitFor(() -> shadowOf(activity).peekNextStartedActivityForResult() != null);
        answerPurchase(activity);
        assertTrue(PermissionActionTest.shows(activity.getWindow().getDecorView(), activity.getString(R.string.text_pay_done)));
        assertEquals("o1", lastRequest("/pay/notify/google").params.get("orderid"));
        assertEquals(Arrays.asList("shop.chips_10l"), owned(activity));

        // An unknown product is rejected with the no-such-goods message and leaves purchasing
        // false, so later purchases are not blocked.
        pay(true, "o2", "shop.none");
        waitFor(() -> PermissionActionTest.shows(activity.getWindow().getDecorView(), activity.getString(R.string.text_goods_no_exist)));
        assertFalse(pay.purchasing);
        // Passing a {"code":1} answer straight to SendGoodsCallback for the owned item must, on
        // its own, leave that item owned.
        new SendGoodsCallback(pay, true, pay.skuDetailsMap.get("shop.chips_10l"), pay.ownedPurchases.get(0))
                .onResult("{\"code\":1}");
        settle();
        assertEquals(Arrays.asList("shop.chips_10l"), owned(activity));

        // A one-time purchase of the same product consumes the owned copy before the billing
        // activity starts, so owned is already empty here. The new purchase is then reported as o3
        // and consumed as well.
        pay(true, "o3", "shop.chips_10l");
        waitFor(() -> shadowOf(activity).peekNextStartedActivityForResult() != null);
        assertTrue(owned(activity).isEmpty());
        answerPurchase(activity);
        assertEquals("o3", lastRequest("/pay/notify/google").params.get("orderid"));
        waitFor(() -> owned(activity).isEmpty());
    }

    /**
     * Returns the most recent recorded request with the given path, or null if none was made;
     * later matches overwrite earlier ones as the scan runs in order.
     */
    static GameServer.Request lastRequest(String path) {
        GameServer.Request found = null;
        for (GameServer.Request r : server.requests()) {
            found = r.path.equals(path) ? r : found;
        }
        return found;
    }
}
