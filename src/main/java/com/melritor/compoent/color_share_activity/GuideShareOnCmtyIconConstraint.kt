/*
 * Pins an element 25dp below the reference's top and its end 10dp in from the reference's end, so
 * it overlaps the reference instead of sitting beside it.
 */
package com.melritor.compoent.color_share_activity

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class GuideShareOnCmtyIconConstraint(
    val reference: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.top.linkTo(reference.top, 25.dp)
        constrainAs.end.linkTo(reference.end, 10.dp)
    }
}
