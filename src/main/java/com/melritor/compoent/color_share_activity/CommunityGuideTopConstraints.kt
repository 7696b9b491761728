/*
 * Constraint block that places an element at the reference's top and end corner, with its top
 * aligned to the reference's top.
 */
package com.melritor.compoent.color_share_activity

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

private class CommunityGuideTopConstraints(
    private val reference: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.apply {
            // The -20 dp margin pulls the start edge 20 dp back inside the reference, so the two
            // overlap instead of touching.
            start.linkTo(reference.end, margin = (-20).dp)
            top.linkTo(reference.top)
        }
    }
}
