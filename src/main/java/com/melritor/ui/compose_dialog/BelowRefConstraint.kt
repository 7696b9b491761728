/*
 * Builds a ConstraintLayout rule that gives an element a fixed 100dp width and places it above the
 * referenced element.
 */
package com.melritor.ui.compose_dialog

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

class BelowRefConstraint(private val ref: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {
    override fun invoke(constraintLayoutScope: ConstrainScope) {
        constraintLayoutScope.width = Dimension.value(100.dp)
        // The 16dp margin on the bottom anchor sets the element's bottom 16dp above ref's top.
        constraintLayoutScope.bottom.linkTo(ref.top, 16.dp)
        constraintLayoutScope.start.linkTo(ref.start)
    }

}
