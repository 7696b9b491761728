/*
 * Wraps an optional install callback as a click action that reports FindDifference; a null
 * callback makes the click do nothing at all.
 */
package com.melritor.ui.compose_activity

import com.melritor.utils.kotlin_utils.InnerInstallAppState

class FindDifferenceClick(private val callback: ((InnerInstallAppState.InstallApp) -> Unit)?) :
    Function0<Unit> {
    override fun invoke() {
        callback?.invoke(InnerInstallAppState.InstallApp.FindDifference)
    }
}
