/*
 * Saves a state as a two-element list of offset and minOffset for later restoration.
 */
package com.melritor.compoent

import androidx.compose.runtime.saveable.SaverScope

object NestedScrollViewSaveFunction : Function2<SaverScope, NestedScrollViewState, Any?>{
    override fun invoke(p1: SaverScope, p2: NestedScrollViewState): Any? {
        return listOf(p2.offset, p2.minOffset.value)
    }
}
