/*
 * Shares a link carrying the current user's id, with a fixed invite title and message, whenever a
 * friend row's invite button is clicked.
 */
package com.yz.game.oversea.sdk.ui;

import android.view.View;

import com.yz.game.oversea.sdk.data.UserManager;

class InviteClickListener implements View.OnClickListener {
  private final FriendsAdapter adapter;

  InviteClickListener(FriendsAdapter friendsAdapter) {
    adapter = friendsAdapter;
  }

  @Override
  public void onClick(View v) {
    TestActivity.gameShareAction.shareLink(UserManager.getInstance()
            .getUserId(),
        "Game Invite",
        "Come on");
  }
}
