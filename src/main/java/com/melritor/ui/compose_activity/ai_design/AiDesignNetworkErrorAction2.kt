/*
 * Function-typed wrapper whose invoke just forwards to the stored callback.
 */
package com.melritor.ui.compose_activity.ai_design

private class AiDesignNetworkErrorAction2(
    private val callback: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        callback()
    }
}
