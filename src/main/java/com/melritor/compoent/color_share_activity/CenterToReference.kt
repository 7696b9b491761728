/*
 * Constraint block that centers the constrained element both horizontally and vertically on the
 * reference it was built with.
 */
package com.melritor.compoent.color_share_activity

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class CenterToReference(private val reference: ConstrainedLayoutReference) : Function1<ConstrainScope, Unit> {
    override fun invoke(scope: ConstrainScope) {
        scope.centerTo(reference)
    }
}
