/*
 * Wraps a no-argument action as a function object that just runs it when invoked.
 */
package com.melritor.ui.compose_activity.ai_design

@Suppress("FunctionName")
class InvokeDelegate(
    private val action: () -> Unit
) : () -> Unit {
    override fun invoke() {
        action()
    }
}
