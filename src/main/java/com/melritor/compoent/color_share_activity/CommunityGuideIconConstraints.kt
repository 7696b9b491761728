/*
 * Constraint block that centers an element horizontally on the reference and places its bottom 5
 * dp above the reference's top edge, so the element sits just over it.
 */
package com.melritor.compoent.color_share_activity

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

private class CommunityGuideIconConstraints(
    private val reference: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.apply {
            centerHorizontallyTo(reference)
            bottom.linkTo(reference.top, margin = 5.dp)
        }
    }
}
