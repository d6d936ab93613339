package com.yz.game.oversea.sdk.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;

import com.yz.game.R;
import com.yz.game.oversea.sdk.bean.GoogleGoods;

import java.util.Collections;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class TestActivity$ShopFragment extends Fragment {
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

  @Subscribe public void setLvGoods(String code) {
    if (code.equals("check_google_pg")) {
      Collections.sort(GoogleGoods.getInfo().getSkuDetailses(),new SkuComparator(this));
      adapter.notifyDataSetChanged();
    }
  }
}
