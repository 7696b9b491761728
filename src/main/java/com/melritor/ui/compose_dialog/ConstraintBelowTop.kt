/*
 * Builds a ConstraintLayout rule with a fixed 100dp width that takes its vertical and horizontal
 * anchors from two different elements.
 */
package com.melritor.ui.compose_dialog

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

class ConstraintBelowTop(
    private val topRef: ConstrainedLayoutReference,
    private val startRef: ConstrainedLayoutReference
) :
    (ConstrainScope) -> Unit {
    override fun invoke(constraintLayoutScope: ConstrainScope) {
        constraintLayoutScope.width = Dimension.value(100.dp)
        // The element's bottom sits 2dp above topRef's top, so it rests just over that element.
        constraintLayoutScope.bottom.linkTo(topRef.top, 2.dp)
        // Only the start edge is tied to startRef.
        constraintLayoutScope.start.linkTo(startRef.start)
    }

}
