/*
 * Tests TestActivity, the screen a Facebook login opens. openAfterFacebookLogin registers an
 * account with two friends, logs in through a Unity message, waits for friends and login to be
 * ready, and builds TestActivity from the intent SDKActivity started. The tests read the profile
 * and friend pages, press the function page's buttons and check what each started, showed or sent,
 * and run a purchase from the shop page. The buttons act through static action fields on
 * TestActivity, and close() tears the controller down after each test.
 */
package com.yz.game.oversea.sdk.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.facebook.FacebookStandIn;
import com.google.android.gms.ads.reward.RewardedVideoAdStandIn;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.yz.game.R;
import com.yz.game.oversea.sdk.AppTestCase;
import com.yz.game.oversea.sdk.action.PermissionActionTest;
import com.yz.game.oversea.sdk.action.ShareAction;
import com.yz.game.oversea.sdk.app.SDKActivity;
import com.yz.game.oversea.sdk.bean.GoogleGoods;
import com.yz.game.oversea.sdk.data.LoginState;
import com.yz.game.oversea.sdk.data.UserManager;
import com.yz.game.oversea.sdk.util.UrlConfig;
import com.yz.game.oversea.sdk.zxing.activity.CaptureActivity;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.time.Duration;

public class TestActivityTest extends AppTestCase {

    /**
     * Set by openAfterFacebookLogin; it stays null in a test that never opened the activity, which
     * close() checks.
     */
    private ActivityController<TestActivity> controller;

    /** Facebook login from Unity; TestActivity is built from the intent the login started. */
    TestActivity openAfterFacebookLogin() {
        FacebookStandIn.register(new FacebookStandIn.Account("1001", "Asha Rao", "female", server.url("/img/app1.png"))
                .friend("2001", "Ravi Kumar", server.url("/img/app2.png"))
                .friend("2002", "Meena Das", server.url("/img/app3.png"))
                .grant("user_friends", "user_gender"));
        SDKActivity game = launch();
        unity(1, "{\"loginType\":1}");
        // The friend list and login readiness arrive asynchronously, so the started intent is read
        // only after both are set.
        waitFor(() -> UserManager.getInstance().getFriends() != null && LoginState.getInstance().isLoginReady());
        Intent intent = nextStarted(game);
        assertEquals(TestActivity.class.getName(), intent.getComponent().getClassName());
        // setup() runs the create, start and resume steps; settle() then lets the pages finish
        // loading.
        controller = Robolectric.buildActivity(TestActivity.class, intent).setup();
        settle();
        return controller.get();
    }

    @After
    public void close() {
        if (controller != null) {
            controller.pause().stop().destroy();
        }
    }

    /**
     * Returns the root view of the first attached fragment of the given type. A pager page not yet
     * created raises AssertionError, which is why the shop test moves the pager first.
     */
    static <T extends Fragment> View page(TestActivity activity, Class<T> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return f.getView();
            }
        }
        throw new AssertionError(type + " not shown");
    }

    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /**
     * Clicks a row of the latest AlertDialog's list by building that row's view. idle() then runs
     * the handlers the click queued.
     */
    static void choose(int item) {
        ListView list = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        list.performItemClick(list.getAdapter().getView(item, null, list), item, item);
        idle();
    }

    @Test
    public void showsTheProfileAndTheFriendsWithAnInvite() throws Exception {
        TestActivity activity = openAfterFacebookLogin();
        assertEquals("Asha Rao", text(activity.getWindow().getDecorView(), R.id.tv_name));
        // The profile gender "female" is shown as "Female".
        assertEquals("Female", text(activity.getWindow().getDecorView(), R.id.tv_gender));

        ListView friends = page(activity, TestActivity.FriendsFragment.class).findViewById(R.id.friends_list);
        assertEquals(2, friends.getAdapter().getCount());
        // Friends appear in the order they were registered, so row 1 is the second friend.
        View row = friends.getAdapter().getView(1, null, friends);
        assertEquals("Meena Das", text(row, R.id.f_tv_name));

        row.findViewById(R.id.f_btn_invite).performClick();
        // The invite click is judged by whether the static gameShareAction now holds a
        // shareDialog, read through reflection.
        java.lang.reflect.Field dialog = ShareAction.class.getDeclaredField("shareDialog");
        dialog.setAccessible(true);
        assertNotNull(dialog.get(TestActivity.gameShareAction));
    }

    @Test
    public void functionButtonsDoTheirJobs() throws Exception {
        TestActivity activity = openAfterFacebookLogin();
        View page = page(activity, TestActivity.FunctionFragment.class);
        ShadowActivity shadow = shadowOf(activity);

        page.findViewById(R.id.f_btn_web).performClick();
        Intent web = shadow.getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("http://portal.example/", web.getDataString());

        page.findViewById(R.id.f_btn_share).performClick();
        choose(0);
        settle();
        // The first share choice must send a Unity reply of msgType 200.
        assertNotNull(lastUnityMessage(200));

        // An app ad is displayed first so that the more-app button has something to show.
        TestActivity.appStoreAdsAction.displayCurrent();
        page.findViewById(R.id.f_btn_more_app).performClick();
        settle();
        assertTrue(PermissionActionTest.shows(activity.getWindow().getDecorView(), "Rummy Royale"));

        RewardedVideoAdStandIn.setNextReward("chips", 10);
        // With a reward set, the ads button ends by showing the already-sent message.
        page.findViewById(R.id.f_btn_ads).performClick();
        idle();
        assertTrue(PermissionActionTest.shows(activity.getWindow().getDecorView(), "chips already sent"));

        page.findViewById(R.id.f_btn_change_head).performClick();
        choose(1);
        // The second change-head choice starts an activity for result with code 0xffff.
        assertEquals(0xffff, shadow.getNextStartedActivityForResult().requestCode);

        page.findViewById(R.id.f_btn_qr_function).performClick();
        choose(0);
        // The first QR choice shows a dialog image. ZXing decodes it to text that must end with
        // qrType=1000 and this user's id.
        ImageView qr = (ImageView) PermissionActionTest.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(),
                v -> v instanceof ImageView && ((ImageView) v).getDrawable() instanceof BitmapDrawable);
        Bitmap bitmap = ((BitmapDrawable) qr.getDrawable()).getBitmap();
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        assertTrue(new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(
                bitmap.getWidth(), bitmap.getHeight(), pixels)))).getText().endsWith(
                "qrType=1000&perUid=" + UserManager.getInstance().getUserId()));

        // The update download targets the version-12301 apk on the test server. idleFor runs the
        // delayed main-thread work before the cached file and the install request are checked.
        UrlConfig.latestApkUrl = server.url("/apk/teenpatti-12301.apk");
        int before = server.requests().size();
        page.findViewById(R.id.f_btn_update).performClick();
        settle();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertTrue(server.requests().subList(before, server.requests().size()).stream()
                .anyMatch(r -> r.path.equals("/apk/teenpatti-12301.apk")));
        assertTrue(new File(activity.getCacheDir(), "teenpatti-12301.apk").length() > 0);
        ShadowActivity.IntentForResult install = shadow.getNextStartedActivityForResult();
        // The install is started for result with code 36865 and the apk MIME type.
        assertEquals(36865, install.requestCode);
        assertEquals("application/vnd.android.package-archive", install.intent.getType());

        // Logout finishes the activity and clears the user's name.
        page.findViewById(R.id.f_btn_logout).performClick();
        assertTrue(activity.isFinishing());
        assertNull(UserManager.getInstance().getName());
    }

    @Test
    public void scannerResultReachesShareAction() {
        TestActivity activity = openAfterFacebookLogin();
        page(activity, TestActivity.FunctionFragment.class).findViewById(R.id.f_btn_scanner_qr).performClick();
        ShadowActivity.IntentForResult scan = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(CaptureActivity.class.getName(), scan.intent.getComponent().getClassName());
        // The scanner starts CaptureActivity with INVITE_REQUEST_CODE.
        assertEquals(ShareAction.INVITE_REQUEST_CODE, scan.requestCode);

        // Result code 39304 with a scanned invite url stores its perUid, p42, as the pending
        // friend invite.
        shadowOf(activity).receiveResult(scan.intent, 39304,
                new Intent().putExtra("result", "http://teenpatti.example/qrcode?qrType=1000&perUid=p42"));
        assertEquals("p42", LoginState.getInstance().getPendingFriendInvite().getUid());
    }

    @Test
    public void shopListsTheGoodsBySortKeyAndBuysThroughGooglePlay() {
        TestActivity activity = openAfterFacebookLogin();
        activity.vp.setCurrentItem(2);
        idle();
        // Clearing the cached goods makes the waitFor below see only the fresh fetch.
        GoogleGoods.getInfo().setGoogleGoodsInfoFromSku(null);
        TestActivity.googlePayAction.fetchGoodsList();
        waitFor(() -> GoogleGoods.getInfo().getSkuDetailses() != null);

        ListView goods = page(activity, TestActivity.ShopFragment.class).findViewById(R.id.lv_goods);
        String[] titles = {"10 Lakh Chips", "50 Lakh Chips", "3.5 Crore Chips", "12 Crore Chips",
                "43 Crore Chips", "100 Crore Chips"};
        assertEquals(titles.length, goods.getAdapter().getCount());
        for (int i = 0; i < titles.length; i++) {
            assertEquals(titles[i], text(goods.getAdapter().getView(i, null, goods), R.id.f_tv_goods_name));
        }

        // A finger's tap on the first row's Buy button, as the list shows it.
        View buy = goods.getChildAt(0).findViewById(R.id.f_btn_buy);
        // A down and an up at the same point, 50 ms apart, make a tap.
        long now = SystemClock.uptimeMillis();
        buy.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        buy.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 1, 1, 0));
        waitFor(() -> shadowOf(activity).peekNextStartedActivityForResult() != null);
        // The answer answerPurchase gives must end with the Payment canceled message on screen.
        answerPurchase(activity);
        assertTrue(PermissionActionTest.shows(activity.getWindow().getDecorView(), "Payment canceled"));
    }
}
