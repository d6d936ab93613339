package com.yz.game.oversea.sdk.view;

import android.graphics.Matrix;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.Transformation;

/**
 * Scale animation that plays on one target view in two directions chosen by the visible flag: show
 * grows it and hide shrinks it, each over 200 ms around the view's center. It attaches itself to
 * the target at construction, and GameLoading drives it through show and hide.
 */
public class LoadingAnimation extends Animation {

	private final View target;
	boolean visible = true;
	private LoadingStateListener stateListener;

	public LoadingAnimation(View target) {
		this.target = target;
		target.setAnimation(this);
	}

	public void show() {
		visible = true;
		target.startAnimation(this);
	}

	public void setStateListener(LoadingStateListener stateListener) {
		if (stateListener != null) {
			this.stateListener = stateListener;
			setAnimationListener(new AnimationStateAdapter(this, stateListener));
		}
	}

	@Override
	protected void applyTransformation(float time, Transformation transformation) {
		Matrix matrix = transformation.getMatrix();

		if (visible) {
			// Show runs the scale from 0.2 to 1.0; at time 0.5 it is 0.6.
			float scale = 0.2f + (time * 0.8f);
			matrix.preScale(scale, scale, target.getWidth() / 2, target.getHeight() / 2);
		} else {
			// Hide runs from 1.0 down to 0.2, mirroring show.
			float scale = 1 - 0.8f * time;
			matrix.preScale(scale, scale, target.getWidth() / 2, target.getHeight() / 2);
		}
	}

	public void hide() {
		visible = false;
		target.startAnimation(this);
	}

	public boolean isShowing() {
		return visible && hasStarted();
	}

	public boolean isHiding() {
		return !visible && hasStarted();
	}

	@Override
	public void initialize(int width, int height, int parentWidth, int parentHeight) {
		super.initialize(width, height, parentWidth, parentHeight);
		setDuration(200);
		setInterpolator(new AccelerateDecelerateInterpolator());
		// Fill after keeps the final scale once the run ends.
		setFillAfter(true);
	}
}
