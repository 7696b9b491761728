/*
 * Callback that sets the held Boolean state to true, the same as PhotoContentShowSecond.
 */
package com.melritor.ui.compose_activity.ai_design

import androidx.compose.runtime.MutableState

internal class PhotoContentShowFirst(private val state: MutableState<Boolean>) : () -> Unit {
	override fun invoke() {
		this.state.value = true
	}
}
