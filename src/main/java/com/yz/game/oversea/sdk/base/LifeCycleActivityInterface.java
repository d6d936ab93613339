/*
 * Contract for an activity that hosts Actions: Action's constructor casts its context to this type
 * and registers through addAction, and then routes its loading, snackbar and event calls here.
 */
package com.yz.game.oversea.sdk.base;

import android.content.Context;
import android.view.ViewGroup;

/**
 * activity生命周期规范
 **/

public interface LifeCycleActivityInterface {
    void addAction(Action action);

    Context getContext();

    ViewGroup getViewGroup();

    void dismissLoading();

    void sendEvent(String eventName);

    void sendToAction(Action action, String eventName);

    void showLoading();

    void showSnackBar(int resId);

    void showSnackBar(String msg);
}
