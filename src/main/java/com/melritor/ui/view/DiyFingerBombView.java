/*
 * Each box rect reported through onLayoutChanged moves the burst centre to the rect's middle and
 * sets the burst colour. It also revives one finished particle and starts the frame loop if it is
 * idle. The scale getters fall back to 1 and the translation getters to 0 while viewHelper is
 * null.
 */
package com.melritor.ui.view;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.Choreographer;

import com.gardebex.free_diy.bean.DiyBox;
import com.gardebex.free_diy.common.DiyViewHelper;
import com.gardebex.free_diy.view.DiyViewCallback;
import com.gardebex.free_diy.view.HeartParticleView;

/**
 * Particle view that takes its zoom and pan from viewHelper. The callback methods other than
 * onLayoutChanged (the bomb start: FillTool reports each filled box's rect and colour there) do
 * nothing here; they carry DiyViewCallback's names, matched by signature.
 */
public class DiyFingerBombView extends HeartParticleView implements DiyViewCallback{
	public DiyViewHelper viewHelper;

	public DiyFingerBombView(Context context, AttributeSet attrs) {
		super(context, attrs, 0);
	}

	@Override
	public final void onLayoutChanged(Rect rect, int color) {
		// Integer division: a rect with left 10 and width 25 gives centerX 10 + 12 = 22.
		this.centerX = rect.left + rect.width() / 2;
		this.centerY = rect.top + rect.height() / 2;
		this.color = color;

		// count starts at 1, so the first increment already reaches the limit, and the loop
		// revives at most one finished particle per call.
		int count = 1;
		// 如果有可用的粒子能直接重用，就只重新设置运行状态
		if (particles != null && particles.length > 0) {
			for (Particle particle : particles) {
				if (particle.finished) {
					particle.finished = false;
					if (++count >= 1) {
						break;
					}
				}
			}
		}
		// The animating flag keeps a second frame callback from being posted while one chain is
		// already running.
		if (!animating) {
			animating = true;
			Choreographer.getInstance().postFrameCallback(this);
		}
	}

	@Override
	public final void onScaleChanged(float progress) {

	}

	@Override
	public final void onBoxChanged(DiyBox box) {

	}

	@Override
	public final void onColorChanged(float x, float y, int color) {

	}

	@Override
	public final void onReset() {

	}

	@Override
	public final void onDataChanged() {

	}

	@Override
	public float getScaleMatrixScaleX() {
		if (viewHelper == null) return 1.0f;
		return viewHelper.getScaleX();
	}

	@Override
	public float getScaleMatrixScaleY() {
		if (viewHelper == null) return 1.0f;
		return viewHelper.getScaleY();
	}

	@Override
	public float getScaleMatrixTransX() {
		if (viewHelper == null) return 0.0f;
		return viewHelper.getTranslateX();
	}

	@Override
	public float getScaleMatrixTransY() {
		if (viewHelper == null) return 0.0f;
		return viewHelper.getTranslateY();
	}
}
