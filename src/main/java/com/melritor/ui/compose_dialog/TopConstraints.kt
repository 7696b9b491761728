/*
 * Centers a view horizontally on the given reference and places its top 17dp below the reference's
 * top.
 */
package com.melritor.ui.compose_dialog

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class TopConstraints(private val reference: ConstrainedLayoutReference):
    Function1<ConstrainScope, Unit> {
    override fun invoke(constrain: ConstrainScope) {
        constrain.centerHorizontallyTo(reference)
        constrain.top.linkTo(reference.top, 17.dp)
    }
}
