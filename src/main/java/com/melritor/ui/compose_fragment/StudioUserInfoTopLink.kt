/*
 * Singleton constraint lambda that attaches a composable's top edge to its parent's top, with no
 * margin.
 */
package com.melritor.ui.compose_fragment

import androidx.constraintlayout.compose.ConstrainScope

private object StudioUserInfoTopLink : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(scope.parent.top)
    }
}
