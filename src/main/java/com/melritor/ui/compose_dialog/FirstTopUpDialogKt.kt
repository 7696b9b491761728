/*
 * Shows the first top-up purchase dialog and draws its price button. Each FirstTopUpDialog call is
 * forwarded through the AopMethodInvoker kept in methodCache, which reaches the $$AndroidAOP
 * function that opens the dialog with showComposeDialog. On a tap, PriceButton dismisses the
 * dialog and passes onBuy the AugmentedSkuDetails that loadPrice stored as a tag on the same
 * ComposeView, so loadPrice must finish before a tap for a purchase to start. formatPrice produces
 * the display text for a ProductInfo price.
 */
@file:JvmName("FirstTopUpDialogKt")

package com.melritor.ui.compose_dialog

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.sp
import androidx.fragment.app.FragmentActivity

import com.billing.pay.db.AugmentedSkuDetails
import com.melritor.log.annotation.LogBeforeEvent
import com.gardebex.ad_common.compose_base.clickableScale
import com.gardebex.ad_common.compose_base.dismissComposeDialog
import com.gardebex.ad_common.compose_base.showComposeDialog
import com.gardebex.free_diy.view.AopMethodInvoker
import com.gardebex.free_diy.view.AppFonts
import com.gardebex.free_diy.view.InvokerHolder
import com.gardebex.free_diy.view.LifecycleTransformers
import com.gardebex.free_diy.view.ProductInfo
import com.gardebex.free_diy.view.ViewIds

/**
 * Top-level holder shared by every call; its invoker is assigned once and then reused.
 */
@JvmField
val methodCache = InvokerHolder()
/**
 * 首次充值弹窗
 */
@LogBeforeEvent
@Throws(Throwable::class)
fun FragmentActivity.FirstTopUpDialog(onBuy: (AugmentedSkuDetails) -> Unit) {
    val holder = methodCache
    // 首次调用时创建 AOP 调用器，之后都经由它转发到实际实现
    if (holder.invoker == null) {
        // The second null check inside the lock stops concurrent first calls from each building an
        // invoker.
        synchronized(holder) {
            if (holder.invoker == null) {
                val invoker = AopMethodInvoker(
                    "com_melritor_ui_compose_dialog_FirstTopUpDialogKt\$Invokef7775b6c8f3afb3494715c56a03f1abb",
                    Class.forName("com.melritor.ui.compose_dialog.FirstTopUpDialogKt"), "FirstTopUpDialog",
                    "FirstTopUpDialog\$\$f526cab05b77c8489a083ea451d4a273\$\$AndroidAOP", null)
                invoker.extraNames = arrayOf<String>()
                // Types and names follow the order of the argument array passed at the end: the
                // receiver activity first, then onBuy.
                invoker.parameterTypes = arrayOf<Class<*>>(FragmentActivity::class.java, Function1::class.java)
                invoker.parameterNames = arrayOf("\$this\$FirstTopUpDialog", "onBuy")
                invoker.returnType = Void.TYPE
                invoker.setDispatcher(LifecycleTransformers(3), false)
                holder.invoker = invoker
            }
        }
    }
    holder.invoker.invoke(arrayOf<Any>(this, onBuy), null)
}

fun FragmentActivity.`FirstTopUpDialog$$f526cab05b77c8489a083ea451d4a273$$AndroidAOP`(
    onBuy: (AugmentedSkuDetails) -> Unit
) {
    showComposeDialog {
        // FirstTopUpDialogContent(onBuy) yields a function that is then applied to this lambda's
        // receiver.
        FirstTopUpDialogContent(onBuy)(this)
    }
}

@Composable
fun ComposeView.PriceButton(
    price: String,
    modifier: Modifier,
    buttonImageRes: Int,
    widthRatio: Float = 0.62f,
    imageRatio: Float = 5.25f,
    priceColor: Color = Color(0xFFffffff),
    onBuy: (AugmentedSkuDetails) -> Unit,
){
    // Every tap dismisses the dialog. onBuy runs only when the tag holds an AugmentedSkuDetails,
    // and clearing the tag afterwards stops a later tap on this view from buying again.
    Box(modifier = modifier.clickableScale {
        this@PriceButton.dismissComposeDialog()
        val skuDetails = this@PriceButton
            .getTag(ViewIds.compose_dialog_augmented_sku_detail_id)
        if (skuDetails is AugmentedSkuDetails) {
            onBuy(skuDetails)
            this@PriceButton.setTag(
                ViewIds.compose_dialog_augmented_sku_detail_id,
                null
            )
        }
    }, Alignment.TopStart) {
        // The image width is widthRatio of the box and its height follows imageRatio. For example,
        // 0.62 of a 300dp box gives an image 186dp wide and about 35dp tall.
        Image(
            painter = painterResource(id = buttonImageRes),
            contentDescription = null,
            modifier = Modifier
                .fillMaxWidth(widthRatio)
                .aspectRatio(imageRatio)
                .align(Alignment.Center),
        )

        Text(
            text = price,
            fontSize = 14.sp,
            modifier = Modifier.align(Alignment.Center),
            color = priceColor,
            fontFamily = AppFonts.mainFontFamily,
        )
    }
}

/**
 * For USD this changes info.price itself by removing every "US", so "US$1.99" becomes "$1.99"; a
 * null price returns an empty string.
 */
fun formatPrice(info: ProductInfo): String {
    if ("USD" == info.priceCurrencyCode) {
        info.price = info.price?.replace("US", "", false)
    }
    return info.price ?: ""
}
