/*
 * Stateless composable wrapper that renders VersionErrorHead when invoked.
 */
package com.melritor.compoent.message_notice

import androidx.compose.runtime.Composable

internal class VersionErrorHeadBlock {
    @Composable
    operator fun invoke() {
        VersionErrorHead()
    }
}
