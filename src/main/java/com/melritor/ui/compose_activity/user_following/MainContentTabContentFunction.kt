package com.melritor.ui.compose_activity.user_following

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp

import com.melritor.ui.compose_fragment.CreateCommunityContent
import com.gardebex.free_diy.view.StringResources
import com.gardebex.free_diy.view.y30

/**
 * The index passed with each tab must match its page in the shared pager state, so tabs and pages
 * stay in the same order.
 */
class MainContentTabContentFunction(
    private val state: PagerState,
    private val scope: y30
) {
    // One tab per page: index 0 is "following", index 1 is "followers".
    val tabs: @Composable () -> Unit = {
        CreateCommunityContent(
            StringResources.studio_following,
            state,
            0,
            scope,
            0.dp
        )
        CreateCommunityContent(
            StringResources.studio_followers,
            state,
            1,
            scope,
            0.dp
        )
    }
}
