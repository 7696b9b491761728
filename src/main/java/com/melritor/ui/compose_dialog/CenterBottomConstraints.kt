/*
 * Sizes a view as a 60dp square that is horizontally biased toward the end of one reference and
 * aligned to the bottom of another.
 */
package com.melritor.ui.compose_dialog

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class CenterBottomConstraints(
    private val centerReference: ConstrainedLayoutReference,
    private val bottomReference: ConstrainedLayoutReference,
): Function1<ConstrainScope, Unit> {
    override fun invoke(constrain: ConstrainScope) {
        constrain.width = Dimension.value(60.dp)
        // Copying the width makes the height 60dp too, which keeps the view square.
        constrain.height = constrain.width
        constrain.centerHorizontallyTo(centerReference, 0.77f)
        constrain.bottom.linkTo(bottomReference.bottom)
    }
}
