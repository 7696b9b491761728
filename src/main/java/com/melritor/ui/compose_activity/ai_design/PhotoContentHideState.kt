/*
 * Callback that sets the held Boolean state to false, which recomposes whatever reads it.
 */
package com.melritor.ui.compose_activity.ai_design

import androidx.compose.runtime.MutableState

internal class PhotoContentHideState(private val state: MutableState<Boolean>) : () -> Unit {
	override fun invoke() {
		this.state.value = false
	}
}
