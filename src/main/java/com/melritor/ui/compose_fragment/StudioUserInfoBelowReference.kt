/*
 * Constraint block for Compose ConstraintLayout that places a child directly below a given
 * reference and centers it horizontally on that reference.
 */
package com.melritor.ui.compose_fragment

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

private class StudioUserInfoBelowReference(
    private val createdForReference: ConstrainedLayoutReference,
) : Function1<ConstrainScope, Unit> {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.centerHorizontallyTo(createdForReference)
        // No margin is given, so the child's top meets the reference's bottom edge.
        constrainAs.top.linkTo(createdForReference.bottom)
    }

}
