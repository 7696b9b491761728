package com.gardebex.free_diy.view

/** A paged screen that can be moved to one of its pages. */
interface PageController {
    fun switchTo(page: Int, smooth: Boolean)
}
