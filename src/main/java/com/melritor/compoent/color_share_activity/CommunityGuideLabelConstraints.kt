/*
 * Constraint block that spans an element between two vertical anchors and pins its bottom 24 dp
 * above the parent's bottom.
 */
package com.melritor.compoent.color_share_activity

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope
import androidx.constraintlayout.compose.Dimension

private class CommunityGuideLabelConstraints(
    private val startAnchor: ConstraintLayoutBaseScope.VerticalAnchor,
    private val endAnchor: ConstraintLayoutBaseScope.VerticalAnchor,
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.apply {
            start.linkTo(startAnchor)
            end.linkTo(endAnchor)
            bottom.linkTo(parent.bottom, margin = 24.dp)
            // With fillToConstraints, the width is the space between the start and end anchors
            // rather than the width of the content.
            width = Dimension.fillToConstraints
        }
    }
}
