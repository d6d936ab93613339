/*
 * Moves the activity's ViewPager to the page whose index matches the selected tab. Unselect and
 * reselect events are ignored.
 */
package com.yz.game.oversea.sdk.ui;

import android.support.design.widget.TabLayout;

 class TabSelectedListener implements TabLayout.OnTabSelectedListener {
  private final TestActivity activity;

  TabSelectedListener(TestActivity activity) {
    this.activity = activity;
  }

  @Override public void onTabSelected(TabLayout.Tab tab) {
    activity.vp.setCurrentItem(tab.getPosition());
  }

  @Override public void onTabUnselected(TabLayout.Tab tab) {

  }

  @Override public void onTabReselected(TabLayout.Tab tab) {
  }
}
