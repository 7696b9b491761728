/*
 * Holds every argument of one ScrollCommunityAndStudioCommonPage call, so the call can be replayed
 * later with only a Composer; the int passed to invoke is ignored.
 */
package com.melritor.ui.compose_fragment

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.RecomposeScopeImplKt
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier

import com.melritor.compoent.NestedScrollViewState

class ScrollCommunityAndStudioCommonPageBody(
    val appBarHeight: Float,
    val pagerState: PagerState,
    val bgColor: Long,
    val nestedScrollConnection: NestedScrollViewState,
    val height: Int,
    val modifier: Modifier,
    val pageContent: ComposableLambda,
    val pageContent2: ComposableLambda,
    val changed: Int

) : Function2<Composer, Int, Unit> {
    /**
     * changed has its lowest bit set before updateChangedFlags, so 6 becomes 7 and 7 stays 7; the
     * other values pass through unchanged and in the order they are held.
     */
    override operator fun invoke(composer: Composer, int: Int) =
        ScrollCommunityAndStudioCommonPage(
            appBarHeight,
            pagerState,
            bgColor,
            nestedScrollConnection,
            height,
            modifier,
            pageContent,
            pageContent2,
            composer,
            RecomposeScopeImplKt.updateChangedFlags(changed or 1),

            )
}
