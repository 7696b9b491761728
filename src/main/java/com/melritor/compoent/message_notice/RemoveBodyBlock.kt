/*
 * Composable wrapper that holds one notification and renders it through RemoveBody when invoked.
 */
package com.melritor.compoent.message_notice

import androidx.compose.runtime.Composable

import com.melritor.dao.table.NotificationData

internal class RemoveBodyBlock(
    private val data: NotificationData
) {
    @Composable
    operator fun invoke() {
        RemoveBody(data)
    }
}
