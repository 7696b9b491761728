/*
 * Holds the item list and paging counters for a list loaded page by page. The empty flag is kept
 * as Compose state, so the UI recomposes when it changes.
 */
package com.gardebex.free_diy.view

import androidx.compose.runtime.mutableStateOf

open class PagedState<T>(val items: MutableList<T>) {
    var pageSize: Int =10
    var currentPage = 0
    val noDataState = mutableStateOf(false)
    var loadedCount = 0
    var isFinished = false
}
