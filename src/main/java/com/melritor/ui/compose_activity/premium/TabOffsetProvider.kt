/*
 * Turns the Int held in offsetState into a horizontal-only IntOffset, ignoring density and reading
 * the value on each call.
 */
package com.melritor.ui.compose_activity.premium

import androidx.compose.runtime.State
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset

class TabOffsetProvider(private val offsetState: State<Int>) : (Density) -> IntOffset {

    override fun invoke(density: Density): IntOffset {
        return IntOffset(offsetState.value, 0)
    }
}
