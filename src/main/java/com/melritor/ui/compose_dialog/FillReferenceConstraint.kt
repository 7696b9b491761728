/*
 * Constraint block that insets a composable inside the given reference: 4 dp from its start, end
 * and bottom, and 37 dp from its top.
 */
package com.melritor.ui.compose_dialog

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class FillReferenceConstraint(private val reference: ConstrainedLayoutReference) :
    (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            // fillToConstraints takes the size from the links below, so a reference 300 dp wide
            // yields a 292 dp wide composable.
            width = Dimension.fillToConstraints
            height = Dimension.fillToConstraints
            start.linkTo(reference.start, 4.dp)
            end.linkTo(reference.end, 4.dp)
            bottom.linkTo(reference.bottom, 4.dp)
            top.linkTo(reference.top, 37.dp)
        }
    }
}
