/*
 * Constraint block that pins a composable's bottom to the bottom of one reference and its start to
 * the start of another.
 */
package com.melritor.ui.compose_activity

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class PicTaskTitleBottomStart(
    private val bottomRef: ConstrainedLayoutReference,
    private val startRef: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(arg: ConstrainScope) {
        arg.bottom.linkTo(bottomRef.bottom)
        arg.start.linkTo(startRef.start)
    }
}
