/*
 * A back callback that first updates the view model's system-message read list, then pops back to
 * the UserMassage route, leaving that route on top.
 */
package com.melritor.ui.compose_activity

import androidx.navigation.NavHostController
import com.melritor.viewModel.MessageNoticeViewModel

class SystemMessageMarkReadAndPop(
    private val viewModel: MessageNoticeViewModel,
    private val activity: MessageNoticeActivity,
    private val navController: NavHostController,
) : Function0<Unit> {
    override fun invoke() {
        viewModel.updateSystemMsgReadList()
        navController.popBackStack(
            route = "UserMassage",
            inclusive = false,
        )
    }
}
