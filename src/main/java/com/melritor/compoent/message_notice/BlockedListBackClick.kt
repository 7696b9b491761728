/*
 * Back handler for the blocked list: pops the top destination off the navigation stack.
 */
package com.melritor.compoent.message_notice

import androidx.navigation.NavHostController

class BlockedListBackClick(private val navController: NavHostController):Function0<Unit> {
    override fun invoke() {
        navController.popBackStack()
    }
}
