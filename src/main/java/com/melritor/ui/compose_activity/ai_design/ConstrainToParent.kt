/*
 * Constraint block that pins an element's start, end and bottom to its parent's, leaving the top
 * unconstrained.
 */
package com.melritor.ui.compose_activity.ai_design

import androidx.constraintlayout.compose.ConstrainScope

object ConstrainToParent : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.start.linkTo(scope.parent.start)
        scope.end.linkTo(scope.parent.end)
        scope.bottom.linkTo(scope.parent.bottom)
    }
}
