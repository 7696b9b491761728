/*
 * Wraps a no-argument callback as a function object; invoking it runs that callback.
 */
package com.melritor.ui.compose_activity.ai_design

private class AiDesignNetworkErrorAction1(
    private val callback: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        callback()
    }
}
