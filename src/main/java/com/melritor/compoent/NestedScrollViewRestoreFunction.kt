/*
 * Rebuilds a NestedScrollViewState from a saved list, reading offset and then minOffset in the
 * order NestedScrollViewSaveFunction writes them.
 */
package com.melritor.compoent

import androidx.compose.animation.core.DecayAnimationSpec

class NestedScrollViewRestoreFunction(private val flingSpec: DecayAnimationSpec<Float>) : Function1<List<Any>, NestedScrollViewState>{
    override fun invoke(p1: List<Any>): NestedScrollViewState {
        return NestedScrollViewState(
            flingSpec,
            (p1[0] as Number).toFloat(),
            (p1[1] as Number).toFloat()
        )
    }

}
