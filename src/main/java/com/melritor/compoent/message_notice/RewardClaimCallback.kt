/*
 * Handles the result of a reward claim for one notification. A success and a server error with
 * code "1" both mark the reward as claimed: they set the shared Compose flag to true, set
 * claimStatus to ReadOrClaimed and write the record through DataBaseManager. Only a success also
 * shows a NotificationRewardDialog built from reasonCode. Any other outcome only shows a
 * no-network toast.
 */
package com.melritor.compoent.message_notice

import android.content.Context
import android.widget.Toast

import androidx.compose.runtime.MutableState

import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.enums.PopupAnimation
import com.melritor.bean.notification_data.NotificationMsgData
import com.melritor.dao.data.DataBaseManager
import com.melritor.dao.table.NotificationData
import com.melritor.ui.dialog.NotificationRewardDialog
import com.gardebex.free_diy.view.NotifyResult
import com.gardebex.free_diy.view.DialogConfig
import com.gardebex.free_diy.view.StringResources
import com.gardebex.free_diy.view.toImmutableList

internal class RewardClaimCallback(
    private val data: NotificationData,
    private val context: Context,
    private val claimedState: MutableState<Boolean>,
) : (NotifyResult) -> Unit {
    override fun invoke(state: NotifyResult) {
        when (state) {
            is NotifyResult.ServerError -> {
                // Code "1" is treated as an already-claimed reward, so local state is moved to
                // claimed instead of a network problem being reported.
                if (state.code == "1") {
                    claimedState.value = true
                    data.claimStatus =
                        NotificationMsgData.RewardNotificationState.ReadOrClaimed.value
                    // The single record is passed as a list to addNotificationDataAll, so the
                    // stored notification carries the claimed status.
                    DataBaseManager.getInstance().addNotificationDataAll(data.toImmutableList())
                    Toast.makeText(
                        context,
                        context.getString(StringResources.you_have_already_claimed_this_reward),
                        Toast.LENGTH_SHORT
                    ).show()
                } else {
                    Toast.makeText(
                        context,
                        context.getString(StringResources.no_network_please_check_again),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }

            is NotifyResult.Failure, NotifyResult.NetworkError -> {
                // Failure and NetworkError leave claimedState and the stored record untouched, so
                // the reward stays unclaimed.
                Toast.makeText(
                    context,
                    context.getString(StringResources.no_network_please_check_again),
                    Toast.LENGTH_SHORT
                ).show()
            }

            is NotifyResult.Success -> {
                // The flag is set before the dialog and the database write, so the UI switches to
                // claimed first.
                claimedState.value = true
                val reasonCode: Number = data.reasonCode
                val config = DialogConfig()
                config.isDestroyOnDismiss = true
                config.popupWidth = 0
                config.isDismissOnTouchOutside = true
                config.popupAnimation = PopupAnimation.NoAnimation
                config.hasShadowBg = true
                config.isRequestFocus = true
                config.isAutoFocus = true
                config.isViewMode = false
                config.isHideOnClose = false
                config.isLightStatusBar = true
                // reasonCode is narrowed to Int for the dialog, and a fractional value is
                // truncated: for example, 3.7 becomes 3.
                val dialog: BasePopupView = NotificationRewardDialog(context, reasonCode.toInt())
                // attach the popup settings, then show the dialog
                dialog.a = config
                dialog.p()
                // The status is saved after the dialog is shown, in the same way as the
                // already-claimed branch.
                data.claimStatus = NotificationMsgData.RewardNotificationState.ReadOrClaimed.value
                DataBaseManager.getInstance().addNotificationDataAll(data.toImmutableList())
            }
        }
    }
}
