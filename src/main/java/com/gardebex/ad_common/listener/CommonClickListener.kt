package com.gardebex.ad_common.listener

/**
 * A click that hands its result to the caller.
 */
fun interface CommonClickListener<T> {
    fun onClick(value: T)
}
