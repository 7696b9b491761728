/*
 * Jumps the pager, without animation, to the page at CreateItem.COMMUNITY's ordinal position.
 */
package com.melritor.ui.compose_fragment

import androidx.compose.foundation.pager.PagerState

internal suspend fun createCommunityScroll(createPage: PagerState) {
    createPage.scrollToPage(CreateItem.COMMUNITY.ordinal)
}
