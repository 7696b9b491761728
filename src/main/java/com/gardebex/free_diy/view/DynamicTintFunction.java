/*
 * Maps a DynamicScheme to one of two Material dynamic colors: type 0 picks the first and any other
 * type the second, so one class stands in for two functions.
 */
package com.gardebex.free_diy.view;

import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.MaterialDynamicColors;

import java.util.function.Function;

public final class DynamicTintFunction implements Function {
   public final int type;

   public DynamicTintFunction(int type) {
      this.type = type;
   }

   @Override
   public final Object apply(Object value) {
      DynamicScheme scheme = (DynamicScheme) value;
      switch (this.type) {
         case 0:
            return MaterialDynamicColors.W0(scheme);
         default:
            return MaterialDynamicColors.W1(scheme);
      }
   }
}
