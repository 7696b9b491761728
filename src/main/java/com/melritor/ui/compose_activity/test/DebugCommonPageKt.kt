/*
 * Builds a debug screen that shows the player's item, coin and gem counts, then lists buttons that
 * change those values, switch the VIP flag, unlock the community, open reward dialogs and toggle
 * the particle frame rate. DebugCommonPage lays out ToolInfo above a lazy list of buttons. Each
 * button that changes stored values calls DataBaseManager and then model.refreshToolCounts(), so
 * the counts collected by ToolInfo can update. ABTest and VfxFrameRateToggle keep local remembered
 * state that mirrors a preference or a global flag, so their labels redraw after a tap.
 */
package com.melritor.ui.compose_activity.test

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.RadioButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel

import com.melritor.base.LocalViewModelFactory
import com.melritor.dao.data.DataBaseManager
import com.melritor.ui.compose_dialog.CommonGameRewardDialog
import com.melritor.utils.CommunityLockUtil
import com.melritor.viewModel.DebugViewModel
import com.gardebex.ad_common.compose_base.GlobalAppTheme
import com.gardebex.ad_common.compose_base.onClick
import com.gardebex.ad_common.utils.AbTestType
import com.melritor.MyApp
import com.gardebex.free_diy.view.AppUtils
import com.gardebex.free_diy.view.showToast
import com.gardebex.free_diy.view.ByteStrings
import com.gardebex.free_diy.view.ABVersion
import com.melritor.utils.kotlin_utils.CoroutinePrefHelper
import com.gardebex.free_diy.view.ColorBlender
import com.gardebex.free_diy.view.DrawableIds
import com.gardebex.free_diy.view.SharedPrefsHelper

@Composable
fun ABTest(activity: DebugActivity) {
    // Seeded once from ABVersion.current and remembered without a key, so later changes to
    // ABVersion.current are not picked up while this stays composed.
    val selected = remember { mutableStateOf(ABVersion.current) }
    Column(Modifier
        .fillMaxWidth()
        .wrapContentSize()) {
        Text("请选择你的 AbTest 模式（建议使用首次进入的初始化弹窗选择 AbTest, 若在首次初始化弹窗选择 ABTest 此处就无法选择了）", Modifier.padding(horizontal = 10.dp), fontSize = 18.sp)
        // The whole Row is the click target. Once "DebugAbTestValue" holds a non-empty code, every
        // later tap does nothing, even though the radio buttons still start from
        // ABVersion.current.
        listOf<AbTestType>(
            AbTestType.OldUser, AbTestType.Origin, AbTestType.NumSeq, AbTestType.Setting,
            AbTestType.LeaveRetain, AbTestType.DoubleClick, AbTestType.Music).forEach {
            Row(verticalAlignment = Alignment.CenterVertically, modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(top = 3.dp)
                .onClick {
                    // Selection is only possible while no AB test has been chosen yet
                    if (CoroutinePrefHelper.getString(activity, "DebugAbTestValue", "").isEmpty()) {
                        selected.value = it
                        // Only the type's code is persisted; the enum is rebuilt from it
                        // elsewhere, not here.
                        CoroutinePrefHelper.putValueSync(activity, "DebugAbTestValue", selected.value.code)
                    }
                }) {
                // A null onClick leaves the radio button without its own click handling, so taps
                // fall through to the Row's onClick and its preference check.
                RadioButton(selected = selected.value == it, onClick = null)
                Spacer(modifier = Modifier.width(10.dp))
                Text(it.name, color = GlobalAppTheme.colors.text)
            }
        }
    }
}

@Composable
fun DebugCommonPage(activity: DebugActivity, model: DebugViewModel) {
    val vipState by model.vipState.collectAsState()
    Column(
        Modifier
            .fillMaxSize(),
    horizontalAlignment = Alignment.CenterHorizontally){
        ToolInfo()
        Spacer(modifier = Modifier.height(10.dp))
        // The list takes 80% of the width, and weight(1f) gives it all the height left below
        // ToolInfo and the spacer, so it scrolls instead of pushing the counts off screen.
        LazyColumn(modifier = Modifier
            .fillMaxWidth(0.8f)
            .weight(1f), horizontalAlignment = Alignment.CenterHorizontally) {
            // A single item holds every control, so the list composes them all together and only
            // gives the page scrolling.
            item {

                ABTest(activity)

                Spacer(modifier = Modifier.height(10.dp))
                // Flipping mutableVipState updates vipState and so this label. The same value is
                // copied into the static DebugViewModel.debugMode. Nothing is written to
                // preferences or the database here, which fits the "current launch only" note in
                // the label.
                BtnItem(text = "Vip 状态：$vipState \n改变 Vip 状态(仅当前启动)") {
                    model.mutableVipState.value = !model.mutableVipState.value
                    DebugViewModel.debugMode = model.mutableVipState.value
                }
                Spacer(modifier = Modifier.height(10.dp))
                BtnItem(text = "获取 500 道具") {
                    // This adds 500 to each of the five tool counters. Each call is followed by
                    // refreshToolCounts() so the counts shown at the top are read again.
                    DataBaseManager.getInstance().toolPlus(500, 500, 500, 500, 500)
                    model.refreshToolCounts()
                }
                Spacer(modifier = Modifier.height(10.dp))
                BtnItem(text = "获取 1000 金币") {
                    // Coins are raised through buyPackageImg with a positive amount; the clear
                    // button passes the negated coin total to the same call.
                    DataBaseManager.getInstance().buyPackageImg(1000)
                    model.refreshToolCounts()
                }
                Spacer(modifier = Modifier.height(10.dp))
                BtnItem(text = "获取 100 宝石") {
                    // Gems go through updateUserInvitedTownLock with a negated amount. The clear
                    // button passes the positive current gem count, the mirror of this call.
                    DataBaseManager.getInstance().updateUserInvitedTownLock(-100)
                    model.refreshToolCounts()
                }
                Spacer(modifier = Modifier.height(10.dp))
                BtnItem(text = "清空道具") {
                    // Each counter is reduced by the value this screen last collected. For
                    // example, with bombCount at 37 the first argument is -37. The argument order
                    // is bomb, bucket, wand, hint, prism, which differs from the display order in
                    // ToolInfo. Values are narrowed with toInt() before negation.
                    DataBaseManager.getInstance().toolPlus(
                        -model.bombCount.value.toInt(),
                        -model.bucketCount.value.toInt(),
                        -model.wandCount.value.toInt(),
                        -model.hintCount.value.toInt(),
                        -model.prismCount.value.toInt()
                    )
                    DataBaseManager.getInstance()
                        .updateUserInvitedTownLock(model.invitedCount.value.toInt())
                    DataBaseManager.getInstance().buyPackageImg(-model.coinTotal.value.toInt())
                    model.refreshToolCounts()
                }
                BtnItem(text = "解锁社区") {
                    // Only the preference flag is set; the toast asks for a manual restart because
                    // nothing here refreshes the community screens.
                    SharedPrefsHelper.putBoolean(MyApp.getContext(), CommunityLockUtil.lockKey, true)
                    showToast(MyApp.getContext(), "解锁社区成功 请自行重启")
                }
                Spacer(modifier = Modifier.height(10.dp))
                // The five reward dialog buttons differ only in how many leading fields of
                // CommonRewards are 1: one for the first button, up to all five for the last.
                BtnItem(text = "通用奖励弹窗 1 个道具") {
                    CommonGameRewardDialog.PurchaseRewards.showRewardDialog(
                        CommonGameRewardDialog.CommonRewards(1, 0, 0, 0, 0), activity, null)
                }
                Spacer(modifier = Modifier.height(10.dp))
                BtnItem(text = "通用奖励弹窗 2 个道具") {
                    CommonGameRewardDialog.PurchaseRewards.showRewardDialog(
                        CommonGameRewardDialog.CommonRewards(1, 1, 0, 0, 0), activity, null)
                }
                Spacer(modifier = Modifier.height(10.dp))
                BtnItem(text = "通用奖励弹窗 3 个道具") {
                    CommonGameRewardDialog.PurchaseRewards.showRewardDialog(
                        CommonGameRewardDialog.CommonRewards(1, 1, 1, 0, 0), activity, null)
                }
                Spacer(modifier = Modifier.height(10.dp))
                BtnItem(text = "通用奖励弹窗 4 个道具") {
                    CommonGameRewardDialog.PurchaseRewards.showRewardDialog(
                        CommonGameRewardDialog.CommonRewards(1, 1, 1, 1, 0), activity, null)
                }
                Spacer(modifier = Modifier.height(10.dp))
                BtnItem(text = "通用奖励弹窗 5 个道具") {
                    CommonGameRewardDialog.PurchaseRewards.showRewardDialog(
                        CommonGameRewardDialog.CommonRewards(1, 1, 1, 1, 1), activity, null)
                }
                Spacer(modifier = Modifier.height(10.dp))
                VfxFrameRateToggle()
            }
        }
    }
}


@Composable
fun ToolInfo(model: DebugViewModel = viewModel(factory = LocalViewModelFactory.current)) {
    val hintCount by model.hintCount.collectAsState()
    val bombCount by model.bombCount.collectAsState()
    val bucketCount by model.bucketCount.collectAsState()
    val wandCount by model.wandCount.collectAsState()
    val prismCount by model.prismCount.collectAsState()
    val coinCount by model.coinTotal.collectAsState()
    val gemCount by model.invitedCount.collectAsState()
    Column(Modifier.fillMaxWidth()) {
        // The first row holds four items and the second three. Because each ToolItem uses
        // weight(1f), each slot takes 1/4 of the width in the first row and 1/3 in the second.
        Row(
            Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            ToolItem(hintCount.toInt(), DrawableIds.img_common_hint)
            ToolItem(bombCount.toInt(), DrawableIds.img_common_bomb)
            ToolItem(bucketCount.toInt(), DrawableIds.img_common_bucket)
            ToolItem(wandCount.toInt(), DrawableIds.img_common_wand)
        }
        Row(
            Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            ToolItem(coinCount.toInt(), DrawableIds.img_common_coin)
            ToolItem(gemCount.toInt(), DrawableIds.img_common_gem)
            // The prism count uses the prism store title icon, since no img_common_ prism drawable
            // is referenced here.
            ToolItem(prismCount.toInt(), DrawableIds.img_prism_store_title_icon)
        }
    }
}

@Composable
fun RowScope.ToolItem(count: Int, crtIcon: Int) {
    Column(
        Modifier.weight(1f),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(
            painterResource(crtIcon), null, Modifier.size(30.dp)
        )
        Spacer(Modifier.height(2.dp))

        // The raw count is passed through AppUtils.formatCountCapped, so the shown text may differ
        // from the stored number.
        Text(AppUtils.formatCountCapped(count), color = GlobalAppTheme.colors.text)
    }
}

@Composable
fun VfxFrameRateToggle() {
    // ColorBlender.use60Fps is a plain field that Compose cannot observe, so this remembered state
    // mirrors it to trigger recomposition when it changes.
    val enabled = remember { androidx.compose.runtime.mutableStateOf(ColorBlender.use60Fps) }
    val text = if (enabled.value) {
        "粒子帧率: 60fps (点击切回 30fps)"
    } else {
        "粒子帧率: 30fps (点击切换 60fps)"
    }
    BtnItem(text = text) {
        // The global is flipped first and then copied back, so the label always matches the flag
        // after a tap. For example, starting at 30fps, one tap sets use60Fps to true and the label
        // switches to the 60fps text.
        ColorBlender.use60Fps = !ColorBlender.use60Fps
        enabled.value = ColorBlender.use60Fps
    }
}
