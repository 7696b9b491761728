/*
 * Turns on StrictMode detection of resource type mismatches on the given thread-policy builder.
 */
package com.gardebex.free_diy.view;

import android.os.StrictMode;

public final class StrictModeHelper {

  public static void enableResourceMismatchCheck(StrictMode.ThreadPolicy.Builder threadPolicyBuilder) {
    threadPolicyBuilder.detectResourceMismatches();
  }
}
