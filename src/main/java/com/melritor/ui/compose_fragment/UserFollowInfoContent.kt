/*
 * Wraps the RowScope UserFollowInfo composable as a callable object. It holds the row scope, count
 * text, title resource, showRed flag and click callback, so invoking it draws one entry.
 */
package com.melritor.ui.compose_fragment

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

internal class UserFollowInfoContent(
    private val rowScope: RowScope,
    private val count: String,
    private val titleRes: Int,
    private val showRed: Boolean,
    private val onClick: (Boolean) -> Unit
) {
    @Composable
    operator fun invoke() {
        rowScope.UserFollowInfo(
            text = count,
            titleRes = titleRes,
            showRed = showRed,
            onClick = onClick
        )
    }
}
