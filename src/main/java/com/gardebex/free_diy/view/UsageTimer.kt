package com.gardebex.free_diy.view

/**
 * Usage timing of the current launch: when it started, the last mark, and its state.
 */
object UsageTimer {
    @JvmField
    var startTime = 0L
    @JvmField
    var lastTime = 0L
    @JvmField
    var state = 0
}
