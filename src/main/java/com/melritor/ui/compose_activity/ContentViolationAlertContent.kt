/*
 * Wraps the activity's content-violation alert screen as a plain composable lambda, passing the
 * given navigation controller, padding and view model through unchanged.
 */
package com.melritor.ui.compose_activity

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import com.melritor.viewModel.MessageNoticeViewModel

fun ContentViolationAlertContent(
    activity: MessageNoticeActivity,
    navController: NavHostController,
    padding: Float,
    viewModel: MessageNoticeViewModel?,
): @Composable () -> Unit = {
    activity.FragmentContentViolationAlert(navController, padding, viewModel)
}
