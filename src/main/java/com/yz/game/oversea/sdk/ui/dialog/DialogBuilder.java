/*
 * Collects dialog settings into a DialogParams bound to a view root and creates a DialogView from
 * them. Both key setters install a listener on that same root, so whichever runs last replaces the
 * other's.
 */
package com.yz.game.oversea.sdk.ui.dialog;

import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;

/**
 * 构建一个DialogView
 *
 */
public class DialogBuilder {
	final DialogView holder;
	final DialogParams params;

	public DialogBuilder(DialogView holder, AppCompatActivity dialogContext, ViewGroup shadow) {
		this.holder = holder;

		params = new DialogParams(this.holder, dialogContext, shadow);
	}

	public DialogView build() {
		return new DialogView(params);
	}

	public DialogBuilder setFragment(Fragment dialog) {
		params.fragment = dialog;
		return this;
	}

	public DialogBuilder setOnKeyListener(View.OnKeyListener listener) {
		params.keyListener = listener;

		// wrap the key listener
		params.root.setOnKeyListener(new ChainedKeyListener(this, listener));
		return this;
	}

	public DialogBuilder setCancelable(boolean cancelable) {
		params.cancelable = cancelable;
		// This listener still forwards to one set by setOnKeyListener, but a later
		// setOnKeyListener call drops the back-key handling.
		params.root.setOnKeyListener(new DismissKeyListener(this, cancelable));
		return this;
	}
}
