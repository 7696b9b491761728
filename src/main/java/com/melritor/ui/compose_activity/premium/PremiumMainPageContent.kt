/*
 * Chooses the page to draw by matching the index to Page ordinals, passing progress through with
 * 0f and null fixed; other indices draw nothing.
 */
package com.melritor.ui.compose_activity.premium

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composable

@Composable
@OptIn(ExperimentalFoundationApi::class)
private fun PagerScope.PremiumMainPageContent(
    page: Int,
    progress: Float,
) {
    when (page) {
        PremiumActivity.Page.Premium.ordinal -> PremiumVipPage(0f, progress, null)
        PremiumActivity.Page.Store.ordinal -> premiumStorePage(0f, progress, null)
    }
}
