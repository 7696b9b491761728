/*
 * Wraps the ContentViolationAlert composable in a class so its arguments are fixed at construction
 * and it is drawn by calling the instance.
 */
package com.melritor.compoent.message_notice

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp

import com.melritor.dao.table.NotificationData

class ContentViolationAlertRecompose(private val spacerHeight: Dp,
                                     private val notification: NotificationData,
                                     private val titleRes: Int,
                                     private val onClose: () -> Unit) {
    @Composable
    operator fun invoke() {
        // Forwards spacerHeight as its bare Float value, so 24.dp arrives as 24f.
        ContentViolationAlert(spacerHeight.value, notification, titleRes, onClose)
    }
}
