package com.gardebex.free_diy.view

/**
 * Starts the like animation it was made for.
 */
fun interface LikeAction {
    fun start()
}
