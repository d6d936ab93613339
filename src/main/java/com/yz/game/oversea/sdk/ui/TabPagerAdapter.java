/*
 * Gives the ViewPager the activity's fragments in list order and labels each page from a fixed
 * title array.
 */
package com.yz.game.oversea.sdk.ui;

import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.ArrayList;

 class TabPagerAdapter extends FragmentPagerAdapter {
  /**
   * Titles are matched to pages by index. With more than three fragments, getPageTitle throws
   * ArrayIndexOutOfBoundsException for page 3 and above.
   */
  private String[] titles = new String[]{"Friends", "Function", "Shop"};
  private final ArrayList fragments;
  private final TestActivity activity;

  @SuppressWarnings("unchecked") TabPagerAdapter(TestActivity activity, FragmentManager fm,
      ArrayList fragments) {
    super(fm);
    this.activity = activity;
    this.fragments = fragments;
  }

  @Override public Fragment getItem(int position) {
    return (Fragment) fragments.get(position);
  }

  @Override public int getCount() {
    return fragments.size();
  }

  @Nullable @Override public CharSequence getPageTitle(int position) {
    return titles[position];
  }
}
