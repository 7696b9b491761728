/*
 * A no-argument callback that pushes the ContentViolationAlert route, the same target as
 * SystemMessageNavigateToContentViolationAlert.
 */
package com.melritor.ui.compose_activity

import androidx.navigation.NavHostController

class UserMessageNavigateToContentViolationAlert(
    private val navController: NavHostController,
) : Function0<Unit> {
    override fun invoke() {
        navController.navigate("ContentViolationAlert")
    }
}
