/*
 * Wraps a composable lambda in a class; invoking it simply calls the wrapped content.
 */
package com.melritor.ui.compose_fragment

import androidx.compose.runtime.Composable

internal class CommunityPageTabContent(
    private val content: @Composable () -> Unit,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        content()
    }
}
