/*
 * Constraint block for a ConstraintLayout child: links its start and end to the parent's edges and
 * pins its top to the anchor's bottom edge.
 */
package com.melritor.compoent.color_share_activity

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class AnchorBelowConstraint(
    val anchorReference: ConstrainedLayoutReference,
) : Function1<ConstrainScope, Unit> {
    override fun invoke(constrainScope: ConstrainScope) {
        with(constrainScope) {
            start.linkTo(parent.start)
            top.linkTo(anchorReference.bottom)
            end.linkTo(parent.end)
        }
    }
}
