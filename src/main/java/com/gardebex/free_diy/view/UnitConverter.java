/*
 * Converts between pixels, dp and sp using the measure scope's density and font scale. Sizes
 * holding the unspecified marker map to the unspecified value of the other type.
 */
package com.gardebex.free_diy.view;

import androidx.compose.foundation.lazy.layout.LazyLayoutMeasureScope;
import androidx.compose.runtime.Stable;
import androidx.compose.ui.geometry.Size;
import androidx.compose.ui.geometry.SizeKt;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.DpKt;
import androidx.compose.ui.unit.DpSize;
import androidx.compose.ui.unit.TextUnit;
import androidx.compose.ui.unit.TextUnitKt;
import androidx.compose.ui.unit.TextUnitType;

public final class UnitConverter {
   @Stable
   public static final float spToDp(LazyLayoutMeasureScope scope, long sp) {
      // Only sp units pass, and any other unit type throws IllegalStateException; 10sp at
      // fontScale 1.5 becomes 15dp.
      if (!TextUnitType.equals_impl0(TextUnit.getType_UIouoOA(sp), TextUnitType.Companion.getSp_UIouoOA())) {
         throw new IllegalStateException("Only Sp can convert to Px".toString());
      } else {
         return Dp.constructor_impl(scope.getFontScale() * TextUnit.getValue_impl(sp));
      }
   }

   @Stable
   public static final float pxToDp(LazyLayoutMeasureScope scope, float px) {
      // Example: 300px at density 3 gives 100dp.
      return Dp.constructor_impl(px / scope.getDensity());
   }

   @Stable
   public static final float pxIntToDp(LazyLayoutMeasureScope scope, int px) {
      return Dp.constructor_impl((float)px / scope.getDensity());
   }

   // 9205357640488583168L is the packed "unspecified" size value
   @Stable
   public static final long sizeToDpSize(LazyLayoutMeasureScope scope, long size) {
      // Width and height convert separately, e.g. 300×150 px at density 3 gives 100×50 dp.
      return size != 9205357640488583168L ? DpKt.DpSize_YgX7TsA(scope.toDp_u2uoSUM_2(Size.getWidth_impl(size)), scope.toDp_u2uoSUM_2(Size.getHeight_impl(size))) : DpSize.Companion.getUnspecified_MYxV2XQ();
   }

   @Stable
   public static final long dpSizeToSize(LazyLayoutMeasureScope scope, long dpSize) {
      return dpSize != 9205357640488583168L ? SizeKt.Size(scope.toPx_0680j_4(DpSize.getWidth_D9Ej5fM(dpSize)), scope.toPx_0680j_4(DpSize.getHeight_D9Ej5fM(dpSize))) : Size.Companion.getUnspecified_NH_jbRc();
   }

   @Stable
   public static final long pxToSp(LazyLayoutMeasureScope scope, float px) {
      // Divides by both scales: 60px at density 2 and fontScale 1.5 gives 20sp.
      return TextUnitKt.getSp(px / (scope.getFontScale() * scope.getDensity()));
   }

   @Stable
   public static final long dpToSp(LazyLayoutMeasureScope scope, float dp) {
      // Dp is divided by fontScale only,
      // so 30dp at fontScale 1.5 gives 20sp.
      return TextUnitKt.getSp(dp / scope.getFontScale());
   }

   @Stable
   public static final long intDpToSp(LazyLayoutMeasureScope scope, int dp) {
      // Works like dpToSp for whole dp values: 12 at fontScale 1.2 gives 10sp.
      return TextUnitKt.getSp((float)dp / scope.getFontScale());
   }
}
