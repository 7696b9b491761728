/*
 * Animator listener for the wheel marquee. On each animated integer it either hides every
 * selection handle or hides a window of five consecutive handles, then redraws the view.
 */
package com.gardebex.free_diy.view;

import android.animation.ValueAnimator;

import com.melritor.ui.view.WheelMarqueeControlView;

import java.util.Iterator;

public final class WheelMarqueeAnimatorListener implements ValueAnimator.AnimatorUpdateListener {

    public final WheelMarqueeControlView controlView;

    /**
     * Number of handles the window wraps around; it must be above 0, and the view's handles list
     * must hold at least this many entries.
     */
    public final int handleCount;

    public WheelMarqueeAnimatorListener(WheelMarqueeControlView wheelMarqueeControlView, int i) {
        this.controlView = wheelMarqueeControlView;
        this.handleCount = i;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        int i = WheelMarqueeControlView.companionValue;
        WheelMarqueeControlView wheelMarqueeControlView = this.controlView;
        wheelMarqueeControlView.getClass();
        int intValue = (Integer) valueAnimator.getAnimatedValue();
        int i2 = this.handleCount;
        // When the animated value reaches handleCount, every handle is hidden.
        if (intValue == i2) {
            Iterator iterator = wheelMarqueeControlView.handles.iterator();
            while (iterator.hasNext()) {
                ((SelectionHandle) iterator.next()).visible = false;
            }
        } else {
            // The five-handle window starts at twice the value and wraps: handleCount 12 and value
            // 5 hide handles 10, 11, 0, 1 and 2. All others are first made visible again, so only
            // the current window stays hidden.
            int i1 = (intValue * 2) % i2;
            int i3 = (((intValue * 2) + 1) + 0) % i2;
            int i4 = (((intValue * 2) + 2) + 0) % i2;
            int i5 = (((intValue * 2) + 3) + 0) % i2;
            int i6 = (((intValue * 2) + 4) + 0) % i2;
            Iterator iterator = wheelMarqueeControlView.handles.iterator();
            while (iterator.hasNext()) {
                ((SelectionHandle) iterator.next()).visible = true;
            }
            ((SelectionHandle) wheelMarqueeControlView.handles.get(i1)).visible = false;
            ((SelectionHandle) wheelMarqueeControlView.handles.get(i3)).visible = false;
            ((SelectionHandle) wheelMarqueeControlView.handles.get(i4)).visible = false;
            ((SelectionHandle) wheelMarqueeControlView.handles.get(i5)).visible = false;
            ((SelectionHandle) wheelMarqueeControlView.handles.get(i6)).visible = false;
        }
        // The visibility flags are only read when the view draws, so the view must be invalidated
        // to show the change.
        wheelMarqueeControlView.invalidate();
    }
}
