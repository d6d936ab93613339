/*
 * Covers what happens as SDKActivity starts. When permissions are missing, it hands over to
 * PermissionActivity. The screen wake lock follows the game's visibility, and invite links
 * arriving in launch intents are stored in LoginState. The local launch helper first checks
 * through the package manager that the intent really resolves to SDKActivity, so an intent filter
 * that stops matching fails the test.
 */
package com.yz.game.oversea.sdk.app;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.os.PowerManager;

import com.facebook.FacebookStandIn;
import com.yz.game.R;
import com.yz.game.oversea.sdk.AppTestCase;
import com.yz.game.oversea.sdk.action.ShareAction;
import com.yz.game.oversea.sdk.data.LoginState;
import com.yz.game.oversea.sdk.session.PendingRoomInvite;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowPowerManager;

public class LaunchTest extends AppTestCase {

    /**
     * Builds a link on the app's own host in the qrcode form the invite parser reads.
     */
    private static String link(String query) {
        return "http://" + RuntimeEnvironment.getApplication().getString(R.string.myhost) + "/qrcode?" + query;
    }

    private static SDKActivity launch(Intent intent) {
        grantAll();
        intent.setPackage(RuntimeEnvironment.getApplication().getPackageName());
        assertEquals(SDKActivity.class.getName(), RuntimeEnvironment.getApplication().getPackageManager()
                .resolveActivity(intent, 0).activityInfo.name);
        SDKActivity activity = Robolectric.buildActivity(SDKActivity.class, intent).setup().get();
        settle();
        return activity;
    }

    @Test
    public void missingPermissionsGoThroughPermissionActivity() {
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(ALL_PERMISSIONS);
        // With every permission denied, the main activity must finish at once and start
        // PermissionActivity, passing its own component so it can be started again later.
        SDKActivity main = Robolectric.buildActivity(SDKActivity.class).setup().get();
        assertTrue(main.isFinishing());
        Intent handOver = nextStarted(main);
        assertEquals(PermissionActivity.class.getName(), handOver.getComponent().getClassName());
        ComponentName launcher = handOver.getParcelableExtra(PermissionActivity.EXTRA_MAIN_COMP);
        assertEquals(SDKActivity.class.getName(), launcher.getClassName());

        PermissionActivity permissions = Robolectric.buildActivity(PermissionActivity.class, handOver).setup().get();
        ShadowActivity.PermissionsRequest asked = shadowOf(permissions).getLastRequestedPermission();
        assertArrayEquals(ALL_PERMISSIONS, asked.requestedPermissions);
        // PermissionActivity asks for the full ALL_PERMISSIONS set, which Robolectric records both
        // as a permission request and as a started system request intent.
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", nextStarted(permissions).getAction());
        grantAll();
        // new int[] fills with 0, which is PackageManager.PERMISSION_GRANTED, so every permission
        // counts as granted. PermissionActivity must then finish and start the component it was
        // handed.
        permissions.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[ALL_PERMISSIONS.length]);
        idle();
        assertTrue(permissions.isFinishing());
        assertEquals(launcher, nextStarted(permissions).getComponent());
    }

    @Test
    public void screenWakeLockIsHeldOnlyWhileTheGameIsVisible() {
        grantAll();
        ActivityController<SDKActivity> game = Robolectric.buildActivity(SDKActivity.class).setup();
        // The lock is taken during setup. It must be released on stop, taken again on restart and
        // resume, and released again through destroy.
        PowerManager.WakeLock lock = ShadowPowerManager.getLatestWakeLock();
        assertTrue(lock.isHeld());
        game.pause().stop();
        assertFalse(lock.isHeld());
        game.restart().resume();
        assertTrue(lock.isHeld());
        game.pause().stop().destroy();
        assertFalse(lock.isHeld());
    }

    @Test
    public void launchLinksStorePendingInvites() {
        // A view intent carrying a room link stores a PendingRoomInvite with the parsed uid,
        // friend flag and room type.
        launch(new Intent(Intent.ACTION_VIEW,
                Uri.parse(link("qrType=1100&roomUid=R&addFriend=true&roomType=2"))));
        PendingRoomInvite room = LoginState.getInstance().getRoomInfo();
        assertEquals("R", room.getRoomUid());
        assertTrue(room.isAddFriend());
        assertEquals(2, room.getRoomType());

        // Registers an account whose app request 77 carries a friend link. Launching with the
        // deep-link action and request_ids=77, then logging in through Unity message 1 with
        // loginType 1, must store the friend invite taken from that request.
        FacebookStandIn.register(new FacebookStandIn.Account("42", "Asha", "female", "http://pic/42")
                .grant("user_friends", "user_gender").appRequest("77", link("qrType=1000&perUid=P")));
        launch(new Intent(ShareAction.DEEP_LINK_ACTION, Uri.parse("https://fb.me/app?request_ids=77")));
        unity(1, "{\"loginType\":1}");
        waitFor(() -> LoginState.getInstance().getPendingFriendInvite() != null);
        assertEquals("P", LoginState.getInstance().getPendingFriendInvite().getUid());
    }
}
