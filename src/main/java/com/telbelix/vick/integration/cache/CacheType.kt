package com.telbelix.vick.integration.cache

import android.app.ActivityManager
import android.content.Context

/**
 * The kinds of cache the app builds, each sized from the memory class of the device.
 */
enum class CacheType(private val maxSize: Int, private val memoryDivisor: Int) {
    RETROFIT_SERVICE(150, 2000),
    EXTRAS(500, 4000),
    ACTIVITY(80, 2000),
    FRAGMENT(80, 2000);

    fun calculateCacheSize(context: Context): Int {
        val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val targetMemoryCacheSize = (activityManager.memoryClass * memoryDivisor * 0.0005f).toInt()
        return if (targetMemoryCacheSize >= maxSize) maxSize else targetMemoryCacheSize.coerceAtLeast(1)
    }
}
