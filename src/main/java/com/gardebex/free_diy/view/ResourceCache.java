/*
 * Process-wide cache of parsed Lottie compositions, keyed by string, with least-recently-used
 * eviction. getCached returns null for a null key or a miss.
 */
package com.gardebex.free_diy.view;

import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;
import androidx.annotation.VisibleForTesting;
import androidx.collection.LruCache;

import com.airbnb.lottie.LottieComposition;

@RestrictTo(RestrictTo.Scope.LIBRARY)
public final class ResourceCache {
    /**
     * sizeOf is not overridden, so every entry counts as 1 and at most 20 compositions are kept.
     */
    public final LruCache<String, LottieComposition> cache = new LruCache<>(20);
    public static final ResourceCache instance = new ResourceCache();

    @VisibleForTesting
    public ResourceCache() {
    }

    @Nullable
    public LottieComposition getCached(@Nullable String cacheKey) {
        // androidx LruCache.get throws on a null key, so null is answered here instead.
        if (cacheKey == null) {
            return null;
        }
        return this.cache.get(cacheKey);
    }
}
