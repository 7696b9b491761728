/*
 * Constraint block that aligns a composable with one reference, linking top to top, bottom to
 * bottom and end to end, which centres it vertically against that reference.
 */
package com.melritor.ui.compose_activity

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class PicTaskTitleEnd(
    private val reference: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(arg: ConstrainScope) {
        val scope = arg
        scope.top.linkTo(reference.top)
        scope.bottom.linkTo(reference.bottom)
        scope.end.linkTo(reference.end)
    }
}
