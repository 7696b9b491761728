/*
 * Lays out the detail view for one notification in a VerticalNestedScrollView, choosing a head for
 * content and a body for secondaryContent from the notification's message type and reason code.
 * Data flagged by isUnknownNotificationData, an unlisted reason code, or an unhandled type falls
 * back to VersionErrorHead in the head and EmptyBody in the body. Luminary-author notices get
 * their own head but always an empty body.
 */
package com.melritor.compoent.message_notice

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable

import com.melritor.bean.notification_data.NotificationMsgData
import com.melritor.compoent.VerticalNestedScrollView
import com.melritor.compoent.rememberNestedScrollViewState
import com.melritor.dao.table.NotificationData

/**
 * The notification is fixed at construction; each invoke call renders from that same object.
 */
class ContentViolationAlertScaffold(private val notification: NotificationData) {
    @Composable
    operator fun invoke(values: PaddingValues){

        VerticalNestedScrollView(
            rememberNestedScrollViewState(),
            reverseLayout = false,
            content = {
                if (NotificationMsgData.INSTANCE.isUnknownNotificationData(notification)) {
                    // The unknown-data test runs before the type switch, so it overrides every
                    // type.
                    VersionErrorHead()
                } else {
                    when (notification.msgType) {
                        NotificationMsgData.MsgType.RemovalNotice -> {
                            // For example, a RemovalNotice whose reasonCode is not in
                            // currentRemovalReasonTypeValue gets VersionErrorHead rather than
                            // RemoveHead.
                            if (notification.reasonCode in NotificationMsgData.INSTANCE.currentRemovalReasonTypeValue){
                                RemoveHead(notification)
                            }else{
                                VersionErrorHead()
                            }
                        }

                        NotificationMsgData.MsgType.LuminaryAuthor -> {
                            // Unlike the other two types, this head does not check reasonCode.
                            LuminaryAuthorHead(notification)
                        }

                        NotificationMsgData.MsgType.Reward -> {
                            if (notification.reasonCode in NotificationMsgData.INSTANCE.currentRewardReasonTypeValue){
                                RewardHead(notification)
                            }else{
                                VersionErrorHead()
                            }
                        }

                        else -> {
                            // Any message type not listed above gets the version-error head.
                            VersionErrorHead()
                        }
                    }
                }
            },
            secondaryContent = {
                if (NotificationMsgData.INSTANCE.isUnknownNotificationData(notification)) {
                   // The body branches repeat the head's tests, so a notification that fell back
                   // to VersionErrorHead above lands on EmptyBody here.
                   EmptyBody()
                } else {
                    when (notification.msgType) {
                        NotificationMsgData.MsgType.RemovalNotice -> {
                            if (notification.reasonCode in NotificationMsgData.INSTANCE.currentRemovalReasonTypeValue){
                                RemoveBody(notification)
                            }else{
                               EmptyBody()
                            }
                        }

                        NotificationMsgData.MsgType.Reward -> {
                            if (notification.reasonCode in NotificationMsgData.INSTANCE.currentRewardReasonTypeValue){
                                RewardBody(notification)
                            }else{
                                EmptyBody()
                            }
                        }

                        // Luminary-author notices have a head but no body content.
                        NotificationMsgData.MsgType.LuminaryAuthor -> {
                            EmptyBody()
                        }

                        else -> {
                            EmptyBody()
                        }
                    }
                }

            }
        )
    }
}
