/*
 * Shows a tip dialog before a community jigsaw DIY action and runs the caller's continuation
 * either directly or from the dialog. A boolean preference is read first; when it is set, no
 * dialog appears and the callback runs at once. Otherwise a compose dialog is shown with a header
 * image, a message and two buttons. Cancel logs an analytics event and dismisses the dialog.
 * Continue logs an event, dismisses the dialog and then calls the callback.
 */
package com.melritor.ui.compose_dialog

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.FragmentActivity

import com.gardebex.ad_common.compose_base.dismissComposeDialog
import com.gardebex.ad_common.compose_base.resourceHalfButton
import com.gardebex.ad_common.compose_base.showDialog
import com.gardebex.ad_common.compose_base.spacerHeight
import com.gardebex.ad_common.compose_base.spacerWidth
import com.gardebex.free_diy.view.Analytics
import com.gardebex.free_diy.view.AppFonts
import com.gardebex.free_diy.view.AppTheme
import com.gardebex.free_diy.view.DrawableIds
import com.gardebex.free_diy.view.PremiumState
import com.gardebex.free_diy.view.SharedPrefs
import com.gardebex.free_diy.view.StringResources

class CommunityDiyJigsawTipDialog {

    companion object {
        /**
         * onContinue is called from only two paths: synchronously when the flag is set, or later
         * from the Continue button; the Cancel path never calls it.
         */
        fun showCommunityDiyJigsawTipDialog(
            fragmentActivity: FragmentActivity,
            onContinue: () -> Unit,
        ) {
            val context = PremiumState.getContext()
            // The default of false means a missing key leads to the dialog being shown.
            val isShowConfirmDialog = SharedPrefs.getBoolean(
                context,
                "IsCommunityCreateDiyJigsaw",
                false
            )
            // The early return matters: without it the callback would run and the dialog would
            // still be shown.
            if (isShowConfirmDialog) {
                onContinue.invoke()
                return
            }

            // The lambda's receiver is what the buttons pass to dismissComposeDialog via
            // this@showDialog.
            fragmentActivity.showDialog {
                // clip comes before background so the background is painted inside the 8dp rounded
                // corners. The fraction 0.7778f sets the box width to that share of the available
                // width.
                Box(
                    modifier = Modifier
                        .clip(RoundedCornerShape(8.dp))
                        .background(AppTheme.colors.background)
                        .fillMaxWidth(0.7778f)
                        .wrapContentSize(),
                    contentAlignment = Alignment.TopStart
                ) {
                    Column(
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start,
                        modifier = Modifier
                            .fillMaxWidth()
                            .wrapContentHeight(),
                    ) {
                        // The height follows the width at a ratio of 1.6; for example, a 280dp
                        // wide image is 175dp tall. A null contentDescription leaves the image
                        // without an accessibility label.
                        Image(
                            painter = painterResource(
                                id = DrawableIds.community_diy_jigsaw_tip_title
                            ),
                            contentDescription = null,
                            modifier = Modifier
                                .fillMaxWidth()
                                .aspectRatio(1.6f),
                        )

                        Text(
                            text = stringResource(StringResources.community_diy_jigsaw_title),
                            modifier = Modifier
                                .padding(horizontal = 17.dp, vertical = 20.dp),
                            color = AppTheme.colors.text,
                            fontSize = 14.sp,
                            fontFamily = AppFonts.fontFamily,
                            letterSpacing = 0.19.sp,
                            textAlign = TextAlign.Center
                        )

                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(horizontal = 14.dp),
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.Top
                        ) {
                            // Cancel only logs and dismisses, so the pending action is dropped.
                            resourceHalfButton(
                                StringResources.cancel,
                                AppTheme.colors.cancelBackground,
                                AppTheme.colors.cancelBorder,
                                {
                                    Analytics.logEvent("com_Large_dialog", "cancel")
                                    dismissComposeDialog(this@showDialog)
                                },
                            )

                            // Places a 12-unit gap between the two half buttons.
                            spacerWidth(12)

                            // Logging and dismissal happen before onContinue, so the dialog has
                            // already been asked to close when the caller's action starts.
                            resourceHalfButton(
                                StringResources.continue_msg,
                                AppTheme.colors.continueBackground,
                                AppTheme.colors.continueBorder,
                                {
                                    Analytics.logEvent("com_Large_dialog", "continue")
                                    dismissComposeDialog(this@showDialog)
                                    onContinue.invoke()
                                },
                            )
                        }
                        // Adds bottom spacing below the buttons, using the same value as the
                        // message's 20dp vertical padding.
                        spacerHeight(20)
                    }
                }
            }
        }
    }
}
