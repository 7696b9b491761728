/*
 * Stateless constraint block that links top, bottom and start to the parent, centring the item
 * vertically at the parent's start edge.
 */
package com.melritor.ui.compose_activity

import androidx.constraintlayout.compose.ConstrainScope

internal object PicTaskTitleFillParent : (ConstrainScope) -> Unit {
    override fun invoke(arg: ConstrainScope) {
        val scope = arg
        scope.top.linkTo(scope.parent.top)
        scope.bottom.linkTo(scope.parent.bottom)
        scope.start.linkTo(scope.parent.start)
    }
}
