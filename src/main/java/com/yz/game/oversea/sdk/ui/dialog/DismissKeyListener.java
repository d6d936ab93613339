/*
 * Root key listener installed by setCancelable that first passes each key event to the builder's
 * stored listener.
 */
package com.yz.game.oversea.sdk.ui.dialog;

import android.view.KeyEvent;
import android.view.View;

class DismissKeyListener implements View.OnKeyListener {
	final DialogBuilder builder;
	final boolean cancelable;

	DismissKeyListener(DialogBuilder builder, boolean cancelable) {
		this.builder = builder;
		this.cancelable = cancelable;
	}

	@Override
	public boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
		// 复用数据
		if (builder.params.keyListener != null) {
			builder.params.keyListener.onKey(view, keyCode, keyEvent);
		}

		// Back is consumed only when cancelable is true; every other key passes on.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			return cancelable;
		} else {
			return false;
		}
	}
}
