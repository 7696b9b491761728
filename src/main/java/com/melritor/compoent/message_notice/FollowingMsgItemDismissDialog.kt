/*
 * Closes a dialog by setting the shared MutableState flag to false.
 */
package com.melritor.compoent.message_notice

import androidx.compose.runtime.MutableState

internal class FollowingMsgItemDismissDialog(
    private val dialogState: MutableState<Boolean>
) : Function0<Unit> {
    override fun invoke() {
        // Writing the state causes Compose readers of dialogState to recompose.
        dialogState.value = false
    }
}
