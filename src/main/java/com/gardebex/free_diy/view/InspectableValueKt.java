/*
 * Supplies default inspector data for any InspectableValue: an empty sequence of inspector info,
 * and null for both the name and the value. The three public accessors forward to these defaults,
 * and none of the methods reads its argument.
 */
package com.gardebex.free_diy.view;

import androidx.compose.ui.platform.InspectableValue;

public final class InspectableValueKt {
   public static Sequence emptyInspectorInfo(InspectableValue value) {
      return EmptySequence.INSTANCE;
   }

   public static String inspectableNameOf(InspectableValue value) {
      return null;
   }

   public static Object inspectableValueOf(InspectableValue value) {
      return null;
   }

   public InspectableValueKt() {
   }

   public static Sequence inspectorInfo(InspectableValue value) {
      return emptyInspectorInfo(value);
   }

   public static String nameOf(InspectableValue value) {
      return inspectableNameOf(value);
   }

   public static Object valueOf(InspectableValue value) {
      return inspectableValueOf(value);
   }
}
