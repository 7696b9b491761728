/*
 * Constraint block that places the element after the reference on the start-to-end axis, with its
 * top aligned to the reference's top.
 */
package com.melritor.ui.compose_activity.user_info

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class ConstrainEndAndTopAction(private val reference: ConstrainedLayoutReference) :
    (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) {
        // This leaves a 6.dp gap between the reference's end edge and this element's start edge.
        constrainScope.start.linkTo(reference.end, 6.dp)
        constrainScope.top.linkTo(reference.top)
    }
}
