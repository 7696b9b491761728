/*
 * Composable function object that renders RedeemPics, wiring the first stored callback to onFirst
 * and the second to onSecond.
 */
package com.melritor.ui.compose_activity

import androidx.compose.runtime.Composable

internal class RedeemPicsContent(
    private val primaryAction: () -> Unit,
    private val secondaryAction: () -> Unit,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        RedeemPics(
            onFirst = primaryAction,
            onSecond = secondaryAction,
        )
    }
}
