/*
 * Page-content callback that drops the PagerScope and hands the page number and derived flags to
 * the stored lambda, with no skip check.
 */
package com.melritor.ui.compose_fragment

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda

@OptIn(ExperimentalFoundationApi::class)
class HorizontalPagerContent(val content: ComposableLambda, val screenWidth: Int) :
    Function4<PagerScope, Int, Composer, Int, Unit> {
    override fun invoke(
        pagerScope: PagerScope,
        int: Int,
        composer: Composer,
        index: Int
    ) {
        // combine the page's changed bits with the content's bits of the captured flags
        val contentChanged = index shr 3 and 14 or ((screenWidth shr 21) and 112)
        content(int, composer, contentChanged)
    }
}
