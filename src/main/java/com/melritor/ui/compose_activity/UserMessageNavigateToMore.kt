/*
 * A no-argument callback that pushes the More route onto the back stack.
 */
package com.melritor.ui.compose_activity

import androidx.navigation.NavHostController

class UserMessageNavigateToMore(
    private val navController: NavHostController,
) : Function0<Unit> {
    override fun invoke() {
        navController.navigate("More")
    }
}
