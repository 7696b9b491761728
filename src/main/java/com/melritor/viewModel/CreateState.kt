/*
 * Holds the scroll and paging state shared by the create screen: a coroutine scope, a nested
 * scroll state, four pager states and a header height supplied by the caller, plus nine grid
 * scroll states built lazily.
 */
package com.melritor.viewModel

import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.pager.PagerState
import androidx.compose.ui.unit.Dp
import com.melritor.compoent.NestedScrollViewState
import kotlin.LazyThreadSafetyMode
import kotlinx.coroutines.CoroutineScope

class CreateState(
    val scope: CoroutineScope,
    val nestedScrollViewState: NestedScrollViewState,
    val communityAndStudioPageState: PagerState,
    val communityPageState: PagerState,
    val mostLikePageState: PagerState,
    val studioPageState: PagerState,
    val headerHeight: Dp,
) {
    /**
     * LazyThreadSafetyMode.NONE skips locking, so these lazies should be read from one thread
     * only, such as the composition thread; a grid that is never read never allocates its state.
     */
    val forYouGridState = lazy(LazyThreadSafetyMode.NONE) { LazyGridState() }
    val mostLikeAllGridState = lazy(LazyThreadSafetyMode.NONE) { LazyGridState() }
    val mostLikeWeeklyGridState = lazy(LazyThreadSafetyMode.NONE) { LazyGridState() }
    val mostLikeMonthlyGridState = lazy(LazyThreadSafetyMode.NONE) { LazyGridState() }
    val followGridState = lazy(LazyThreadSafetyMode.NONE) { LazyGridState() }

    /**
     * Callers reach each grid state through .value, which creates it on the first read.
     */
    val studioInProgressState = lazy(LazyThreadSafetyMode.NONE) { LazyGridState() }
    val studioCompletedState = lazy(LazyThreadSafetyMode.NONE) { LazyGridState() }
    val studioPostState = lazy(LazyThreadSafetyMode.NONE) { LazyGridState() }
    val studioLikeState = lazy(LazyThreadSafetyMode.NONE) { LazyGridState() }
}
