package com.gardebex.free_diy.view

/**
 * Playback position: the last step to draw and, within it, the last box index.
 */
data class IndexPair(val stepIndex: Int, val boxIndex: Int)
