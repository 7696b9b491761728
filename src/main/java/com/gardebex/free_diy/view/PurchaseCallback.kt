/*
 * Handles a SKU-details load by picking out the monthly and yearly items by id and storing them in
 * Refs it shares with the caller. Once both items and both price infos are available, it shows the
 * monthly price and a derived figure for the yearly item, then wires the purchase button. The id
 * Refs must be filled before the callback arrives, and if anything is missing the labels and
 * button are left untouched.
 */
package com.gardebex.free_diy.view

import com.billing.pay.db.AugmentedSkuDetails
import com.melritor.coroutine_func.BillingPayCoroutines
import com.melritor.databinding.DialogGetMoreToolBinding
import com.melritor.lock_new.NewEditGetMoreToolDialogConfigure
import kotlin.jvm.internal.Ref

class PurchaseCallback(
    private val monthlyDetails: Ref.ObjectRef<AugmentedSkuDetails?>,
    private val monthlyIdRef: Ref.ObjectRef<String?>,
    private val yearlyIdRef: Ref.ObjectRef<String?>,
    private val yearlyDetails: Ref.ObjectRef<AugmentedSkuDetails?>,
    private val divisor: Ref.IntRef,
    private val multiplier: Ref.IntRef,
    private val binding: DialogGetMoreToolBinding,
    private val configure: NewEditGetMoreToolDialogConfigure,
    private val onPurchase: () -> kotlin.Unit
) : SkuDetailsCallback {

    override fun onSkuDetailsLoaded(details: List<AugmentedSkuDetails>?, success: Boolean) {
        if (success) {
            // A successful load is expected to supply a non-null list, and a null list here
            // throws.
            for (detail in details!!) {
                when (detail.sku) {
                    // Each sku is compared against the current Ref values. A sku that matches
                    // neither is ignored, and if both ids are equal only the monthly branch ever
                    // matches.
                    monthlyIdRef.element -> monthlyDetails.element = detail
                    yearlyIdRef.element -> yearlyDetails.element = detail
                }
            }

            val monthly = monthlyDetails.element
            val yearly = yearlyDetails.element

            if (monthly != null && yearly != null) {
                val monthlyInfo = BillingPayCoroutines.getPriceInfo(monthly)
                val yearlyInfo = BillingPayCoroutines.getPriceInfo(yearly)
                if (monthlyInfo != null && yearlyInfo != null) {
                    val monthlyPrice = AppUtils.formatPriceWithSymbol(monthlyInfo)
                    // The yearly micros are converted to currency units, divided by divisor and
                    // multiplied by multiplier. For example, 59,990,000 micros with divisor 12 and
                    // multiplier 1 gives 4.999..., which formatAmount renders after the monthly
                    // item's currency symbol.
                    val yearlyMonthlyEquivalent =
                        AppUtils.currencySymbol(monthlyInfo) + ActionBarHelper.formatAmount((yearlyInfo.priceAmountMicros / 1000000.0 / divisor.element) * multiplier.element)

                    binding.tvPurchaseItemFirstPrice.text = monthlyPrice
                    binding.tvPurchaseItemSecondPrice.text = yearlyMonthlyEquivalent

                    // The listener receives the monthly Ref, so the posted event carries the
                    // monthly item.
                    val buyClickListener = PremiumBuyClickListener(configure, onPurchase, monthlyDetails)
                    val pressListener = ScreenUtils.PressScaleListener()
                    pressListener.scale = 0.96f
                    binding.clPurchaseItemBtn.setOnTouchListener(pressListener)
                    binding.clPurchaseItemBtn.setOnClickListener(MultiActionClickListener2(buyClickListener, 5))
                }
            }
        }
    }
}
