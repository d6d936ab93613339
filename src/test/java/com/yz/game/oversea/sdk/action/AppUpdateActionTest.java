/*
 * Exercises the app-update flow under Robolectric. Each test tells the test server which version
 * to offer, launches SDKActivity, and advances the main looper so the check, download and install
 * prompt can run. Dialogs are found by their message text through dialogWith, since several may be
 * shown at once. One test drives saveApk directly with a stream that fails partway, to prove that
 * a broken download is removed and the next launch fetches the file again. Other tests cover an
 * offer equal to the installed version and a device with no active network.
 */
package com.yz.game.oversea.sdk.action;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.widget.TextView;

import com.yz.game.oversea.sdk.AppTestCase;
import com.yz.game.oversea.sdk.app.SDKActivity;
import com.yz.game.oversea.sdk.base.Action;
import com.yz.game.oversea.sdk.util.AppEnvironment;
import com.yz.game.res.StringRes;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import gameserver.GameServer;

public class AppUpdateActionTest extends AppTestCase {

    /**
     * Scans every dialog Robolectric has recorded as shown and returns the first whose
     * android.R.id.message view holds exactly the given string resource. It returns null when none
     * matches, so callers can also assert that a dialog is absent; the cast assumes the match is
     * an AlertDialog.
     */
    static AlertDialog dialogWith(Context context, int messageId) {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            TextView message = d.findViewById(android.R.id.message);
            if (message != null && message.getText().toString().equals(context.getString(messageId))) {
                return (AlertDialog) d;
            }
        }
        return null;
    }

    @Test
    public void newerVersionDownloadsTheApkAndAsksToInstallIt() {
        // 99999 is above the installed version code, so the server offers an update here; the
        // expected APK name below is built from this same number.
        server.setUpdateVersion(99999);
        SDKActivity activity = launch();
        // Advances the main looper's clock by 100 ms so that delayed work posted by the update
        // check runs before the assertions.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));

        File apk = new File(activity.getCacheDir(), "teenpatti-99999.apk");
        assertTrue(apk.length() > 0);
        // Some shown dialog must display the APK file name somewhere in its view tree, found with
        // PermissionActionTest.shows.
        assertTrue(ShadowDialog.getShownDialogs().stream()
                .anyMatch(d -> PermissionActionTest.shows(d.getWindow().getDecorView(), apk.getName())));
        assertTrue(dialogWith(activity, StringRes.text_install_msg).isShowing());

        // The install prompt must have started a VIEW intent for the APK MIME type through a
        // content URI, under request code 36865.
        ShadowActivity.IntentForResult install = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_VIEW, install.intent.getAction());
        assertEquals("application/vnd.android.package-archive", install.intent.getType());
        assertEquals("content", install.intent.getData().getScheme());
        assertEquals(36865, install.requestCode);
    }

    @Test
    public void failedSaveLeavesNoApkSoTheNextCheckDownloadsAgain() {
        SDKActivity activity = launch();
        File apk = new File(activity.getCacheDir(), "teenpatti-99998.apk");
        // Returns 6000 bytes of 'P' and then throws on the next read, so saveApk fails after it
        // has already written part of the file.
        InputStream failsMidway = new InputStream() {
            int sent;

            @Override
            public int read() throws IOException {
                if (sent++ < 6000) {
                    return 'P';
                }
                throw new IOException("disk error");
            }
        };
        // saveApk must return null on the failure and remove the partial file; by the test's name,
        // a leftover file would let the next check skip the download.
        assertNull(new AppUpdateAction(activity).saveApk(apk, failsMidway));
        assertFalse(apk.exists());

        server.setUpdateVersion(99998);
        // Only requests made after this point are inspected, so traffic from the first launch
        // cannot satisfy the download assertion.
        int before = server.requests().size();
        SDKActivity again = launch();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertTrue(server.requests().subList(before, server.requests().size()).stream()
                .anyMatch(r -> r.path.equals("/apk/" + apk.getName())));
        assertTrue(apk.length() > 0);
        assertTrue(dialogWith(again, StringRes.text_install_msg).isShowing());
    }

    @Test
    public void currentVersionDownloadsNothing() {
        // Offering exactly the installed version code means no update is due.
        server.setUpdateVersion(AppEnvironment.getVersionCode());
        int before = server.requests().size();
        grantAll();
        ActivityController<SDKActivity> controller = Robolectric.buildActivity(SDKActivity.class);
        SDKActivity activity = controller.get();
        List<String> events = new ArrayList<>();
        // The anonymous Action is created on the activity before setup(), so every name passed to
        // Event during launch is recorded in events; the last assertion expects update_done among
        // them.
        new Action(activity) {
            @Override
            protected void Event(String eventName) {
                events.add(eventName);
            }
        };
        controller.setup();
        settle();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        boolean asked = false;
        // Every request from this launch is checked: none may fetch an /apk/ path, and at least
        // one must be the /game/update query.
        for (GameServer.Request r : server.requests().subList(before, server.requests().size())) {
            assertFalse(r.path, r.path.startsWith("/apk/"));
            asked |= r.path.equals("/game/update");
        }
        assertTrue(asked);
        assertNull(dialogWith(activity, StringRes.text_install_msg));
        assertNull(shadowOf(activity).getNextStartedActivityForResult());
        assertTrue(events.contains("update_done"));
    }

    @Test
    public void noNetworkShowsTheExitDialog() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // Clearing the active network info makes the device look offline before launch.
        shadowOf(cm).setActiveNetworkInfo(null);
        SDKActivity activity = launch();
        AlertDialog exit = dialogWith(activity, StringRes.text_not_network);
        assertNotNull(exit);
        // Pressing the positive button of the no-network dialog must finish the activity.
        exit.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(activity.isFinishing());
    }
}
