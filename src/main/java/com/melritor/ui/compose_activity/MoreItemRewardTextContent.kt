/*
 * Composable function object that renders MoreItemRewardText with a text and a caller-chosen
 * Modifier, both fixed at construction.
 */
package com.melritor.ui.compose_activity

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal class MoreItemRewardTextContent(
    private val text: String,
    private val modifier: Modifier,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        MoreItemRewardText(
            text = text,
            modifier = modifier,
        )
    }
}
