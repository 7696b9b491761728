package com.telbelix.vick.integration.cache

import android.content.Context
import com.gardebex.free_diy.view.CacheSizePolicy

/**
 * The kinds of cache the app builds, each sized by the app's cache size policy of its level
 * (CacheSizePolicy: the device's memory class times the level's share, capped).
 */
enum class CacheType(private val policy: CacheSizePolicy) {
    RETROFIT_SERVICE(CacheSizePolicy.DEFAULT),
    EXTRAS(CacheSizePolicy.LARGE),
    ACTIVITY(CacheSizePolicy.SMALL),
    FRAGMENT(CacheSizePolicy.TINY);

    fun calculateCacheSize(context: Context): Int = policy.computeCacheSize(context)
}
