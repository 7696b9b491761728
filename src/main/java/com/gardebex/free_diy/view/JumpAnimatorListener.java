/*
 * At the start of a jump animation, sets the TownHeadAnimView's animState to 1, moves its source
 * rectangle's top and resets its destination rectangle to the full view size.
 */
package com.gardebex.free_diy.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class JumpAnimatorListener extends AnimatorListenerAdapter {
    public final TownHeadAnimView view;

    public JumpAnimatorListener(TownHeadAnimView townHeadAnimView) {
        this.view = townHeadAnimView;
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        TownHeadAnimView townHeadAnimView = this.view;
        townHeadAnimView.animState = 1;
        // Subtracting from top raises it by getJumpScale() times 6, so a scale of 2 lifts it by
        // 12.
        townHeadAnimView.srcRect.top -= townHeadAnimView.getJumpScale() * 6.0f;
        townHeadAnimView.dstRect.set(0.0f, 0.0f, townHeadAnimView.viewWidth, townHeadAnimView.viewHeight);
    }
}
