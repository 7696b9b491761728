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
import com.gardebex.free_diy.view.DataHolder
import com.gardebex.free_diy.view.PagedState

/**
 * Lazy column with paging: content items are laid out with fixed spacing, and loadMore is
 * triggered from the scroll position.
 */
@Composable
fun GridFollowListLoadMore(
    state: LazyListState,
    followListMinusItem: Dp,
    pageData: DataHolder,
    contentDp: PaddingValues,
    loadMore: (suspend () -> Unit)?,
    showFooter: Boolean,
    topPaddingInset: Float,
    bottomPaddingInset: Float,
    content: LazyListScope.() -> Unit,
) {
    // Shared flag written by the paging watcher and read by the item builder, so the footer can
    // react when the list end is reached.
    val reachBottom = remember { mutableStateOf(false) }
    // Paging is only watched when a loader exists and the data holder is not in its no-data state;
    // once noDataState turns true, the effect leaves composition and its coroutine is cancelled.
    if (loadMore != null && !pageData.noDataState.value) {
        // Keyed on the list state, so a new state object restarts the watcher while recompositions
        // keep the running one.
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

/**
 * Two-column grid version of the paging list; the vertical and horizontal gaps are set separately.
 */
@Composable
fun GridListLoadMore(
    state: LazyGridState,
    followListMinusItem: Dp,
    followItemSpace: Dp,
    pageData: PagedState,
    contentDp: PaddingValues,
    topPaddingInset: Float,
    bottomPaddingInset: Float,
    loadMore: (suspend () -> Unit)?,
    content: LazyGridScope.() -> Unit,
) {
    val reachBottom = remember { mutableStateOf(false) }
    // Same guard as the list version: no loader or no data means no scroll watcher.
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
