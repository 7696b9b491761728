/*
 * Loading indicator made of five pulse dots. Each dot shares one 1200 ms scale animation and
 * differs only in start delay. onBoundsChange lays the dots out side by side in a square clipped
 * from the bounds.
 */
package com.gardebex.free_diy.view;

import android.animation.ValueAnimator;
import android.graphics.Rect;
import android.os.Build;

public final class LoadingDotsDrawable extends ui2 {
  @Override
  public final AnimatorNode[] l() {
    PulseDot[] dots = new PulseDot[5];
    for (int i = 0; i < 5; i++) {
      dots[i] = new PulseDot();
      dots[i].scaleY = 0.4F;
      // Delays step by 100 ms per dot: 600 to 1000 on API 24 and up, otherwise -1200 to -800.
      if (android.os.Build.VERSION.SDK_INT >= 24)dots[i].animationDelay = (i * 100) + 600;
      else dots[i].animationDelay = (i * 100) - 1200;
    }
    return dots;
  }
  
  public final class PulseDot extends RectDrawingView {
    @Override
    public final ValueAnimator createAnimator() {
      float[] fractions = { 0f, 0.2f, 0.4f, 1f };
      PulseDot pulseDot = PulseDot.this;
      ObjectAnimatorBuilder builder = new ObjectAnimatorBuilder(pulseDot);
      // Scale rises from 0.4 to 1.0 at 20% of the cycle and returns to 0.4 at 40%, then rests
      // until the end.
      Float[] values={0.4F,1.0F,0.4F,0.4F};
      builder.addHolder(fractions, AnimatorNode.SCALE_Y,values);
      builder.duration=1200L;
      builder.interpolate(fractions);
      return builder.build();
    }
  }
  
  @Override
  public final void onBoundsChange(Rect rect) {
    super.onBoundsChange(rect);
    rect = AnimatorNode.clipSquare(rect);
    int offset = rect.width() / j();
    // Example: a 100-pixel square gives (20*3)/5 = 12 pixels per dot, with integer division at
    // each step.
    int width = ((rect.width() / 5) * 3) / 5;
    for (int i = 0; i < j(); i++) {
      AnimatorNode drawable = i(i);
      int center = rect.left + (i * offset);
      // Each dot is shifted a fifth of its slot from the slot's left edge.
      int l = center + (offset / 5);
      drawable.setDrawBounds(l, rect.top, l + width, rect.bottom);
    }
  }
}
