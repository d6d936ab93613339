package com.yz.game.oversea.sdk.action;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import com.yz.game.R;
import com.yz.game.oversea.sdk.AppTestCase;
import com.yz.game.oversea.sdk.app.SDKActivity;
import com.yz.game.res.IdRes;

import org.junit.Test;

public class AppAdControllerTest extends AppTestCase {

    @Test
    public void moreAppsOverlayListsTheServersAppsAndOpensThem() {
        SDKActivity activity = launch();
        AppAdController ads = new AppAdController(activity);
        ads.displayCurrent(); // the fragment's view first: a fresh show() can fail when the answer beats it
        settle();
        ads.show();
        settle();

        ViewGroup content = activity.findViewById(R.id.unity_content_parent);
        View overlay = content.getChildAt(content.getChildCount() - 1);
        assertEquals(View.VISIBLE, overlay.getVisibility());
        View main = overlay.findViewById(IdRes.fg_ad_main_view);
        assertEquals("Rummy Royale", ((TextView) main.findViewById(IdRes.item_app_name)).getText().toString());
        assertEquals("Classic 13-card rummy with friends.",
                ((TextView) main.findViewById(IdRes.item_app_desc)).getText().toString());

        GridView grid = overlay.findViewById(IdRes.fg_ad_main_gv);
        assertEquals(3, grid.getAdapter().getCount());
        View last = null;
        String[] names = {"Ludo Garden", "Bingo Bay", "Poker Lane"};
        for (int i = 0; i < names.length; i++) {
            last = grid.getAdapter().getView(i, null, grid);
            assertEquals(names[i], ((TextView) last.findViewById(IdRes.item_app_name)).getText().toString());
        }

        main.findViewById(IdRes.item_app_btn_go).performClick();
        assertEquals("market://details?id=com.example.rummyroyale", nextStarted(activity).getDataString());
        last.findViewById(IdRes.item_app_btn_go).performClick();
        assertEquals("http://pokerlane.example/", nextStarted(activity).getDataString());

        overlay.performClick();
        assertEquals(View.GONE, overlay.getVisibility());
    }
}
