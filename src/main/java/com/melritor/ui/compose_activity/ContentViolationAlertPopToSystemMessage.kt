/*
 * A no-argument callback that returns from the alert to the SystemMassage destination.
 */
package com.melritor.ui.compose_activity

import androidx.navigation.NavHostController

class ContentViolationAlertPopToSystemMessage(
    private val activity: MessageNoticeActivity,
    private val navController: NavHostController,
) : Function0<Unit> {
    override fun invoke() {
        // With inclusive false, SystemMassage stays on the stack as the top entry; if that route
        // is absent, nothing is popped.
        navController.popBackStack(
            route = "SystemMassage",
            inclusive = false,
        )
    }
}
