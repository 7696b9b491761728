/*
 * Shows granted rewards in a full-screen popup and, for store or ad products, grants them as well.
 * grantProductRewards looks up a product id in a fixed table, adds the tools to the database,
 * builds a CommonRewards and hands it to showRewardDialog, which builds the popup on the UI
 * thread. The popup's content() turns the counts into RewardItems and starts the Lottie, fade and
 * slide animations in parallel effects until the collect button dismisses it.
 */
package com.melritor.ui.compose_dialog

import android.content.Context
import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.FragmentActivity
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieAnimatable
import com.airbnb.lottie.compose.rememberLottieComposition
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.enums.PopupAnimation
import com.melritor.MyApp
import com.melritor.dao.data.DataBaseManager
import com.melritor.viewModel.ToolInfoType
import com.gardebex.ad_common.compose_base.clickableScale
import com.gardebex.free_diy.view.AppFonts
import com.gardebex.free_diy.view.DialogConfig
import com.gardebex.free_diy.view.DrawableIds
import com.gardebex.free_diy.view.AndroidLogger
import com.gardebex.free_diy.view.RewardItem
import com.gardebex.free_diy.view.StringResources
import kotlinx.coroutines.launch

/**
 * The reward dialog shared by purchases, rewarded ads and the debug page: a light circle and a
 * reward animation behind the row of rewards, whose counts fade in, and a collect button that
 * slides up. It only shows rewards; granting them is the caller's part, or grantProductRewards'.
 */
class CommonGameRewardDialog(
    context: Context,
    private val rewards: CommonRewards,
    private val extraRewards: List<RewardItem>?,
) : FullScreenPopupComposeView(context) {

    /** One animation unit in ms; every delay and duration of the dialog is a multiple of it. */
    val baseOffset = 20

    /**
     * Counts by kind, in ToolInfoType's order (hint, coin, bomb, bucket, wand); a kind with 0 is not
     * shown.
     */
    data class CommonRewards(val hint: Int, val coin: Int, val bomb: Int, val bucket: Int, val wand: Int)

    /**
     * Because the companion is named, callers can reach these functions through PurchaseRewards or
     * through the class name.
     */
    companion object PurchaseRewards {

        /** What each product gives: kind and count, as the store lists them. */
        private val productRewards: Map<String, Pair<ToolInfoType, Int>> = mapOf(
            "hint_20" to (ToolInfoType.Hint to 20),
            "hint_55" to (ToolInfoType.Hint to 55),
            "hint_80" to (ToolInfoType.Hint to 80),
            "hint_150" to (ToolInfoType.Hint to 150),
            "hint_220" to (ToolInfoType.Hint to 220),
            "hint_350" to (ToolInfoType.Hint to 350),
            "coin_ad" to (ToolInfoType.Coin to 10),
            "coins_180" to (ToolInfoType.Coin to 180),
            "coins_400" to (ToolInfoType.Coin to 400),
            "coins_960" to (ToolInfoType.Coin to 960),
            "coins_1500" to (ToolInfoType.Coin to 1500),
            "coins_3000" to (ToolInfoType.Coin to 3000),
            "coins_4000" to (ToolInfoType.Coin to 4000),
            "coins_8200" to (ToolInfoType.Coin to 8200),
            "bomb_ad" to (ToolInfoType.Bomb to 3),
            "bomb_package_id" to (ToolInfoType.Bomb to 10),
            "bomb_package_medium" to (ToolInfoType.Bomb to 25),
            "bucket_ad" to (ToolInfoType.Bucket to 3),
            "bucket_package_id" to (ToolInfoType.Bucket to 10),
            "bucket_package_medium" to (ToolInfoType.Bucket to 25),
            "wand_ad" to (ToolInfoType.Wand to 1),
            "wand_package_id" to (ToolInfoType.Wand to 5),
            "wand_package_medium" to (ToolInfoType.Wand to 13),
            "wand_20" to (ToolInfoType.Wand to 20),
            "wand_28" to (ToolInfoType.Wand to 28),
            "wand_36" to (ToolInfoType.Wand to 36),
            "wand_54" to (ToolInfoType.Wand to 54),
            "wand_85" to (ToolInfoType.Wand to 85),
        )

        /**
         * Shows the dialog on the activity's main thread. extraRewards are shown after the counted
         * kinds.
         */
        fun showRewardDialog(rewards: CommonRewards, activity: FragmentActivity, extraRewards: List<RewardItem>?) {
            // Popup views are created and shown on the main thread; runOnUiThread runs the block
            // at once when already on it and posts it otherwise.
            activity.runOnUiThread {
                // A finishing or destroyed activity gets no popup; rewards granted by
                // grantProductRewards before this call stay stored but are not shown.
                if (activity.isFinishing || activity.isDestroyed) return@runOnUiThread
                val popupSettings = DialogConfig().apply {
                    hasStatusBar = true
                    hasNavigationBar = true
                    navigationBarColor = 0
                    popupAnimation = PopupAnimation.ScaleAlphaFromCenter
                    // Each call builds a new instance, so the popup is released once the collect
                    // button closes it.
                    isDestroyOnDismiss = true
                    // Only the collect button closes it, so the rewards are always seen.
                    dismissOnBackPressed = false
                    dismissOnTouchOutside = false
                }
                val view: BasePopupView = CommonGameRewardDialog(activity, rewards, extraRewards)
                // The settings are attached before show so they apply to this display.
                view.popupInfo = popupSettings
                view.show()
            }
        }

        /**
         * Grants the tools of a bought or watched product (twice as many for VIP users) and shows
         * them. Coins are only shown: the callers add them. An unknown product grants and shows
         * nothing.
         */
        fun grantProductRewards(activity: FragmentActivity, productId: String) {
            // Splits the table entry into kind and base count; the return inside run leaves
            // grantProductRewards itself after logging the id.
            val (type, baseCount) = productRewards[productId] ?: run {
                AndroidLogger.log("grantProductRewards: unknown product $productId")
                return
            }
            // Example: wand_package_id gives 5 wands, or 10 for a VIP; coins_400 stays 400 either
            // way because coins are never doubled.
            val count = if (type != ToolInfoType.Coin && MyApp.isUserVip()) baseCount * 2 else baseCount
            // UN_PLUS fills toolPlus slots for the kinds this product does not touch.
            val skip = DataBaseManager.UN_PLUS
            when (type) {
                // Hints go in the fourth argument, while bomb, bucket and wand take the first
                // three positions in that order.
                ToolInfoType.Hint -> DataBaseManager.getInstance().toolPlus(skip, skip, skip, count)
                ToolInfoType.Bomb -> DataBaseManager.getInstance().toolPlus(count, skip, skip)
                ToolInfoType.Bucket -> DataBaseManager.getInstance().toolPlus(skip, count, skip)
                ToolInfoType.Wand -> DataBaseManager.getInstance().toolPlus(skip, skip, count)
                ToolInfoType.Coin -> {}
            }
            // Only the granted kind gets the possibly doubled count, so the dialog shows exactly
            // what was added; bomb_ad for a VIP becomes CommonRewards(0, 0, 6, 0, 0).
            val rewards = CommonRewards(
                if (type == ToolInfoType.Hint) count else 0,
                if (type == ToolInfoType.Coin) count else 0,
                if (type == ToolInfoType.Bomb) count else 0,
                if (type == ToolInfoType.Bucket) count else 0,
                if (type == ToolInfoType.Wand) count else 0,
            )
            // No extra rewards come with a product, so only the single granted kind is shown.
            showRewardDialog(rewards, activity, null)
        }
    }

    /** The rewards in display order; kinds with a count of 0 are left out. */
    private fun rewardItems(): List<RewardItem> {
        val items = ArrayList<RewardItem>()
        // Hint has no dedicated subclass here, so an anonymous RewardItem pairs the count with the
        // hint image.
        if (rewards.hint > 0) items.add(object : RewardItem(rewards.hint, DrawableIds.img_common_hint) {})
        if (rewards.coin > 0) items.add(RewardItem.CoinReward(rewards.coin))
        if (rewards.bomb > 0) items.add(RewardItem.BombReward(rewards.bomb))
        // Bucket counts are shown as RainbowReward and wand counts as AddToolReward.
        if (rewards.bucket > 0) items.add(RewardItem.RainbowReward(rewards.bucket))
        if (rewards.wand > 0) items.add(RewardItem.AddToolReward(rewards.wand))
        // Extra rewards are appended unchanged; null adds nothing.
        extraRewards?.let { items.addAll(it) }
        return items
    }

    @Composable
    override fun content() {
        // Captured under a name so the animation helpers below receive this popup.
        val dialog = this
        // Built once and reused on recomposition; rewards and extraRewards are fixed at
        // construction.
        val items = remember { rewardItems() }
        val lightComposition = rememberLottieComposition(LottieCompositionSpec.Asset("lottie/common_reward_dialog/light/data.json"))
        val rewardComposition = rememberLottieComposition(LottieCompositionSpec.Asset("lottie/common_reward_dialog/reward/data.json"))
        val lightAnimatable = rememberLottieAnimatable()
        val rewardAnimatable = rememberLottieAnimatable()
        // Start values: the counts are invisible, and the button sits 60 dp below its place and is
        // invisible; the effects below animate them.
        val numberAlpha = remember { Animatable(0f) }
        val btnOffsetY = remember { Animatable(60f) }
        val btnAlpha = remember { Animatable(0f) }

        // The Lottie starts do nothing until their composition has loaded, so they are keyed on it.
        LaunchedEffect(lightComposition.value) {
            startLightCircleAnimation(3, lightAnimatable, lightComposition, dialog)
        }
        LaunchedEffect(rewardComposition.value) {
            startRewardAnimation(0, rewardAnimatable, rewardComposition, dialog)
        }
        // Keyed on Unit, so this runs once. The number fade runs in a child coroutine while the
        // button animation runs in this one, so both play together.
        LaunchedEffect(Unit) {
            launch { animateNumberAlpha(numberAlpha, dialog, 3) }
            buttonAnimations(btnOffsetY, dialog, btnAlpha)
        }

        Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            Column(horizontalAlignment = Alignment.CenterHorizontally, verticalArrangement = Arrangement.Top) {
                Text(
                    text = stringResource(StringResources.congrats),
                    color = Color.White,
                    fontSize = 24.sp,
                    fontFamily = AppFonts.title,
                )
                Box(modifier = Modifier.size(300.dp), contentAlignment = Alignment.Center) {
                    // The light is drawn first, the reward animation over it and the counts on
                    // top, all centred in the 300 dp box.
                    LottieAnimation(lightComposition.value, { lightAnimatable.progress }, Modifier.fillMaxSize())
                    LottieAnimation(rewardComposition.value, { rewardAnimatable.progress }, Modifier.fillMaxSize())
                    Row(
                        modifier = Modifier.alpha(numberAlpha.value),
                        horizontalArrangement = Arrangement.spacedBy(12.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        items.forEach { RewardDialogHelper.RewardItem(it, 56.dp, 40.dp) }
                    }
                }
                // Offset and alpha read the Animatables, so the button slides up from 60 dp while
                // fading in. Offset moves only where the button is drawn, not the column's layout,
                // and the click area moves with it. RoundedCornerShape(50) means 50 percent, which
                // gives a pill shape.
                Box(
                    modifier = Modifier
                        .offset(y = btnOffsetY.value.dp)
                        .alpha(btnAlpha.value)
                        .width(210.dp)
                        .height(44.dp)
                        .background(
                            Brush.verticalGradient(listOf(Color(0xFFFF7791), Color(0xFFFB4C6F))),
                            RoundedCornerShape(50),
                        )
                        .clickableScale { dismiss() },
                    contentAlignment = Alignment.Center,
                ) {
                    Text(
                        text = stringResource(StringResources.collect),
                        color = Color.White,
                        fontSize = 16.sp,
                        fontFamily = AppFonts.title,
                    )
                }
            }
        }
    }
}
