/*
 * Plain callback that forwards each invocation to the wrapped action unchanged.
 */
package com.melritor.ui.compose_activity

internal class MoreItemGoClickLambda(
    private val action: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        action()
    }
}
