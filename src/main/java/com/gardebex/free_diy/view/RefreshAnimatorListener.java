/*
 * Animator listener that marks a popup as created while its animation runs, or updates a
 * SmartRefreshLayout's state when its animation ends.
 */
package com.gardebex.free_diy.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

/**
 * kind 0 treats owner as a PopupAnimator; any other kind treats it as a SmartRefreshLayout.
 */
public final class RefreshAnimatorListener extends AnimatorListenerAdapter {
	public final int kind;
	public final Object owner;

	public RefreshAnimatorListener(Object owner, int kind) {
		this.kind = kind;
		this.owner = owner;
	}
	@Override
	public void onAnimationStart(Animator animation) {
		switch (kind) {
			case 0:
				super.onAnimationStart(animation);
				((PopupAnimator) owner).isCreated = true;
				break;
			default:
				super.onAnimationStart(animation);
		}

	}
	@Override
	public final void onAnimationEnd(Animator animation)
	{
		switch (kind) {
			case 0:
				super.onAnimationEnd(animation);
				((PopupAnimator) owner).isCreated = false;
				break;
			default:
				//忽略0时长的
				if (animation == null || animation.getDuration() != 0L) {
					SmartRefreshLayout layout = (SmartRefreshLayout) owner;
					layout.J0 = null;
					if (layout.b == 0 && layout.z0 != RefreshState.None && !layout.z0.e && !layout.z0.d) {
						layout.n(RefreshState.None);
						return;
					}
					if (layout.z0 != layout.A0) {
						layout.setViceState(layout.z0);
					}
				}
		}

	}
}
