/*
 * Constraint block that puts the element's end edge 33dp before the reference's end edge and
 * centers it vertically on that same reference.
 */
package com.melritor.compoent.color_share_activity

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.compose.ui.unit.dp

internal class ConstrainedEndAnchor(private val reference: ConstrainedLayoutReference) : Function1<ConstrainScope, Unit> {
    override fun invoke(scope: ConstrainScope) {
        scope.end.linkTo(reference.end, 33.dp)
        scope.centerVerticallyTo(reference)
    }
}
