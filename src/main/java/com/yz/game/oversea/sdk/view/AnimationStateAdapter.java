/*
 * Bridges LoadingAnimation's start and end callbacks to a LoadingStateListener, passing the
 * animation's current direction so the listener can tell a show from a hide.
 */
package com.yz.game.oversea.sdk.view;

import android.view.animation.Animation;

/**
 * 动画状态转换（隐藏/显示）
 * */
class AnimationStateAdapter implements Animation.AnimationListener {
	final LoadingAnimation loadingAnimation;
	final LoadingStateListener listener;

	AnimationStateAdapter(LoadingAnimation loadingAnimation, LoadingStateListener stateListener) {
		this.loadingAnimation = loadingAnimation;
		this.listener = stateListener;
	}

	@Override
	public void onAnimationEnd(Animation animation) {
		// The end of a hide run reports false here.
		listener.onDismiss(loadingAnimation.visible);
	}

	@Override
	public void onAnimationRepeat(Animation animation) {
	}

	@Override
	public void onAnimationStart(Animation animation) {
		listener.onShow(loadingAnimation.visible);
	}
}
