/*
 * Shows a promotional dialog for a tools pack over a FragmentActivity and loads its price from
 * billing. The public extension PropsPackedDialog builds an AopMethodInvoker once, caches it in
 * propsPackedDialogMethodCache, and passes it the activity and the buy callback. That invoker
 * names the function declared with the matching @JvmName, which composes the dialog. The dialog
 * keeps the price in remembered state and starts PropsPackedEffect to fill it. It lays out the
 * artwork, texts and a PriceButton that reads the state and receives the buy callback.
 */
package com.melritor.ui.compose_dialog

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.ComposeView
import android.content.Context
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.fragment.app.FragmentActivity
import com.billing.pay.db.AugmentedSkuDetails
import com.melritor.coroutine_func.BillingPayCoroutines
import com.gardebex.ad_common.compose_base.dismissDialog
import com.gardebex.ad_common.compose_base.onClick
import com.gardebex.ad_common.compose_base.showDialog
import com.gardebex.free_diy.view.CollectionUtils
import com.gardebex.free_diy.view.ViewIds
import com.gardebex.free_diy.view.AppFonts
import com.gardebex.free_diy.view.DrawableIds
import com.gardebex.free_diy.view.StringResources
import com.melritor.log.annotation.LogBeforeEvent
import com.gardebex.free_diy.view.AopDispatcher
import com.gardebex.free_diy.view.AopMethodInvoker
import com.gardebex.free_diy.view.InvokerHolder

/**
 * Every call of the extension below shares this holder; its invoker starts null and is set once
 * under a lock on the holder.
 */
@JvmField
val propsPackedDialogMethodCache = InvokerHolder()

@LogBeforeEvent
fun FragmentActivity.PropsPackedDialog(onBuy: (AugmentedSkuDetails) -> Unit) {
    // Builds the invoker once, then routes the call to the woven implementation below
    val holder = propsPackedDialogMethodCache
    // The unlocked check skips locking after the first call; the second check inside the lock
    // stops two threads that both saw null from building two invokers.
    if (holder.invoker == null) {
        synchronized(holder) {
            if (holder.invoker == null) {
                // The class name is the facade class Kotlin generates for this file, and the
                // fourth string must stay identical to the @JvmName of the function below.
                val invoker = AopMethodInvoker(
                    "com_melritor_ui_compose_dialog_PropsPackedDialogKt\$Invoke42d8665984cc378534be847cd78199e3",
                    Class.forName("com.melritor.ui.compose_dialog.PropsPackedDialogKt"),
                    "PropsPackedDialog",
                    "PropsPackedDialog\$\$024ee4f1368d1a8b09f9d0ed506c2390\$\$AndroidAOP",
                    null
                )
                invoker.extraKeys = emptyArray()
                // The receiver becomes the first JVM parameter and the lambda a Function1; this
                // order must match the argument array passed to proceed.
                invoker.parameterTypes = arrayOf(FragmentActivity::class.java, Function1::class.java)
                invoker.parameterNames = arrayOf("\$this\$PropsPackedDialog", "onBuy")
                invoker.returnType = Void.TYPE
                invoker.init(AopDispatcher(4), false)
                holder.invoker = invoker
            }
        }
    }
    holder.invoker!!.proceed(arrayOf<Any?>(this, onBuy), null)
}

/**
 * This name is the literal string handed to AopMethodInvoker above, so the two change together.
 */
@JvmName("PropsPackedDialog\$\$024ee4f1368d1a8b09f9d0ed506c2390\$\$AndroidAOP")
fun PropsPackedDialog(
    activity: FragmentActivity,
    paid: (augmentedSkuDetails: AugmentedSkuDetails) -> Unit
) {
    // The block is composable content with the dialog's ComposeView as receiver, which the close
    // button, the effect and PriceButton all use.
    activity.showDialog {
        // Placeholder price shown until the real one is loaded
        val price = remember { mutableStateOf("$1.99") }

        val context = LocalContext.current
        // Keyed on the context, so the billing query runs once for the dialog rather than again on
        // the recomposition its own price update causes.
        LaunchedEffect(context) {
            PropsPackedEffect(
                context = context, view = this@showDialog, price = price
            )
        }
        ConstraintLayout(
            modifier = Modifier.fillMaxWidth().background(Color.Transparent),
        ) {
            val (refClose, refBg, refPromotionProps, refPromotion, refDays3, refValue) = createRefs()

            Image(
                painterResource(DrawableIds.rank_helper_close),
                null,
                modifier = Modifier.size(48.dp).constrainAs(refClose) {
                    // A 48dp close button in the top-end corner; the artwork starts 56dp down,
                    // leaving an 8dp gap below it.
                    top.linkTo(parent.top)
                    end.linkTo(parent.end)
                }.onClick {
                    this@showDialog.dismissDialog()
                },
            )
            Image(
                painterResource(DrawableIds.props_packed_bg),
                null,
                modifier = Modifier.constrainAs(refBg) {
                    top.linkTo(parent.top, 56.dp)
                    start.linkTo(parent.start, 32.dp)
                    end.linkTo(parent.end, 32.dp)
                },

                )
            Text(
                text = stringResource(StringResources.promotion_props_pack),
                modifier = Modifier.constrainAs(refPromotionProps) {
                    // The titles stack upward from the days-left text: this one ends at the
                    // promotion text's top, which ends at the days text's top, all centred on it.
                    bottom.linkTo(refPromotion.top)
                    centerHorizontallyTo(refDays3)
                },
                color = Color.White,
                fontSize = 18.sp,
                fontFamily = AppFonts.titleFont,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
            Text(
                text = stringResource(StringResources.promotion_promotion),
                modifier = Modifier.constrainAs(refPromotion) {
                    bottom.linkTo(refDays3.top)
                    centerHorizontallyTo(refDays3)
                },
                color = Color.White,
                fontSize = 18.sp,
                fontFamily = AppFonts.titleFont,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
            Text(
                text = stringResource(StringResources.promotion_3_days_left),
                modifier = Modifier.constrainAs(refDays3) {
                    // Both this 239dp offset and the button's 274dp are measured from the
                    // artwork's top, so the button's top sits 35dp below this text's top.
                    top.linkTo(refBg.top, 239.dp)
                    centerHorizontallyTo(refBg)
                },
                fontSize = 11.sp,
                color = Color(0xCCFFFFFF),
                fontFamily = AppFonts.bodyFont,
            )

            // Reading price.value here makes the write from PropsPackedEffect recompose the button
            // with the loaded price.
            PriceButton(
                view = this@showDialog,
                price = price.value,
                modifier = Modifier.constrainAs(refValue) {
                    start.linkTo(refBg.start, 24.dp)
                    end.linkTo(refBg.end, 24.dp)
                    top.linkTo(refBg.top, 274.dp)
                    // Stretches between 24dp insets inside the artwork, so the button is the
                    // artwork's width minus 48dp.
                    width = Dimension.fillToConstraints
                },
                background = DrawableIds.dialog_subs_ok,
                textColor = Color.White,
                onClick = paid,
            )
        }
    }
}

/**
 * Loads the tools pack's price into [price] and tags [view] with its product, which PriceButton
 * buys on click; with no product found the placeholder price stays and the button only closes.
 */
internal suspend fun PropsPackedEffect(context: Context, view: ComposeView, price: MutableState<String>) {
    // The billing query takes an activity; any other context leaves the placeholder price.
    if (context !is FragmentActivity) {
        return
    }
    // Only the first result for the single id "tool_package_30" is used; an empty result returns
    // without tagging the view.
    val details = BillingPayCoroutines.queryAugmentedSkuDetails(
        CollectionUtils.newArrayList(arrayOf("tool_package_30")), context
    ).firstOrNull() ?: return
    // Tagged before the conversion below, so the view carries the product even when toProductInfo
    // yields null and the placeholder stays.
    view.setTag(ViewIds.compose_dialog_augmented_sku_detail_id, details)
    val productInfo = BillingPayCoroutines.toProductInfo(details) ?: return
    price.value = formatPrice(productInfo)
}

/**
 * Adapts names to the ComposeView extension, with the view as receiver: textColor becomes
 * priceColor and onClick becomes onBuy.
 */
@Composable
fun PriceButton(
    view: ComposeView,
    price: String,
    modifier: Modifier,
    background: Int,
    textColor: Color,
    onClick: (AugmentedSkuDetails) -> Unit,
) = view.PriceButton(price, modifier, background, priceColor = textColor, onBuy = onClick)
