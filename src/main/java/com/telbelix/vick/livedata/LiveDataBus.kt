package com.telbelix.vick.livedata

import com.gardebex.free_diy.view.Analytics

/**
 * The live-data bus under the name that TownDrawModel, IShareColorPlay and ColorDataHelper import: an interface
 * whose methods each return their bus channel, as Analytics.createProxy makes it.
 */
object LiveDataBus {
    @Suppress("UNCHECKED_CAST")
    fun <T> of(api: Class<T>): T = Analytics.createProxy(api) as T
}
