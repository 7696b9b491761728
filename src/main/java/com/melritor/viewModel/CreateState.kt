package com.melritor.viewModel

import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.pager.PagerState
import com.melritor.compoent.NestedScrollViewState
import kotlin.LazyThreadSafetyMode
import kotlinx.coroutines.CoroutineScope

/**
 * Holds the pager and grid states of the create screen so every page shares one scope and one set
 * of scroll positions.
 */
class CreateState(
    val scope: CoroutineScope,
    val mNestedScrollViewState: NestedScrollViewState,
    val mCommunityAndStudioPageState: PagerState,
    val mCommunityPageState: PagerState,
    val mMostLikePageState: PagerState,
    val mStudioPageState: PagerState,
    val headerHeight: Float,
) {
    /**
     * Created on first access and then reused, so each grid keeps its scroll position while pager
     * pages are recreated. NONE skips locking, so first access must come from one thread, the
     * composition thread.
     */
    val mForYouGridState: LazyGridState by lazy(LazyThreadSafetyMode.NONE) { LazyGridState() }
    val mMostLikeAllGridState: LazyGridState by lazy(LazyThreadSafetyMode.NONE) { LazyGridState() }
    val mMostLikeWeeklyGridState: LazyGridState by lazy(LazyThreadSafetyMode.NONE) { LazyGridState() }
    val mMostLikeMonthlyGridState: LazyGridState by lazy(LazyThreadSafetyMode.NONE) { LazyGridState() }
    val mFollowGridState: LazyGridState by lazy(LazyThreadSafetyMode.NONE) { LazyGridState() }

    val mStudioInProgressState: LazyGridState by lazy(LazyThreadSafetyMode.NONE) { LazyGridState() }
    val mStudioCompletedState: LazyGridState by lazy(LazyThreadSafetyMode.NONE) { LazyGridState() }
    val mStudioPostState: LazyGridState by lazy(LazyThreadSafetyMode.NONE) { LazyGridState() }
    val mStudioLikeState: LazyGridState by lazy(LazyThreadSafetyMode.NONE) { LazyGridState() }
}
