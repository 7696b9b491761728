/*
 * Constraint block that centers a wrap-content composable horizontally in the parent and
 * vertically between two references: 20 dp below the first one's bottom and 24 dp above the second
 * one's bottom.
 */
package com.melritor.ui.compose_dialog

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class WrapContentBetweenConstraint(
    private val topReference: ConstrainedLayoutReference,
    private val bottomReference: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            width = Dimension.wrapContent
            height = Dimension.wrapContent
            centerHorizontallyTo(parent)
            // Because both top and bottom are linked, a smaller composable is centered in the gap
            // between them.
            top.linkTo(topReference.bottom, 20.dp)
            bottom.linkTo(bottomReference.bottom, 24.dp)
        }
    }
}
