/*
 * Constraint block that centers a composable horizontally in its parent and puts its top on the
 * parent's top.
 */
package com.melritor.ui.compose_dialog

import androidx.constraintlayout.compose.ConstrainScope

internal object CenteredOnParentConstraint : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            centerHorizontallyTo(parent)
            top.linkTo(parent.top)
        }
    }
}
