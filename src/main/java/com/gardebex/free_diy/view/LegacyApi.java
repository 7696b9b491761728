package com.gardebex.free_diy.view;

/**
 * Marker annotation on an API kept for older callers (LazyItemScope.animateItem); adds no
 * behaviour.
 */
public @interface LegacyApi {
}
