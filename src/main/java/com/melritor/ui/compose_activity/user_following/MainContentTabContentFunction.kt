/*
 * Builds the tab row content by emitting two CommunityItemTab entries, each given the same
 * PagerState and coroutine scope along with its own page index.
 */
package com.melritor.ui.compose_activity.user_following

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable

import com.melritor.ui.compose_fragment.CommunityItemTab
import com.gardebex.free_diy.view.StringResources
import kotlinx.coroutines.CoroutineScope

/**
 * Both tabs pass 0f as their last argument, so they differ only in label and page index.
 */
class MainContentTabContentFunction(
    private val state: PagerState,
    private val scope: CoroutineScope
) {
    // One tab per page: index 0 is "following", index 1 is "followers".
    val tabs: @Composable () -> Unit = {
        CommunityItemTab(
            StringResources.studio_following,
            state,
            0,
            scope,
            0f
        )
        CommunityItemTab(
            StringResources.studio_followers,
            state,
            1,
            scope,
            0f
        )
    }
}
