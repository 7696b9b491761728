/*
 * Back handler for the more page: pops the current navigation destination.
 */
package com.melritor.compoent.message_notice

import androidx.navigation.NavHostController

class MorePageBackClick(private val navController: NavHostController):Function0<Unit> {
    override fun invoke() {
        navController.popBackStack()
    }
}
