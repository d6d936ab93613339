package com.yz.game.oversea.sdk.ui;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.google.android.gms.ads.reward.RewardItem;
import com.yz.game.R;
import com.yz.game.oversea.sdk.action.AppAdController;
import com.yz.game.oversea.sdk.action.GooglePayAction;
import com.yz.game.oversea.sdk.action.PermissionAction;
import com.yz.game.oversea.sdk.action.ShareAction;
import com.yz.game.oversea.sdk.base.ActionActivity;
import com.yz.game.oversea.sdk.data.UserManager;

import java.util.ArrayList;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class TestActivity extends ActionActivity {
  private TabLayout mTabLayout;
  private TextView tvName, tvGender, tvChips;
  private static int chips_count = 100000;
  private ImageView ivHead;
  static ShareAction gameShareAction;
  static PermissionAction permissionAction;
  static GooglePayAction googlePayAction;
  ViewPager vp;
  static AppAdController appStoreAdsAction;

  @Override
  protected void Event(String command) {

  }

  private void initData() {
    ArrayList fragments = new ArrayList();
    fragments.add(new TestActivity$FriendsFragment());
    fragments.add(new TestActivity$FunctionFragment());
    fragments.add(new TestActivity$ShopFragment());
    TabPagerAdapter adapter = new TabPagerAdapter(this, getSupportFragmentManager(),
        fragments);
    vp.setAdapter(adapter);
    mTabLayout.addOnTabSelectedListener(new TabSelectedListener(this));
    mTabLayout.removeAllTabs();
    mTabLayout.setupWithViewPager(vp);
  }

  private void initView() {
    tvName = (TextView) findViewById(R.id.tv_name);
    tvGender = (TextView) findViewById(R.id.tv_gender);
    ivHead = (ImageView) findViewById(R.id.iv_head);
    tvChips = (TextView) findViewById(R.id.tv_chips_count);
    vp = (ViewPager) findViewById(R.id.vp_content);
    mTabLayout = (TabLayout) findViewById(R.id.tb_layout);
    mTabLayout.setTabMode(TabLayout.MODE_FIXED);
  }

  public void addChips(int chips_count, String coinType) {
    switch (coinType.toLowerCase()) {
      case "cr":
      case "lak":
      default:
        break;
    }

  }

  @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
  public void commandEvent(String event) {
    if (event.equals("test_fb_login")) {
      tvName.setText(UserManager.getInstance().getName());
      tvGender.setText(UserManager.getInstance().getGender() == 0 ? "Female" : "Male");
      Glide.with(this)
          .load(UserManager.getInstance().getAvatarUrl())
          .into(ivHead);
    }
    if (event.equals("ad_loading")) {
      showSnackBar("Ad is loading, Please wait");
    }
  }

  @Subscribe
  public void handleRewardItem(RewardItem rewardItem) {
    showSnackBar(rewardItem.getType() + " already sent");
    addChips(10, "lak");
    tvChips.setText(chips_count+" lak");
  }

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_test);
    initView();
    initData();
    gameShareAction = new ShareAction(this);
    permissionAction = new PermissionAction(this);
    googlePayAction = new GooglePayAction(this);
    appStoreAdsAction = new AppAdController(this);
    EventBus.getDefault().register(this);
  }

  @Override
  protected void onDestroy() {
    EventBus.getDefault().unregister(this);
    super.onDestroy();
  }
}
