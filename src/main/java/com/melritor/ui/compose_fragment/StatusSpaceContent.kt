/*
 * Replays a StatusSpace call with the captured density and scrollCallback, which may be null;
 * invoke ignores its int and passes changed with the lowest bit set, so 2 becomes 3.
 */
package com.melritor.ui.compose_fragment

import androidx.compose.runtime.Composer
import androidx.compose.runtime.RecomposeScopeImplKt

import com.melritor.compoent.NestedScrollViewState

class StatusSpaceContent(
    private val density: Float,
    private val changed: Int,
    val scrollCallback: NestedScrollViewState?
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, int: Int) {
        StatusSpace(
            density,
            RecomposeScopeImplKt.updateChangedFlags(this.changed or 1),
            composer,
            scrollCallback
        )
    }
}
