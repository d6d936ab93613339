/*
 * Feeds a ListView with friend entries. Each row shows an avatar loaded by Glide and cropped to a
 * circle, a name, a gender label and an invite button. Rows are recycled through a
 * FriendViewHolder stored as the view's tag, so view lookups happen only when a row is first
 * inflated. The list is kept by reference, so later changes to it show up after
 * notifyDataSetChanged.
 */
package com.yz.game.oversea.sdk.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.yz.game.R;
import com.yz.game.oversea.sdk.bean.FriendsBean;

import java.util.List;
import java.util.Random;

 class FriendsAdapter extends BaseAdapter {
  private final List friends;
  private final TestActivity.FriendsFragment fragment;

  FriendsAdapter(TestActivity.FriendsFragment friendsFragment, List<FriendsBean> friendsBeen) {
    fragment = friendsFragment;
    friends = friendsBeen;
  }

  public FriendsBean getFriend(int pos){
    return (FriendsBean) friends.get(pos);
  }

  @Override
  public int getCount() {
    return friends.size();
  }

  @Override
  public Object getItem(int position) {
    return getFriend(position);
  }

  @Override
  public long getItemId(int position) {
    // The friend id must be a decimal string in long range, or Long.parseLong throws
    // NumberFormatException; for example "123" gives 123L.
    return Long.parseLong(getFriend(position).getId());
  }

  @Override
  public View getView(int position, View convertView, ViewGroup parent) {
    FriendViewHolder holder;
    // convertView is null only when the ListView has no recycled row to offer. The holder is set
    // as the tag so that the else branch can get it back.
    if (convertView == null) {
      convertView = fragment.getLayoutInflater().inflate(R.layout.item_friends_layout, parent, false);
      holder = new FriendViewHolder(this);
      holder.headView = convertView.findViewById(R.id.f_iv_head);
      holder.genderView = convertView.findViewById(R.id.f_tv_gender);
      holder.nameView = convertView.findViewById(R.id.f_tv_name);
      holder.inviteButton = convertView.findViewById(R.id.f_btn_invite);
      convertView.setTag(holder);
    } else {
      holder = (FriendViewHolder) convertView.getTag();
    }
    FriendsBean friendsBean = getFriend(position);
    Glide.with(fragment.getActivity())
        .load(friendsBean.getPicture()
            .getData()
            .getUrl())
        .apply(RequestOptions.bitmapTransform(new CircleCrop()))
        .into(holder.headView);
    holder.genderView.setText(new Random().nextInt(2) == 1 ? "FeMale" : "Male");
    holder.nameView.setText(friendsBean.getName());
    // A new listener is set on every bind because a recycled row still holds the old one. Every
    // button triggers the same invite, whatever the position.
    holder.inviteButton.setOnClickListener(new InviteClickListener(this));
    return convertView;
  }
}
