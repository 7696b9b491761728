/*
 * Receives an animation's start event, float scale updates, and finish event.
 */
package com.melritor.ui.view.cutView.animation;

public interface SimpleValueAnimatorListener {

	void onAnimationStarted();

	void onAnimationUpdated(float scale);

	void onAnimationFinished();
}
