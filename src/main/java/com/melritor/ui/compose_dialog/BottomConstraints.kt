/*
 * Places a view 40dp above the bottom of the given reference, horizontally biased toward its start
 * (0.3) rather than centered.
 */
package com.melritor.ui.compose_dialog

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class BottomConstraints(private val reference: ConstrainedLayoutReference):
    Function1<ConstrainScope, Unit> {
    override fun invoke(constrain: ConstrainScope) {
        constrain.bottom.linkTo(reference.bottom, 40.dp)
        constrain.centerHorizontallyTo(reference, 0.3f)
    }
}
