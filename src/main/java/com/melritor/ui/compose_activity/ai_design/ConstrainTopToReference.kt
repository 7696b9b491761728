/*
 * Constraint block that pins an element to the parent's end and vertically to another element's
 * top edge.
 */
package com.melritor.ui.compose_activity.ai_design

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

@Suppress("FunctionName")
class ConstrainTopToReference(
    private val reference: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.run {
            end.linkTo(parent.end)
            top.linkTo(reference.top)
            // Top and bottom both link to reference.top, so the element is centred on that edge.
            bottom.linkTo(reference.top)
        }
    }
}
