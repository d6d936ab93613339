/*
 * Tests how PermissionAction asks for runtime permissions and reacts to the answers. answerRequest
 * plays the system's role: it takes the activity's last permission request, answers each
 * permission from the granted state set on the shadow application, and feeds the result to
 * onRequestPermissionsResult. A denial leads to a snackbar and a warning dialog that offers the
 * app settings screen or quitting. A per-permission PreferenceHelper flag records whether the
 * permission was granted. A grant runs the event named in the request, such as opening the QR
 * scanner for qr_action. find and shows are view-tree searches that the other test classes use
 * too.
 */
package com.yz.game.oversea.sdk.action;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.DialogInterface;
import android.provider.Settings;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.yz.game.R;
import com.yz.game.oversea.sdk.AppTestCase;
import com.yz.game.oversea.sdk.app.SDKActivity;
import com.yz.game.oversea.sdk.util.PreferenceHelper;
import com.yz.game.oversea.sdk.zxing.activity.CaptureActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.util.function.Predicate;

public class PermissionActionTest extends AppTestCase {

    /**
     * Reads the private permissionAction field of SDKActivity by reflection.
     */
    static PermissionAction permissionAction(SDKActivity activity) throws Exception {
        java.lang.reflect.Field f = SDKActivity.class.getDeclaredField("permissionAction");
        f.setAccessible(true);
        return (PermissionAction) f.get(activity);
    }

    /**
     * Depth-first search that returns the first matching view in pre-order. The loop stops
     * descending as soon as the current view itself matches, so a matching ViewGroup is returned
     * without visiting its children. A leaf, or a group with no matching descendant, yields null.
     */
    public static View find(View view, Predicate<View> match) {
        for (int i = 0; !match.test(view) && view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), match);
            if (found != null) {
                return found;
            }
        }
        return match.test(view) ? view : null;
    }

    /**
     * True when some TextView under view shows exactly text; toString drops spans and styling
     * before the comparison.
     */
    public static boolean shows(View view, String text) {
        return find(view, v -> v instanceof TextView && text.equals(((TextView) v).getText().toString())) != null;
    }

    /** Answers the last runtime permission request as the system would, from the granted state. */
    static String[] answerRequest(SDKActivity activity) {
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        // Drains every activity started for result, including the system permission request
        // intent, so later getNextStartedActivityForResult calls see only what the answer
        // triggers.
        while (shadowOf(activity).peekNextStartedActivityForResult() != null) {
            shadowOf(activity).getNextStartedActivityForResult();
        }
        int[] results = new int[request.requestedPermissions.length];
        for (int i = 0; i < results.length; i++) {
            // Each result is the current check result, so a permission denied with denyPermissions
            // comes back denied and a granted one comes back granted, as a real answer would leave
            // them.
            results[i] = activity.checkSelfPermission(request.requestedPermissions[i]);
        }
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
        idle();
        return request.requestedPermissions;
    }

    @Test
    public void deniedPermissionsWarnThenOfferSettingsOrQuit() throws Exception {
        SDKActivity activity = launch();
        PermissionAction action = permissionAction(activity);
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.CAMERA);

        // With CAMERA denied, the request must ask for the whole ALL_PERMISSIONS set and then show
        // both the denial snackbar and the warning dialog.
        action.requestAllPermissions(true, "ev");
        assertArrayEquals(ALL_PERMISSIONS, answerRequest(activity));
        assertTrue(shows(activity.getWindow().getDecorView(), activity.getString(R.string.permission_denied)));
        AlertDialog warning = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(shows(warning.getWindow().getDecorView(), activity.getString(R.string.text_not_per_warring)));

        // The positive button opens this app's details page in system settings with request code
        // 32769, the same code a later test passes back to onActivityResult.
        warning.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        ShadowActivity.IntentForResult settings = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.intent.getAction());
        assertEquals("package:" + activity.getPackageName(), settings.intent.getDataString());
        assertEquals(32769, settings.requestCode);

        // The negative button replaces the warning with a quit confirmation, whose positive button
        // finishes the activity.
        warning.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        AlertDialog quit = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(shows(quit.getWindow().getDecorView(), activity.getString(R.string.text_quit_warring_game)));
        quit.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void grantedSpecificPermissionsSendTheirEventAndAreRemembered() throws Exception {
        SDKActivity activity = launch();
        PermissionAction action = permissionAction(activity);

        // With everything granted, the qr request must start CaptureActivity and store true in
        // PreferenceHelper under the CAMERA permission name.
        action.requestPermissions(PermissionAction.qrPermissions, "qr_action");
        answerRequest(activity);
        ShadowActivity.IntentForResult scanner = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(CaptureActivity.class.getName(), scanner.intent.getComponent().getClassName());
        assertTrue(PreferenceHelper.getBoolean(Manifest.permission.CAMERA, false));

        // Once CAMERA is remembered as granted, requestPermissionsSingle must issue a fresh
        // request for the qr set and show no warning dialog. The identity check proves a new
        // request was made rather than the old one kept.
        ShadowActivity.PermissionsRequest before = shadowOf(activity).getLastRequestedPermission();
        action.requestPermissionsSingle(Manifest.permission.CAMERA, "qr_action");
        assertArrayEquals(PermissionAction.qrPermissions, shadowOf(activity).getLastRequestedPermission().requestedPermissions);
        assertTrue(before != shadowOf(activity).getLastRequestedPermission());
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void deniedSpecificRequestIsFlaggedAndGrantedFromSettingsSendsItsEvent() throws Exception {
        SDKActivity activity = launch();
        PermissionAction action = permissionAction(activity);
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.CAMERA);
        // Seeds the remembered flag as true, so the denial below can be seen clearing it.
        PreferenceHelper.putBoolean(Manifest.permission.CAMERA, true);

        action.requestPermissions(PermissionAction.qrPermissions, "qr_action");
        answerRequest(activity);
        assertTrue(shows(activity.getWindow().getDecorView(), activity.getString(R.string.permission_denied)));
        // A specific request that is denied shows only the snackbar, with no dialog, and the flag
        // drops to false.
        assertNull(ShadowDialog.getLatestDialog());
        assertFalse(PreferenceHelper.getBoolean(Manifest.permission.CAMERA, true));
        // With the flag false, asking again for the single permission opens the settings warning
        // instead of a system request.
        action.requestPermissionsSingle(Manifest.permission.CAMERA, "qr_action");
        assertTrue(shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(),
                activity.getString(R.string.text_not_per_warring)));

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // Simulates a return from the settings screen with request code 32769 after CAMERA was
        // granted there; the action must re-check it, set the flag and run qr_action.
        action.onActivityResult(32769, 0, null);
        idle();
        assertTrue(PreferenceHelper.getBoolean(Manifest.permission.CAMERA, false));
        assertEquals(CaptureActivity.class.getName(),
                shadowOf(activity).getNextStartedActivityForResult().intent.getComponent().getClassName());
    }
}
