/*
 * Dismiss callback for the menu: it closes the menu and shows its button again.
 */
package com.melritor.ui.compose_fragment

import androidx.compose.runtime.MutableState

private class StudioUserInfoDismissMenu(
    private val showMenuButton2: MutableState<Boolean>,
    private val showMenu: MutableState<Boolean>,
) : Function0<Unit> {
    override fun invoke() {
        // Both fields are Compose state, so readers of either value recompose.
        showMenuButton2.value = true
        showMenu.value = false
    }

}
