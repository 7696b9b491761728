package com.gardebex.free_diy.view

/**
 * Size of the share video frame last laid out on the share screen, in pixels.
 */
object VideoGlobals {
    @JvmField
    var width = 0f

    @JvmField
    var height = 0f
}
