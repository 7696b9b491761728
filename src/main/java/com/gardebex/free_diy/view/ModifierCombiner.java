/*
 * Combines two Compose modifiers, skipping the empty Modifier companion: combine(a, Modifier)
 * returns a unchanged, and any other second modifier wraps the pair in a CombinedModifier; chain
 * does the same.
 */
package com.gardebex.free_diy.view;

import androidx.compose.ui.CombinedModifier;
import androidx.compose.ui.Modifier;

public final class ModifierCombiner {
   static {
      Modifier.Companion companion = Modifier.Companion;
   }

   public static Modifier combine(Modifier modifier, Modifier other) {
      return other != Modifier.Companion ? (Modifier) (new CombinedModifier(modifier, other)) : modifier;
   }

   public static Modifier chain(Modifier modifier, Modifier other) {
      return combine(modifier, other);
   }
}
