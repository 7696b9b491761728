/*
 * Returns the composable body for the SystemMassage destination; whenever it composes, it records
 * that page on the activity and draws the system-message screen.
 */
package com.melritor.ui.compose_activity

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

fun SystemMessageRoute(
    activity: MessageNoticeActivity,
    navController: NavHostController,
    padding: Float,
): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
    activity.currentPage = MessageNoticeActivity.Page.SystemMassage
    CompositionLocalProvider(LocalViewModelStoreOwner provides activity) {
        // Passes null here, with the activity provided above as view-model owner for lookups
        // inside.
        activity.FragmentSystemMessage(navController, padding, null)
    }
}
