/*
 * Starts an in-app purchase for one product and covers the screen with a loading dialog while the
 * purchase result is handled. launchBillingFlow turns the SKU details into product info and
 * attaches a fresh ComposeView to the window's decor view. That view's composition connects the
 * billing helper, launches the purchase and listens for its outcome. A shared loading flag drives
 * the dialog, and the listener routes the result to onBuySuccess or onFail. The two wrappers
 * return early on a null activity and supply success handling: one posts change events and stores
 * the purchase, the other grants tools and refreshes detail data.
 */
package com.melritor.coroutine_func

import android.view.ViewGroup
import android.widget.Toast
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.android.billingclient.api.Purchase
import com.billing.pay.BillingHelper
import com.billing.pay.db.AugmentedSkuDetails
import com.telbelix.vick.integration.EventBusManager
import com.melritor.dao.data.DataBaseManager
import com.melritor.ui.compose_activity.NewHiddenActivity
import com.no.color.cn.R
import com.gardebex.free_diy.view.Analytics
import com.melritor.ab_test.ColorImageManager
import com.gardebex.free_diy.view.NamedValue
import com.telbelix.vick.integration.cache.Cache
import com.gardebex.free_diy.view.AndroidLogger
import com.gardebex.free_diy.view.PremiumState
import com.gardebex.free_diy.view.ProductInfo
import com.gardebex.free_diy.view.PurchaseListener2
import com.gardebex.free_diy.view.StringResources
import com.gardebex.free_diy.view.TimeSource

/**
 * 通过 [BillingHelper] 发起购买，并在购买处理期间用 Compose 显示加载对话框。
 */
fun launchBillingFlow(
    activity: FragmentActivity,
    augmentedSkuDetails: AugmentedSkuDetails,
    onFail: () -> Unit = {},
    onBuySuccess: (Purchase?, ProductInfo) -> Unit,
) {
    // If the details cannot be converted, nothing is attached and neither callback runs.
    val details = BillingPayCoroutines.toProductInfo(augmentedSkuDetails) ?: return

    val rootView = activity.window.decorView as ViewGroup
    // Drops a view left by an earlier call, so repeated purchases do not stack overlays on the
    // decor view.
    rootView.findViewById<ComposeView>(R.id.compose_view_id)?.let { rootView.removeView(it) }

    val composeView = ComposeView(activity).apply {
        id = R.id.compose_view_id

        setContent {
            // The listener below writes this remembered flag, and each write recomposes the view
            // to show or hide the dialog.
            val isShowLoading = remember { mutableStateOf(false) }

            // Keyed on details, so the connection and purchase start once per composition, with
            // startConnection issued before launchPurchase.
            LaunchedEffect(details) {
                BillingHelper.startConnection()

                // Missing ids are passed on as empty strings rather than stopping the flow.
                val productId = details.productId.orEmpty()
                val offerToken = details.offerToken.orEmpty()

                BillingHelper.launchPurchase(
                    activity,
                    activity,
                    productId,
                    offerToken,
                    object : PurchaseListener2 {
                        override fun onPurchasesUpdatedStart() {
                            isShowLoading.value = true
                        }

                        override fun onPurchasesUpdatedEnd(success: Boolean, purchase: Purchase?) {
                            // Clearing the flag before the callbacks makes the dialog leave
                            // composition, so the DisposableEffect below removes this ComposeView.
                            isShowLoading.value = false
                            if (success) {
                                onBuySuccess(purchase, details)
                            } else {
                                onFail.invoke()
                            }
                        }
                    },
                )
            }

            if (isShowLoading.value) {
                // onDispose runs when loading ends or the view is disposed. If loading never
                // starts, the view stays attached until the next call or ON_DESTROY removes it.
                DisposableEffect(details) {
                    onDispose {
                        (activity.window.decorView as ViewGroup).removeView(this@apply)
                    }
                }

                // Back presses and outside taps are ignored, so only the listener clearing the
                // flag closes the dialog.
                Dialog(
                    onDismissRequest = remember(isShowLoading) {
                        { isShowLoading.value = false }
                    },
                    properties = DialogProperties(
                        dismissOnBackPress = false,
                        dismissOnClickOutside = false,
                    ),
                    content = {
                        CircularProgressIndicator()
                    },
                )
            }
        }
    }
    rootView.addView(composeView)

    // The tag on the root view marks that a destroy observer exists, so repeated calls on one
    // activity register only one observer.
    val hasPreActivate = rootView.getTag(R.id.compose_view_id) != null
    if (!hasPreActivate) {
        rootView.setTag(R.id.compose_view_id, true)
        activity.lifecycle.addObserver(
            object : LifecycleEventObserver {
                override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                    // On destroy, removes whichever overlay is still attached.
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        rootView.findViewById<ComposeView>(R.id.compose_view_id)
                            ?.let { rootView.removeView(it) }
                    }
                }
            },
        )
    }
}

fun launchNewYearBillingFlow(
    activity: FragmentActivity?,
    augmentedSkuDetails: AugmentedSkuDetails,
) {
    // A null activity starts no purchase.
    activity ?: return
    launchBillingFlow(
        activity,
        augmentedSkuDetails,
        onBuySuccess = { purchase, details ->
            // 购买完成后发送全局变更事件
            Analytics.logEvent("noadpack_popup_success")
            EventBusManager.instance.post(NamedValue("global_change", null))
            EventBusManager.instance.post(NamedValue("subscribe_common_vip", null))
            AndroidLogger.i("dev", "launchBillingFlow success = $purchase")
            if (purchase != null) {
                // The events and log above fire on any success, but the purchase is stored only
                // when one was returned.
                DataBaseManager.getInstance().getUserBehaviorManger().insertUserPurchase(purchase, details)
            }
        },
    )
}

fun launchPropsOrFirstBillingFlow(
    activity: FragmentActivity?,
    augmentedSkuDetails: AugmentedSkuDetails,
    dataMap: Cache<String, Any>,
    dataBeanCallback: ColorImageManager,
) {
    // With no activity there is nowhere to show the overlay or toasts, so the purchase is skipped.
    activity ?: return
    launchBillingFlow(
        activity,
        augmentedSkuDetails,
        onFail = {
            Toast.makeText(activity, "confirm purchase failed", Toast.LENGTH_LONG).show()
        },
        onBuySuccess = { purchase, priceDetails ->
            var clueAdd = 10
            var extraHintAdd = 10
            var rewindAdd = 10
            if (priceDetails.productId == "first_top_up") {
                // first_top_up also buys 400 package images and sets the first-buy flag, but its
                // tool grant stays at the default 10 each.
                Analytics.logEventWithValue("Topup_purchase_success", "popup")
                DataBaseManager.getInstance().buyPackageImg(400)
                DataBaseManager.getInstance().updateUserFirstBuy(true)
            } else if (priceDetails.productId == "tool_package_30") {
                Analytics.logEventWithValue("Ptools_purchase_success", "popup")
                // Records the network time rather than the device clock as the promotion time.
                DataBaseManager.getInstance().updateUserPromotionTime(TimeSource.getInstance().netWorkTime)
                if (PremiumState.isPremiumSubscriber()) {
                    // Example: a premium subscriber buying tool_package_30 gets toolPlus(20, 20,
                    // 20); a non-subscriber, or any other product id, gets toolPlus(10, 10, 10).
                    clueAdd = 20
                    extraHintAdd = 20
                    rewindAdd = 20
                }
            }

            // add tool
            DataBaseManager.getInstance().toolPlus(clueAdd, extraHintAdd, rewindAdd)
            Toast.makeText(
                activity,
                StringResources.town_coin_buy_success,
                Toast.LENGTH_LONG,
            ).show()

            // update ui
            NewHiddenActivity.DetailDataPublisher.publish(dataMap, dataBeanCallback)

            DataBaseManager.getInstance().getUserBehaviorManger().insertUserPurchase(
                purchase,
                BillingPayCoroutines.toProductInfo(augmentedSkuDetails),
            )
        },
    )
}
