/*
 * Callback that sets the held Boolean state to true, the same as PhotoContentShowFirst.
 */
package com.melritor.ui.compose_activity.ai_design

import androidx.compose.runtime.MutableState

internal class PhotoContentShowSecond(private val state: MutableState<Boolean>) : () -> Unit {
	override fun invoke() {
		this.state.value = true
	}
}
