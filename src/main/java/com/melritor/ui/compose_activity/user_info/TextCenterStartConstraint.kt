/*
 * Stateless singleton constraint block that centers the element vertically in its parent and pins
 * its start to the parent's start.
 */
package com.melritor.ui.compose_activity.user_info

import androidx.constraintlayout.compose.ConstrainScope

object TextCenterStartConstraint : (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) {
        constrainScope.centerVerticallyTo(constrainScope.parent)
        constrainScope.start.linkTo(constrainScope.parent.start)
    }

}
