/*
 * Constraint block that stacks the element under the reference, with the start edges of both
 * aligned.
 */
package com.melritor.ui.compose_activity.user_info

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class ConstrainStartAndTopAction(private val reference: ConstrainedLayoutReference) :
    (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) {
        constrainScope.start.linkTo(reference.start)
        // This leaves a 4.dp gap below the reference's bottom edge, so the tops are not aligned as
        // they are in the end-side block.
        constrainScope.top.linkTo(reference.bottom, 4.dp)
    }
}
