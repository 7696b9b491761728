/*
 * Default lookups for a LazyLayoutItemProvider: no item object and index -1 for any key, while an
 * item's key is the library's default key for its index.
 */
package com.gardebex.free_diy.view;

import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider;
import androidx.compose.foundation.lazy.layout.Lazy_androidKt;

public final class LazyLayoutItemKt {
    public static Object getItem(LazyLayoutItemProvider lazyLayoutItemProvider, int i) {
        return null;
    }

    public static Object getItemKey(LazyLayoutItemProvider lazyLayoutItemProvider, int i) {
        return Lazy_androidKt.getDefaultLazyLayoutKey(i);
    }

    public static int getItemIndex(LazyLayoutItemProvider lazyLayoutItemProvider, Object obj) {
        return -1;
    }
}
