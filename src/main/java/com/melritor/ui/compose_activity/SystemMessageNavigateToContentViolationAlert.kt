/*
 * A no-argument callback that pushes the ContentViolationAlert destination onto the back stack.
 */
package com.melritor.ui.compose_activity

import androidx.navigation.NavHostController

class SystemMessageNavigateToContentViolationAlert(
    private val navController: NavHostController,
) : Function0<Unit> {
    override fun invoke() {
        navController.navigate(route = "ContentViolationAlert")
    }
}
