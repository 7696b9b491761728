/*
 * A shared no-op callback for places that need a click handler.
 */
package com.melritor.ui.compose_fragment

object EmptyAction : Function0<Unit> {
    override fun invoke() {}
}
