/*
 * Turns a Dp held in Compose State into a vertical-only pixel IntOffset, reading the state on each
 * call.
 */
package com.melritor.compoent.color_share_activity

import androidx.compose.runtime.State
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset

////////// NonImmersion Helpers
internal class NonImmersionHeadOffset(
    private val offsetState: State<Dp>
) : (Density) -> IntOffset {
    override fun invoke(density: Density): IntOffset {
        // Example: 10.dp at density 2.5 rounds to y = 25 px.
        return IntOffset(x = 0, y = with(density) { offsetState.value.roundToPx() })
    }
}
