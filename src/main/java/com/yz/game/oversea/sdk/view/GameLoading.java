/*
 * Loading overlay view: a centered panel with a spinning image, a frame-by-frame icon and text
 * whose trailing dots cycle. show and dismiss play a LoadingAnimation scale-in or scale-out on the
 * panel; its state listener makes the panel visible and starts the dots and spin when a show
 * begins, and stops them and hides the panel when a hide ends. Calling show again during a show
 * run is ignored through the animation's own state.
 */
package com.yz.game.oversea.sdk.view;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.yz.game.R;

public class GameLoading extends FrameLayout {

	private ImageView loadingIcon;

	private boolean cancelable;

	TextView loadingText;

	View loadingRoot;

	private LoadingAnimation animation;

	public GameLoading(Context context) {
		super(context);
		initView(context);
	}

	public GameLoading(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView(context);
	}

	private void initView(Context context) {
		// Centered wrap-content params, used wherever the parent keeps the child's own params.
		LayoutParams layoutParams = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		layoutParams.gravity = Gravity.CENTER;
		setLayoutParams(layoutParams);

		LayoutInflater.from(context).inflate(R.layout.view_game_loading, this, true);
		loadingRoot = findViewById(R.id.game_loading_root);
		animation = new LoadingAnimation(loadingRoot);

		ImageView loadingView = findViewById(R.id.game_loading);
		Animation rotate = AnimationUtils.loadAnimation(context, R.anim.loading_ani);
		loadingView.setAnimation(rotate);

		loadingIcon = findViewById(R.id.game_loading2);
		loadingText = findViewById(R.id.tv_loading_text);

		// The text's initial content becomes the base that LoadingHandler appends dots to.
		StringBuilder text = new StringBuilder(this.loadingText.getText());
		LoadingHandler handler = new LoadingHandler(this, text);

		animation.setStateListener(new LoadingStateHandler(this, handler, rotate));
	}

	public void dismiss() {
		if (loadingRoot != null && !animation.isHiding()) {
			animation.hide();
			//因为是图片序列所以得用AnimationDrawable
			AnimationDrawable animD = (AnimationDrawable) this.loadingIcon.getDrawable();
			animD.stop();
		}
	}

	/**
	 * Reads panel visibility, so it stays true during the scale-out until the hide ends.
	 */
	public boolean isShowing() {
		return loadingRoot != null && loadingRoot.getVisibility() == View.VISIBLE;
	}

	public void setCancelable(boolean cancelable) {
		this.cancelable = cancelable;
	}

	public void show() {
		if (loadingRoot != null && !animation.isShowing()) {
			animation.show();
			// 因为是图片序列所以得用AnimationDrawable
			AnimationDrawable animD = (AnimationDrawable) this.loadingIcon.getDrawable();
			animD.start();
		}
	}
}
