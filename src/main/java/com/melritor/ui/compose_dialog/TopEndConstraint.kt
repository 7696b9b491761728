/*
 * Layout rule that pins an element to its parent's top-end corner.
 */
package com.melritor.ui.compose_dialog

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

object TopEndConstraint : (ConstrainScope) -> Unit {
    override fun invoke(constraintLayoutScope: ConstrainScope) {
        // The end edge sits 13dp in from the parent's end, while the top edge sits flush with the
        // parent's top.
        constraintLayoutScope.end.linkTo(constraintLayoutScope.parent.end, 13.dp)
        constraintLayoutScope.top.linkTo(constraintLayoutScope.parent.top)
    }

}
