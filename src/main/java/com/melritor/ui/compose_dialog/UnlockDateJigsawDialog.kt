/*
 * Shows a full-screen popup whose Compose content hands CoinOrInviteUnlockDialog the user's coin
 * balance from the database, a fixed coin cost of 300 and a purchase button for unlocking all
 * jigsaw blocks. On first composition it asks the store for the product's details and, if they
 * arrive, puts the formatted price on the second button. Tapping that button starts the billing
 * flow with a listener that receives the product info and this dialog. The first button only
 * forwards to mFirstBtnClick, which callers assign before showing the popup.
 */
package com.melritor.ui.compose_dialog

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.setViewTreeLifecycleOwner
import androidx.savedstate.setViewTreeSavedStateRegistryOwner
import com.billing.pay.BillingHelper
import com.lxj.xpopup.impl.FullScreenPopupView
import com.melritor.coroutine_func.BillingPayCoroutines
import com.melritor.dao.data.DataBaseManager
import com.melritor.databinding.DialogEmptyComposeBinding
import com.gardebex.ad_common.CommonAdUmManager
import com.gardebex.ad_common.compose_base.GlobalAppTheme
import com.gardebex.free_diy.view.AppLogger
import com.gardebex.free_diy.view.DrawableIds
import com.gardebex.free_diy.view.LayoutResourceIds
import com.gardebex.free_diy.view.ProductInfo
import com.gardebex.free_diy.view.StringResources
import kotlin.jvm.internal.Ref

class UnlockDateJigsawDialog(context: Context) : FullScreenPopupView(context) {

    /**
     * Lazy because popupImplView only exists after the popup inflates the layout from
     * getImplLayoutId, so the binding is first touched in onCreate.
     */
    private val mViewBinding: DialogEmptyComposeBinding by lazy {
        DialogEmptyComposeBinding.bind(popupImplView)
    }

    /**
     * Run by the first button; it does nothing until a caller assigns it.
     */
    var mFirstBtnClick: () -> Unit = {}

    /**
     * Defaults to a no-op for callers that never assign it.
     */
    var mPurchaseSuccess: () -> Unit = {}


    /**
     * A ComposeView finds its lifecycle and saved-state owners by walking up its parent views, and
     * the popup does not sit under the activity's content, so both owners are set on the popup
     * itself; the casts throw if the popup's activity is not an AppCompatActivity.
     */
    init {
        setViewTreeLifecycleOwner(activity as AppCompatActivity)
        setViewTreeSavedStateRegistryOwner(activity as AppCompatActivity)
    }

    override fun getImplLayoutId(): Int {
        return LayoutResourceIds.dialog_empty_compose
    }

    override fun onCreate() {
        mViewBinding.composeView.apply {
            // The composition is disposed when the popup is dismissed and detached, not only when
            // the activity set in init is destroyed.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnDetachedFromWindowOrReleasedFromPool)
            setContent {
                // Read once on first composition and kept by remember, so later balance changes
                // show only if this state is updated.
                val coin = remember { mutableStateOf(DataBaseManager.getInstance().coinTotal) }
                val unlockCoin = remember {
                    mutableStateOf(300)
                }
                // Stays empty, leaving the second button without text, until the price query
                // returns details.
                val secondStr = remember { mutableStateOf("") }
                val priceDetail = Ref.ObjectRef<ProductInfo?>()

                GlobalAppTheme(false) {
                    Box(
                        modifier = Modifier.fillMaxSize(),
                        contentAlignment = Alignment.Center
                    ) {
                        // Loads the unlock product price and shows it on the second button
                        LaunchedEffect(Unit) {
                            val closeActivity = this@UnlockDateJigsawDialog.activity as FragmentActivity
                            BillingPayCoroutines.querySkuDetails(
                                closeActivity,
                                "newjigsaw_unlock") {
                                // On a null result neither priceDetail nor the button text is set,
                                // so tapping the purchase button does nothing.
                                if (it != null) {
                                    priceDetail.element = BillingPayCoroutines.toProductInfo(it)
                                    priceDetail.element?.run {
                                        secondStr.value =
                                            "${formatPrice(this)} ${context.getString(StringResources.unlock_all)}"
                                    }
                                }
                            }
                        }
                        // The seventh argument is true only when isNotAdCn is true and
                        // isAdEnabled2 is false.
                        CoinOrInviteUnlockDialog(
                            false, coin.value, unlockCoin.value,
                            secondStr.value, StringResources.unlock_all_jigsaw_blocks,
                            DrawableIds.challenge_detail_coin_logo,
                            CommonAdUmManager.getInstance()
                                .isNotAdCn() && !CommonAdUmManager.getInstance()
                                .umAndUiService.isAdEnabled2(),
                            { mFirstBtnClick.invoke() },
                            {
                                // prepare runs before purchase, and the whole flow is skipped
                                // while priceDetail is null; a failed activity cast or billing
                                // error is caught and logged instead of crashing the click.
                                try {
                                    priceDetail.element?.run {
                                        BillingHelper.prepare()
                                        (activity as FragmentActivity).let { activity ->
                                            BillingHelper.purchase(
                                                activity,
                                                activity,
                                                productId,
                                                offerToken,
                                                UnlockDateBillingListener(this, this@UnlockDateJigsawDialog)
                                            )
                                        }
                                    }
                                } catch (e: Exception) {
                                    AppLogger.logError("zjx", "UnlockDateJigsawDialog secondClick error", e)
                                }
                            },
                            { c() }
                        )
                    }
                }
            }
        }
    }
}
