/*
 * Singleton callback whose invoke does nothing, so one instance serves every use.
 */
package com.melritor.ui.compose_activity.ai_design

internal object ServiceErrorDialogNoop : () -> Unit {
	override fun invoke() {
	}
}
