/*
 * Returns a lambda that reads the offset state on each call, shifting x only, with y fixed at 0.
 */
package com.melritor.ui.compose_activity.premium

import androidx.compose.runtime.State
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset

private fun PremiumTabIndicatorOffset(offset: State<Int>): (Density) -> IntOffset {
    return { IntOffset(offset.value, 0) }
}
