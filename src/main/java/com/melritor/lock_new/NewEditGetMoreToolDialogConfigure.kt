/*
 * Configures the get-more-tools dialog for one tool type. It picks the title, icons, texts and
 * billing product ids from the ExtraDataEnum value, wires three click targets to the purchase and
 * ad callbacks, starts a product query, and then hides sections based on premium and ad state.
 * initWatchViewData first fills local variables with hint values, and the when on type overwrites
 * them for WAND, BOMB and BUCKET. Only after that are the values written into the views and handed
 * to the billing callback, so this order must hold.
 */
package com.melritor.lock_new

import android.graphics.Color
import android.graphics.Paint
import android.view.View

import androidx.fragment.app.FragmentActivity

import com.billing.pay.BillingHelper
import com.melritor.common.AnalyticsManager4
import com.melritor.databinding.DialogGetMoreToolBinding
import com.melritor.lock_new.base.ExtraDataEnum
import com.gardebex.ad_common.CommonAdUmManager
import com.gardebex.free_diy.view.ActivityStack
import com.gardebex.free_diy.view.ClickAction
import com.gardebex.free_diy.view.DrawableIds
import com.gardebex.free_diy.view.EditToolAdDialog
import com.gardebex.free_diy.view.LayoutResourceIds
import com.gardebex.free_diy.view.PremiumClickListener
import com.gardebex.free_diy.view.PremiumState
import com.gardebex.free_diy.view.PurchaseCallback
import com.gardebex.free_diy.view.StringResources
import kotlin.jvm.internal.Ref

/**
 * type selects every per-tool value below; HINT and HIGHLIGHT have empty branches, so both keep
 * the hint defaults.
 */
class NewEditGetMoreToolDialogConfigure(val type: ExtraDataEnum) :
    EditToolAdDialog(
        312f,
        LayoutResourceIds.dialog_get_more_tool,
        2
    ) {
    /**
     * Only HINT is cancelable unconditionally; every other type keeps the base class rule.
     */
    override fun isCancelable(): Boolean {
        if (type == ExtraDataEnum.HINT) {
            return true
        }
        return super.isCancelable()
    }

    override fun initWatchViewData(view: View, onPurchase: () -> Unit, onWatchAd: () -> Unit) {
        val viewBinding = DialogGetMoreToolBinding.bind(view)

        var title: String = PremiumState.getContext().getString(StringResources.get_more_hint)
        var premiumIconRes = DrawableIds.img_get_hint_dialog_hint_unlimited
        var premiumText: String = PremiumState.getContext().getString(StringResources.unlimited_hints)
        var toolIconRes = DrawableIds.img_get_hint_dialog_hint
        // Fills the hints pattern with "3"; BOMB and BUCKET later do the same through their plural
        // strings, while WAND uses the fixed wand_1 string.
        var adItemText: String = String.format(PremiumState.getContext().getString(StringResources.hints), "3")

        // These two ids go, in this order, into the billing query, and both are also stored in the
        // PurchaseCallback refs along with the count and numeric id.
        var purchasePrice = "hint_350"
        var purchase_buy_id = "hint_20"
        var purchase_buy_type: String? = null
        var purchase_buy_type_from_google: String? = null
        var v1PurchaseProductCount = 350
        var v1PurchaseProductId = 20
        // Example: with count 350 the hints pattern is filled with "350"; BOMB and BUCKET reset
        // the count to 25 and rebuild this text from their plural strings.
        var purchaseItemText: String = String.format(PremiumState.getContext().getString(StringResources.hints), v1PurchaseProductCount.toString())

        viewBinding.ivClose.setOnClickListener(ClickAction(onPurchase))
        // Each of the three handlers passes AnalyticsManager4.f a code that depends on type and
        // button: 0–3 here, 4–7 for the ad button and 12–15 for the store row. It then runs its
        // callback. HINT falls to else, so it passes no code.
        viewBinding.tvPremiumGet.setOnClickListener(PremiumClickListener({
            when (type) {
                ExtraDataEnum.HIGHLIGHT -> {
                    AnalyticsManager4.f(0)
                }
                ExtraDataEnum.WAND -> {
                    AnalyticsManager4.f(3)
                }
                ExtraDataEnum.BOMB -> {
                    AnalyticsManager4.f(1)
                }
                ExtraDataEnum.BUCKET -> {
                    AnalyticsManager4.f(2)
                }
                else -> {

                }
            }
            onPurchase()
        }, false))
        // The ad button goes through bindScaleClick rather than setOnClickListener, and it is the
        // only path here that calls onWatchAd.
        LockRewardHelperKt.bindScaleClick(viewBinding.tvAdItemBtn) {
            when (type) {
                ExtraDataEnum.HIGHLIGHT -> {
                    AnalyticsManager4.f(4)
                }
                ExtraDataEnum.WAND -> {
                    AnalyticsManager4.f(7)
                }
                ExtraDataEnum.BOMB -> {
                    AnalyticsManager4.f(5)
                }
                ExtraDataEnum.BUCKET -> {
                    AnalyticsManager4.f(6)
                }
                else -> {

                }
            }
            onWatchAd()
        }
        // The store row and the premium button both end in onPurchase but pass different second
        // arguments to PremiumClickListener.
        viewBinding.clToStore.setOnClickListener(PremiumClickListener({
            when (type) {
                ExtraDataEnum.HIGHLIGHT -> {
                    AnalyticsManager4.f(12)
                }
                ExtraDataEnum.WAND -> {
                    AnalyticsManager4.f(15)
                }
                ExtraDataEnum.BOMB -> {
                    AnalyticsManager4.f(13)
                }
                ExtraDataEnum.BUCKET -> {
                    AnalyticsManager4.f(14)
                }
                else -> {

                }
            }
            onPurchase()
        }, true))
        // Adds the strike-through flag with or, so other paint flags already set on the second
        // price stay set.
        viewBinding.tvPurchaseItemSecondPrice.paintFlags =
            viewBinding.tvPurchaseItemSecondPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG

        // Overrides the defaults per tool: WAND uses count 85 and id 5, while BOMB and BUCKET use
        // count 25 and id 10.
        when (type) {
            ExtraDataEnum.HIGHLIGHT -> {

            }
            ExtraDataEnum.HINT -> {

            }
            ExtraDataEnum.WAND -> {
                title = PremiumState.getContext().getString(StringResources.get_more_wand)
                premiumIconRes = DrawableIds.img_get_hint_dialog_bonus
                premiumText = PremiumState.getContext().getString(StringResources.get_50_props_instantly)
                toolIconRes = DrawableIds.img_get_hint_dialog_wand
                adItemText = PremiumState.getContext().getString(StringResources.wand_1)

                purchasePrice = "wand_85"
                purchase_buy_id = "wand_package_id"
                v1PurchaseProductCount = 85
                v1PurchaseProductId = 5
                purchaseItemText = PremiumState.getContext().getString(
                    StringResources.wand_plural,
                    v1PurchaseProductCount.toString()
                )
            }
            ExtraDataEnum.BOMB -> {
                title = PremiumState.getContext().getString(StringResources.get_more_bomb)
                premiumIconRes = DrawableIds.img_get_hint_dialog_bonus
                premiumText = PremiumState.getContext().getString(StringResources.get_50_props_instantly)
                toolIconRes = DrawableIds.img_get_hint_dialog_bomb
                adItemText = PremiumState.getContext().getString(StringResources.bomb_plural, "3")

                purchasePrice = "bomb_package_medium"
                purchase_buy_id = "bomb_package_id"
                v1PurchaseProductCount = 25
                v1PurchaseProductId = 10
                purchaseItemText = PremiumState.getContext().getString(
                    StringResources.bomb_plural,
                    v1PurchaseProductCount.toString()
                )
            }
            ExtraDataEnum.BUCKET -> {
                title = PremiumState.getContext().getString(StringResources.get_more_bucket)
                premiumIconRes = DrawableIds.img_get_hint_dialog_bonus
                premiumText = PremiumState.getContext().getString(StringResources.get_50_props_instantly)
                toolIconRes = DrawableIds.img_get_hint_dialog_bucket
                adItemText = PremiumState.getContext().getString(StringResources.bucket_plural, "3")

                purchasePrice = "bucket_package_medium"
                purchase_buy_id = "bucket_package_id"
                v1PurchaseProductCount = 25
                v1PurchaseProductId = 10
                purchaseItemText = PremiumState.getContext().getString(
                    StringResources.bucket_plural,
                    v1PurchaseProductCount.toString()
                )
            }
            else -> {}
        }
        viewBinding.tvTitle.setText(title)
        viewBinding.ivPremiumIcon.setBackgroundResource(premiumIconRes)
        viewBinding.tvPremium.text = premiumText
        viewBinding.ivAdItemIcon.setBackgroundResource(toolIconRes)
        viewBinding.tvAdItem.text = adItemText

        viewBinding.ivPurchaseItemIcon.setBackgroundResource(toolIconRes)
        viewBinding.tvPurchaseItem.text = purchaseItemText

        // The query needs a live FragmentActivity at the top of the stack; if there is none, or it
        // is destroyed or finishing, no products are queried and no callback is built.
        ActivityStack.InstanceHolder.INSTANCE.topActivity?.let {
            if (it is FragmentActivity) {
                if (it.isDestroyed || it.isFinishing) {
                    return@let
                }
                // Values are wrapped in Ref holders so PurchaseCallback gets mutable cells. The
                // first and fourth start empty, and the others carry the ids and counts chosen
                // above. The binding, this dialog and onPurchase follow them.
                BillingHelper.queryProducts(
                    it,
                    listOf(purchasePrice, purchase_buy_id),
                    PurchaseCallback(
                        Ref.ObjectRef(),
                        Ref.ObjectRef<String?>().also { it.element = purchasePrice },
                        Ref.ObjectRef<String?>().also { it.element = purchase_buy_id },
                        Ref.ObjectRef(),
                        Ref.IntRef().also { it.element = v1PurchaseProductId },
                        Ref.IntRef().also { it.element = v1PurchaseProductCount },
                        viewBinding,
                        this,
                        onPurchase
                    )
                )
            }
        }

        // Premium subscribers see neither the premium card nor space2; the ad check below runs
        // only for non-subscribers.
        val isDevice = PremiumState.isPremiumSubscriber()
        if (isDevice) {
            viewBinding.clPremium.visibility = View.GONE
            viewBinding.space2.visibility = View.GONE
        } else {
            // When either ad condition holds, the premium, purchase-item and store sections and
            // spacers 1 and 4 are hidden. The remaining spacers grow, and the ad button is
            // restyled.
            if (CommonAdUmManager.getInstance().isAdCn() ||
                CommonAdUmManager.getInstance().umAndUiService.isAdEnabled2()
            ) {

                viewBinding.clPremium.visibility = View.GONE

                viewBinding.space1.visibility = View.GONE

                viewBinding.clPurchaseItem.visibility = View.GONE

                viewBinding.space4.visibility = View.GONE

                viewBinding.clToStore.visibility = View.GONE

                // Converts dp to px by adding 0.5 and truncating: at density 2.0, 27 * 2.0 + 0.5 =
                // 54.5, stored as 54.
                var params = viewBinding.space2.layoutParams
                params.height =
                    (27.toFloat() * PremiumState.getContext().resources.displayMetrics.density + 0.5f).toInt()
                viewBinding.space2.layoutParams = params

                // apply rebinds params to space3's own layout params before setting 40 dp, so the
                // next line writes space3's object back and not space2's; at density 3.0 this
                // gives 120.5, stored as 120.
                viewBinding.space3.layoutParams.apply {
                    params = this
                    params.height =
                        (40.toFloat() * PremiumState.getContext().resources.displayMetrics.density + 0.5f).toInt()
                }
                viewBinding.space3.layoutParams = params

                // The ad button gets the confirm background with opaque white text once the other
                // offer rows are hidden.
                viewBinding.tvAdItemBtn.setBackgroundResource(DrawableIds.dialog_diy_coin_confirm_bg)
                viewBinding.tvAdItemBtn.setTextColor(Color.parseColor("#FFFFFFFF"))
            }
        }
    }

}
