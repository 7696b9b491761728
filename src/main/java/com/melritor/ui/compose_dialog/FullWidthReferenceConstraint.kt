/*
 * Constraint block that spans the parent's full width while taking its height from the given
 * reference, linking top and bottom to it so it covers that element's vertical band.
 */
package com.melritor.ui.compose_dialog

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class FullWidthReferenceConstraint(private val reference: ConstrainedLayoutReference) :
    (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            width = Dimension.matchParent
            height = Dimension.fillToConstraints
            top.linkTo(reference.top)
            bottom.linkTo(reference.bottom)
            centerHorizontallyTo(parent)
        }
    }
}
