package com.gardebex.free_diy.view

/**
 * A callback taking one value and answering R.
 */
fun interface Callback1<P, R> {
    operator fun invoke(p1: P): R
}
