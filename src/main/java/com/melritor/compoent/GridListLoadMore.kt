/*
 * Two composables show paged content, one as a two-column lazy grid and one as a lazy column, and
 * fetch the next page when the user scrolls to the end. Each runs a LaunchedEffect that watches
 * the last visible item index through snapshotFlow. When that index reaches items.size, the effect
 * bumps pageData.pageNum, awaits loadPage, and compares item counts before and after.
 * pageData.isLoading is shared state: setting it true stops further loads and shows the
 * LoadingIndicator. A local isLoadingMore flag blocks overlapping loads and shows a footer, which
 * is appended as one extra item after contentItem.
 */
package com.melritor.compoent

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.melritor.ui.compose_fragment.LoadingIndicator
import com.gardebex.free_diy.view.LogUtil
import com.gardebex.free_diy.view.Logger
import com.gardebex.free_diy.view.PageData
import com.gardebex.free_diy.view.StringBuilderFactory

/**
 * The end check lines up with the footer only when contentItem adds one grid entry per element of
 * pageData.items, so that the footer lands at index items.size.
 */
@Composable
fun GridListLoadMore(
    state : LazyGridState,
    verticalSpacing : Dp = 0.dp,
    horizontalSpacing : Dp = 0.dp,
    pageData: PageData<*>,
    contentDp: PaddingValues,
    offsetX : Float,
    offsetY : Float,
    loadPage: (suspend () -> Unit)? = null,
    contentItem: LazyGridScope.() -> Unit
){
    // Set true when a load is triggered and back to false once its result is checked, so emissions
    // in between are dropped and the footer spinner box shows.
    val isLoadingMore = remember { mutableStateOf(false) }
    // When isLoading turns true, the next recomposition drops this branch, which cancels the
    // effect, so no further pages are requested.
    if (loadPage != null && !pageData.isLoading.value) {
        // Keyed only on state, so passing a new LazyGridState restarts the collector, while
        // changes to pageData or loadPage do not.
        LaunchedEffect(state) {
            // Falls back to 0 when nothing is laid out; with an empty items list, 0 still passes
            // the check below because both sides are -1.
            snapshotFlow { state.layoutInfo.visibleItemsInfo.lastOrNull()?.index ?: 0 }
                .collect { index ->
                    Logger.log("index =" + index +"  dataSize = " +pageData.items.size )
                    // Same as index == items.size; with 20 items it fires once index 20, the
                    // footer, becomes the last visible entry.
                    if (index -1 == pageData.items.size - 1) {
                        if(isLoadingMore.value){
                            return@collect
                        }
                        isLoadingMore.value = true
                        //接口没有返回total
                        if (pageData.total <= 0) {
                            val lastSize = pageData.items.size
                            // Size expected if every page so far was full, e.g. pageNum 1 and
                            // pageSize 20 give 40.
                            val startLoad = (pageData.pageNum + 1) * pageData.pageSize
                            Logger.log(
                                "LoadMore",
                                "requestTotal  startLoad " + startLoad + " " + lastSize,
                            )
                            // A short page such as 35 of 40 is taken as the last one, so loading
                            // ends without a request.
                            if (lastSize != startLoad) {
                                pageData.isLoading.value = true
                                isLoadingMore.value = false
                                return@collect
                            }
                            // Incremented before loadPage runs, so loadPage sees the new page
                            // number if it reads pageNum.
                            pageData.pageNum++
                            Logger.log("LoadMore", "startLoad ")
                            // Suspends the collector until loadPage returns; the size read next
                            // counts new items only if loadPage has appended them by then.
                            loadPage.let { onLoadPageIfNeed -> onLoadPageIfNeed() }
                            val currentSize = pageData.items.size
                            Logger.log(
                                "LoadMore",
                                "start loadMore2 lastSize:currentSize = " + lastSize + " : " + currentSize
                            )
                            // A page that added nothing marks the end; otherwise the next scroll
                            // to the footer repeats the check.
                            pageData.isLoading.value = lastSize == currentSize
                            isLoadingMore.value = false
                        } else {
                            val lastSize = pageData.items.size
                            LogUtil.log(
                                StringBuilderFactory.create(
                                    "requestTotal  startLoad lastSize:totalSize ",
                                    lastSize,
                                    " -- "
                                ), pageData.total, "LoadMore"
                            )
                            // With a known total, e.g. 40 of 40 loaded, nothing is requested and
                            // loading ends.
                            if (lastSize >= pageData.total) {
                                pageData.isLoading.value = true
                                isLoadingMore.value = false
                                return@collect
                            }
                            pageData.pageNum++
                            Logger.log("LoadMore", "startLoad ")
                            loadPage.let { onLoadPageIfNeed -> onLoadPageIfNeed() }
                            val currentSize = pageData.items.size
                            LogUtil.log(
                                StringBuilderFactory.create(
                                    "start loadMore2 currentSize:totalSize = ",
                                    currentSize,
                                    " : "
                                ), pageData.total, "LoadMore"
                            )
                            // Ends loading once the count reaches the total; a short reply such as
                            // 38 of 40 leaves it open for another try.
                            pageData.isLoading.value = currentSize >= pageData.total
                            isLoadingMore.value = false
                        }
                    }

                }
        }
    }
    Box(modifier = Modifier.fillMaxSize()) {
        // Fixed to two columns regardless of width, which is why the footer spans 2.
        LazyVerticalGrid(
            columns = GridCells.Fixed(2),
            state = state,
            contentPadding = contentDp,
            reverseLayout = false,
            verticalArrangement = Arrangement.spacedBy(verticalSpacing),
            horizontalArrangement = Arrangement.spacedBy(horizontalSpacing),
        ) {
            contentItem()
            // Footer item that follows contentItem; its index is the one the end check waits for.
            item(span = { GridItemSpan(2) }) {
                if (pageData.isLoading.value) {
                    // Shown whenever isLoading is true, which the effect above also sets when no
                    // more pages exist.
                    LoadingIndicator(offsetX, offsetY)
                }

                if(isLoadingMore.value){
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 0.dp, vertical = 14.dp),
                        contentAlignment = Alignment.Center
                    ){
                        // While a page load is in progress, the SearchContent composable is shown
                        // centered with 14 dp of vertical padding.
                        com.melritor.ui.compose_activity.community_search.SearchContent()
                    }
                }
            }
        }
    }

}



/**
 * List version of the same logic; unlike the grid, it has no horizontal spacing, and
 * showLoadingIndicator can hide the indicator.
 */
@Composable
fun GridListLoadMore(
    state : LazyListState,
    verticalSpacing : Dp = 0.dp,
    pageData: PageData<*>,
    contentDp: PaddingValues,
    loadPage: (suspend () -> Unit)? = null,
    showLoadingIndicator : Boolean = true,
    offsetX : Float,
    offsetY : Float,
    contentItem: LazyListScope.() -> Unit
){
    val isLoadingMore = remember { mutableStateOf(false) }
    // The same rule as the grid applies here: once isLoading is true, the effect leaves
    // composition.
    if (loadPage != null && !pageData.isLoading.value) {
        LaunchedEffect(state) {
            // The last visible index is taken from the LazyListState layout, with the same
            // fallback to 0.
            snapshotFlow { state.layoutInfo.visibleItemsInfo.lastOrNull()?.index ?: 0 }
                .collect { index ->
                    Logger.log("list index =" + index +"  dataSize = " +pageData.items.size )
                    if (index -1 == pageData.items.size - 1) {
                        if(isLoadingMore.value){
                            return@collect
                        }
                        isLoadingMore.value = true
                        //接口没有返回total
                        if (pageData.total <= 0) {
                            val lastSize = pageData.items.size
                            // The same expected-size rule as the grid, e.g. pageNum 2 with
                            // pageSize 10 expects 30 items.
                            val startLoad = (pageData.pageNum + 1) * pageData.pageSize
                            Logger.log(
                                "LoadMore",
                                "list  requestTotal  startLoad " + startLoad + " " + lastSize,
                            )
                            if (lastSize != startLoad) {
                                pageData.isLoading.value = true
                                isLoadingMore.value = false
                                return@collect
                            }
                            pageData.pageNum++
                            Logger.log("LoadMore", "list  startLoad ")
                            // loadPage is non-null here because of the outer check, and the
                            // collector waits for it to finish.
                            loadPage.let { onLoadPageIfNeed -> onLoadPageIfNeed() }
                            val currentSize = pageData.items.size
                            Logger.log(
                                "LoadMore",
                                "list  start loadMore2 lastSize:currentSize = " + lastSize + " : " + currentSize
                            )
                            pageData.isLoading.value = lastSize == currentSize
                            isLoadingMore.value = false
                        } else {
                            val lastSize = pageData.items.size
                            LogUtil.log(
                                StringBuilderFactory.create(
                                    "list requestTotal  startLoad lastSize:totalSize ",
                                    lastSize,
                                    " -- "
                                ), pageData.total, "LoadMore"
                            )
                            if (lastSize >= pageData.total) {
                                pageData.isLoading.value = true
                                isLoadingMore.value = false
                                return@collect
                            }
                            pageData.pageNum++
                            Logger.log("LoadMore", "list  startLoad ")
                            loadPage.let { onLoadPageIfNeed -> onLoadPageIfNeed() }
                            val currentSize = pageData.items.size
                            LogUtil.log(
                                StringBuilderFactory.create(
                                    "list  start loadMore2 currentSize:totalSize = ",
                                    currentSize,
                                    " : "
                                ), pageData.total, "LoadMore"
                            )
                            // When the total is known, this sets the end flag once the count has
                            // reached that total.
                            pageData.isLoading.value = currentSize >= pageData.total
                            isLoadingMore.value = false
                        }
                    }

                }
        }
    }
    Box(modifier = Modifier.fillMaxSize()) {
        LazyColumn(
            state = state,
            contentPadding = contentDp,
            reverseLayout = false,
            verticalArrangement = Arrangement.spacedBy(verticalSpacing),
        ) {
            contentItem()

            // The footer sits at index items.size when contentItem emits one row per item.
            item {
                // With showLoadingIndicator false, the end flag still stops loading, but no
                // indicator is drawn.
                if (showLoadingIndicator && pageData.isLoading.value) {
                    LoadingIndicator(offsetX, offsetY)
                }

                if (isLoadingMore.value) {
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 0.dp, vertical = 14.dp),
                        contentAlignment = Alignment.Center
                    ) {
                        com.melritor.ui.compose_activity.community_search.SearchContent()
                    }
                }
            }
        }
    }

}
