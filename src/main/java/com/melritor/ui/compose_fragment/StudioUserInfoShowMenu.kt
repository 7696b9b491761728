/*
 * Sets the menu-button flag to true, the reverse of StudioUserInfoHideMenu.
 */
package com.melritor.ui.compose_fragment

import androidx.compose.runtime.MutableState

private class StudioUserInfoShowMenu(
    private val showMenuButton2: MutableState<Boolean>,
) : Function0<Unit> {
    override fun invoke() {
        showMenuButton2.value = true
    }

}
