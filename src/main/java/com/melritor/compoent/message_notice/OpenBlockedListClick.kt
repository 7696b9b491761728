/*
 * Navigates to the "BlockedList" route. That route must exist in the controller's graph, or
 * navigate throws.
 */
package com.melritor.compoent.message_notice

import androidx.navigation.NavHostController

class OpenBlockedListClick(private val navController: NavHostController):Function0<Unit> {
    override fun invoke() {
        navController.navigate("BlockedList")
    }
}
