/*
 * Constrains a composable to begin after isFollowingRef, to end at the given vertical anchor, and
 * to sit below userNameRef.
 */
package com.melritor.ui.compose_fragment

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope

private class EndToAnchor(val isFollowingRef: ConstrainedLayoutReference,
                          val isFollowingEnd: ConstraintLayoutBaseScope.VerticalAnchor,
                          val userNameRef: ConstrainedLayoutReference) : (ConstrainScope) -> Unit{
    override fun invoke(scope: ConstrainScope) {
        // The 5 dp margin keeps a gap between this element and the end of isFollowingRef.
        scope.start.linkTo(isFollowingRef.end, margin = 5.dp)
        scope.end.linkTo(isFollowingEnd)
        scope.top.linkTo(userNameRef.bottom)
    }
}
