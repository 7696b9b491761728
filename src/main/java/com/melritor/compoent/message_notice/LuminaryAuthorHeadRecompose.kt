/*
 * Wraps LuminaryAuthorHead in a class that holds its notification, so the head is drawn by calling
 * the instance.
 */
package com.melritor.compoent.message_notice

import androidx.compose.runtime.Composable

import com.melritor.dao.table.NotificationData

class LuminaryAuthorHeadRecompose(private val notification: NotificationData) {
    @Composable
    operator fun invoke() {
        LuminaryAuthorHead(notification)
    }
}
