/*
 * Puts a composable centred horizontally on the supplied reference, with its top linked directly
 * to the reference's bottom edge.
 */
package com.melritor.ui.compose_fragment

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

private class CenterBelowReference14(val reference: ConstrainedLayoutReference) : (ConstrainScope) -> Unit  {
    override fun invoke(scope: ConstrainScope) {
        scope.centerHorizontallyTo(reference)
        scope.top.linkTo(reference.bottom)
    }
}
