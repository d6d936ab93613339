/* Stand-in (stubs/) for Google Play's in-app billing v3 service (the AIDL IInAppBillingService that
 * com.android.vending serves). A plain singleton with the same calls and Bundle keys; products come
 * from catalogue.json next to this file, and the purchase screen is answered by completePurchase.
 * Nothing is paid unless a test's own call setPaid(true) was made. */
package com.android.vending.billing;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public class InAppBillingService {

    private static final InAppBillingService INSTANCE = new InAppBillingService();

    private static final String ITEM_TYPE_INAPP = "inapp";
    private static final int RESULT_OK = 0;
    private static final int RESULT_USER_CANCELED = 1;
    private static final int RESULT_BILLING_UNAVAILABLE = 3;
    private static final int RESULT_ITEM_UNAVAILABLE = 4;
    private static final int RESULT_DEVELOPER_ERROR = 5;
    private static final int RESULT_ITEM_ALREADY_OWNED = 7;
    private static final int RESULT_ITEM_NOT_OWNED = 8;

    /** The purchase screen's answer: what the started activity hands back to onActivityResult. */
    public static class Result {
        public final int resultCode;
        public final Intent data;

        Result(int resultCode, Intent data) {
            this.resultCode = resultCode;
            this.data = data;
        }
    }

    private Map<String, JSONObject> catalogue;
    /** Owned purchases by sku: {purchase JSON, signature, purchaseToken}. */
    private final Map<String, String[]> owned = new LinkedHashMap<>();
    private boolean paid;
    private int counter;

    public static InAppBillingService get() {
        return INSTANCE;
    }

    /** Test hook: whether the purchase screen pays (true) or is canceled (false, the default). */
    public synchronized void setPaid(boolean paid) {
        this.paid = paid;
    }

    /** Forgets owned purchases and sets unpaid again. */
    public synchronized void reset() {
        owned.clear();
        paid = false;
    }

    public synchronized int isBillingSupported(int apiVersion, String packageName, String type) {
        return ITEM_TYPE_INAPP.equals(type) ? RESULT_OK : RESULT_BILLING_UNAVAILABLE;
    }

    public synchronized Bundle getSkuDetails(int apiVersion, String packageName, String type, Bundle skusBundle) {
        Bundle reply = new Bundle();
        ArrayList<String> ids = skusBundle == null ? null : skusBundle.getStringArrayList("ITEM_ID_LIST");
        if (ids == null) {
            reply.putInt("RESPONSE_CODE", RESULT_DEVELOPER_ERROR);
            return reply;
        }
        ArrayList<String> details = new ArrayList<>();
        for (String id : ids) {
            JSONObject product = find(type, id);
            if (product == null)
                continue;
            try {
                details.add(new JSONObject(product.toString()).put("type", type).toString());
            } catch (JSONException e) {
                throw new IllegalStateException(e);
            }
        }
        reply.putInt("RESPONSE_CODE", RESULT_OK);
        reply.putStringArrayList("DETAILS_LIST", details);
        return reply;
    }

    public synchronized Bundle getBuyIntent(int apiVersion, String packageName, String sku, String type, String developerPayload) {
        Bundle reply = new Bundle();
        if (find(type, sku) == null) {
            reply.putInt("RESPONSE_CODE", RESULT_ITEM_UNAVAILABLE);
        } else if (owned.containsKey(sku)) {
            reply.putInt("RESPONSE_CODE", RESULT_ITEM_ALREADY_OWNED);
        } else {
            reply.putInt("RESPONSE_CODE", RESULT_OK);
            reply.putParcelable("BUY_INTENT", new Intent("com.android.vending.billing.PURCHASE")
                    .putExtra("sku", sku)
                    .putExtra("developerPayload", developerPayload)
                    .putExtra("packageName", packageName));
        }
        return reply;
    }

    public synchronized Bundle getPurchases(int apiVersion, String packageName, String type, String continuationToken) {
        ArrayList<String> skus = new ArrayList<>();
        ArrayList<String> data = new ArrayList<>();
        ArrayList<String> signatures = new ArrayList<>();
        if (ITEM_TYPE_INAPP.equals(type)) {
            for (Map.Entry<String, String[]> entry : owned.entrySet()) {
                skus.add(entry.getKey());
                data.add(entry.getValue()[0]);
                signatures.add(entry.getValue()[1]);
            }
        }
        Bundle reply = new Bundle();
        reply.putInt("RESPONSE_CODE", RESULT_OK);
        reply.putStringArrayList("INAPP_PURCHASE_ITEM_LIST", skus);
        reply.putStringArrayList("INAPP_PURCHASE_DATA_LIST", data);
        reply.putStringArrayList("INAPP_DATA_SIGNATURE_LIST", signatures);
        return reply;
    }

    public synchronized int consumePurchase(int apiVersion, String packageName, String purchaseToken) {
        for (Iterator<String[]> it = owned.values().iterator(); it.hasNext(); ) {
            if (it.next()[2].equals(purchaseToken)) {
                it.remove();
                return RESULT_OK;
            }
        }
        return RESULT_ITEM_NOT_OWNED;
    }

    /**
     * Answers the activity started with a BUY_INTENT. Paid: the product becomes owned and the
     * result carries its purchase data; unpaid: the user canceled.
     */
    public synchronized Result completePurchase(Intent buyIntent) {
        Intent data = new Intent();
        if (!paid) {
            data.putExtra("RESPONSE_CODE", RESULT_USER_CANCELED);
            return new Result(Activity.RESULT_CANCELED, data);
        }
        String sku = buyIntent.getStringExtra("sku");
        if (owned.containsKey(sku)) {
            data.putExtra("RESPONSE_CODE", RESULT_ITEM_ALREADY_OWNED);
            return new Result(Activity.RESULT_OK, data);
        }
        counter++;
        String purchaseToken = sha256Hex("token:" + sku + ":" + counter);
        String json;
        try {
            json = new JSONObject()
                    .put("orderId", "GPA.STANDIN-" + counter + "-" + sha256Hex("order:" + sku + ":" + counter).substring(0, 12))
                    .put("packageName", buyIntent.getStringExtra("packageName"))
                    .put("productId", sku)
                    .put("purchaseTime", System.currentTimeMillis())
                    .put("purchaseState", 0)
                    .put("developerPayload", buyIntent.getStringExtra("developerPayload"))
                    .put("purchaseToken", purchaseToken)
                    .toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        // Not a real signature: a digest of the data, so the field is present and non-secret.
        String signature = sha256Hex(json);
        owned.put(sku, new String[]{json, signature, purchaseToken});
        data.putExtra("RESPONSE_CODE", RESULT_OK);
        data.putExtra("INAPP_PURCHASE_DATA", json);
        data.putExtra("INAPP_DATA_SIGNATURE", signature);
        return new Result(Activity.RESULT_OK, data);
    }

    /** The catalogue entry for an in-app product id, or null. */
    private JSONObject find(String type, String sku) {
        if (!ITEM_TYPE_INAPP.equals(type))
            return null;
        if (catalogue == null)
            catalogue = loadCatalogue();
        return catalogue.get(sku);
    }

    private static Map<String, JSONObject> loadCatalogue() {
        Map<String, JSONObject> products = new LinkedHashMap<>();
        try (InputStream in = InAppBillingService.class.getResourceAsStream("catalogue.json")) {
            if (in == null)
                throw new IllegalStateException("com/android/vending/billing/catalogue.json not on the class path");
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) != -1; )
                out.write(buffer, 0, n);
            JSONArray array = new JSONArray(new String(out.toByteArray(), StandardCharsets.UTF_8));
            for (int i = 0; i < array.length(); i++) {
                JSONObject product = array.getJSONObject(i);
                products.put(product.getString("productId"), product);
            }
        } catch (IOException | JSONException e) {
            throw new IllegalStateException("cannot read billing catalogue", e);
        }
        return products;
    }

    private static String sha256Hex(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest)
                hex.append(String.format("%02x", b));
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
