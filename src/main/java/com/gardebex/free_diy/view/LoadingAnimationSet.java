/*
 * Runs a loading animation with two spinner nodes that share one 1800 ms keyframe cycle of
 * rotation, scale and alpha and differ only in start offset. createNodes builds them, adjustDelays
 * and createAnimator apply the offset by API level, and onBoundsChange sizes every node.
 */
package com.gardebex.free_diy.view;

import android.animation.ValueAnimator;
import android.graphics.Rect;
import android.os.Build;

public final class LoadingAnimationSet extends AnimationSet
{
	@Override
	public void adjustDelays(AnimatorNode... nodes)
	{
		// Below API 24 the second node is offset through its delay field; from 24 on, its own
		// delay sets startIndex in createAnimator.
		if(Build.VERSION.SDK_INT < 24)
		{
			nodes[1].delay = -900;
		}
	}

	@Override
	public AnimatorNode[] createNodes()
	{
		return new AnimatorNode[]{new SpinnerAnimator(0), new SpinnerAnimator(3)};
	}

	@Override
	public void onBoundsChange(Rect bounds) {
		Rect rect = AnimatorNode.computeBounds(bounds);
		super.onBoundsChange(rect);

		for(int index = 0; index < getNodeCount(); ++index) {
			AnimatorNode node = getNode(index);
			int left = rect.left;
			int top = rect.top;
			// Each node gets the top-left quarter: a 200×200 rect at (0,0) yields (0,0,50,50).
			node.setDrawBounds(left, top, (rect.width() / 4) + rect.left, (rect.height() / 4) + rect.top);
		}
	}

	public final class SpinnerAnimator extends RectDrawingView
	{
		public final int delay;

		public SpinnerAnimator(int delay)
		{
			this.delay = delay;
		}

		@Override
		public ValueAnimator createAnimator()
		{
			Float[] scales = {0.0F, 0.75F, 0.75F, 0.75F, 0.0F, 0.0F};
			Float[] translucencyValues = {1.0F, 0.5F, 1.0F, 1.0F, 0.5F, 1.0F};
			Float[] zoomValues = {0.0F, 0.0F, 0.75F, 0.75F, 0.75F, 0.0F};
			// Six shared fractions; between 0.5 and 0.51 scale and alpha hold while rotation steps
			// from -179 to -180.
			float[] keyframeFractions = {0.0F, 0.25F, 0.5F, 0.51F, 0.75F, 1.0F};
			Integer[] rotationValues = {0, -90, -179, -180, -270, -360};
			ObjectAnimatorBuilder builder = new ObjectAnimatorBuilder(this);
			builder.putIntKeyframes(keyframeFractions, AnimatorNode.ROTATION, rotationValues);
			builder.putFloatKeyframes(keyframeFractions, AnimatorNode.SCALE_X, scales);
			builder.putFloatKeyframes(keyframeFractions, AnimatorNode.SCALE_Y, zoomValues);
			builder.putFloatKeyframes(keyframeFractions, AnimatorNode.ALPHA, translucencyValues);
			builder.durationMillis = 1800L;
			builder.setEaseInOutFractions(keyframeFractions);
			if(Build.VERSION.SDK_INT >= 24)
			{
				int delay = this.delay;
				// Negative delays are clamped to 0 before becoming startIndex.
				if(delay < 0)
				{
					delay = 0;
				}

				builder.startIndex = delay;
			}

			return builder.buildAnimator();
		}
	}
}
