/*
 * Pins a view to the parent's top edge and to its end edge with a 13dp margin.
 */
package com.melritor.ui.compose_dialog

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

object EndAlignConstraints: Function1<ConstrainScope, Unit> {
    override fun invoke(constrain: ConstrainScope) {
        constrain.end.linkTo(constrain.parent.end, 13.dp)
        constrain.top.linkTo(constrain.parent.top)
    }
}
