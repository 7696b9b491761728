/*
 * Returns the composable body for the More destination; whenever it composes, it sets the
 * activity's current page to More, then draws the more page from MessageNoticeScreens.
 */
package com.melritor.ui.compose_activity

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.melritor.compoent.message_notice.MessageNoticeScreens

fun MoreRoute(
    activity: MessageNoticeActivity,
    navController: NavHostController,
    padding: Float,
): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
    activity.currentPage = MessageNoticeActivity.Page.More
    CompositionLocalProvider(LocalViewModelStoreOwner provides activity) {
        // The activity is the view-model owner here, so view models are shared with the other
        // destinations.
        MessageNoticeScreens.morePage(navController, padding, null)
    }
}
