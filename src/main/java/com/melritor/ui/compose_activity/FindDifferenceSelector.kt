/*
 * Routes a click to one of two install handlers, passing FindDifference to whichever handler the
 * kind value selects.
 */
package com.melritor.ui.compose_activity

import com.melritor.utils.kotlin_utils.InnerInstallAppState

class FindDifferenceSelector(private val kind: Int, private val onTwo: (InnerInstallAppState.InstallApp) -> Unit, private val onElse: (InnerInstallAppState.InstallApp) -> Unit) :
    Function0<Unit> {
    override fun invoke() {
        // Only a kind of exactly 2 reaches onTwo; 0, 1, 3 or any other value goes to onElse.
        if (kind == 2) {
            onTwo(InnerInstallAppState.InstallApp.FindDifference)
        } else {
            onElse(InnerInstallAppState.InstallApp.FindDifference)
        }
    }
}
