/*
 * Holds two process-wide flags in a lazily created instance. Both start false and change only
 * through their setters. Unlike LoginState and UserManager there is no clear, so each flag keeps
 * its value until it is set again.
 */
package com.yz.game.oversea.sdk.manager;

/**
 * Flags for work the SDK has started but not finished: a login, an apk install.
 */
public class SdkStatus {

    private static SdkStatus instance;

    private boolean loginPending;
    private boolean installPending;

    private SdkStatus() {
    }

    public static SdkStatus getInstance() {
        if (instance == null) {
            instance = new SdkStatus();
        }
        return instance;
    }

    public boolean isLoginPending() {
        return loginPending;
    }

    public void setLoginPending(boolean loginPending) {
        this.loginPending = loginPending;
    }

    public boolean isInstallPending() {
        return installPending;
    }

    public void setInstallPending(boolean installPending) {
        this.installPending = installPending;
    }
}
