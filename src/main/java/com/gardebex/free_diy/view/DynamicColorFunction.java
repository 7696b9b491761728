/*
 * Maps a DynamicScheme to one of four Material dynamic colors chosen by type, so one class serves
 * as several java.util.function.Function instances. Types 0, 1 and 2 each pick a fixed color, and
 * any other value falls to the last.
 */
package com.gardebex.free_diy.view;

import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.MaterialDynamicColors;

import java.util.function.Function;

public final class DynamicColorFunction implements Function {
   public final int type;

   public DynamicColorFunction(int type) {
      this.type = type;
   }

   @Override
   public final Object apply(Object value) {
      DynamicScheme scheme = (DynamicScheme) value;
      switch (this.type) {
         case 0:
            return MaterialDynamicColors.b0(scheme);
         case 1:
            return MaterialDynamicColors.l1(scheme);
         case 2:
            return MaterialDynamicColors.s1(scheme);
         default:
            return MaterialDynamicColors.b(scheme);
      }
   }
}
