package com.yz.game.oversea.sdk.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.FacebookStandIn;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAdStandIn;
import com.unity3d.player.UnityPlayer;
import com.yz.game.R;
import com.yz.game.oversea.sdk.AppTestCase;
import com.yz.game.oversea.sdk.action.FacebookLogin;
import com.yz.game.oversea.sdk.data.LoginState;
import com.yz.game.oversea.sdk.data.UserManager;
import com.yz.game.oversea.sdk.ui.TestActivity;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.fakes.RoboCursor;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import gameserver.GameServer;

public class UnityMessagesTest extends AppTestCase {

    private static final String FB_LOGIN = "{\"loginType\":1}";
    /**
     * Body of a type-0 message naming "X" as the Unity receiver; a test asserts that the reply is
     * addressed to that receiver.
     */
    private static final String READY = "{\"receiver\":\"X\"}";

    /**
     * Registered or stored only by the tests that need a signed-in Facebook user. Granting both
     * permissions is what lets a stored session log in on its own, as the missing-permission test
     * shows.
     */
    private final FacebookStandIn.Account ann = new FacebookStandIn.Account("1001", "Ann", "female",
            "http://127.0.0.1/ann.png").grant("user_friends", "user_gender");

    /**
     * Logging out before each test clears the static login state that an earlier test may have
     * left behind.
     */
    @Before
    public void signedOut() {
        FacebookLogin.logout();
    }

    /**
     * Returns the last recorded Unity message whose payload, the third element, has the given
     * msgType, or null if none does. Scanning to the end instead of stopping at the first match
     * means a repeated action is judged by its newest reply. Any recorded payload that is not JSON
     * with a msgType makes this throw.
     */
    private static String[] sent(int msgType) throws Exception {
        String[] found = null;
        for (String[] m : UnityPlayer.sentMessages()) {
            if (new JSONObject(m[2]).getInt("msgType") == msgType) {
                found = m;
            }
        }
        return found;
    }

    /**
     * msgContent is itself a JSON string inside the payload, so it is parsed a second time. When
     * no reply of that type exists, this throws a NullPointerException instead of returning null.
     */
    private static JSONObject content(int msgType) throws Exception {
        return new JSONObject(new JSONObject(sent(msgType)[2]).getString("msgContent"));
    }

    /**
     * Matches exact paths only from index from onward. Callers pass the request count taken before
     * their action; with 5 earlier requests, from is 5, so matching starts at the sixth request.
     */
    private static List<GameServer.Request> requestsSince(int from, String path) {
        List<GameServer.Request> all = server.requests();
        List<GameServer.Request> found = new ArrayList<>();
        for (GameServer.Request r : all.subList(from, all.size())) {
            if (r.path.equals(path)) {
                found.add(r);
            }
        }
        return found;
    }

    /**
     * Registering the account and storing its session together stand for an earlier sign-in that
     * granted only the given permissions.
     */
    private void storeSession(String... permissions) {
        FacebookStandIn.register(ann);
        FacebookStandIn.storeSession(ann, permissions);
    }

    @Test
    public void readyTargetsReceiverAndLogsInWithStoredSession() throws Exception {
        launch();
        // With no stored session, a ready message produces no login reply at all.
        unity(0, READY);
        assertNull(sent(100));

        storeSession("user_friends", "user_gender");
        unity(0, READY);
        // The first two elements of a recorded message are the receiver and the method; the
        // receiver comes from the ready body.
        assertEquals(Arrays.asList("X", "receiveSDKData"), Arrays.asList(sent(100)).subList(0, 2));
        assertEquals("Ann", content(100).getString("name"));
    }

    @Test
    public void visitorLogin() throws Exception {
        launch();
        int from = server.requests().size();
        // Visitor login must hit /tourist/login exactly once and reply with a uid of "v" plus ten
        // hex digits, the same uid UserManager then holds.
        unity(1, "{\"loginType\":2}");
        assertEquals(1, requestsSince(from, "/tourist/login").size());
        String uid = content(100).getString("uid");
        assertTrue(uid, uid.matches("v[0-9a-f]{10}"));
        assertEquals(uid, UserManager.getInstance().getUid());
    }

    @Test
    public void facebookLogin() throws Exception {
        SDKActivity activity = launch();
        int from = server.requests().size();
        // Before any account is registered, the login attempt neither replies nor calls the
        // server.
        unity(1, FB_LOGIN);
        assertNull(sent(100));
        assertTrue(requestsSince(from, "/opensdk/trilateral/login").isEmpty());

        FacebookStandIn.register(ann);
        unity(1, FB_LOGIN);
        GameServer.Request request = requestsSince(from, "/opensdk/trilateral/login").get(0);
        // The Facebook id is sent to the server as trlid. The "female" profile gender ends up as 0
        // in UserManager.
        assertEquals("1001", request.params.get("trlid"));
        UserManager user = UserManager.getInstance();
        assertEquals("Ann", user.getName());
        assertEquals(0, user.getGender());
        assertEquals(ann.pictureUrl, user.getAvatarUrl());
        JSONObject login = content(100);
        assertEquals(user.getUid(), login.getString("uid"));
        assertEquals("Ann", login.getString("name"));
        // A successful login goes on to start TestActivity.
        assertEquals(TestActivity.class.getName(), nextStarted(activity).getComponent().getClassName());
    }

    @Test
    public void shareByType() throws Exception {
        SDKActivity activity = launch();
        // Share type 1 needs a Facebook session. Without one there is no reply; with one,
        // msgContent is the JSON string "{}".
        unity(2, "{\"platType\":1,\"title\":\"t\",\"shareContent\":\"http://x.org/a\"}");
        assertNull(sent(200));
        storeSession("user_friends", "user_gender");
        unity(2, "{\"platType\":1,\"title\":\"t\",\"shareContent\":\"http://x.org/a\"}");
        assertEquals("\"{}\"", new JSONObject(sent(200)[2]).getString("msgContent"));

        unity(2, "{\"platType\":2,\"title\":\"t\",\"shareContent\":\"c\"}");
        // Share type 2 with its target package not installed shows the text_no_whatsapp message
        // and starts nothing.
        assertNotNull(findText(activity.getWindow().getDecorView(), activity.getString(R.string.text_no_whatsapp)));
        assertNull(nextStarted(activity));

        // Once that package is installed, the share goes through a chooser whose inner intent is
        // bound to that package, with title and content joined by a newline.
        PackageInfo whatsapp = new PackageInfo();
        whatsapp.packageName = "com.whatsapp";
        shadowOf(activity.getPackageManager()).installPackage(whatsapp);
        unity(2, "{\"platType\":2,\"title\":\"t\",\"shareContent\":\"c\"}");
        Intent inner = chosen(activity);
        assertEquals("com.whatsapp", inner.getPackage());
        assertEquals("t\nc", inner.getStringExtra(Intent.EXTRA_TEXT));

        // Share type 3 is a plain ACTION_SEND with no package, left for the user to pick.
        unity(2, "{\"platType\":3,\"title\":\"t\",\"shareContent\":\"c\"}");
        inner = chosen(activity);
        assertNull(inner.getPackage());
        assertEquals(Intent.ACTION_SEND, inner.getAction());

        // Clearing first makes the emptiness check cover only the type-6 message, which neither
        // replies nor starts an activity.
        UnityPlayer.clearSentMessages();
        unity(6, "{\"link\":\"http://x.org/app\",\"contentUrl\":\"http://x.org/i.png\",\"title\":\"Join\"}");
        assertTrue(unityMessages().isEmpty());
        assertNull(nextStarted(activity));
    }

    /**
     * Pops the next started intent, asserts that it is a chooser and returns the intent it wraps.
     * If nothing was started, this fails on a null.
     */
    private static Intent chosen(Activity activity) {
        Intent chooser = nextStarted(activity);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        return chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    }

    /**
     * Depth-first search for a TextView whose text equals the given string exactly. It returns the
     * first match in child order, or null. contentEquals also compares styled CharSequence text.
     */
    private static TextView findText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void networkOpensWifiSettings() {
        SDKActivity activity = launch();
        // Message type 3 opens the Wi-Fi settings screen.
        unity(3, "{}");
        assertEquals(Settings.ACTION_WIFI_SETTINGS, nextStarted(activity).getAction());
    }

    @Test
    public void changeHeadPicksCropsAndUploads() throws Exception {
        SDKActivity activity = launch();
        // picAction "65535" starts a gallery pick. Its result is handed back, and a crop of the
        // picked image must follow with request code 0xdddd.
        unity(4, "{\"picAction\":\"65535\"}");
        IntentForResult gallery = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, gallery.intent.getAction());
        Uri picked = Uri.parse("content://media/external/images/media/7");
        shadowOf(activity).receiveResult(gallery.intent, Activity.RESULT_OK, new Intent().setData(picked));
        IntentForResult crop = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals("com.android.camera.action.CROP", crop.intent.getAction());
        assertEquals(picked, crop.intent.getData());
        assertEquals(0xdddd, crop.requestCode);

        // picAction "61166" starts the camera. The camera result carries no data, so the crop must
        // use the EXTRA_OUTPUT uri the camera intent set.
        unity(4, "{\"picAction\":\"61166\"}");
        IntentForResult camera = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
        shadowOf(activity).receiveResult(camera.intent, Activity.RESULT_OK, null);
        crop = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT), crop.intent.getData());

        // The crop result is resolved through the content resolver: the cursor maps the result uri
        // to this file's path in the DATA column. That makes this file the one that gets uploaded.
        File cropped = new File(activity.getCacheDir(), "cropped.jpg");
        try (OutputStream out = new FileOutputStream(cropped)) {
            Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        RoboCursor cursor = new RoboCursor();
        cursor.setColumnNames(Arrays.asList(MediaStore.Images.ImageColumns.DATA));
        cursor.setResults(new Object[][]{{cropped.getPath()}});
        Uri result = Uri.parse("content://crop.app/images/8");
        shadowOf(activity.getContentResolver()).setCursor(result, cursor);
        // Mounted storage and a user with uid u7 are set before the crop result arrives, so the
        // upload can go ahead and carry that uid.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        UserManager.getInstance().setUser("u7", "s7", 2);
        int from = server.requests().size();
        shadowOf(activity).receiveResult(crop.intent, Activity.RESULT_OK, new Intent().setData(result));
        // settle() lets the background upload finish. After it, the progress dialog must no longer
        // be showing.
        settle();
        GameServer.Request upload = requestsSince(from, "/user/face/upload").get(0);
        assertEquals("POST", upload.method);
        assertEquals("u7", upload.params.get("uid"));
        assertTrue(upload.file.length() > 0);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void logoutClearsLoginAndSession() throws Exception {
        launch();
        storeSession("user_friends", "user_gender");
        unity(0, READY);
        assertTrue(LoginState.getInstance().isLoggedIn());
        // Logout must clear LoginState, the uid and the Facebook access token together.
        unity(5, "{}");
        assertFalse(LoginState.getInstance().isLoggedIn());
        assertNull(UserManager.getInstance().getUid());
        assertNull(com.facebook.AccessToken.getCurrentAccessToken());

        // A fresh session for a different account must then log in with that account's own name
        // and avatar, so no profile survives the logout.
        UnityPlayer.clearSentMessages();
        FacebookStandIn.Account bob = new FacebookStandIn.Account("1002", "Bob", "male",
                "http://127.0.0.1/bob.png").grant("user_friends", "user_gender");
        FacebookStandIn.register(bob);
        FacebookStandIn.storeSession(bob, "user_friends", "user_gender");
        unity(0, READY);
        JSONObject login = content(100);
        assertEquals("Bob", login.getString("name"));
        assertEquals("http://127.0.0.1/bob.png", login.getString("avatarUrl"));
    }

    /**
     * Collects every RewardItem posted on the default EventBus, in the order it arrives.
     */
    public static class Rewards {
        final List<RewardItem> items = new ArrayList<>();

        @org.greenrobot.eventbus.Subscribe
        public void on(RewardItem item) {
            items.add(item);
        }
    }

    @Test
    public void adsPostRewardAndReload() {
        launch();
        Rewards rewards = new Rewards();
        org.greenrobot.eventbus.EventBus.getDefault().register(rewards);
        // The first show, with no reward set, posts nothing. Each later show posts the reward set
        // just before it, so the ad must be ready again after each show.
        unity(7, "{}");
        assertTrue(rewards.items.isEmpty());
        RewardedVideoAdStandIn.setNextReward("chips", 10);
        unity(7, "{}");
        RewardedVideoAdStandIn.setNextReward("chips", 20);
        unity(7, "{}");
        // Unregistering before the asserts keeps this subscriber off the shared default bus for
        // later tests.
        org.greenrobot.eventbus.EventBus.getDefault().unregister(rewards);
        assertEquals(2, rewards.items.size());
        assertEquals("chips", rewards.items.get(0).getType());
        assertEquals(10, rewards.items.get(0).getAmount());
        assertEquals(20, rewards.items.get(1).getAmount());
    }

    @Test
    public void facebookLoginJoinsProfileAndServerDataInEitherOrder() throws Exception {
        SDKActivity activity = launch();
        storeSession("user_friends", "user_gender");
        // Reflection reaches the private facebookLogin field and handleLoginResult(int, String).
        // Code 1 delivers the profile JSON and code 2 the server login data.
        Field field = SDKActivity.class.getDeclaredField("facebookLogin");
        field.setAccessible(true);
        FacebookLogin login = (FacebookLogin) field.get(activity);
        Method handle = FacebookLogin.class.getDeclaredMethod("handleLoginResult", int.class, String.class);
        handle.setAccessible(true);
        String profile = "{\"id\":\"1001\",\"name\":\"Ann\",\"gender\":\"male\",\"picture\":{\"data\":{\"url\":\"u\"}}}";
        String data = "{\"platuid\":\"f1\",\"ssid\":\"s1\",\"plat\":1}";
        // The server data alone must not produce a reply. Once the profile arrives, the reply
        // takes uid from platuid and maps gender "male" to 1.
        handle.invoke(login, 2, data);
        assertNull(sent(100));
        handle.invoke(login, 1, profile);
        assertEquals("f1", content(100).getString("uid"));
        assertEquals(1, content(100).getInt("gender"));

        // The same join is checked in the opposite order; the reply must use the newer server
        // data, f2.
        UnityPlayer.clearSentMessages();
        handle.invoke(login, 1, profile);
        assertNull(sent(100));
        handle.invoke(login, 2, data.replace("f1", "f2"));
        assertEquals("f2", content(100).getString("uid"));
    }

    @Test
    public void storedSessionWithoutPermissionsAsksForRelogin() throws Exception {
        launch();
        // A stored session missing user_gender yields no reply, drops the access token and never
        // calls the server login.
        storeSession("user_friends");
        int from = server.requests().size();
        unity(0, READY);
        assertNull(sent(100));
        assertNull(com.facebook.AccessToken.getCurrentAccessToken());
        assertTrue(requestsSince(from, "/opensdk/trilateral/login").isEmpty());
    }

    @Test
    public void unknownMessageTypeIsIgnored() throws Exception {
        SDKActivity activity = launch();
        UnityPlayer.clearSentMessages();
        // An unknown message type produces no reply and starts no activity.
        unity(99, "{}");
        assertTrue(unityMessages().isEmpty());
        assertNull(nextStarted(activity));
    }
}
