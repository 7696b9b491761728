/*
 * Renders the top block of a notification detail screen: a full-width spacer in the theme's header
 * colour, a title bar built from titleRes whose back action runs onClose, and a thin divider in
 * the theme's divider colour. The title text is shown only for message types and reason codes this
 * screen can render. These are the same type and reason-code tests ContentViolationAlertScaffold
 * uses to pick its head and body.
 */
package com.melritor.compoent.message_notice

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.melritor.bean.notification_data.NotificationMsgData
import com.melritor.dao.table.NotificationData
import com.gardebex.free_diy.view.AppTheme

/**
 * The constructor captures everything the header needs, so a caller builds the instance once and
 * draws it later by calling it.
 */
class ContentViolationAlertBody(private val spacerHeight: Dp,
                                private val titleRes: Int,
                                private val notification: NotificationData,
                                private val onClose: () -> Unit) {
    /**
     * As an operator, invoke lets an instance be drawn as if it were a composable function, e.g.
     * ContentViolationAlertBody(...)().
     */
    @Composable
    operator fun invoke() {


        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            // sizeIn sets only a minimum height, so the coloured band is at least spacerHeight
            // tall.
            Spacer(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(AppTheme.current.headerBackground)
                    .sizeIn(minHeight = spacerHeight)
            )

            // The badge is always off here; only the title's visibility depends on the
            // notification.
            TitleBarRes(
                resId = titleRes,
                showBadge = false,
                showTitle = when (notification.msgType) {
                    // A removal notice shows its title only when its reasonCode is listed in
                    // currentRemovalReasonTypeValue; an unlisted code hides it.
                    NotificationMsgData.MsgType.RemovalNotice -> {
                        notification.reasonCode in NotificationMsgData.INSTANCE.currentRemovalReasonTypeValue
                    }

                    // Luminary-author notices always show the title, whatever their reasonCode.
                    NotificationMsgData.MsgType.LuminaryAuthor -> {
                        true
                    }

                    // Reward notices follow the same rule as removal notices, checked against
                    // currentRewardReasonTypeValue instead.
                    NotificationMsgData.MsgType.Reward -> {
                        notification.reasonCode in NotificationMsgData.INSTANCE.currentRewardReasonTypeValue
                    }

                    else -> {
                        // Any other message type hides the title.
                        false
                    }
                },
                onBack = onClose
            )

            // Hairline divider separating the title bar from the content below.
            Spacer(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(AppTheme.current.dividerColor)
                    .height(0.67.dp)
            )

        }

    }
}
