/*
 * Pins a composable's top to the parent's top, offset by the Dp held in the captured state.
 */
package com.melritor.ui.compose_fragment

import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstrainScope

private class MarginFromState(val state: MutableState<Dp>) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        // The margin is read from the state at the moment the constraint is applied.
        scope.top.linkTo(scope.parent.top, margin = state.value)
    }
}
