/*
 * Returns the composable body for the UserMassage destination; whenever it composes, it records
 * that page on the activity and draws the user-message screen.
 */
package com.melritor.ui.compose_activity

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

fun UserMessageRoute(
    activity: MessageNoticeActivity,
    navController: NavHostController,
    padding: Float,
): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
    activity.currentPage = MessageNoticeActivity.Page.UserMassage
    CompositionLocalProvider(LocalViewModelStoreOwner provides activity) {
        // SystemMessageMarkReadAndPop pops back to this route; the activity serves as view-model
        // owner here.
        activity.FragmentUserMessage(navController, padding, null)
    }
}
