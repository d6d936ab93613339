package com.yz.game.oversea.sdk.ui.dialog;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;

/**
 * Holds the settings DialogBuilder gathers for one dialog, with the shadow view as the root that
 * receives key listeners.
 */
class DialogParams {
	final DialogView holder;
	Fragment fragment;

	/**
	 * 非阻断，消息可返回上层视图
	 */
	View.OnKeyListener keyListener;
	private Context context;
	View root;
	boolean cancelable;

	public DialogParams(DialogView holder, AppCompatActivity context, ViewGroup shadow) {
		this.holder = holder;

		this.context = context;

		// Only an activated view is accepted as root; any other fails construction with
		// IllegalArgumentException.
		if (shadow.isActivated()) {
			root = shadow;
		} else {
			throw new IllegalArgumentException("not an useful view root");
		}
	}
}
