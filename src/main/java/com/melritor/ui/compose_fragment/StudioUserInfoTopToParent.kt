/*
 * Stateless constraint block that pins a child's top edge to the parent's top with no margin.
 */
package com.melritor.ui.compose_fragment

import androidx.constraintlayout.compose.ConstrainScope

private object StudioUserInfoTopToParent : Function1<ConstrainScope, Unit> {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.top.linkTo(constrainAs.parent.top)
    }

}
