/*
 * Builds a Spliterator over a zzac collection, sized from the collection itself, with 1296 passed
 * as the characteristics flags.
 */
package com.gardebex.free_diy.view;

import com.google.android.gms.internal.common.zzac;

import java.util.Spliterator;
import java.util.Spliterators;

public final class SpliteratorUtils {
   public static Spliterator toSpliterator(zzac collection) {
      return Spliterators.spliterator(collection, 1296);
   }
}
