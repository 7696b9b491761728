/*
 * Constraint block that pins a composable to its parent's end edge, 18 dp below the parent's top.
 */
package com.melritor.ui.compose_dialog

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

internal class TopEndLinkConstraint : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            end.linkTo(parent.end)
            top.linkTo(parent.top, 18.dp)
        }
    }
}
