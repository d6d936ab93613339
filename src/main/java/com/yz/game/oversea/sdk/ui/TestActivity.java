/*
 * Hosts a three-tab test screen (friends, functions, shop). It also creates the share, permission,
 * pay and ad helpers, which the fragments and listeners reach through static fields. onCreate
 * binds the views, builds the pager, fills those statics and then registers with EventBus, so any
 * listener that uses them depends on onCreate having run. String events refresh the profile or
 * report that an ad is loading, and reward items update the chips label. Each fragment registers
 * with EventBus on attach and unregisters on detach.
 */
package com.yz.game.oversea.sdk.ui;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.google.android.gms.ads.reward.RewardItem;
import com.yz.game.R;
import com.yz.game.oversea.sdk.action.ActionState;
import com.yz.game.oversea.sdk.action.AppAdController;
import com.yz.game.oversea.sdk.action.AppUpdateAction;
import com.yz.game.oversea.sdk.action.FacebookLogin;
import com.yz.game.oversea.sdk.action.GooglePayAction;
import com.yz.game.oversea.sdk.action.ImagePicker;
import com.yz.game.oversea.sdk.action.PermissionAction;
import com.yz.game.oversea.sdk.action.RewardedVideoAdManager;
import com.yz.game.oversea.sdk.action.ShareAction;
import com.yz.game.oversea.sdk.base.ActionActivity;
import com.yz.game.oversea.sdk.bean.FriendsBean;
import com.yz.game.oversea.sdk.bean.GoogleGoods;
import com.yz.game.oversea.sdk.data.LoginState;
import com.yz.game.oversea.sdk.data.UserManager;
import com.yz.game.oversea.sdk.zxing.activity.CaptureActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TestActivity extends ActionActivity {
  private TabLayout mTabLayout;
  private TextView tvName, tvGender, tvChips;
  private static int chips_count = 100000;
  private ImageView ivHead;
  /**
   * These are static so listeners and fragments in this package can reach them without an activity
   * reference. They are null until onCreate assigns them and are replaced each time the activity
   * is created again.
   */
  static ShareAction gameShareAction;
  static PermissionAction permissionAction;
  static GooglePayAction googlePayAction;
  /**
   * Package-visible so TabSelectedListener can switch pages.
   */
  ViewPager vp;
  static AppAdController appStoreAdsAction;

  @Override
  protected void Event(String command) {

  }

  /**
   * Must run after initView, because it uses vp and mTabLayout.
   */
  private void initData() {
    ArrayList fragments = new ArrayList();
    fragments.add(new FriendsFragment());
    fragments.add(new FunctionFragment());
    fragments.add(new ShopFragment());
    TabPagerAdapter adapter = new TabPagerAdapter(this, getSupportFragmentManager(),
        fragments);
    vp.setAdapter(adapter);
    mTabLayout.addOnTabSelectedListener(new TabSelectedListener(this));
    // Clears any existing tabs before setupWithViewPager rebuilds them from the adapter's page
    // titles: Friends, Function and Shop.
    mTabLayout.removeAllTabs();
    mTabLayout.setupWithViewPager(vp);
  }

  private void initView() {
    tvName = findViewById(R.id.tv_name);
    tvGender = findViewById(R.id.tv_gender);
    ivHead = findViewById(R.id.iv_head);
    tvChips = findViewById(R.id.tv_chips_count);
    vp = findViewById(R.id.vp_content);
    mTabLayout = findViewById(R.id.tb_layout);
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

  /**
   * Sticky, so a string posted with postSticky before this activity registered is still delivered
   * when it registers. It runs on the main thread because it updates views. Only test_fb_login and
   * ad_loading do anything here; other strings are ignored.
   */
  @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
  public void commandEvent(String event) {
    if (event.equals("test_fb_login")) {
      tvName.setText(UserManager.getInstance().getName());
      // Gender code 0 shows Female; any other value shows Male.
      tvGender.setText(UserManager.getInstance().getGender() == 0 ? "Female" : "Male");
      Glide.with(this)
          .load(UserManager.getInstance().getAvatarUrl())
          .into(ivHead);
    }
    if (event.equals("ad_loading")) {
      showSnackBar("Ad is loading, Please wait");
    }
  }

  /**
   * No thread mode is given, so this runs on the thread that posted the RewardItem. That thread
   * must be the main thread, because the method sets a TextView.
   */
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
    // The helpers are created before EventBus registration, so they already exist when a sticky
    // event is delivered.
    gameShareAction = new ShareAction(this);
    permissionAction = new PermissionAction(this);
    googlePayAction = new GooglePayAction(this);
    appStoreAdsAction = new AppAdController(this);
    // Registered last because sticky events are delivered during register, and the handler needs
    // the views that initView bound.
    EventBus.getDefault().register(this);
  }

  @Override
  protected void onDestroy() {
    // Unregistered before super.onDestroy, so no event reaches a destroyed activity.
    EventBus.getDefault().unregister(this);
    super.onDestroy();
  }

  /**
   * Lists the friends held by UserManager and treats a null list as an empty one.
   */
  public static class FriendsFragment extends Fragment {
    private ListView lv;

    @SuppressLint("InflateParams")
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
      // Inflated without a parent, so the container's layout params are not applied to the root
      // view.
      @SuppressLint("InflateParams") View view = inflater.inflate(R.layout.fragment_friends, null, false);
      lv = view.findViewById(R.id.friends_list);
      return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
      super.onActivityCreated(savedInstanceState);
      List<FriendsBean> friends = UserManager.getInstance().getFriends();
      if (friends == null) friends = new ArrayList<>();
      BaseAdapter adapter = new FriendsAdapter(this, friends);
      lv.setAdapter(adapter);
      adapter.notifyDataSetChanged();
    }
  }

  /**
   * Button panel for sharing, app promotion, rewarded ads, avatar change, showing and scanning QR
   * codes, logout, update download and a web page. One AlertDialog.Builder is reused for the three
   * choice dialogs, and their listeners read fields back from this fragment, such as
   * headChangeAction. It also listens for ActionState events to toggle the ad button.
   */
  public static class FunctionFragment extends Fragment implements View.OnClickListener {
    private AlertDialog.Builder rgBuilder;
    private View view;
    private RewardedVideoAdManager adsAction;
    private View adBtn;
    private AppUpdateAction updateAction;
    ImagePicker headChangeAction;

    @SuppressLint("InflateParams") @Nullable @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
        @Nullable Bundle savedInstanceState) {
      view = inflater.inflate(R.layout.fragment_function, null);
      return view;
    }

    /**
     * Registers in onAttach and unregisters in onDetach, so events arrive only while the fragment
     * is attached.
     */
    @Override public void onAttach(Context context) {
      super.onAttach(context);
      EventBus.getDefault().register(this);
    }

    @Override public void onActivityCreated(@Nullable Bundle savedInstanceState) {
      super.onActivityCreated(savedInstanceState);
      view.findViewById(R.id.f_btn_share).setOnClickListener(this);
      view.findViewById(R.id.f_btn_more_app).setOnClickListener(this);
      view.findViewById(R.id.f_btn_change_head).setOnClickListener(this);
      view.findViewById(R.id.f_btn_qr_function).setOnClickListener(this);
      view.findViewById(R.id.f_btn_scanner_qr).setOnClickListener(this);
      view.findViewById(R.id.f_btn_logout).setOnClickListener(this);
      view.findViewById(R.id.f_btn_update).setOnClickListener(this);
      view.findViewById(R.id.f_btn_web).setOnClickListener(this);
      adBtn = view.findViewById(R.id.f_btn_ads);
      adBtn.setOnClickListener(this);
      // The helpers are built from the host activity here, after it has been created. onClick and
      // the dialog listeners rely on them.
      rgBuilder = new AlertDialog.Builder(getActivity());
      adsAction = new RewardedVideoAdManager(getActivity());
      updateAction = new AppUpdateAction(getActivity());
      headChangeAction = new ImagePicker(getActivity());
    }

    private void changeAvatar() {
      // Because rgBuilder is shared, each call replaces the items and listener set for an earlier
      // dialog. Item 0 starts checked, and the listener gets the index of every tapped item.
      rgBuilder.setSingleChoiceItems(new String[] { "Camera", "Photograph" }, 0, new HeadChangeDialogListener(this))
          .create()
          .show();
    }

    private void share() {
      rgBuilder.setSingleChoiceItems(new String[] { "Facebook", "Whatsapp", "Other" }, 0, new ShareClickListener(this))
          .create()
          .show();
    }

    private void showQRCode() {
      rgBuilder.setSingleChoiceItems(new String[] { "Personal", "Room" }, 0, new QrDialogListener(this))
          .create()
          .show();
    }

    /**
     * With camera permission, this starts CaptureActivity through the activity with
     * INVITE_REQUEST_CODE, so the result goes to the host activity's onActivityResult. Without it,
     * it requests qrPermissions under the tag qr_action.
     */
    public synchronized void openScanner() {
      if (TestActivity.permissionAction.checkPermission(Manifest.permission.CAMERA)) {
        getActivity().startActivityForResult(new Intent(getActivity(), CaptureActivity.class), ShareAction.INVITE_REQUEST_CODE);
      } else {
        TestActivity.permissionAction.requestPermissions(PermissionAction.qrPermissions, "qr_action");
      }
    }

    @Override public void onClick(View v) {
      int id = v.getId();
      if (id == R.id.f_btn_share) {
        share();
      } else if (id == R.id.f_btn_more_app) {
        TestActivity.appStoreAdsAction.show();
      } else if (id == R.id.f_btn_ads) {
        // While an ad is still loading, ad_loading is posted, and TestActivity.commandEvent shows
        // a snackbar for it.
        if (!adsAction.isLoading()) {
          adsAction.showAd();
        } else {
          EventBus.getDefault()
              .post("ad_loading");
        }
      } else if (id == R.id.f_btn_change_head) {
        changeAvatar();
      } else if (id == R.id.f_btn_qr_function) {
        showQRCode();
      } else if (id == R.id.f_btn_scanner_qr) {
        openScanner();
      } else if (id == R.id.f_btn_logout) {
        // Logout clears the Facebook session, the login state and the user data in that order,
        // then finishes the host activity.
        FacebookLogin.logout();
        LoginState.clear();
        UserManager.clear();
        getActivity().finish();
      } else if (id == R.id.f_btn_update) {
        updateAction.downloadLatest();
      } else if (id == R.id.f_btn_web) {
        Intent intent = new Intent(getActivity(), WebActivity.class);
        // WebActivity needs a non-empty data URI, or its onCreate throws.
        intent.setData(Uri.parse("http://portal.example/"));
        startActivity(intent);
      }
    }

    @Override public void onDetach() {
      super.onDetach();
      EventBus.getDefault().unregister(this);
    }

    /**
     * Disables the ad button while state.enabled is true and enables it when it is false.
     */
    @Subscribe public void setAdBtn(ActionState state) {
      adBtn.setEnabled(!state.enabled);
    }
  }

  /**
   * Shows the Google Play products through a GoodsAdapter and re-sorts them when check_google_pg
   * arrives.
   */
  public static class ShopFragment extends Fragment {
    private ListView lvGoods;
    private View view;
    private BaseAdapter adapter;

    @SuppressLint("InflateParams") @Nullable @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
        @Nullable Bundle savedInstanceState) {
      view = inflater.inflate(R.layout.fragment_shop, null);
      return view;
    }

    @Override public void onActivityCreated(@Nullable Bundle savedInstanceState) {
      super.onActivityCreated(savedInstanceState);
      lvGoods = view.findViewById(R.id.lv_goods);
      adapter = new GoodsAdapter(this);
      lvGoods.setAdapter(adapter);
    }

    @Override public void onAttach(Context context) {
      super.onAttach(context);
      EventBus.getDefault().register(this);
    }

    @Override public void onDetach() {
      super.onDetach();
      EventBus.getDefault().unregister(this);
    }

    @Override public void setUserVisibleHint(boolean isVisibleToUser) {
      super.setUserVisibleHint(isVisibleToUser);

    }

    /**
     * Receives every String posted on EventBus, just as TestActivity.commandEvent does; only
     * check_google_pg has an effect here.
     */
    @Subscribe public void setLvGoods(String code) {
      if (code.equals("check_google_pg")) {
        // Sorts the shared product list in place with SkuComparator, then notifies the adapter so
        // the rows are redrawn in the new order.
        Collections.sort(GoogleGoods.getInfo().getSkuDetailses(),new SkuComparator(this));
        adapter.notifyDataSetChanged();
      }
    }
  }
}
