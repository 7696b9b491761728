/*
 * Action that only calls the wrapped click callback when invoked.
 */
package com.melritor.ui.compose_activity.ai_design

class PrismItemClickAction(
    val onClick: (() -> kotlin.Unit)
) : () -> Unit {
    override fun invoke() {
        onClick.invoke()
    }
}
