/*
 * Composable function object that renders MoreItemGo, passing it the stored action.
 */
package com.melritor.ui.compose_activity

import androidx.compose.runtime.Composable

internal class MoreItemGoLambda(
    private val action: () -> Unit,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        MoreItemGo(action)
    }
}
