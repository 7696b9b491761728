/*
 * Captures the timing values and a modifier so that RadialMaskAnimation can be passed around as a
 * no-argument composable lambda that renders with those fixed values.
 */
package com.melritor.ui.compose_activity.ai_design

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Suppress("FunctionName")
class RadialMaskAnimationContent(
    private val duration: Int,
    private val delayMillis: Int,
    private val modifier: Modifier
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        RadialMaskAnimation(
            duration = duration,
            delayMillis = delayMillis,
            modifier = modifier
        )
    }
}
