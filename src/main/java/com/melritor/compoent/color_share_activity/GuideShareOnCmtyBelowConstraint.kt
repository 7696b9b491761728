/*
 * Constrains an element's top 14dp below the reference's bottom and centers it horizontally on the
 * reference, as the guide does for its pointer image.
 */
package com.melritor.compoent.color_share_activity

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class GuideShareOnCmtyBelowConstraint(
    val reference: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        val top = constrainAs.top
        top.linkTo(reference.bottom, 14.dp)
        constrainAs.centerHorizontallyTo(reference)
    }
}
