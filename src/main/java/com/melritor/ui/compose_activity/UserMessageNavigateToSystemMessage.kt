/*
 * A no-argument callback that pushes the SystemMassage route, which
 * ContentViolationAlertPopToSystemMessage later returns to.
 */
package com.melritor.ui.compose_activity

import androidx.navigation.NavHostController

class UserMessageNavigateToSystemMessage(
    private val navController: NavHostController,
) : Function0<Unit> {
    override fun invoke() {
        navController.navigate(route = "SystemMassage")
    }
}
