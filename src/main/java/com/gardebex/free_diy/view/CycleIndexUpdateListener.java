/*
 * Drives TownHeadAnimView's frame index from an animator's integer value and redraws the view on
 * each update.
 */
package com.gardebex.free_diy.view;

import android.animation.ValueAnimator;

public final class CycleIndexUpdateListener implements ValueAnimator.AnimatorUpdateListener {
   public final TownHeadAnimView view;
   public final int modulus;

   public CycleIndexUpdateListener(TownHeadAnimView view, int modulus) {
      this.view = view;
      this.modulus = modulus;
   }

   @Override
   public final void onAnimationUpdate(ValueAnimator animator) {
      TownHeadAnimView view = this.view;
      // The value wraps by modulus; for example, 13 with modulus 5 gives frame 3. A zero modulus
      // throws.
      view.runFrameIndex = ((Integer)animator.getAnimatedValue()).intValue() % this.modulus;
      view.invalidate();
   }
}
