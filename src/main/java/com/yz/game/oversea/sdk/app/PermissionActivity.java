/*
 * Shows no UI of its own. onCreate asks PermissionAction for all permissions under key "x" and
 * forwards permission results to it. When event "x" is sent back, the activity finishes and
 * launches the component in its intent's "comp" extra as a launcher main activity. The other
 * LifeCycleActivityInterface methods are empty or return null, so only sendEvent has an effect.
 */
package com.yz.game.oversea.sdk.app;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;

import com.yz.game.oversea.sdk.action.PermissionAction;
import com.yz.game.oversea.sdk.base.Action;
import com.yz.game.oversea.sdk.base.LifeCycleActivityInterface;

/**
 * Permission activity
 */

public class PermissionActivity extends Activity implements LifeCycleActivityInterface {

    private PermissionAction permissionAction;
    public final static String EXTRA_MAIN_COMP = "comp";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        permissionAction = new PermissionAction(this);
        // The key "x" must match the check in Event, which is what closes this screen.
        permissionAction.requestAllPermissions(true,"x");
    }

    @Override
    public Context getContext() {
        return null;
    }

    @Override
    public ViewGroup getViewGroup() {
        return null;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void dismissLoading() {

    }

    @Override
    public void showSnackBar(String msg) {

    }

    @Override
    public void showSnackBar(int msgid) {

    }

    @Override
    public void addAction(Action action) {

    }

    @Override
    public void sendToAction(Action action, String message) {

    }

    /**
     * Keys other than "x" are ignored. The intent imitates a launcher start: MAIN action, LAUNCHER
     * category and new-task flags, with the target taken from EXTRA_MAIN_COMP, so whoever starts
     * this activity must put a ComponentName there.
     */
    public void Event(String key) {
        if (key.equals("x")) {
            finish();
            Intent intent = new Intent(Intent.ACTION_MAIN);
            intent.setFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED
                    | Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setComponent(getIntent().getParcelableExtra(EXTRA_MAIN_COMP));
            intent.addCategory(Intent.CATEGORY_LAUNCHER);
            startActivity(intent);
        }
    }

    @Override
    public void sendEvent(String key) {
        Event(key);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Results go to the PermissionAction created in onCreate, after the framework's own
        // handling.
        permissionAction.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }



}
