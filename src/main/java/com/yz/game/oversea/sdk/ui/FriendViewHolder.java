/*
 * Caches the row views of one friend list item, so a recycled row skips repeated findViewById
 * lookups.
 */
package com.yz.game.oversea.sdk.ui;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

 class FriendViewHolder {
  private final FriendsAdapter adapter;
  ImageView headView;
  TextView nameView;
  TextView genderView;
  Button inviteButton;

  FriendViewHolder(FriendsAdapter friendsAdapter) {
    adapter = friendsAdapter;
  }
}
