/*
 * Builds the premium retention screen as ConstraintLayout content, written as a composable
 * function object that captures every value it draws. Each call resets the layout scope, creates
 * five references and attaches them to the close icon, title, badge, side image and offer card.
 * The title, badge and card chain downward from the close icon. The card stacks a promotion row, a
 * price card (animated price, struck-through price, countdown, subscribe button) and a
 * description. At the end it compares the scope's helper hash with the one read before the reset
 * and reports any change through onLayoutChanged.
 */
package com.melritor.ui.compose_activity.premium

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.melritor.compoent.NinePatchImageByAndroidView
import com.melritor.ui.compose_view.MoneyScrollAnimation
import com.melritor.viewModel.PremiumViewModel
import com.gardebex.ad_common.compose_base.onClick
import com.gardebex.ad_common.compose_base.toRealDp
import com.gardebex.ad_common.compose_base.toRealSp
import com.gardebex.free_diy.view.AppFonts
import com.gardebex.free_diy.view.DrawableIds
import com.gardebex.free_diy.view.PurchasePlan
import com.gardebex.free_diy.view.StringResources
import kotlin.jvm.internal.Ref

/**
 * imageResRef, descriptionRef and priceRef are read through their element fields each time invoke
 * runs, so the badge, description and price show what those holders contain at that moment;
 * changed is accepted but not kept as a property.
 */
class ConstraintLayoutContentLambda(private val layoutScope:ConstraintLayoutScope,
                                    private val onLayoutChanged:(()->Unit),
                                    private val topSpacing:Dp,
                                    private val titleSpacing:Dp,
                                    private val imageResRef: Ref.IntRef,
                                    changed: Int,
                                    private val onClose:(()->Unit),
                                    private val spacing:Dp,
                                    private val descriptionRef: Ref.ObjectRef<String>,
                                    private val product:PurchasePlan,
                                    private val priceRef: Ref.ObjectRef<String>,
                                    private val textStyle:TextStyle,
                                    private val viewModel:PremiumViewModel,
                                    private val activity: PremiumActivity):@Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Read before reset so the hash left by the previous pass can be compared with the one
        // this pass produces.
        val collectedHelpersHashCode = layoutScope.helpersHashCode
        // Clearing the scope lets createRefs hand out references afresh on every recomposition.
        layoutScope.reset()
        // bgRate is attached to the close icon, ass to the title image, barrier to the badge,
        // atAss to the side image and btnContinue to the card Box.
        val (bgRate, ass, barrier, atAss, btnContinue) = layoutScope.createRefs()
        // Top offset for the side image; for example, topSpacing 20.dp and titleSpacing 12.dp give
        // 74.dp, which, unlike most sizes here, is not passed through toRealDp.
        val aa = 42.dp + topSpacing + titleSpacing

        // Has no constrainAs reference, so it is outside the chain; its height follows its width
        // at 1080:960, so a 360.dp width gives 320.dp.
        Image(painter = painterResource(DrawableIds.img_premium_retain_title_bg),
            contentDescription = null,
            modifier = Modifier.fillMaxWidth().aspectRatio(1080 / 960f),
            contentScale = ContentScale.FillBounds)


        // Pinned to the parent's end at offset aa from the top, independent of the close-icon
        // chain.
        Image(painter = painterResource(DrawableIds.img_premium_retain_horse),
            contentDescription = null,
            modifier = with(layoutScope) { Modifier.width(toRealDp(206.dp)).height(toRealDp(181.dp)).constrainAs(atAss){
                top.linkTo(parent.top, aa)
                end.linkTo(parent.end)
            } },contentScale = ContentScale.FillBounds)

        val titleStartMargin = toRealDp(30.dp)
        val titleTopMargin = toRealDp(titleSpacing)
        // Sits below the close icon (bgRate) and is inset 30 scaled dp from its start, so moving
        // the close icon moves everything chained under it.
        Image(painter = painterResource(DrawableIds.img_premium_retain_title), contentDescription = null,modifier = with(layoutScope) { Modifier.width(toRealDp(167.dp)).height(toRealDp(35.dp)).constrainAs(ass){
            top.linkTo(bgRate.bottom, margin = titleTopMargin)
            start.linkTo(bgRate.start, margin = titleStartMargin)
        } },contentScale = ContentScale.FillBounds)

        val badgeTopMargin = toRealDp(13.dp)
        // Drawable id comes from imageResRef.element; placed 13 scaled dp below the title, sharing
        // its start edge.
        Image(painter = painterResource(imageResRef.element), contentDescription = null,modifier = with(layoutScope) { Modifier.width(toRealDp(146.dp)).height(toRealDp(60.dp)).constrainAs(barrier){
            top.linkTo(ass.bottom, margin = badgeTopMargin)
            start.linkTo(ass.start)
        } },contentScale = ContentScale.FillBounds)

        // Root of the vertical chain: topSpacing below the parent top, at the start edge; a tap
        // calls onClose. It is declared after the elements linked to it, which works because
        // createRefs made every reference up front.
        Image(painter =painterResource(DrawableIds.img_premium_close) , contentDescription = null,modifier = with(layoutScope) { Modifier.size(toRealDp(48.dp)).constrainAs(bgRate){
            top.linkTo(parent.top, margin = topSpacing)
            start.linkTo(parent.start)
        } }.onClick { onClose() },contentScale = ContentScale.FillBounds)


        val cardTopMargin = toRealDp(23.dp)
        // 340 scaled dp wide, centred on the parent and 23 scaled dp below the badge; its height
        // comes from the Column inside.
        Box(modifier = with(layoutScope) { Modifier.width(toRealDp(340.dp)).constrainAs(btnContinue){
            centerHorizontallyTo(parent)
            top.linkTo(barrier.bottom, margin = cardTopMargin)
        } }, contentAlignment = Alignment.TopStart) {
            // matchParentSize sizes the nine-patch to the Box after the Column is measured, so it
            // stretches behind the content without setting the height.
            NinePatchImageByAndroidView(
                DrawableIds.img_premium_retain_card,
                Modifier.matchParentSize(),
                null,
                false
            )

            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Spacer(Modifier.height(toRealDp(spacing)))
                Row(modifier = Modifier.width(toRealDp(310.dp)).height(toRealDp(56.dp)), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
                    Text (stringResource(StringResources.limited_time), style = TextStyle(color = Color(0xFF582445), fontSize = 17.sp.toRealSp(), fontFamily = AppFonts.medium))
                    Spacer(Modifier.width(toRealDp(4.dp)))
                    Text (stringResource(StringResources.don_t_miss_out), modifier = Modifier.background(Color(0xFFFFDBE7),
                        RoundedCornerShape(topStart = 4.66667.dp, topEnd = 4.66667.dp, bottomEnd = 4.66667.dp, bottomStart = 0.66667.dp)).padding(start = 6.dp, end = 6.dp),style = TextStyle(color = Color(0xFFEF3467), fontSize = 14.sp, fontFamily = AppFonts.regular))

                }

                Spacer(Modifier.height(toRealDp(spacing)))

                // Fixed 317 by 252 scaled dp; everything in the inner Column, button included,
                // must fit this height.
                Box(modifier = Modifier.width(toRealDp(317.dp)).height(toRealDp(252.dp)), contentAlignment = Alignment.TopStart) {
                    Image(painter = painterResource(DrawableIds.img_premium_retain_price_card), contentDescription = null,modifier = Modifier.fillMaxSize(), contentScale = ContentScale.FillBounds)

                    Column(
                        modifier = Modifier.fillMaxWidth(),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {

                        Spacer(Modifier.height(toRealDp(22.dp)))
                        Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.Start) {
                            Text (product.symbol, style = textStyle)
                            Spacer(Modifier.width(toRealDp(2.dp)))
                            // Animated price built from the plan's integer and decimal parts in
                            // the shared text style, with startDelay 500.
                            MoneyScrollAnimation(
                                product.integerPart,
                                product.decimalPart,
                                textStyle,
                                2f,
                                startDelay = 500
                            )
                            Spacer(Modifier.width(toRealDp(6.dp)))
                            Text (priceRef.element, style = TextStyle(color = Color(0xFF803D00), fontSize = 20.sp, fontFamily = AppFonts.bold, letterSpacing = 0.28.sp))
                        }

                        // Joins symbol, integer part and priceRef text with no separator; symbol
                        // "A", integer "12" and text "B" render as "A12B".
                        Text (product.symbol + product.integerPart + priceRef.element, style = TextStyle(color = Color(0x99803D00), fontSize = 18.sp, fontFamily = AppFonts.regular, textDecoration = TextDecoration.LineThrough))

                        Spacer(Modifier.height(toRealDp(17.dp)))

                        CountDown()

                        // Takes the height of the 252 dp box left after the content above, pushing
                        // the subscribe button to the bottom.
                        Spacer(Modifier.weight(1f))

                        // A tap anywhere in the 312 by 61 area calls viewModel.subscribe with this
                        // plan and the activity.
                        Box(modifier = Modifier.size(toRealDp(312.dp), toRealDp(61.dp)).onClick { viewModel.subscribe(product, activity) }, contentAlignment = Alignment.Center) {
                            Image(painter = painterResource(DrawableIds.img_premium_retain_btn), contentDescription = null,modifier = Modifier.fillMaxSize(), contentScale = ContentScale.FillBounds)
                            Text (stringResource(StringResources.continue_msg), style = TextStyle(color = Color(0xFFFFFFFF), fontSize = 20.sp, fontFamily = AppFonts.semibold))
                        }

                    }
                }

                Spacer(Modifier.height(toRealDp(14.dp)))

                Text (descriptionRef.element, modifier = Modifier.widthIn(max = toRealDp(310.dp)),style = TextStyle(color = Color(0xFF8F8F8F), fontSize = 14.sp, fontFamily = AppFonts.regular, textAlign = TextAlign.Center))

                // Bottom gap grows with spacing; spacing 10.dp gives 34.dp before scaling.
                Spacer(Modifier.height(toRealDp(24.dp + spacing)))
            }
        }

        // The hash reflects this pass only after every constrainAs block has run; if it differs
        // from the captured value, onLayoutChanged is called.
        if (layoutScope.helpersHashCode != collectedHelpersHashCode) {
            onLayoutChanged()
        }
    }
}
