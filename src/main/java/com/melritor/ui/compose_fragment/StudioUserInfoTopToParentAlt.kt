/*
 * Same constraint as StudioUserInfoTopToParent, kept as its own singleton with identical
 * behaviour.
 */
package com.melritor.ui.compose_fragment

import androidx.constraintlayout.compose.ConstrainScope

private object StudioUserInfoTopToParentAlt : Function1<ConstrainScope, Unit> {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.top.linkTo(constrainAs.parent.top)
    }

}
