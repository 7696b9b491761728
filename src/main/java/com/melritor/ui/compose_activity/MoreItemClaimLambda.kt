/*
 * Composable function object that renders MoreItemClaim, wiring the first callback to onClick and
 * the second to onSecondary.
 */
package com.melritor.ui.compose_activity

import androidx.compose.runtime.Composable

internal class MoreItemClaimLambda(
    private val primaryAction: () -> Unit,
    private val secondaryAction: () -> Unit,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        MoreItemClaim(
            onClick = primaryAction,
            onSecondary = secondaryAction,
        )
    }
}
