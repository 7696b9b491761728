/*
 * Callback that does nothing, for places that need an action.
 */
package com.melritor.ui.compose_activity.ai_design

object NoOpAction : () -> Unit {
    override fun invoke() {}
}
