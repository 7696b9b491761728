/*
 * Wraps a plain click callback in a function object that only calls it.
 */
package com.melritor.ui.compose_dialog

internal class CommonArtworkAction(
    private val onClick: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        onClick()
    }
}
