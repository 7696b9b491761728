/*
 * A guide-page text component for the town tutorial. When laid out, it adds its four fixed offsets
 * to the margins the guide passes in, then sets its string resource on the text view of the town
 * guide layout it was inflated from.
 */
package com.melritor.ui.activity;

import android.view.View;
import android.view.ViewGroup;

import com.melritor.databinding.TownGuideLayoutBinding;
import com.gardebex.free_diy.view.GuideComponent;

public final class GuideTextStep extends GuideComponent {
   public final int marginTop;
   public final int marginLeft;
   public final int marginRight;
   public final int marginBottom;
   public final int textRes;

   public GuideTextStep(int layoutRes, int gravity, int marginTop, int marginLeft, int marginRight, int marginBottom, int textRes) {
      super(layoutRes, gravity);
      this.marginTop = marginTop;
      this.marginLeft = marginLeft;
      this.marginRight = marginRight;
      this.marginBottom = marginBottom;
      this.textRes = textRes;
   }

   @Override
   public final void onLayout(GuideComponent.MarginInfo margins, ViewGroup group, View view) {
      // The offsets are added, not assigned, so they shift margins the guide already computed.
      // Negative values move the text up or left.
      margins.topMargin += this.marginTop;
      margins.leftMargin += this.marginLeft;
      margins.rightMargin += this.marginRight;
      margins.bottomMargin += this.marginBottom;
      TownGuideLayoutBinding.bind(view).townGuide.setText(this.textRes);
   }
}
