package com.melritor.ui.compose_activity.premium

/**
 * Function object that forwards each invocation to the wrapped onClick callback.
 */
class TabClickAction(private val onClick: () -> Unit) : () -> Unit {
    override fun invoke() {
        onClick()
    }
}
