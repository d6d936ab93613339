/*
 * Shares a fixed invite message and link when a dialog choice is tapped.
 */
package com.yz.game.oversea.sdk.ui;

import android.content.DialogInterface;

class ShareClickListener implements DialogInterface.OnClickListener {
	final TestActivity.FunctionFragment fragment;

	ShareClickListener(TestActivity.FunctionFragment fragment) {
		this.fragment = fragment;
	}

	public void onClick(DialogInterface dialogInterface, int which) {
		// which is shifted by one, so choice 0 is passed as 1.
		TestActivity.gameShareAction.share(which + 1, null, "Hey,Would you come play with me?",
			"https://share.example/");
	}
}
