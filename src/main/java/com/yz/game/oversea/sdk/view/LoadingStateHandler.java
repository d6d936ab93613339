/*
 * Reacts to LoadingAnimation runs: a starting show reveals the panel and begins the dot ticker and
 * spin, and an ending hide stops both and hides the panel.
 */
package com.yz.game.oversea.sdk.view;

import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;

class LoadingStateHandler implements LoadingStateListener {
	final Handler handler;
	final GameLoading loading;
	final Animation animation;
	boolean started;

	LoadingStateHandler(GameLoading loading, Handler handler, Animation animation) {
		this.loading = loading;
		this.handler = handler;
		this.animation = animation;
	}

	@Override
	public void onDismiss(boolean visible) {
		if (!visible) {
			started = false;
			handler.removeMessages(0);
			animation.reset();
			loading.loadingRoot.setVisibility(View.GONE);

		}
	}

	@Override
	public void onShow(boolean visible) {
		if (visible) {
			loading.loadingRoot.setVisibility(View.VISIBLE);
			// The flag keeps repeated shows from starting a second chain of dot messages.
			if (!started) {
				handler.sendEmptyMessage(0);
				started = true;
			}
			animation.start();
		}
	}
}
