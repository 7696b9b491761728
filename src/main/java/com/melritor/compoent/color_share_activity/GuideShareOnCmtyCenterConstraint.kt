/*
 * Places an element directly under aboveReference with no margin while centering it horizontally
 * on centerReference, so position and alignment may follow different references.
 */
package com.melritor.compoent.color_share_activity

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class GuideShareOnCmtyCenterConstraint(
    val centerReference: ConstrainedLayoutReference,
    val aboveReference: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.centerHorizontallyTo(centerReference)
        constrainAs.top.linkTo(aboveReference.bottom)
    }
}
