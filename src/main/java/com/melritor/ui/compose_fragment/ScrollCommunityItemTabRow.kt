/*
 * Captures the arguments of one ScrollCommunityItemTab call, so it can be recalled with just a
 * Composer; the incoming int is not used.
 */
package com.melritor.ui.compose_fragment

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.RecomposeScopeImplKt

import kotlinx.coroutines.CoroutineScope

class ScrollCommunityItemTabRow(
    val text: String,
    val pagerState: PagerState,
    val index: Int,
    val coroutineScope: CoroutineScope,
    val clickTab: Function0<Unit>,
    val changed: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, int: Int) {
        ScrollCommunityItemTab(
            text,
            pagerState,
            index,
            coroutineScope,
            clickTab,
            composer,
            RecomposeScopeImplKt.updateChangedFlags(
                changed or 1
            )
        )
    }
}
