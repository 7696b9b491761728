/*
 * Adapts a page-index composable to the PagerScope-receiver form a pager expects, dropping the
 * scope and forwarding only the page index.
 */
package com.melritor.ui.compose_fragment

import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composable

internal class CommunityHorizontalPagerContent(
    private val content: @Composable (Int) -> Unit,
) : @Composable PagerScope.(page: Int) -> Unit {
    @Composable
    override fun invoke(
        scope: PagerScope,
        page: Int,
    ) {
        content(page)
    }
}
