package com.yz.game.oversea.sdk.view;

/**
 * Both callbacks fire for show and for hide; the visible flag tells them apart.
 */
public interface LoadingStateListener {

	/**
	 * 状态监听，动画开始时回调
	 *
	 * @param visible 当前是否为显示动画
	 */
	public void onShow(boolean visible);
	/**
	 * 状态监听，动画结束时回调
	 *
	 * @param visible 当前是否为显示动画
	 */
	public void onDismiss(boolean visible);
}
