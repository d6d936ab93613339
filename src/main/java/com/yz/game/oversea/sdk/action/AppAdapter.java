/*
 * List adapter that renders the app entries held by an AppAdFragment. It reads the fragment's
 * appsInfo on every call instead of copying it, so row count and content follow the fragment's
 * current list. Recycled row views keep their child views in a ViewHolder stored as the tag.
 */
package com.yz.game.oversea.sdk.action;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.bumptech.glide.Glide;
import com.yz.game.oversea.sdk.bean.AppInfoBean;
import com.yz.game.res.IdRes;
import com.yz.game.res.Layout;

class AppAdapter extends BaseAdapter{


    final AppAdFragment fragment;

    AppAdapter(AppAdFragment fragment) {

        this.fragment = fragment;
    }

    public AppInfoBean getAppInfo(int pos) {
        return fragment.appsInfo.get(pos);
    }

    @Override
    public int getCount() {
        return fragment.appsInfo == null ? 0 : fragment.appsInfo.size();
    }

    @Override
    public Object getItem(int i) {
        return getAppInfo(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder holder;

        if (view == null) {
            // attachToRoot is false because the list adds the row itself; the parent is still
            // passed so its layout params apply.
            view = fragment.getLayoutInflater().inflate(Layout.item_app_info_sec, viewGroup, false);
            holder = new ViewHolder(this);
            holder.nameView = view.findViewById(IdRes.item_app_name);
            holder.iconView = view.findViewById(IdRes.item_app_icon);
            holder.goButton = view.findViewById(IdRes.item_app_btn_go);

            view.setTag(holder);
        } else {

            holder = (ViewHolder) view.getTag();
        }

        AppInfoBean appInfo = getAppInfo(i);

        // Icon, name and click listener are rebound on every call, so a recycled row never shows
        // the previous item.
        Glide.with(fragment)
                 .load(appInfo.getAdvImg())
                .into(holder.iconView);

        holder.nameView.setText(appInfo.getAdvName());

        fragment.setGoOnClick(holder.goButton, appInfo);

        return view;
    }
}
