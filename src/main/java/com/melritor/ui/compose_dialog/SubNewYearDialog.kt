/*
 * Shows a dialog with a close icon, several boxes laid out around a card, a year label and a buy
 * button whose text is a price loaded asynchronously. The loader and the button share two pieces
 * of state: the price MutableState, which drives the button label, and a tag on the dialog's
 * ComposeView that holds the loaded AugmentedSkuDetails. The load has to finish before the button
 * does anything, because onBuy fires only once that tag is set; until then the button shows an
 * empty string.
 */
package com.melritor.ui.compose_dialog

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Button
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import com.billing.pay.db.AugmentedSkuDetails
import com.melritor.R
import com.melritor.coroutine_func.queryYearlyPremiumSubData as getAugmentedSkuDetails
import com.melritor.coroutine_func.findProductInfo as toProductInfo
import com.melritor.log.annotation.LogBeforeEvent
import com.gardebex.ad_common.compose_base.showDialog
import com.gardebex.free_diy.view.ViewIds

@LogBeforeEvent
fun FragmentActivity.SubNewYearDialog(onBuy: (AugmentedSkuDetails) -> Unit) {
    showDialog {
        val activityContext = LocalContext.current
        val yearStr = stringResource(R.string.year)
        val price = remember { mutableStateOf("") }
        // Keyed on Unit, the load runs once when the dialog content enters composition, not on
        // every recomposition.
        LaunchedEffect(Unit) {
            loadSubNewYearPrice(activityContext, this@showDialog, yearStr, price)
        }
        ConstraintLayout(modifier = Modifier.fillMaxWidth()) {
            // Eight references are destructured; card anchors the title, panel, overlay, year
            // label and buy button.
            val (header, close, card, title, panel, overlay, yearText, buy) = createRefs()
            Box(modifier = Modifier.constrainAs(header, CenteredOnParentConstraint))
            Icon(
                imageVector = Icons.Default.Close,
                contentDescription = null,
                modifier = Modifier
                    .constrainAs(close, TopEndLinkConstraint())
                    .clickable(onClick = DismissComposeAction(this@showDialog))
            )
            Box(modifier = Modifier.constrainAs(card, BelowReferenceConstraint(close)))
            Box(modifier = Modifier.constrainAs(title, CenteredOnReferenceConstraint(card)))
            Box(modifier = Modifier.constrainAs(panel, FillReferenceConstraint(card)))
            Box(modifier = Modifier.constrainAs(overlay, FullWidthReferenceConstraint(card)))
            Text(text = yearStr, modifier = Modifier.constrainAs(yearText, TopOffsetConstraint(card)))
            Button(
                onClick = {
                    // The sku detail is stored on the dialog view once the price has been loaded
                    val skuDetail =
                        this@showDialog.getTag(ViewIds.compose_dialog_augmented_sku_detail_id) as? AugmentedSkuDetails
                    if (skuDetail != null) {
                        // A click before loading succeeds finds no tag, so nothing happens.
                        onBuy(skuDetail)
                    }
                },
                modifier = Modifier.constrainAs(buy, WrapContentBetweenConstraint(yearText, card))
            ) {
                Text(text = price.value)
            }
        }
    }
}

private suspend fun loadSubNewYearPrice(
    context: Context,
    view: ComposeView,
    yearStr: String,
    price: MutableState<String>
){
    // Without a FragmentActivity the loader gives up, leaving the price empty and the tag unset,
    // so the buy button stays blank and does nothing.
    if (context !is FragmentActivity) {
        return
    }
    val skuDetail = getAugmentedSkuDetails(context) ?: return
    val productInfo = skuDetail.toProductInfo()?: return
    // The tag is set before the price text, so once a label appears the button can already find
    // the sku detail.
    view.setTag(ViewIds.compose_dialog_augmented_sku_detail_id, skuDetail)
    // If yearStr is "year", the label reads "<formatted price> / year".
    price.value = "${formatPrice(productInfo)} / $yearStr"
}
