/*
 * Anchors an element 16dp below the parent's top and centers it horizontally; it needs no
 * references, so one shared object suffices.
 */
package com.melritor.compoent.color_share_activity

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

object GuideShareOnCmtyTopConstraint : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.top.linkTo(constrainAs.parent.top, 16.dp)
        constrainAs.centerHorizontallyTo(constrainAs.parent)
    }
}
