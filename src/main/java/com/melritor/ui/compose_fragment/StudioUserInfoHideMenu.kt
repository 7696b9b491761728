/*
 * Sets the menu-button flag to false; StudioUserInfoShowMenu and StudioUserInfoDismissMenu set it
 * back to true.
 */
package com.melritor.ui.compose_fragment

import androidx.compose.runtime.MutableState

private class StudioUserInfoHideMenu(
    private val showMenuButton2: MutableState<Boolean>,
) : Function0<Unit> {
    override fun invoke() {
        showMenuButton2.value = false
    }

}
