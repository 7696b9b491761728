/*
 * Hook for configuring the RxCache builder before its persistence directory is set.
 */
package com.telbelix.vick.di.listener

import android.content.Context
import io.rx_cache2.internal.RxCache

/**
 * RxCache配置的监听
 */

interface RxCacheConfiguration {

    fun configRxCache(context: Context, builder: RxCache.Builder)
}
