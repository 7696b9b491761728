/*
 * Wraps the activity's system-message screen as a plain composable lambda, forwarding the
 * navigation controller, padding and nullable view model as given.
 */
package com.melritor.ui.compose_activity

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import com.melritor.viewModel.MessageNoticeViewModel

fun SystemMessageContent(
    activity: MessageNoticeActivity,
    navController: NavHostController,
    padding: Float,
    viewModel: MessageNoticeViewModel?,
): @Composable () -> Unit = {
    activity.FragmentSystemMessage(navController, padding, viewModel)
}
