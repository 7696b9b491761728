/*
 * Renders a first top-up promotion dialog inside a ComposeView, with a close icon, a background
 * image, a title, a discount badge, a struck-through old price and a buy button. Both prices live
 * in one remembered state pair that starts with fixed defaults and is handed to loadPrice from a
 * launched effect, so any value written to it recomposes both price texts. Closing detaches the
 * hosting ComposeView from its parent view, and the buy button is given the constructor's
 * callback.
 */
package com.melritor.ui.compose_dialog

import android.view.ViewGroup
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.billing.pay.db.AugmentedSkuDetails
import com.gardebex.ad_common.compose_base.onClick
import com.gardebex.free_diy.view.AppFonts
import com.gardebex.free_diy.view.DrawableIds
import com.gardebex.free_diy.view.StringResources

internal class FirstTopUpDialogContent(private val onClose: (skuDetails: AugmentedSkuDetails) -> Unit) {

    /**
     * Takes the hosting ComposeView so the close action and the price loader can act on the view
     * itself; callers invoke an instance like a function from inside composition.
     */
    @Composable
    operator fun invoke(topUpDialog: ComposeView) {
        // First: struck-through original price, second: price shown on the buy button.
        val priceState = remember { mutableStateOf(Pair("$5.95", "$1.99")) }
        val context = LocalContext.current
        // Keyed on the context, the loader starts when this content enters composition and
        // restarts only if the context changes; remember keeps priceState across recompositions,
        // so loaded values are not reset to the defaults.
        LaunchedEffect(key1 = context, block = {
            loadPrice(context, topUpDialog, priceState)
        })

        val fontFamily = AppFonts.fontFamily
        ConstraintLayout(
            modifier = Modifier
                .fillMaxWidth()
                .background(Color.Transparent)
        ) {
            val (closeIcon, dialogBg, title, bestOffer, bestOfferValue, oldPrice, buyBt) = createRefs()

            // Tapping the close icon removes the ComposeView from its parent; the safe cast turns
            // a tap on an already detached view into a no-op, and onClose is not called on this
            // path.
            Image(
                painter = painterResource(id = DrawableIds.rank_helper_close),
                contentDescription = null,
                modifier = Modifier
                    .size(48.dp)
                    .constrainAs(closeIcon) {
                        top.linkTo(parent.top, 30.dp)
                        end.linkTo(parent.end, 16.dp)
                    }
                    .onClick {
                        (topUpDialog.parent as? ViewGroup)?.removeView(topUpDialog)
                    }
            )
            Card(content = {})
            Image(
                painter = painterResource(id = DrawableIds.first_top_bg),
                contentDescription = null,
                modifier = Modifier.constrainAs(dialogBg) {

                }
            )
            Text(
                text = stringResource(id = StringResources.promotion_first_top_up),
                modifier = Modifier.constrainAs(title) {
                    top.linkTo(dialogBg.top, 33.dp)
                    // fillToConstraints makes the title exactly as wide as the background image,
                    // spanning its start and end edges.
                    width = Dimension.fillToConstraints
                    start.linkTo(dialogBg.start)
                    end.linkTo(dialogBg.end)
                },
                color = Color(0xFFFFFFFF),
                fontSize = 18.sp,
                fontFamily = fontFamily,
            )

            Image(
                painter = painterResource(id = DrawableIds.first_top_offer_bg),
                contentDescription = null,
                modifier = Modifier.constrainAs(bestOffer) {
                    width = Dimension.wrapContent
                    height = Dimension.wrapContent
                    centerHorizontallyTo(dialogBg)
                    top.linkTo(title.bottom, 15.dp)
                }
            )
            Text(
                text = "-70%",
                modifier = Modifier.constrainAs(bestOfferValue) {
                    width = Dimension.wrapContent
                    height = Dimension.wrapContent
                    start.linkTo(bestOffer.start, 20.dp)
                    end.linkTo(bestOffer.end, 20.dp)
                    // Linking both top and bottom to the badge's bottom edge centres the
                    // percentage text vertically on that edge, so it straddles the badge's lower
                    // border; the 20dp start and end margins keep it horizontally centred inside
                    // the badge.
                    top.linkTo(bestOffer.bottom)
                    bottom.linkTo(bestOffer.bottom)
                },
                color = Color(0xFFFFFFFF),
                fontSize = 14.sp,
                fontFamily = fontFamily,
            )
            // Reads priceState.value.first, so this text recomposes whenever the pair is replaced;
            // it sits 10dp above the badge's bottom edge.
            Text(
                text = priceState.value.first,
                modifier = Modifier.constrainAs(oldPrice) {
                    centerHorizontallyTo(bestOffer)
                    bottom.linkTo(bestOffer.bottom, 10.dp)
                },
                color = Color(0xFFFFFFFF),
                fontSize = 9.sp,
                textDecoration = TextDecoration.LineThrough,
                fontFamily = fontFamily,
            )

            // PriceButton is called on the ComposeView receiver, shows the second price and sits
            // 27dp below the background image; its onBuy is the onClose passed to the constructor.
            topUpDialog.PriceButton(
                price = priceState.value.second,
                modifier = Modifier.constrainAs(buyBt) {
                    width = Dimension.wrapContent
                    height = Dimension.wrapContent
                    centerHorizontallyTo(parent)
                    top.linkTo(dialogBg.bottom, 27.dp)
                },
                buttonImageRes = DrawableIds.dialog_subs_ok,
                onBuy = onClose
            )
        }
    }
}
