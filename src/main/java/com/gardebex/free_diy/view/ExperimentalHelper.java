package com.gardebex.free_diy.view;

import androidx.compose.ui.ExperimentalComposeUiApi;

/**
 * Holds one empty opt-in hook. Calling it has no effect.
 */
public final class ExperimentalHelper {
   /**
    * Empty hook marked with the experimental Compose UI opt-in.
    */
   @ExperimentalComposeUiApi
   public static void noOp() {
   }
}
