/*
 * Key listener set by DialogBuilder that forwards each key event to the caller's listener.
 */
package com.yz.game.oversea.sdk.ui.dialog;

import android.view.KeyEvent;
import android.view.View;

class ChainedKeyListener implements View.OnKeyListener {
	final DialogBuilder builder;
	final View.OnKeyListener listener;

	ChainedKeyListener(DialogBuilder builder, View.OnKeyListener listener) {
		this.builder = builder;
		this.listener = listener;
	}

	@Override
	public boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
		listener.onKey(view, keyCode, keyEvent);
		// Never consumes the event, so it still reaches other handlers.
		return false;
	}
}
