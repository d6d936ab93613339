/*
 * Closes the web activity outright on tap, ignoring any page history the web view holds.
 */
package com.yz.game.oversea.sdk.ui;

import android.view.View;

class CloseClickListener implements View.OnClickListener {
	final WebActivity activity;

	CloseClickListener(WebActivity activity){
		this.activity = activity;
	}

	public void onClick(View v)
	{
		activity.finish();
	}

}
