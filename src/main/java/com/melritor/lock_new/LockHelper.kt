/*
 * Extension functions on LockFunctionManager that pick a dialog configuration for each locked
 * feature and hand it to the manager, plus view helpers shared by those configurations. Most entry
 * points route through the private unLock, which resolves the top activity itself. The reward
 * listener passes through unchanged, so each caller decides what happens once an ad is watched.
 */
package com.melritor.lock_new

import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.telbelix.vick.base.delegate.IBaseActivity
import com.telbelix.vick.integration.AppManager
import com.telbelix.vick.utils.UiUtils
import com.no.color.cn.R
import com.melritor.MyApp
import com.melritor.common.AnalyticsManager1
import com.melritor.databinding.DialogRewardToolLayoutBinding
import com.melritor.lock_new.base.ExtraDataEnum
import com.melritor.lock_new.base.BaseLockConfigureDialog
import com.melritor.lock_new.base.LockFunctionManager
import com.melritor.lock_new.base.OnAdRewardWatchListener
import com.melritor.ui.activity.NewPremiumActivity
import com.gardebex.ad_common.listener.CommonClickListener

// Shows the lock dialog only on top of an app activity that is a FragmentActivity
private fun unLock(
    manager: LockFunctionManager,
    dialog: BaseLockConfigureDialog,
    onAdRewardWatchListener: OnAdRewardWatchListener
) {
    val activity = AppManager.instance.getTopActivity()
    // Returning here means the listener is never handed to the manager, so the caller gets no
    // callback at all.
    if (activity !is IBaseActivity || activity !is FragmentActivity) {
        return
    }
    manager.unLock(activity, dialog, onAdRewardWatchListener = onAdRewardWatchListener)
}

// The colouring screen's "get more tools" dialog; the reward is counted under the given placement.
fun LockFunctionManager.showNewColorGetMoreToolDialog(
    dialog: BaseLockConfigureDialog,
    placement: String,
    onAdRewardWatchListener: OnAdRewardWatchListener
) {
    // This uses the top activity only when it is a FragmentActivity, without the IBaseActivity
    // check, and calls the manager's own four-argument unLock.
    val activity = AppManager.instance.getTopActivity() as? FragmentActivity ?: return
    unLock(activity, dialog, placement, onAdRewardWatchListener)
}

fun LockFunctionManager.unLockImage(
    imagePath: String,
    onAdRewardWatchListener: OnAdRewardWatchListener
) {
    unLock(
        this, ImageWatchConfigure(imagePath), onAdRewardWatchListener
    )
}

fun LockFunctionManager.unLockVipGift(
    activity: FragmentActivity,
    extraDataEnum: ExtraDataEnum,
    onAdRewardWatchListener: OnAdRewardWatchListener
) {
    // This takes the activity from the caller instead of reading the top activity, and uses the
    // manager's unLockGift.
    unLockGift(
        activity, GiftLockConfigure(extraDataEnum), onAdRewardWatchListener
    )
}


fun View.bindGoPremiumView(onClose: () -> Unit) {
    // onClose runs first so the dialog is dismissed before the analytics event is logged and the
    // premium screen opens.
    setOnClickListener {
        onClose()
        AnalyticsManager1.Premium_enter_pic()
        AppManager.instance.startActivity(NewPremiumActivity::class.java)
    }
}

fun View.bindCloseView(onClose: () -> Unit) {
    setOnClickListener {
        onClose()
    }
}

fun View.bindWatchOrTryAgainView(onWatchOrTryAgain: () -> Unit) {
    // Unlike bindCloseView, this goes through UiUtils.bindViewClickListener rather than a plain
    // setOnClickListener.
    UiUtils.bindViewClickListener(this) {
        onWatchOrTryAgain()
    }
}

/**
 * Sets the tool container to 70 dp square and the icon inside it to 56 dp square by mutating the
 * existing layout params in place.
 */
fun DialogRewardToolLayoutBinding.changeToolContainerSize() {
    val context = root.context
    val containerSize = UiUtils.dp2px(context, 70f)
    root.layoutParams.height = containerSize
    root.layoutParams.width = containerSize
    val toolSize = UiUtils.dp2px(context, 56f)
    rewardToolIcon.layoutParams.height = toolSize
    rewardToolIcon.layoutParams.width = toolSize
}

fun DialogRewardToolLayoutBinding.showToolUi(data: ExtraDataEnum, titleView: TextView) {
    changeToolContainerSize()
    // Picks the icon, count and title per tool: BOMB gives 3 and BUCKET gives 3, while WAND gives
    // 1; for example WAND shows category_wand with the text "1".
    val (resourceId, amount, title) = when (data) {
        ExtraDataEnum.BOMB -> Triple(
            R.drawable.category_bomb, 3, R.string.loading_ad_bomb
        )
        ExtraDataEnum.BUCKET -> Triple(
            R.drawable.category_bucket, 3, R.string.loading_ad_bucket
        )
        ExtraDataEnum.WAND -> Triple(
            R.drawable.category_wand, 1, R.string.loading_ad_wand
        )
        else -> {
            // The sentinel -1 makes the check below skip every view update, but the container has
            // already been resized.
            Triple(-1, -1, -1)
        }
    }
    if (resourceId > 0) {
        rewardToolIcon.setImageResource(resourceId)
        rewardCountText.text = amount.toString()
        titleView.setText(title)
    }
}

fun LockFunctionManager.unLockColorChange(
    onAdRewardWatchListener: OnAdRewardWatchListener
) {
    unLock(
        this, NewEditChangeColorConfigure(), onAdRewardWatchListener
    )
}


fun LockFunctionManager.unLockColorTool(
    extraDataEnum: ExtraDataEnum,
    onAdRewardWatchListener: OnAdRewardWatchListener
) {
    // The VIP check decides which configuration is shown: non-VIP users get
    // NewEditColorWatchConfigure, and VIP users get NewEditVipColorWatchConfigure.
    if (!MyApp.isUserVip()) {
        unLock(
            this, NewEditColorWatchConfigure(extraDataEnum), onAdRewardWatchListener
        )
    } else {
        unLock(
            this, NewEditVipColorWatchConfigure(extraDataEnum), onAdRewardWatchListener
        )
    }
}

fun LockFunctionManager.unLockTool(
    onAdRewardWatchListener: OnAdRewardWatchListener
) {
    unLock(
        this, NewExtraToolConfigure(), onAdRewardWatchListener
    )
}

fun LockFunctionManager.unLockDragPic(
    onAdRewardWatchListener: OnAdRewardWatchListener
) {
    unLock(
        this, DragImageWatchConfigure(""), onAdRewardWatchListener
    )
}

fun LockFunctionManager.unLockTown(
    onAdRewardWatchListener: OnAdRewardWatchListener,
    onCommonClick: CommonClickListener<Unit>
) {
    // The dialog's extra action is adapted into a call of onCommonClick with Unit.
    unLock(
        this, TownConfigure { onCommonClick.onClick(Unit) }, onAdRewardWatchListener
    )
}

fun LockFunctionManager.unLockChallenge(
    onAdRewardWatchListener: OnAdRewardWatchListener
) {
    unLock(
        this, NoWatchConfigure(), onAdRewardWatchListener
    )
}

fun LockFunctionManager.unLockWaterMark(
    isHiddenNavigation: Boolean,
    onAdRewardWatchListener: OnAdRewardWatchListener
) {
    // The navigation flag is passed straight to the watermark configuration.
    unLock(
        this, CnWaterMarkWatchConfigure(isHiddenNavigation), onAdRewardWatchListener
    )
}
