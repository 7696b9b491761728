/*
 * Stateless singleton constraint block that pins the element near the parent's top-start corner,
 * 4.dp below the top edge and with no inset from the start.
 */
package com.melritor.ui.compose_activity.user_info

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

object TextTopStartConstraint : (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) {
        constrainScope.top.linkTo(constrainScope.parent.top, 4.dp)
        constrainScope.start.linkTo(constrainScope.parent.start)
    }

}
