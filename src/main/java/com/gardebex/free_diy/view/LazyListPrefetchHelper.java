/*
 * Supplies a prefetch scheduler for a lazy list. It returns null for every strategy argument,
 * including null.
 */
package com.gardebex.free_diy.view;

import androidx.compose.foundation.lazy.LazyListPrefetchStrategy;
import androidx.compose.foundation.lazy.layout.PrefetchScheduler;

public final class LazyListPrefetchHelper {
    /** Default: no custom scheduler. */
    public static PrefetchScheduler createPrefetchScheduler(LazyListPrefetchStrategy prefetchStrategy) {
        return null;
    }
}
