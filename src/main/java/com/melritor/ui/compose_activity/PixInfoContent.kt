/*
 * Composable function object that renders PixInfo with an Int fixed at construction.
 */
package com.melritor.ui.compose_activity

import androidx.compose.runtime.Composable

internal class PixInfoContent(
    private val value: Int,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        PixInfo(value)
    }
}
