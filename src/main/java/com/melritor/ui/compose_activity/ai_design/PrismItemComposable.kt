/*
 * Composable lambda that draws one prism item from its start and end colours, label text and click
 * callback.
 */
package com.melritor.ui.compose_activity.ai_design

import androidx.compose.runtime.Composable

class PrismItemComposable(
    val startColor: Int,
    val endColor: Int,
    val text: String,
    val onClick: (() -> kotlin.Unit)
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        PrismItem(
            startColor = startColor,
            endColor = endColor,
            text = text,
            onClick = onClick
        )
    }
}
