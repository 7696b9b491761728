/*
 * Fills in the congratulations layout for GiftConfigureDialog when initWatchViewData receives the
 * inflated view. It shows the popup, ad, watch and collect sections, sets the title and a doubled
 * collect label, and moves the reward row down. It then hands extraData and that row to
 * DialogHelper.addLevelRewards and wires onConfirm and onClose to their views through
 * BackClickListener.
 */
package com.gardebex.free_diy.view

import com.melritor.MyApp
import android.content.Context
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.melritor.databinding.PremiumToolBuyCongratsNewBinding
import com.melritor.lock_new.base.ExtraDataEnum
import com.gardebex.ad_common.view.CustomTextView

class CongratsDialogItem(@JvmField val extraData: ExtraDataEnum) :
    GiftConfigureDialog(R.layout.premium_tool_buy_congrats_new) {

    override fun initWatchViewData(view: View, onClose: () -> kotlin.Unit, onConfirm: () -> kotlin.Unit) {
        val binding = PremiumToolBuyCongratsNewBinding.bind(view)
        binding.popupPremium.visibility = View.VISIBLE
        // The title's layout params are cast to FrameLayout.LayoutParams and edited in place, so
        // this throws ClassCastException unless the title's parent gives FrameLayout params.
        val titleText: CustomTextView = binding.title
        (titleText.layoutParams as FrameLayout.LayoutParams).topMargin = MyApp.context.resources
            .getDimensionPixelSize(R.dimen.dialog_vip_reward_title_margin_top)
        titleText.setText(R.string.daily_gift)
        // The label is the localized collect string with a literal "x2" appended in code, so the
        // suffix is not translated.
        val collectLabel = MyApp.context.getString(R.string.collect) + "x2"
        binding.dialogCollect.text = collectLabel
        binding.dialogAdNew.visibility = View.VISIBLE
        binding.dailyGiftWatch.visibility = View.VISIBLE
        binding.collectTextContainer.visibility = View.VISIBLE
        val rewardContainer: LinearLayout = binding.dialogToolContainer
        val params = rewardContainer.layoutParams as LinearLayout.LayoutParams
        // The margin below rounds 13dp to the nearest pixel: at density 2.75, 13 × 2.75 = 35.75,
        // plus 0.5 gives 36.25, which truncates to 36 px.
        val context: Context = MyApp.context
        // 13dp in pixels
        params.topMargin = (13.0f * context.resources.displayMetrics.density + 0.5f).toInt()
        DialogHelper.addLevelRewards(extraData, rewardContainer, false)
        // Both collect areas run the same confirm callback, so a tap on either one counts.
        binding.collectContainer.setOnClickListener(BackClickListener(onConfirm))
        binding.collectTextContainer.setOnClickListener(BackClickListener(onConfirm))
        ScreenUtils.applyTouchFeedback(BackClickListener(onClose), binding.bonusClose)
    }
}
