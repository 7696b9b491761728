/*
 * Sets a persistable bundle of extras on a ShortcutInfo builder and drops the builder's return
 * value.
 */
package com.gardebex.free_diy.view;

import android.content.pm.ShortcutInfo;
import android.os.PersistableBundle;

public final class ShortcutExtras {
   public static void setExtras(ShortcutInfo.Builder builder, PersistableBundle extras) {
      builder.setExtras(extras);
   }
}
