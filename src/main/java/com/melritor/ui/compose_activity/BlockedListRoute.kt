/*
 * Returns the composable body for the blocked-list destination; whenever it composes, it marks the
 * activity's current page, then shows the blocked-list screen.
 */
package com.melritor.ui.compose_activity

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.melritor.compoent.message_notice.MessageNoticeScreens

fun BlockedListRoute(
    activity: MessageNoticeActivity,
    navController: NavHostController,
    padding: Float,
): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
    activity.currentPage = MessageNoticeActivity.Page.BlockedList
    CompositionLocalProvider(LocalViewModelStoreOwner provides activity) {
        // Inside this provider, viewModel() lookups use the activity's store rather than the
        // back-stack entry's, so view models are shared across destinations.
        MessageNoticeScreens.blockedListPage(navController, padding, null)
    }
}
