package com.gardebex.free_diy.view;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;

import com.app.hubert.guide.model.HighLight;

/**
 * Describes one guide overlay piece by its layout resource and a gravity code. Here onLayout does
 * nothing, so a subclass overrides it to act on the margin info, content group and component view.
 */
public class GuideComponent {
   /**
    * The constructor does not set this field, so it stays null until it is assigned.
    */
   public HighLight highlight;
   @LayoutRes
   public final int layoutRes;
   public final int gravityCode;

   public GuideComponent(@LayoutRes int layoutRes, int gravityCode) {
      this.layoutRes = layoutRes;
      this.gravityCode = gravityCode;
   }

   public void onLayout(GuideComponent.MarginInfo marginInfo, ViewGroup contentViewGroup, View componentView) {
   }

   public static final class MarginInfo {
      public int leftMargin;
      public int topMargin;
      public int rightMargin;
      public int bottomMargin;
      public int gravity;

      @Override
      public final String toString() {
         // Lists the five fields in declaration order, as name=value pairs separated by commas,
         // with the gravity value and the closing brace added by appendIntAndChar.
         StringBuilder sb = new StringBuilder("MarginInfo{leftMargin=");
         sb.append(this.leftMargin);
         sb.append(", topMargin=");
         sb.append(this.topMargin);
         sb.append(", rightMargin=");
         sb.append(this.rightMargin);
         sb.append(", bottomMargin=");
         sb.append(this.bottomMargin);
         sb.append(", gravity=");
         return StringBuilderUtils.appendIntAndChar(sb, this.gravity, '}');
      }
   }
}
