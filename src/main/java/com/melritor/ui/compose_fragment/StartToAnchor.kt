/*
 * Constrains a composable to end before peerImageRef, to start at the given vertical anchor, and
 * to sit below userNameRef.
 */
package com.melritor.ui.compose_fragment

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope

private class StartToAnchor(val peerImageRef: ConstrainedLayoutReference,
                            val isFollowingStart: ConstraintLayoutBaseScope.VerticalAnchor,
                            val userNameRef: ConstrainedLayoutReference) : (ConstrainScope) -> Unit{
    override fun invoke(scope: ConstrainScope) {
        // The margin argument is positional here; it leaves a 5 dp gap before the start of
        // peerImageRef.
        scope.end.linkTo(peerImageRef.start, 5.dp)
        scope.start.linkTo(isFollowingStart)
        scope.top.linkTo(userNameRef.bottom)
    }
}
