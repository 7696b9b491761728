/*
 * Moves a marquee highlight using the animator's integer value as the step. The three lit indices
 * are stored on the marquee so that each frame can clear the previous ones before lighting new
 * ones. The view is then redrawn.
 */
package com.gardebex.free_diy.view;

import android.animation.ValueAnimator;

import com.melritor.ui.view.tiger.MarqueeControlView;

import java.util.ArrayList;

public final class MarqueeAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final MarqueeControlView marquee;

    public MarqueeAnimatorListener(MarqueeControlView marqueeControlView) {
        this.marquee = marqueeControlView;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        MarqueeControlView marquee = this.marquee;
        ArrayList items = marquee.items;
        // With no items every frame is ignored, which also keeps the modulo below from dividing by
        // zero.
        if (items != null && items.size() > 0) {
            int intValue = (Integer) valueAnimator.getAnimatedValue();
            // Steps 9 to 11 mark the three slots one by one; later steps move the trio on, the last one resets it.
            if (intValue == 9) {
                // Indices wrap by the item count; with 4 items, value 9 lights index 1, 10 lights
                // index 2 and 11 lights index 3.
                int first = intValue % marquee.items.size();
                ((SelectionHandle) marquee.items.get(first)).visible = true;
                marquee.firstIndex = first;
            } else if (intValue == 10) {
                int first = intValue % marquee.items.size();
                ((SelectionHandle) marquee.items.get(first)).visible = true;
                marquee.secondIndex = first;
            } else if (intValue == 11) {
                int first = intValue % marquee.items.size();
                ((SelectionHandle) marquee.items.get(first)).visible = true;
                marquee.thirdIndex = first;
            } else if (intValue != marquee.items.size() * 3 + 9) {
                // With 4 items, value 12 moves the trio to indices 0, 1 and 2, and the final value
                // that hides them is 4 * 3 + 9 = 21.
                int first = intValue % marquee.items.size();
                int second = (intValue + 1) % marquee.items.size();
                intValue += 2;
                int third = intValue % marquee.items.size();
                ((SelectionHandle) marquee.items.get(marquee.firstIndex)).visible = false;
                ((SelectionHandle) marquee.items.get(marquee.secondIndex)).visible = false;
                ((SelectionHandle) marquee.items.get(marquee.thirdIndex)).visible = false;
                ((SelectionHandle) marquee.items.get(first)).visible = true;
                ((SelectionHandle) marquee.items.get(second)).visible = true;
                ((SelectionHandle) marquee.items.get(third)).visible = true;
                marquee.firstIndex = first;
                marquee.secondIndex = second;
                marquee.thirdIndex = third;
            } else {
                ((SelectionHandle) marquee.items.get(marquee.firstIndex)).visible = false;
                ((SelectionHandle) marquee.items.get(marquee.secondIndex)).visible = false;
                ((SelectionHandle) marquee.items.get(marquee.thirdIndex)).visible = false;
            }
            // The marquee is redrawn after every handled frame so the visibility changes appear on
            // screen.
            marquee.invalidate();
        }
    }
}
