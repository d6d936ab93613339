package com.yz.game.oversea.sdk.ui;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.yz.game.R;
import com.yz.game.oversea.sdk.action.ActionState;
import com.yz.game.oversea.sdk.action.AppUpdateAction;
import com.yz.game.oversea.sdk.action.FacebookLogin;
import com.yz.game.oversea.sdk.action.ImagePicker;
import com.yz.game.oversea.sdk.action.PermissionAction;
import com.yz.game.oversea.sdk.action.RewardedVideoAdManager;
import com.yz.game.oversea.sdk.data.LoginState;
import com.yz.game.oversea.sdk.data.UserManager;
import com.yz.game.oversea.sdk.zxing.activity.CaptureActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class TestActivity$FunctionFragment extends Fragment implements View.OnClickListener {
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
    rgBuilder = new AlertDialog.Builder(getActivity());
    adsAction = new RewardedVideoAdManager(getActivity());
    updateAction = new AppUpdateAction(getActivity());
    headChangeAction = new ImagePicker(getActivity());
  }

  private void changeAvatar() {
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

  public synchronized void openScanner() {
    if (TestActivity.permissionAction.checkPermission(Manifest.permission.CAMERA)) {
      getActivity().startActivityForResult(new Intent(getActivity(), CaptureActivity.class), 4385);
    } else {
      TestActivity.permissionAction.requestPermissions(PermissionAction.qrPermissions, "qr_action");
    }
  }

  @Override public void onClick(View v) {
    int i = v.getId();
    if (i == R.id.f_btn_share) {
      share();
    } else if (i == R.id.f_btn_more_app) {
      TestActivity.appStoreAdsAction.show();
    } else if (i == R.id.f_btn_ads) {
      if (!adsAction.isLoading()) {
        adsAction.showAd();
      } else {
        EventBus.getDefault()
            .post("ad_loading");
      }
    } else if (i == R.id.f_btn_change_head) {
      changeAvatar();
    } else if (i == R.id.f_btn_qr_function) {
      showQRCode();
    } else if (i == R.id.f_btn_scanner_qr) {
      openScanner();
    } else if (i == R.id.f_btn_logout) {
      FacebookLogin.logout();
      LoginState.clear();
      UserManager.clear();
      getActivity().finish();
    } else if (i == R.id.f_btn_update) {
      updateAction.downloadLatest();
    } else if (i == R.id.f_btn_web) {
      Intent intent = new Intent(getActivity(), WebActivity.class);
      intent.setData(Uri.parse("http://portal.example/"));
      startActivity(intent);
    }
  }

  @Override public void onDetach() {
    super.onDetach();
    EventBus.getDefault().unregister(this);
  }

  @Subscribe public void setAdBtn(ActionState state) {
    adBtn.setEnabled(!state.enabled);
  }
}
