/*
 * Shared constraint block that links start, top and end to the parent with zero margin, while
 * bottom stays unlinked, so the element sits at the parent's top.
 */
package com.melritor.compoent.color_share_activity

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

internal object FillParentConstraint : Function1<ConstrainScope, Unit> {
    override fun invoke(scope: ConstrainScope) {
        scope.start.linkTo(scope.parent.start, 0.dp)
        scope.top.linkTo(scope.parent.top, 0.dp)
        scope.end.linkTo(scope.parent.end, 0.dp)
    }
}
