/*
 * Displays promoted apps. onCreateView inflates the layout and looks up the featured area and the
 * grid. onActivityCreated attaches an AppAdapter built around this fragment. setData stores the
 * beans and updates whatever views exist. A click on the featured app's button goes to a
 * GoClickListener that holds this fragment and the bean.
 */
package com.yz.game.oversea.sdk.action;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.yz.game.oversea.sdk.bean.AppInfoBean;
import com.yz.game.res.IdRes;
import com.yz.game.res.Layout;

import java.util.List;

/**
 * Shows one featured app above a grid of others. AppAdapter and GoClickListener read appsInfo and
 * mainInfo directly.
 */
public class AppAdFragment extends Fragment {

    private View view, mainInfoRoot;
    private GridView gridView;
    private BaseAdapter adapter;

    List<AppInfoBean> appsInfo;
    AppInfoBean mainInfo;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The adapter is created here because gridView only exists after onCreateView.
        adapter = new AppAdapter(this);
        gridView.setAdapter(adapter);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // With a null parent, the layout's root layout attributes are not resolved against
        // container; the fragment framework adds the returned view to the container itself.
        view = inflater.inflate(Layout.fragment_app_ad, null);

        mainInfoRoot = view.findViewById(IdRes.fg_ad_main_view);
        gridView = view.findViewById(IdRes.fg_ad_main_gv);


        return view;
    }

    /**
     * May run before the adapter exists; the grid then shows the list once the adapter is
     * attached. A null mainInfo leaves the featured views unchanged. A non-null one needs
     * mainInfoRoot to be inflated already.
     */
    public void setData(AppInfoBean mainInfo, List<AppInfoBean> appsInfo) {
        this.mainInfo = mainInfo;
        this.appsInfo = appsInfo;

        if (adapter != null)
            adapter.notifyDataSetChanged();

        if (mainInfo != null) {
            //setup mainInfo View
            TextView txName = mainInfoRoot.findViewById(IdRes.item_app_name);
            TextView txDesc = mainInfoRoot.findViewById(IdRes.item_app_desc);
            ImageView iconView = mainInfoRoot.findViewById(IdRes.item_app_icon);
            View btnGo = mainInfoRoot.findViewById(IdRes.item_app_btn_go);

            // Glide.with(this) ties the image request to this fragment's lifecycle, so the request
            // is paused or cleared along with the fragment.
            Glide.with(this).load(
                    mainInfo.getAdvImg())
                    .into(iconView);

            txName.setText(mainInfo.getAdvName());
            txDesc.setText(mainInfo.getAdvText());

            // The button is rebound on every call, so it always opens the latest featured app.
            setGoOnClick(btnGo, mainInfo);
        }
    }


    public void setGoOnClick(View btnGo, AppInfoBean appInfoBean) {
        // The new GoClickListener replaces any earlier listener on this button; it receives this
        // fragment and the bean to act on.
        btnGo.setOnClickListener(new GoClickListener(this,appInfoBean));
    }
}
