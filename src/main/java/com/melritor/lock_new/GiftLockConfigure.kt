/*
 * Turns the premium congratulation layout into a daily-gift dialog offering a doubled collect
 * through an ad.
 */
package com.melritor.lock_new

import android.widget.FrameLayout
import android.view.View
import android.widget.LinearLayout
import com.telbelix.vick.utils.UiUtils
import com.no.color.cn.R
import com.melritor.MyApp
import com.melritor.databinding.PremiumToolBuyCongratsNewBinding
import com.melritor.lock_new.base.ExtraDataEnum
import com.melritor.lock_new.base.LockXmlConfigureDialog

class GiftLockConfigure(private val mExtraDataEnum: ExtraDataEnum) :
    LockXmlConfigureDialog(R.layout.premium_tool_buy_congrats_new) {
    override fun initWatchViewData(
        root: View,
        onClose: () -> Unit,
        onWatch: () -> Unit
    ) {
        val binding = PremiumToolBuyCongratsNewBinding.bind(root)
        binding.popupPremium.visibility = View.VISIBLE
        (binding.title.layoutParams as FrameLayout.LayoutParams).topMargin =
            MyApp.getContext().resources.getDimensionPixelSize(R.dimen.dialog_vip_reward_title_margin_top)
        binding.title.setText(R.string.daily_gift)
        // The label is the localized collect string with "x2" appended directly, with no separator
        // between them.
        binding.dialogCollect.text = MyApp.getContext().getString(R.string.collect) + "x2"
        binding.dialogAdNew.visibility = View.VISIBLE
        binding.dailyGiftWatch.visibility = View.VISIBLE
        binding.collectTextContainer.visibility = View.VISIBLE
        (binding.dialogToolContainer.layoutParams as LinearLayout.LayoutParams).topMargin =
            UiUtils.dp2px(MyApp.getContext(), 13f)
        GiftUtils.initGiftReward(mExtraDataEnum, binding.dialogToolContainer, false)
        // Both the bonus close button and the plain collect button only dismiss the dialog;
        // neither of them triggers the ad.
        binding.bonusClose.bindCloseView(onClose)
        binding.collectNew.bindCloseView(onClose)
        // Only the collect container starts the watch flow, so the doubled reward depends on the
        // ad being watched.
        binding.collectContainer.bindWatchOrTryAgainView(onWatch)
    }
}
