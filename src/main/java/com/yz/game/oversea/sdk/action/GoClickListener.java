/*
 * Opens the advertised app's page with a VIEW intent. The URI is a market details URI built from
 * the package name, or the bean's advertising URL when the package name is null.
 * FLAG_ACTIVITY_NEW_TASK starts it in its own task.
 */
package com.yz.game.oversea.sdk.action;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.yz.game.oversea.sdk.bean.AppInfoBean;

class GoClickListener implements View.OnClickListener{
    final AppInfoBean appInfo;
    final AppAdFragment fragment;

    GoClickListener(AppAdFragment fragment, AppInfoBean appInfoBean) {
        this.fragment = fragment;
        this.appInfo = appInfoBean;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        Uri uri = Uri.parse(appInfo.getPackagename() != null
                ? "market://details?id=" + appInfo.getPackagename()
                : appInfo.getAdvUrl());
        intent.setData(uri);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        fragment.startActivity(intent);
    }
}
