package com.yz.game.oversea.sdk.ui;

import android.annotation.SuppressLint;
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
import com.yz.game.oversea.sdk.bean.FriendsBean;
import com.yz.game.oversea.sdk.data.UserManager;

import java.util.ArrayList;
import java.util.List;

public class TestActivity$FriendsFragment extends Fragment {
  private ListView lv;

  @SuppressLint("InflateParams")
  @Nullable
  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    @SuppressLint("InflateParams") View view = inflater.inflate(R.layout.fragment_friends, null, false);
    lv = view.findViewById(R.id.friends_list);
    return view;
  }

  @Override
  public void onActivityCreated(@Nullable Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    List<FriendsBean> friendsBeen = UserManager.getInstance().getFriends();
    if (friendsBeen == null) friendsBeen = new ArrayList<>();
    BaseAdapter adapter = new FriendsAdapter(this, friendsBeen);
    lv.setAdapter(adapter);
    adapter.notifyDataSetChanged();
  }
}
