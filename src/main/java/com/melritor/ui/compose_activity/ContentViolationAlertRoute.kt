/*
 * Returns the composable body for the content-violation alert destination; whenever it composes,
 * it records the page on the activity, then draws the alert with the activity as view-model owner.
 */
package com.melritor.ui.compose_activity

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

fun ContentViolationAlertRoute(
    activity: MessageNoticeActivity,
    navController: NavHostController,
    padding: Float,
): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
    activity.currentPage = MessageNoticeActivity.Page.ContentViolationAlert
    CompositionLocalProvider(LocalViewModelStoreOwner provides activity) {
        // A null view model is passed here, unlike ContentViolationAlertContent, which forwards
        // the one it is given.
        activity.FragmentContentViolationAlert(navController, padding, null)
    }
}
