/*
 * Hosts Actions on top of NativeActivity: every lifecycle callback, result, permission result and
 * configuration change is forwarded to the registered actions after super. It holds the dim wake
 * lock from onCreate, releases it in onStop and takes it again in onStart, and wraps content in
 * the fullscreen container. Unlike ActionActivity, it shows the loading dialog directly with the
 * dialog's own cancelable flag rather than through DialogHolder, and it does not block touches.
 * Its setContentView starts a loading animation instead of notifying actions. Events go out
 * through DispatchActionsTask and ActionEventTask on the UI thread.
 */
package com.yz.game.oversea.sdk.base;

import android.app.NativeActivity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.PowerManager;
import android.support.design.widget.Snackbar;
import android.support.v7.app.AlertDialog;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import com.yz.game.R;
import com.yz.game.oversea.sdk.util.DebugLog;
import com.yz.game.oversea.sdk.util.DialogHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * nativeActivity扩展
 */
public abstract class NativeActionActivity extends NativeActivity implements LifeCycleActivityInterface {
    private static final boolean isGame = true;
    /**
     * Filled by Action's constructor in registration order; not synchronized, so actions must not
     * register while a forwarding loop is running.
     */
    List<Action> actions = new ArrayList<Action>();
    protected ViewGroup viewGroup;
    private AlertDialog progressDialog;
    /**
     * Set by showLoading and read by onKeyDown to decide whether back calls onLoadingCancel.
     */
    private boolean cancelable;
    private View view;
    private PowerManager.WakeLock wakeLock;
    /**
     * Found and animated in setContentView.
     */
    private ImageView ivLoading;

    /**
     * 获取电源锁，保持该服务在屏幕亮时执行(防止息屏)
     * 在manifest中加入权限 android.permission.WAKE_LOCK
     */
    private void acquireWakeLock() {
        PowerManager pm = (PowerManager) this.getSystemService(Context.POWER_SERVICE);
        wakeLock = pm.newWakeLock(PowerManager.SCREEN_DIM_WAKE_LOCK, "TAG");
        // Acquired without a timeout; the screen stays on, at least dimmed, until onStop releases
        // the lock. onStart takes it again.
        wakeLock.acquire();
    }


    /**
     * All five flags are applied at once, where ActionActivity picks them by API level.
     */
    private void initGameViewSet() {
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        int uiFlags = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_IMMERSIVE;

        getWindow().getDecorView().setSystemUiVisibility(uiFlags);
    }

    @Override
    public void addAction(Action action) {
        actions.add(action);
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public ViewGroup getViewGroup() {
        return viewGroup;
    }

    /**
     * Only dismisses the dialog; nothing is released in DialogHolder here, because this class
     * never hands the dialog to it.
     */
    @Override
    public void dismissLoading() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        for (Action action : this.actions) {
            action.onConfigurationChanged(newConfig);
        }
    }


    /**
     * Empty by default, so a cancelable back press does nothing beyond super unless a subclass
     * overrides this.
     */
    protected void onLoadingCancel() {
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        for (Action action : this.actions) {
            action.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    /**
     * The only path through which actions get onCreate; the activity's own onCreate does not call
     * it.
     */
    protected void onDelayCreate(Bundle savedInstanceState) {
        for (Action action : this.actions) {
            action.onCreate(savedInstanceState);
        }
    }

    protected abstract void Event(String eventName);

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        for (Action action : this.actions) {
            action.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Actions hear onDestroy after the activity itself; the wake lock, if still held, is
        // released last.
        for (Action action : this.actions) {
            action.onDestroy();
        }
        if (wakeLock != null && wakeLock.isHeld()) {
            wakeLock.release();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        acquireWakeLock();  //保持屏幕常亮
        // DialogHolder's handler binds to the main thread's looper, even though this class shows
        // its dialog directly.
        DialogHolder.setHandler(new Handler());
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (wakeLock != null && !wakeLock.isHeld()) {
            wakeLock.acquire();
        }
        for (Action action : this.actions) {
            action.onStart();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // No DialogHolder call here or in onPause, unlike ActionActivity.
        for (Action action : this.actions) {
            action.onResume();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        for (Action action : this.actions) {
            action.onNewIntent(intent);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        for (Action action : this.actions) {
            action.onPause();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (wakeLock != null && wakeLock.isHeld()) {
            wakeLock.release();
        }
        for (Action action : this.actions) {
            action.onStop();
        }
    }


    protected boolean isShowing() {
        return progressDialog != null && progressDialog.isShowing();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // After onLoadingCancel, the key still goes to super for default back handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && isShowing() && cancelable) {
            onLoadingCancel();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void sendEvent(String eventName) {
        DebugLog.logError("sendEvent: " + eventName);
        // runOnUiThread runs the task immediately on the UI thread or posts it from any other
        // thread.
        runOnUiThread(new DispatchActionsTask(this, eventName));
    }

    @Override
    public void sendToAction(Action action, String eventName) {
        DebugLog.logError(action.getClass().getName() + "sendEvent: " + eventName);
        runOnUiThread(new ActionEventTask(this, action, eventName));
    }

    @Override
    public void setContentView(int layoutResID) {
        setContentView(getLayoutInflater().inflate(layoutResID, null));
    }

    /**
     * Actions are not told about the new view here, unlike in ActionActivity.
     */
    @Override
    public void setContentView(View view) {
        initGameViewSet();   //初始化界面 全屏

        super.setContentView(getLayoutInflater().inflate(R.layout.activity_unity, null));
        viewGroup = findViewById(R.id.unity_content_parent);
        this.view = view;

        viewGroup.addView(view);
        view.requestFocus();


        // The window must contain a view with id game_loading; if none is found, setAnimation
        // throws NullPointerException.
        ivLoading = findViewById(R.id.game_loading);
        Animation loading = AnimationUtils.loadAnimation(this, R.anim.loading_ani2);
        ivLoading.setAnimation(loading);
        ivLoading.startAnimation(loading);
        //开始动画
        loading.start();
    }

    @Override
    public void showLoading() {
        showLoading(true);
    }

    /**
     * Example: showLoading(false) sets the dialog to not cancelable, so back neither cancels it
     * nor, through onKeyDown, calls onLoadingCancel.
     */
    public void showLoading(boolean cancelable) {
        this.cancelable = cancelable;
        if (progressDialog == null) {
            // Built once and reused; each call sets its own cancelable value below.
            progressDialog = new AlertDialog.Builder(this, R.style.DialogTran).setCancelable(cancelable)
                    .setView(getLayoutInflater().inflate(R.layout.dialog_progress, null))
                    .setOnCancelListener(new LoadingCancelListener2(this)).create();
        }
        // Needed on every call because the builder's value applied only when the dialog was first
        // created.
        progressDialog.setCancelable(cancelable);
        progressDialog.show();
    }

    @Override
    public void showSnackBar(int resid) {
        Snackbar.make(viewGroup, resid, Snackbar.LENGTH_LONG).show();
    }

    @Override
    public void showSnackBar(String message) {
        Snackbar.make(viewGroup, message, Snackbar.LENGTH_LONG).show();
    }
}
