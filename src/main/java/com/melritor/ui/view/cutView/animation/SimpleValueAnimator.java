/*
 * Animator contract: register listeners, start a run of given duration, or cancel.
 */
package com.melritor.ui.view.cutView.animation;

public interface SimpleValueAnimator {

	void addAnimatorListener(SimpleValueAnimatorListener listener);

	void startAnimation(long duration);

	void cancelAnimation();
}
