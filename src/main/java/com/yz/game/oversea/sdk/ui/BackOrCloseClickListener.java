/*
 * Steps the web view back through its history, and closes the activity only when no earlier page
 * remains.
 */
package com.yz.game.oversea.sdk.ui;

import android.view.View;

class BackOrCloseClickListener implements View.OnClickListener {
	final WebActivity activity;

	BackOrCloseClickListener(WebActivity activity){
		this.activity = activity;
	}

	public void onClick(View v){
		if(activity.webView.canGoBack()){
			activity.webView.goBack();
		}else{
			activity.finish();
		}
	}

}
