/*
 * Drives the SDK through numbered Unity messages and checks each visible result: scanning and
 * parsing invite links, drawing QR codes, copying to the clipboard, room invites, re-showing the
 * install dialog, the in-app web page and purchases. Each test launches SDKActivity, sends a
 * message with unity(type, json), and then inspects started intents, shown dialogs or LoginState.
 * Invite links are accepted only on the R.string.myhost host, with a known qrType and complete
 * parameters. QR codes are checked by decoding the dialog's bitmap with ZXing rather than by
 * comparing pixels.
 */
package com.yz.game.oversea.sdk.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.android.vending.billing.InAppBillingService;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.yz.game.R;
import com.yz.game.oversea.sdk.AppTestCase;
import com.yz.game.oversea.sdk.action.ShareAction;
import com.yz.game.oversea.sdk.data.LoginState;
import com.yz.game.oversea.sdk.session.PendingRoomInvite;
import com.yz.game.oversea.sdk.ui.WebActivity;
import com.yz.game.oversea.sdk.zxing.activity.CaptureActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.List;

public class UnityMessages2Test extends AppTestCase {

    /**
     * Builds an invite link on the app's own host, the only form the link parser accepts.
     */
    private static String link(String query) {
        return "http://" + RuntimeEnvironment.getApplication().getString(R.string.myhost) + "/qrcode?" + query;
    }

    /** Unity asks for the scanner, which answers with the text it read. */
    private static void scan(SDKActivity a, String text) {
        // Message 8 opens CaptureActivity under ShareAction.INVITE_REQUEST_CODE. The scanned text
        // is delivered back under the result extra with result code 39304, and settle lets the
        // parsing finish.
        unity(8, "{}");
        ShadowActivity.IntentForResult started = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(CaptureActivity.class.getName(), started.intent.getComponent().getClassName());
        assertEquals(ShareAction.INVITE_REQUEST_CODE, started.requestCode);
        shadowOf(a).receiveResult(started.intent, 39304, new Intent().putExtra("result", text));
        settle();
    }

    /**
     * Depth-first check that is true when v or any descendant TextView shows exactly text;
     * contentEquals compares the CharSequence without converting it to a String first.
     */
    private static boolean shows(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
            return true;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            if (shows(((ViewGroup) v).getChildAt(i), text)) {
                return true;
            }
        }
        return false;
    }

    private static boolean snackbar(Activity a, int text) {
        return shows(a.getWindow().getDecorView(), a.getString(text));
    }

    /**
     * Returns the bitmap of the first ImageView holding a BitmapDrawable found depth-first under
     * v, or null if there is none.
     */
    private static Bitmap image(View v) {
        if (v instanceof ImageView && ((ImageView) v).getDrawable() instanceof BitmapDrawable) {
            return ((BitmapDrawable) ((ImageView) v).getDrawable()).getBitmap();
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            Bitmap found = image(((ViewGroup) v).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void scanQrCodeStoresPendingInvites() {
        SDKActivity a = launch();
        // A qrType 1000 link stores a friend invite from perUid. A qrType 1100 link stores a room
        // invite from roomUid, addFriend and roomType.
        scan(a, link("qrType=1000&perUid=U"));
        assertEquals("U", LoginState.getInstance().getPendingFriendInvite().getUid());
        scan(a, link("qrType=1100&roomUid=R&addFriend=true&roomType=3"));
        PendingRoomInvite room = LoginState.getInstance().getRoomInfo();
        assertEquals("R", room.getRoomUid());
        assertTrue(room.isAddFriend());
        assertEquals(3, room.getRoomType());

        // With CAMERA denied, message 8 must request that permission instead of opening the
        // scanner. Answering with 0, which means granted, then opens CaptureActivity.
        shadowOf(a.getApplication()).denyPermissions(Manifest.permission.CAMERA);
        unity(8, "{}");
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS",
                shadowOf(a).getNextStartedActivityForResult().intent.getAction());
        ShadowActivity.PermissionsRequest asked = shadowOf(a).getLastRequestedPermission();
        assertEquals(Manifest.permission.CAMERA, asked.requestedPermissions[0]);
        shadowOf(a.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        a.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{0});
        settle();
        assertEquals(CaptureActivity.class.getName(),
                shadowOf(a).getNextStartedActivityForResult().intent.getComponent().getClassName());
    }

    @Test
    public void deepLinkRules() {
        SDKActivity a = launch();
        // Each scan breaks one rule: a foreign host, no qrType, a non-numeric qrType, the unknown
        // qrType 1200, a room link without roomType, and one with a non-numeric roomType. None of
        // them may leave a pending invite.
        scan(a, "http://other.example/qrcode?qrType=1000&perUid=U");
        scan(a, link("perUid=U"));
        scan(a, link("qrType=10x0&perUid=U"));
        scan(a, link("qrType=1200&perUid=U"));
        scan(a, link("qrType=1100&roomUid=R&addFriend=true"));
        scan(a, link("qrType=1100&roomUid=R&addFriend=true&roomType=two"));
        assertNull(LoginState.getInstance().getPendingFriendInvite());
        assertNull(LoginState.getInstance().getRoomInfo());
    }

    /** The text of the QR code that the latest dialog shows. */
    private static String shownQrText() throws Exception {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        Bitmap bitmap = image(dialog.getWindow().getDecorView());
        // Copies the ARGB pixels row by row, with the bitmap width as stride, into the flat array
        // that RGBLuminanceSource reads.
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        return new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels)))).getText();
    }

    @Test
    public void makeQrCodeShowsPersonQr() throws Exception {
        launch();
        // Message 9 shows a QR dialog whose code must encode the person link for qrCodeText.
        unity(9, "{\"qrCodeText\":\"U\"}");
        assertEquals(link("qrType=1000&perUid=U"), shownQrText());
    }

    @Test
    public void copyTextFillsClipboard() {
        SDKActivity a = launch();
        // Message 10 puts copyText into the primary clip.
        unity(10, "{\"copyText\":\"room 42\"}");
        ClipboardManager clip = (ClipboardManager) a.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("room 42", clip.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void roomInviteSendsRoomLink() throws Exception {
        SDKActivity a = launch();
        // roomInviteType selects the channel. Type 2 shows the room link as a QR code. Type 3
        // shares it through a chooser, but starts nothing while the target package is not
        // installed.
        String invite = "{\"roomUid\":\"R\",\"addFriend\":true,\"roomInviteType\":%d}";
        unity(11, String.format(invite, 1));
        unity(11, String.format(invite, 2));
        assertEquals(link("qrType=1100&roomUid=R&addFriend=true"), shownQrText());
        unity(11, String.format(invite, 3));
        assertNull(shadowOf(a).getNextStartedActivityForResult());

        // Installing the package enables the share. The chooser must wrap a text intent locked to
        // that package, and the last line of its text must be the room link.
        PackageInfo whatsApp = new PackageInfo();
        whatsApp.packageName = "com.whatsapp";
        shadowOf(a.getPackageManager()).installPackage(whatsApp);
        unity(11, String.format(invite, 3));
        Intent chooser = shadowOf(a).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("com.whatsapp", share.getPackage());
        String text = share.getStringExtra(Intent.EXTRA_TEXT);
        // Takes the text after the last newline; when the text has none, lastIndexOf returns -1
        // and the whole text is used.
        String roomLink = text.substring(text.lastIndexOf('\n') + 1);
        assertEquals(link("qrType=1100&roomUid=R&addFriend=true"), roomLink);
    }

    @Test
    public void resumeReshowsInstallDialog() {
        // Integer.MAX_VALUE is above any installed version code, so an update is offered and the
        // install dialog follows the download.
        server.setUpdateVersion(Integer.MAX_VALUE);
        SDKActivity a = launch();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        Dialog install = ShadowDialog.getLatestDialog();
        assertTrue(shows(install.getWindow().getDecorView(), a.getString(R.string.text_install_msg)));
        // After the dialog is dismissed, Unity message 12 must bring the same dialog instance
        // back.
        install.dismiss();
        unity(12, "{}");
        assertTrue(install.isShowing());
    }

    @Test
    public void webOpensPageScreen() {
        SDKActivity a = launch();
        String url = server.url("/help");
        // Message 13 starts WebActivity with webUrl, and that URL must be loaded in its WebView.
        unity(13, "{\"webUrl\":\"" + url + "\"}");
        Intent intent = nextStarted(a);
        assertEquals(WebActivity.class.getName(), intent.getComponent().getClassName());
        WebActivity web = Robolectric.buildActivity(WebActivity.class, intent).setup().get();
        WebView view = web.findViewById(R.id.webview);
        assertEquals(url, shadowOf(view).getLastLoadedUrl());

        // The chrome client copies the page title into tv_web_title and the progress into wv_pg. A
        // JS alert is shown as a dialog and its result confirmed, and onJsAlert returns true.
        WebChromeClient chrome = shadowOf(view).getWebChromeClient();
        chrome.onReceivedTitle(view, "Help");
        assertEquals("Help", ((TextView) web.findViewById(R.id.tv_web_title)).getText().toString());
        chrome.onProgressChanged(view, 42);
        assertEquals(42, ((ProgressBar) web.findViewById(R.id.wv_pg)).getProgress());
        boolean[] confirmed = {false};
        assertTrue(chrome.onJsAlert(view, url, "Hello", new JsResult(r -> confirmed[0] = r.getResult())));
        assertTrue(confirmed[0]);
        assertTrue(shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Hello"));

        // With two history entries, the back button goes back instead of finishing, while close
        // finishes the activity.
        shadowOf(view).pushEntryToHistory(url);
        shadowOf(view).pushEntryToHistory(server.url("/help2"));
        web.findViewById(R.id.btn_wv_back).performClick();
        assertFalse(web.isFinishing());
        web.findViewById(R.id.btn_wv_close).performClick();
        assertTrue(web.isFinishing());

        // A fresh WebActivity with no history finishes when back is pressed.
        WebActivity other = Robolectric.buildActivity(WebActivity.class, intent).setup().get();
        other.findViewById(R.id.btn_wv_back).performClick();
        assertTrue(other.isFinishing());
    }

    @Test
    public void payShowsOutcome() {
        SDKActivity a = launch();
        // The first purchase is answered while the billing service still reports unpaid, so the
        // cancel snackbar must show. After setPaid(true), the second purchase is reported to the
        // server as o2, shows the done snackbar and is consumed, so nothing stays owned.
        String pay = "{\"oneTimeProduct\":true,\"orderId\":\"%s\",\"productName\":\"%s\"}";
        unity(14, String.format(pay, "o1", "shop.chips_12cr"));
        answerPurchase(a);
        assertTrue(snackbar(a, R.string.text_pay_cancel));

        InAppBillingService.get().setPaid(true);
        unity(14, String.format(pay, "o2", "shop.chips_12cr"));
        answerPurchase(a);
        assertTrue(snackbar(a, R.string.text_pay_done));
        assertTrue(server.requests().stream().anyMatch(r -> r.path.equals("/pay/notify/google")
                && "o2".equals(r.params.get("orderid"))));
        waitFor(() -> owned().isEmpty());

        // An unknown product shows the no-such-goods snackbar without starting the billing
        // activity.
        unity(14, String.format(pay, "o3", "shop.nope"));
        assertTrue(snackbar(a, R.string.text_goods_no_exist));
        assertNull(shadowOf(a).getNextStartedActivityForResult());
    }

    @Test
    public void secondPurchaseWhileOneRunsIsDropped() {
        SDKActivity a = launch();
        // The second purchase arrives while the first still waits for the billing activity's
        // answer. Only the first starts an activity, with sku shop.chips_12cr, and the second
        // starts nothing.
        unity(14, "{\"oneTimeProduct\":true,\"orderId\":\"o1\",\"productName\":\"shop.chips_12cr\"}");
        unity(14, "{\"oneTimeProduct\":true,\"orderId\":\"o2\",\"productName\":\"shop.chips_10l\"}");
        assertEquals("shop.chips_12cr", shadowOf(a).getNextStartedActivityForResult().intent.getStringExtra("sku"));
        assertNull(shadowOf(a).getNextStartedActivityForResult());
    }

    /**
     * The same owned-product query as GooglePayActionTest.owned, made with the application's
     * package name.
     */
    private static List<String> owned() {
        Bundle purchases = InAppBillingService.get().getPurchases(3,
                RuntimeEnvironment.getApplication().getPackageName(), "inapp", null);
        return purchases.getStringArrayList("INAPP_PURCHASE_ITEM_LIST");
    }
}
