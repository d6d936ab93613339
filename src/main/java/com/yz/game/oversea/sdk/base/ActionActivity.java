/*
 * Base AppCompat activity that hosts Actions. It keeps the registered actions in a list and
 * forwards each lifecycle callback, activity result, permission result and configuration change to
 * them after calling super. A dim screen wake lock is taken in onCreate, released in onStop and
 * taken again in onStart. Content is wrapped in a fullscreen container layout. While the reusable
 * loading dialog, shown through DialogHolder, is visible, touches are swallowed. Events are
 * delivered on the UI thread through runnables that call Event.
 */
package com.yz.game.oversea.sdk.base;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.PowerManager;
import android.support.annotation.CallSuper;
import android.support.design.widget.Snackbar;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.yz.game.R;
import com.yz.game.oversea.sdk.util.DebugLog;
import com.yz.game.oversea.sdk.util.DialogHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * activity父类
 **/
public abstract class ActionActivity extends AppCompatActivity implements LifeCycleActivityInterface {
    private static final boolean isGame = true;
    /**
     * Filled by Action's constructor in registration order and iterated by every forwarding
     * callback and by SendEventRunnable; the list is not synchronized, so registering an action
     * from inside one of those loops would throw ConcurrentModificationException.
     */
    List<Action> actions = new ArrayList<Action>();
    /**
     * Null until setContentView runs; getViewGroup and both showSnackBar overloads depend on it.
     */
    protected ViewGroup viewGroup;
    /**
     * Set by each showLoading call and read by onKeyDown to decide whether back cancels the
     * loading dialog.
     */
    protected boolean cancelable;
    private AlertDialog progressDialog;
    private View view;
    private PowerManager.WakeLock wakeLock;

    /**
     * 获取电源锁，保持该服务在屏幕亮时执行(防止息屏)
     * 在manifest中加入权限 android.permission.WAKE_LOCK
     */
    private void acquireWakeLock() {
        PowerManager pm = (PowerManager) this.getSystemService(Context.POWER_SERVICE);
        wakeLock = pm.newWakeLock(PowerManager.SCREEN_DIM_WAKE_LOCK, "TAG");
        // Acquired without a timeout and held until onStop releases it, so the screen stays on,
        // at least dimmed, while this activity is visible. onStart takes it again.
        wakeLock.acquire();
    }

    /**
     * Example: on API 21 the decor view gets HIDE_NAVIGATION, LAYOUT_STABLE,
     * LAYOUT_HIDE_NAVIGATION, LAYOUT_FULLSCREEN and IMMERSIVE; below API 16 only HIDE_NAVIGATION
     * is applied.
     */
    private void initGameViewSet() {
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        int uiFlags = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;  //低版本隐藏底部

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            uiFlags = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                uiFlags = uiFlags | View.SYSTEM_UI_FLAG_IMMERSIVE;
            }
        }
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
     * Does nothing before the first showLoading because the dialog is created lazily; otherwise
     * DialogHolder is released before the dialog itself is dismissed.
     */
    @Override
    public void dismissLoading() {
        if (progressDialog != null) {
            DialogHolder.dismissAndRelease();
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
     * Reached from onKeyDown, LoadingKeyListener and LoadingCancelListener; overrides must call
     * super, or the dialog stays on screen.
     */
    @CallSuper
    protected void onLoadingCancel() {
        dismissLoading();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        for (Action action : this.actions) {
            action.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    /**
     * This is the only path through which actions receive onCreate, because the activity's own
     * onCreate does not call it; a subclass calls it after constructing its actions.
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

        // Actions hear onDestroy after the activity itself, and the wake lock, if still held, is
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
        // new Handler() binds to the looper of the thread running onCreate, which is the main
        // thread, and DialogHolder uses that handler.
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
        // Paired with DialogHolder.dismiss in onPause, so the held dialog is shown again whenever
        // the activity resumes.
        DialogHolder.showAfter(10L);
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
        DialogHolder.dismiss();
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

    /**
     * While the loading dialog is showing, touch events return true without being dispatched, so
     * views beneath it get no touches.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        return isShowing() || super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key still goes to super after the cancel, so default back handling runs as
        // well.
        if (keyCode == KeyEvent.KEYCODE_BACK && isShowing() && cancelable) {
            onLoadingCancel();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void sendEvent(final String eventName) {
        DebugLog.logError("sendEvent - " + eventName);
        // runOnUiThread runs the runnable immediately when already on the UI thread; otherwise it
        // posts it, so callers on any thread can send events.
        runOnUiThread(new SendEventRunnable(this, eventName));
    }

    @Override
    public void sendToAction(Action action, final String eventName) {
        DebugLog.logError(action.getClass().getName() + " sendEvent - " + eventName);
        runOnUiThread(new SendToActionRunnable(this, action, eventName));
    }

    @Override
    public void setContentView(int layoutResID) {
        // Inflating with a null parent drops the root's layout_ attributes; the view is then
        // placed by setContentView(View).
        setContentView(getLayoutInflater().inflate(layoutResID, null));
    }

    /**
     * Every call inflates a fresh activity_unity container and places the view inside
     * unity_content_parent. Actions are told only after the view is attached and focused.
     */
    @Override
    public void setContentView(View view) {
        initGameViewSet();   //初始化界面 全屏
        super.setContentView(getLayoutInflater().inflate(R.layout.activity_unity, null));
        viewGroup = findViewById(R.id.unity_content_parent);
        this.view = view;
        viewGroup.addView(view);
        view.requestFocus();
        for (Action action : this.actions) {
            action.setContentView(view);
        }


    }

    @Override
    public void showLoading() {
        showLoading(true);
    }

    public void showLoading(boolean cancelable) {
        this.cancelable = cancelable;
        // The dialog is built once and reused. setCancelable(false) keeps the system from closing
        // it on back; LoadingKeyListener handles back instead and is set again on every call, so
        // it follows this call's cancelable value like the field read by onKeyDown.
        if (progressDialog == null) {
            progressDialog = new AlertDialog.Builder(this, R.style.DialogTran).setCancelable(false).setView(getLayoutInflater().inflate(R.layout.dialog_progress, null))
                    .setOnCancelListener(new LoadingCancelListener(this)).create();
        }
        progressDialog.setOnKeyListener(new LoadingKeyListener(this, cancelable));
        DialogHolder.showDialog(progressDialog);
    }

    @Override
    public void showSnackBar(int resid) {
        // Needs setContentView to have run so that viewGroup is set.
        Snackbar.make(viewGroup, resid, Snackbar.LENGTH_LONG).show();
    }

    @Override
    public void showSnackBar(String message) {
        Snackbar.make(viewGroup, message, Snackbar.LENGTH_LONG).show();
    }
}
