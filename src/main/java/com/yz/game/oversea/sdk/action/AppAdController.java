/*
 * Shows a list of promoted apps in a centered overlay on the activity's view group. showAd records
 * the display mode, starts a UserInfoAction with the uid and an AppInfoCallback holding this
 * controller, then posts SHOW_AD_INFO_EVENT to itself. Event turns that event into displayCurrent,
 * and an UPDATE_AD_INFO_EVENT pushes the current mainInfo and appsInfo into the fragment once it
 * exists. The overlay, its container and the fragment are created on the first show and then
 * reused. A click on the overlay root goes through OverlayClickListener to hideCurrent.
 */
package com.yz.game.oversea.sdk.action;

import android.app.Activity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.yz.game.oversea.sdk.action.request.UserInfoAction;
import com.yz.game.oversea.sdk.base.Action;
import com.yz.game.oversea.sdk.bean.AppInfoBean;
import com.yz.game.res.IdRes;
import com.yz.game.res.Layout;

import java.util.List;

public class AppAdController extends Action {

    /**
     * Only MODE_DIALOG has a branch in displayCurrent and hideCurrent; the other two modes are
     * stored but neither show nor hide anything.
     */
    public static final int MODE_DIALOG = 0;
    public static final int MODE_BANNER = 1;
    public static final int MODE_FULLSCREEN = 2;

    private FrameLayout fragmentContainer;
    private ViewGroup overlayRoot;

    private final FragmentManager fragmentManager;
    private final Activity activity;
    private AppAdFragment adFragment;

    private static final String UPDATE_AD_INFO_EVENT = "update_ad_info";
    private static final String SHOW_AD_INFO_EVENT = "show_ad_info";
    public int mode;

    /**
     * Read on every show and update event; a null appsInfo gives an empty list in AppAdapter.
     */
    List<AppInfoBean> appsInfo;
    AppInfoBean mainInfo;

    public AppAdController(AppCompatActivity activity) {
        super(activity);
        this.activity = activity;
        fragmentManager = activity.getSupportFragmentManager();
    }

    private void showAdFragment() {

        FragmentTransaction transaction = fragmentManager.beginTransaction();

        if (overlayRoot == null) {
            overlayRoot = (ViewGroup) activity.getLayoutInflater().inflate(Layout.fragment_root, null);
            overlayRoot.setOnClickListener(new OverlayClickListener(this));
            getViewGroup().addView(overlayRoot);
        }

        if (fragmentContainer == null) {
            fragmentContainer = overlayRoot.findViewById(IdRes.fragment_container);
            // Fixed at three quarters of the view group's size when the container is first set up,
            // e.g. 1280x720 gives 960x540; later size changes are not reapplied.
            int width = getViewGroup().getWidth() * 3 / 4;
            int height = getViewGroup().getHeight() * 3 / 4;
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(width, height);
            params.gravity = Gravity.CENTER;
            fragmentContainer.setLayoutParams(params);
        }


        if (adFragment == null) {
            adFragment = new AppAdFragment();
            // Added only on the first show; later shows reuse the same instance and only call show
            // on it.
            transaction.add(IdRes.fragment_container, adFragment);
        }

        overlayRoot.setVisibility(View.VISIBLE);
        // Data is set before the commit, so every show refreshes the fragment with the latest
        // fields.
        adFragment.setData(mainInfo, appsInfo);


        transaction.show(adFragment).commit();
    }

    private void hideAdFragment() {
        if (overlayRoot != null) {
            overlayRoot.setVisibility(View.GONE);
            if (fragmentManager != null)
                fragmentManager.beginTransaction().hide(adFragment).commit();
        }
    }

    @Override
    protected void Event(String event) {

        if (event.equals(SHOW_AD_INFO_EVENT)) {
            displayCurrent();
        }

        if (event.equals(UPDATE_AD_INFO_EVENT) && adFragment != null) {
            adFragment.setData(mainInfo, appsInfo);
        }
    }

    public void show() {
        showAd(MODE_DIALOG);
    }

    public void showAd(int mode) {
        this.mode = mode;
        UserInfoAction.create()
                .withUid()
                .setCallback(new AppInfoCallback(this))
                .start();
        // Sent right after the request is started rather than from its callback, so the overlay
        // opens with whatever data is already held.
        sendToHere(SHOW_AD_INFO_EVENT);
    }


    public void displayCurrent() {
        switch (mode) {
            case MODE_DIALOG:
                showAdFragment();
                break;
        }
    }

    public void hideCurrent() {
        switch (mode) {
            case MODE_DIALOG:
                hideAdFragment();
                break;
        }
    }
}
