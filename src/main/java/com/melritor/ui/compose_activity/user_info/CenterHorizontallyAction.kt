/*
 * Constraint block, shaped like a constrainAs lambda, that centers the element horizontally on the
 * given reference.
 */
package com.melritor.ui.compose_activity.user_info

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class CenterHorizontallyAction(private val reference: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) {
        constrainScope.centerHorizontallyTo(reference)
        // No margin is given, so the element sits flush under the reference's bottom edge.
        constrainScope.top.linkTo(reference.bottom)
    }

}
