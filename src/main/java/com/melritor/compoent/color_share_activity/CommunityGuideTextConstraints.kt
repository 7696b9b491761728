/*
 * Constraint block that centers an element horizontally on one reference and puts its bottom
 * directly against the top of a second reference, with no margin.
 */
package com.melritor.compoent.color_share_activity

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

private class CommunityGuideTextConstraints(
    private val anchorReference: ConstrainedLayoutReference,
    private val belowReference: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.apply {
            centerHorizontallyTo(anchorReference)
            bottom.linkTo(belowReference.top)
        }
    }
}
