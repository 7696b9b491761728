/*
 * Builds "TRuntime."-prefixed log tags and formats a debug message only when that tag is loggable
 * at level 3, Android's DEBUG.
 */
package com.gardebex.free_diy.view;

import android.os.Build;
import android.util.Log;

public final class DebugLog {

  public static void logDebug(String tag, String format, Object arg1) {
    if (Log.isLoggable(buildTag(tag), 3)) {
      String.format(format, arg1);
    }
  }

  public static String buildTag(String id) {
    // Before API 26 tags over 23 characters are rejected, so the 9-character prefix leaves 14
    // characters for id.
    if (Build.VERSION.SDK_INT < 26) {
      String tag = "TRuntime.".concat(id);
      return tag.length() > 23 ? tag.substring(0, 23) : tag;
    }
    return "TRuntime.".concat(id);
  }
}
