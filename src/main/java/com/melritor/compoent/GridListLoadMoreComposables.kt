/*
 * Pages a single-column list or a two-column grid. The caller's items are followed by one footer
 * item, and a coroutine tied to the lazy state watches the last visible index; when the footer
 * comes into view it advances currentPage, awaits loadMore, and decides from item counts whether
 * more pages exist. reachBottom is shared by the watcher and the footer: it is true while a load
 * runs, which shows the spinner and blocks further triggers. pageData.noDataState marks the end of
 * paging.
 */
package com.melritor.compoent

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow
import com.melritor.ui.compose_fragment.NoNewPics
import com.gardebex.free_diy.view.PagedState

/**
 * List form: followListMinusItem is the gap between rows, and showFooter decides whether the
 * end-of-list line may appear.
 */
@Composable
fun GridFollowListLoadMore(
    state: LazyListState,
    followListMinusItem: Dp,
    pageData: PagedState<*>,
    contentDp: PaddingValues,
    loadMore: (suspend () -> Unit)?,
    showFooter: Boolean,
    topPaddingInset: Float,
    bottomPaddingInset: Float,
    content: LazyListScope.() -> Unit,
) {
    // Remembered so the load lock survives recomposition; the watcher and the footer read this
    // same instance.
    val reachBottom = remember { mutableStateOf(false) }
    // Once noDataState turns true, the next recomposition drops this effect, which cancels the
    // running collect, so no further pages are requested.
    if (loadMore != null && !pageData.noDataState.value) {
        // Keyed on state only: a new LazyListState restarts the watcher, but a new loadMore lambda
        // does not, because the running coroutine keeps the one it started with.
        LaunchedEffect(state) {
            gridFollowLoadMore(
                bottomSheetListState = state,
                loadMore = loadMore,
                reachBottom = reachBottom,
                pageData = pageData,
            )
        }
    }
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart,
    ) {
        LazyColumn(
            state = state,
            contentPadding = contentDp,
            reverseLayout = false,
            verticalArrangement = Arrangement.spacedBy(followListMinusItem),
        ) {
            gridFollowItems(
                topPaddingInset = topPaddingInset,
                bottomPaddingInset = bottomPaddingInset,
                showFooter = showFooter,
                reachBottom = reachBottom,
                pageData = pageData,
                content = content,
            )
        }
    }
}

@Composable
fun GridListLoadMore(
    state: LazyGridState,
    followListMinusItem: Dp,
    followItemSpace: Dp,
    pageData: PagedState<*>,
    contentDp: PaddingValues,
    topPaddingInset: Float,
    bottomPaddingInset: Float,
    loadMore: (suspend () -> Unit)?,
    content: LazyGridScope.() -> Unit,
) {
    val reachBottom = remember { mutableStateOf(false) }
    if (loadMore != null && !pageData.noDataState.value) {
        LaunchedEffect(state) {
            gridListLoadMore(
                gridListState = state,
                loadMore = loadMore,
                reachBottom = reachBottom,
                pageData = pageData
            )
        }
    }
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart,
    ) {
        // The 2 here must match GridItemSpan(2) in gridListLoadMoreItems so that the footer fills
        // a whole row.
        LazyVerticalGrid(
            columns = GridCells.Fixed(2),
            state = state,
            contentPadding = contentDp,
            reverseLayout = false,
            verticalArrangement = Arrangement.spacedBy(followListMinusItem),
            horizontalArrangement = Arrangement.spacedBy(followItemSpace),
        ) {
            gridListLoadMoreItems(
                topPaddingInset = topPaddingInset,
                bottomPaddingInset = bottomPaddingInset,
                pageData = pageData,
                content = content,
                reachBottom = reachBottom,
            )
        }
    }
}

/**
 * Watches the last visible index; when the footer (the item after the last entry) comes into view
 * and no load is running, asks [loadMore] for the next page. Without a server total, a short page
 * ends the list; with one (loadedCount), reaching it does. The end is marked in noDataState.
 */
private suspend fun watchLoadMore(
    lastVisibleIndex: () -> Int,
    loadMore: suspend () -> Unit,
    reachBottom: MutableState<Boolean>,
    pageData: PagedState<*>,
) {
    // snapshotFlow emits only when the computed index changes, so keeping the footer in view does
    // not trigger a second load.
    snapshotFlow(lastVisibleIndex).collect { index ->
        if (index != pageData.items.size || reachBottom.value) {
            return@collect
        }
        reachBottom.value = true
        val lastSize = pageData.items.size
        // Example without a server total, with pageSize 20 and currentPage 0: 20 items equals
        // 1*20, so more may exist; 13 items means the page was short, and the list ends without a
        // request. With loadedCount 45, 40 items keep loading.
        val finished = if (pageData.loadedCount <= 0) {
            lastSize != (pageData.currentPage + 1) * pageData.pageSize
        } else {
            lastSize >= pageData.loadedCount
        }
        if (finished) {
            pageData.noDataState.value = true
            reachBottom.value = false
            return@collect
        }
        // Incremented before the call, so loadMore sees the page number it is to fetch.
        pageData.currentPage++
        loadMore()
        val currentSize = pageData.items.size
        // Without a total, only a load that added nothing ends paging here. A short page, such as
        // 20 growing to 33, is caught at the next trigger, because 33 differs from 2*20.
        pageData.noDataState.value = if (pageData.loadedCount <= 0) {
            currentSize == lastSize
        } else {
            currentSize >= pageData.loadedCount
        }
        // Runs only when loadMore returns normally; it clears the spinner and re-arms the trigger.
        reachBottom.value = false
    }
}

/**
 * Adapts a list state to the watcher; the index is 0 when nothing is laid out.
 */
suspend fun gridFollowLoadMore(
    bottomSheetListState: LazyListState,
    loadMore: suspend () -> Unit,
    reachBottom: MutableState<Boolean>,
    pageData: PagedState<*>,
) = watchLoadMore({ bottomSheetListState.layoutInfo.visibleItemsInfo.lastOrNull()?.index ?: 0 }, loadMore, reachBottom, pageData)

/**
 * The grid counterpart of gridFollowLoadMore, with the same rule of 0 when nothing is laid out.
 */
suspend fun gridListLoadMore(
    gridListState: LazyGridState,
    loadMore: suspend () -> Unit,
    reachBottom: MutableState<Boolean>,
    pageData: PagedState<*>,
) = watchLoadMore({ gridListState.layoutInfo.visibleItemsInfo.lastOrNull()?.index ?: 0 }, loadMore, reachBottom, pageData)

@Composable
private fun LoadMoreFooter(
    topPaddingInset: Float,
    bottomPaddingInset: Float,
    showFooter: Boolean,
    reachBottom: MutableState<Boolean>,
    pageData: PagedState<*>,
) {
    // The end-of-list line shows once paging has finished; the spinner while a page loads.
    if (showFooter && pageData.noDataState.value) {
        NoNewPics(topPaddingInset.dp, bottomPaddingInset.dp)
    }
    // The spinner is visible exactly while reachBottom holds, that is, while a page request is
    // running.
    if (reachBottom.value) {
        Box(
            modifier = Modifier.fillMaxWidth().padding(vertical = 14.dp),
            contentAlignment = Alignment.Center
        ) {
            CircularProgressIndicator(modifier = Modifier.size(24.dp), strokeWidth = 2.dp)
        }
    }
}

/**
 * The caller's items, then one footer item; its coming into view is what asks for the next page.
 */
fun LazyListScope.gridFollowItems(
    topPaddingInset: Float,
    bottomPaddingInset: Float,
    showFooter: Boolean,
    reachBottom: MutableState<Boolean>,
    pageData: PagedState<*>,
    content: LazyListScope.() -> Unit,
) {
    content()
    // Added last, so its index equals the caller's item count.
    item {
        LoadMoreFooter(topPaddingInset, bottomPaddingInset, showFooter, reachBottom, pageData)
    }
}

/**
 * Grid form of [gridFollowItems]: the footer spans both columns.
 */
fun LazyGridScope.gridListLoadMoreItems(
    topPaddingInset: Float,
    bottomPaddingInset: Float,
    pageData: PagedState<*>,
    content: LazyGridScope.() -> Unit,
    reachBottom: MutableState<Boolean>,
) {
    content()
    item(span = { GridItemSpan(2) }) {
        // The end-of-list line is always allowed in the grid form.
        LoadMoreFooter(topPaddingInset, bottomPaddingInset, true, reachBottom, pageData)
    }
}
