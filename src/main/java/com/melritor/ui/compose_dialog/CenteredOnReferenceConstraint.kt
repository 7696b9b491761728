/*
 * Constraint block that centers a composable horizontally on the given reference and aligns both
 * tops, so it sits over that element's upper edge without a set size.
 */
package com.melritor.ui.compose_dialog

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class CenteredOnReferenceConstraint(private val reference: ConstrainedLayoutReference) :
    (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            centerHorizontallyTo(reference)
            top.linkTo(reference.top)
        }
    }
}
