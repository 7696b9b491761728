/*
 * Builds the reward dialog pieces. RewardItem draws one reward as a round badge: a themed circle
 * with a fill and a border, the item icon centred, and a pink pill at the bottom end showing the
 * count. showTownRewardDialog opens a dialog on a TownActivity with TownRewardContent as its body
 * and passes a back press to the listener.
 */
package com.melritor.ui.compose_dialog

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.melritor.ui.activity.RewardCloseListener
import com.melritor.ui.activity.TownActivity
import com.gardebex.free_diy.view.AppFonts
import com.gardebex.free_diy.view.PremiumState
import com.gardebex.free_diy.view.RewardItem
import com.gardebex.free_diy.view.ThemeUtils
import com.gardebex.free_diy.view.appColors
import com.gardebex.ad_common.compose_base.showComposeDialog
import java.util.ArrayList

object RewardDialogHelper {
    @Composable
    fun RewardItem(item: RewardItem, width: Dp, height: Dp) {
        Box(modifier = Modifier.size(width)) {
            // The border is drawn after the fill, so the 1.3 dp ring sits on top of the circle's
            // edge.
            Spacer(modifier = Modifier
                .fillMaxSize()
                .background(appColors().rewardItemBackground, CircleShape)
                .border(1.3.dp, appColors().rewardItemBorder, CircleShape))
            Image(painterResource(item.iconRes), contentDescription = null, modifier = Modifier.size(height).align(Alignment.Center))

            // The pill is 18 dp tall and at least 18 dp wide, so a one-digit count gives a circle
            // and longer counts stretch it. A corner radius of 18 dp is at least half the height,
            // which keeps the ends fully round. The 2 dp x offset pushes it slightly past the
            // badge's right edge.
            Box(modifier = Modifier
                .align(Alignment.BottomEnd)
                .offset(x = 2.dp)
                .height(18.dp)
                .widthIn(min = 18.dp)
                .background(
                    Brush.verticalGradient(
                        listOf(
                            Color(0xFFFB4C6F),
                            Color(0xFFFB597A)
                        )
                    ),
                    RoundedCornerShape(18.dp)
                ),
                contentAlignment = Alignment.Center
            ) {
                // The 3 dp horizontal padding keeps multi-digit counts clear of the rounded ends.
                Text(
                    modifier = Modifier.padding(horizontal = 3.dp),
                    text = item.count().toString(), fontSize = 12.sp,
                    fontFamily = AppFonts.rubikMedium, color = Color(0xFFFFFFFF)
                )
            }
        }
    }

    fun showTownRewardDialog(layoutActivity: TownActivity, firstText: String,
                             secondText: String, rewards: ArrayList<RewardItem>, listener: RewardCloseListener) {
        // isDark is computed before the dialog opens and captured by the content lambda, so the
        // content keeps that value while it is shown.
        val isDark = ThemeUtils.isDarkMode(PremiumState.getContext())
        // isCancelable is false, and backClick calls listener.onClose(), so the listener learns of
        // a back press.
        layoutActivity.showComposeDialog(isCancelable = false, widthOccupyRatio = true, backClick = { listener.onClose() }) {
            TownRewardContent(listener, firstText, secondText, rewards, isDark)
        }
    }
}
