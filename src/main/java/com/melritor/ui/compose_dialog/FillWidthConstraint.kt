/*
 * Shared layout rule that stretches an element across its parent and keeps its natural height.
 */
package com.melritor.ui.compose_dialog

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

object FillWidthConstraint : (ConstrainScope) -> Unit  {
    override fun invoke(hdIconRef: ConstrainScope) {
        // Because the element is centered on its parent's edges, fillToConstraints spans the
        // parent's full width.
        hdIconRef.width = Dimension.fillToConstraints
        hdIconRef.height = Dimension.wrapContent
        hdIconRef.centerHorizontallyTo(hdIconRef.parent)
    }

}
