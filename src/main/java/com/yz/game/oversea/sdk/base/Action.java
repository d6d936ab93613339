/*
 * Helper object bound to a hosting activity that implements LifeCycleActivityInterface. The
 * activity forwards its lifecycle callbacks, results, permission results and configuration changes
 * to every registered action, and it delivers events to Event on the UI thread. Loading, snackbar
 * and event calls made here are passed straight back to the activity. Subclasses override only the
 * empty hooks they need and must implement Event.
 */
package com.yz.game.oversea.sdk.base;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

/**
 * 绑定到生命周期Activity的动作，接收其生命周期回调和事件
 */
public abstract class Action {


    private LifeCycleActivityInterface lifeCycleActivity;

    /**
     * Registration happens inside this constructor, so the action is in the activity's list before
     * the subclass constructor body runs. A context that does not implement the interface raises
     * IllegalArgumentException.
     */
    protected Action(Context context) {
        if (context instanceof LifeCycleActivityInterface) {
            lifeCycleActivity = (LifeCycleActivityInterface) context;
            lifeCycleActivity.addAction(this);
            return;
        }
        throw new IllegalArgumentException("activity must be impl LifeCycleActivityInterface");
    }

    protected void dismissLoading() {
        lifeCycleActivity.dismissLoading();
    }

    protected Context getContext() {
        return lifeCycleActivity.getContext();
    }

    protected ViewGroup getViewGroup() {
        return lifeCycleActivity.getViewGroup();
    }

    public void onConfigurationChanged(Configuration newConfig) {

    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

    }

    /**
     * Receives names sent through sendEvent, which reach every registered action and then the
     * activity, and names sent through sendToHere, which reach only this action.
     */
    protected abstract void Event(String eventName);

    protected void killAction() {
    }

    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    /**
     * Called from the activity's onDelayCreate, not from the activity's own onCreate, so it runs
     * only when the subclass triggers that step.
     */
    protected void onCreate(Bundle savedInstanceState) {
    }

    protected void onDestroy() {
    }

    protected void onNewIntent(Intent intent) {
    }

    protected void onPause() {
    }

    protected void onResume() {
    }

    protected void onStart() {
    }

    protected void onStop() {
    }

    public void sendEvent(String eventName) {
        lifeCycleActivity.sendEvent(eventName);
    }

    public void sendToHere(String eventName) {
        lifeCycleActivity.sendToAction(this, eventName);
    }

    /**
     * ActionActivity calls this after the view has been added to its container;
     * NativeActionActivity never calls it.
     */
    protected void setContentView(View view) {
    }

    /**
     * 显示等待提示框
     */
    protected void showLoading() {
        lifeCycleActivity.showLoading();
    }

    /**
     * Show snackbar with specific message.
     *
     * @param resId The message you want to show.
     */
    public void showSnackbar(int resId) {
        lifeCycleActivity.showSnackBar(resId);
    }

    /**
     * Show snackbar with specific message.
     *
     * @param message The message you want to show.
     */
    protected void showSnackbar(String message) {
        lifeCycleActivity.showSnackBar(message);
    }
}
