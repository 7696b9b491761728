/*
 * Builds a ConstraintLayout rule that places an element near the bottom of a referenced element
 * and offsets it horizontally.
 */
package com.melritor.ui.compose_dialog

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class CenterBelowRefConstraint(private val ref: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {
    override fun invoke(constraintLayoutScope: ConstrainScope) {
        // The margin lifts the element's bottom 30dp above ref's bottom edge.
        constraintLayoutScope.bottom.linkTo(ref.bottom, 30.dp)
        // A bias of 0.3 places it nearer ref's start than its end.
        constraintLayoutScope.centerHorizontallyTo(ref, 0.3f)
    }

}
