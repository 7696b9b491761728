/*
 * Stretches a view across its parent's width with its height wrapping its content; the width fills
 * the span set by centering on the parent.
 */
package com.melritor.ui.compose_dialog

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

internal object FillWidthConstraints: Function1<ConstrainScope, Unit> {
    override fun invoke(constrain: ConstrainScope) {
        constrain.width = Dimension.fillToConstraints
        constrain.height = Dimension.wrapContent
        constrain.centerHorizontallyTo(constrain.parent)
    }
}
