/*
 * Layout rule that sizes an element to its content, centers it horizontally in the parent, and
 * places it a fixed distance below a referenced element.
 */
package com.melritor.ui.compose_dialog

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

class WrapBelowRefConstraint(private val ref: ConstrainedLayoutReference) : (ConstrainScope) -> Unit  {
    override fun invoke(constraintLayoutScope: ConstrainScope) {
        constraintLayoutScope.width = Dimension.wrapContent
        constraintLayoutScope.height = Dimension.wrapContent
        constraintLayoutScope.centerHorizontallyTo(constraintLayoutScope.parent)
        // Only the top edge is constrained vertically, so the element grows downward from 27dp
        // below ref.
        constraintLayoutScope.top.linkTo(ref.bottom, 27.dp)
    }

}
