/*
 * Builds one CreateState for a composition and exposes it to child composables.
 * rememberCreateState gathers a coroutine scope, a nested scroll state and four pager states, then
 * remembers a single CreateState built from them. localCreateState carries that instance down the
 * tree once a provider supplies it.
 */
package com.melritor.viewModel

import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.unit.Dp
import com.melritor.compoent.rememberNestedScrollViewState
import com.melritor.dao.data.DataBaseManager
import com.melritor.ui.compose_fragment.CommunityItem
import com.melritor.ui.compose_fragment.CreateItem
import com.melritor.ui.compose_fragment.MostLikeItem
import com.melritor.ui.compose_fragment.StudioItem

/**
 * The default factory throws IllegalArgumentException, so a provider must supply a CreateState
 * above any composable that reads this.
 */
val localCreateState: ProvidableCompositionLocal<CreateState> = staticCompositionLocalOf<CreateState> { throw IllegalArgumentException("main global state is not init") }


@Composable
fun rememberCreateState(headerHeight: Dp): CreateState {
    // The inner pagers open on FOR_YOU, ALL and IN_PROGRESS by taking each item's ordinal as the
    // start page.
    val communityItem = CommunityItem.FOR_YOU
    val mostLikeItem = MostLikeItem.ALL
    val studioItem = StudioItem.IN_PROGRESS
    val scope = rememberCoroutineScope()
    val userRegistered = DataBaseManager.getInstance().userCommunityProperty
    // Opens on the saved createItemIndex, or on page 0 when there is no community property; the
    // page count equals the number of CreateItem values.
    val communityAndStudioPageState = rememberPagerState(userRegistered?.createItemIndex ?: 0) {
        CreateItem.values().size
    }
    val nestedScrollViewState = rememberNestedScrollViewState()
    val communityPageState = rememberPagerState(communityItem.ordinal) {
        CommunityItem.values().size
    }
    val mostLikePageState = rememberPagerState(mostLikeItem.ordinal) {
        MostLikeItem.values().size
    }
    val studioPageState = rememberPagerState(studioItem.ordinal) {
        StudioItem.values().size
    }
    // remember has no keys, so the CreateState from the first composition, including its first
    // headerHeight, is kept across recompositions.
    return remember { CreateState(scope, nestedScrollViewState, communityAndStudioPageState, communityPageState, mostLikePageState, studioPageState, headerHeight) }
}
