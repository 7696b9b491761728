/*
 * Draws a full-screen subscription page in which a looping Lottie header and a bottom mask image
 * sit behind a column of text, three plan cards, a continue button, a cancel note and a policy
 * link, with a close button on top. The view model supplies the plans, the selected index
 * (offerStage) and the cancel text as flows collected into state, so any new emission recomposes
 * the page. Tapping a card calls setOfferStage, which moves the selection mark, and the continue
 * button subscribes to whichever plan that index names. SubscribeDiscountItem and SubscribeItem
 * render one plan each from a PurchasePlan and a suffix string.
 */
package com.melritor.ui.compose_activity.premium

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition
import com.no.color.cn.R
import com.melritor.base.LocalViewModelFactory
import com.melritor.utils.kotlin_utils.CountdownHolder
import com.melritor.utils.kotlin_utils.TimerState
import com.melritor.viewModel.PremiumViewModel
import com.gardebex.ad_common.CommonAdUmManager
import com.gardebex.ad_common.compose_base.ColumnSpacer
import com.gardebex.ad_common.compose_base.toRealDp as adaptDp
import com.gardebex.ad_common.compose_base.toRealSp as adaptSp
import com.gardebex.ad_common.compose_base.onClick as onButtonClick
import com.gardebex.ad_common.compose_base.onClick
import com.gardebex.free_diy.view.AppFonts
import com.gardebex.free_diy.view.PurchasePlan
import java.util.Locale

/**
 * Hosts the whole page in one Box whose later children draw over earlier ones, so the close
 * button, declared last, stays above the content column. onClose runs only from that button.
 */
@Composable
fun PremiumSimpleVipPage(
    onClose: () -> Unit,
    model: PremiumViewModel = viewModel(factory = LocalViewModelFactory.current)
) {
    Box(
        Modifier
            .fillMaxSize()
            .background(Color.White)) {
        // Both offer checks run on every recomposition.
        val isYearlyLimitedTimeVip = model.shouldShowYearOffer(model)
        val isLimitedTimeVip = model.shouldShowMonthOffer(model)
        // The cast throws ClassCastException unless the composable is hosted inside
        // PremiumActivity, which is required because subscribe and showSplash both take that
        // activity.
        val activity = LocalContext.current as PremiumActivity
        // Each collectAsState is read through .value below, so a change to the selection, any plan
        // or the cancel text triggers a recomposition.
        val offerStage = model.offerStage.collectAsState()
        val weeklyPrice = model.weeklyProduct.collectAsState()
        val limitedTimePrice = model.monthlyOfferProduct.collectAsState()
        val yearlyLimitedTimePrice = model.yearlyOfferProduct.collectAsState()
        val cancelText = model.cancelAnytimeText.collectAsState()
        // Screen height in whole dp, used below to push the content column down by a fixed
        // fraction of the screen.
        val screenHeight = LocalConfiguration.current.screenHeightDp
        Box(
            modifier = Modifier
                .align(Alignment.TopCenter)
                .fillMaxWidth()
        ) {
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.Top
            ) {
                // The composition loads asynchronously from the asset JSON and its images folder;
                // until then lottieComp is null.
                val lottieComp by rememberLottieComposition(LottieCompositionSpec.Asset("simple_vip_ani/data.json"), imageAssetsFolder = "simple_vip_ani/images")
                // Width fills the screen and height follows from the ratio, so a 360dp-wide screen
                // gets a header about 272dp tall even before the animation has loaded.
                LottieAnimation(composition = lottieComp, modifier = Modifier
                    .fillMaxWidth()
                    .aspectRatio(1.3235294f),
                    iterations = LottieConstants.IterateForever, contentScale = ContentScale.Crop
                )
                Spacer(modifier = Modifier
                    .fillMaxWidth()
                    .height(2.dp.adaptDp()))
            }
        }

        // Pinned to the bottom edge and stretched to full width, so at 360dp wide it is about
        // 146dp tall and sits behind the lower part of the content column.
        Image(
            painter = painterResource(id = R.drawable.img_premium_simple_mask),
            contentDescription = null,
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .fillMaxWidth()
                .aspectRatio(2.4601367f),
            contentScale = ContentScale.FillBounds
        )
        // fillMaxSize with wrapContentHeight and TopCenter keeps the column only as tall as its
        // children, starting at the top, and it is drawn over the header and the mask.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .wrapContentHeight()
                .align(Alignment.TopCenter),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Integer arithmetic, truncating: a 640dp screen gives 208dp and a 731dp screen gives
            // 237dp (152048 / 640 = 237.575). The result is not passed through adaptDp.
            Spacer(modifier = Modifier.height(((screenHeight * 208) / 640).dp))
            // Title row, fixed at 308 adapted dp and left-aligned so the title and the badge image
            // start on the same edge as the description below.
            Row(
                modifier = Modifier.width(308.dp.adaptDp()),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = stringResource(R.string.unlimited_access),
                    style = TextStyle(
                        fontFamily = FontFamily(Font(R.font.poppins_semi_bold)),
                        fontSize = 20.sp.adaptSp(),
                        color = Color(0xFF1E1B2C)
                    )
                )
                Spacer(modifier = Modifier.width(7.dp.adaptDp()))
                Image(
                    painter = painterResource(id = R.drawable.dialog_town_unlock_vip_logo),
                    contentDescription = null,
                    modifier = Modifier
                        .width(42.dp.adaptDp())
                        .height(18.dp.adaptDp())
                        .onClick {
                        },
                    contentScale = ContentScale.FillBounds
                )
            }
            ColumnSpacer(4f)
            // Both strings are joined with a newline into a single Text, so they wrap together
            // within the 308 adapted-dp width.
            Text(
                text = stringResource(R.string.daily_free_ai_image_generates) + "\n" +
                    stringResource(R.string.simple_vip_desc),
                modifier = Modifier.width(308.dp.adaptDp()),
                style = TextStyle(
                    fontFamily = AppFonts.bodyFont,
                    fontSize = 14.sp,
                    color = Color(0xCC1E1B2C),
                    letterSpacing = 0.12.sp,
                )
            )
            ColumnSpacer(16f)
            // The monthly slot always uses limitedTimePrice and selects index 0; only its look
            // changes, being the discount card with countdown when isLimitedTimeVip is true and
            // the plain card otherwise.
            if (isLimitedTimeVip) {
                SubscribeDiscountItem(
                    offerStage.value == 0,
                    limitedTimePrice.value,
                    "/" + stringResource(R.string.product_monthly)
                ) { model.setOfferStage(0) }
            } else {
                SubscribeItem(
                    offerStage.value == 0,
                    limitedTimePrice.value,
                    "/" + stringResource(R.string.product_monthly)
                ) { model.setOfferStage(0) }
            }
            ColumnSpacer(10f)
            // Weekly plan, always the plain card, bound to index 1.
            SubscribeItem(
                offerStage.value == 1,
                weeklyPrice.value,
                "/" + stringResource(R.string.product_weekly)
            ) { model.setOfferStage(1) }
            ColumnSpacer(10f)
            // Yearly slot, same pattern as the monthly one: discount card when
            // isYearlyLimitedTimeVip is true, plain card otherwise, both showing
            // yearlyLimitedTimePrice and selecting index 2.
            if (isYearlyLimitedTimeVip) {
                SubscribeDiscountItem(
                    offerStage.value == 2,
                    yearlyLimitedTimePrice.value,
                    "/" + stringResource(R.string.product_yearly)
                ) { model.setOfferStage(2) }
            } else {
                SubscribeItem(
                    offerStage.value == 2,
                    yearlyLimitedTimePrice.value,
                    "/" + stringResource(R.string.product_yearly)
                ) { model.setOfferStage(2) }
            }
            ColumnSpacer(24f)
            // A pill-shaped button 290 by 52 adapted dp; RoundedCornerShape(100) takes a
            // percentage, so the ends are fully round.
            Box(modifier = Modifier
                .width(290.dp.adaptDp())
                .height(52.dp.adaptDp())
                .background(
                    brush = Brush.verticalGradient(
                        listOf(Color(0xFFFF7791), Color(0xFFFB4C6F))
                    ),
                    shape = RoundedCornerShape(100)
                )
                .onButtonClick {
                    // offerStage doubles as the selected product index: 0 is the monthly plan, 1
                    // weekly, 2 yearly, matching the setOfferStage arguments above. Any other
                    // value makes the button do nothing, because this when has no else branch.
                    when (offerStage.value) {
                        // Each branch passes the PurchasePlan current at tap time, read from the
                        // collected state, together with the hosting activity.
                        0 -> model.subscribe(limitedTimePrice.value, activity)
                        1 -> model.subscribe(weeklyPrice.value, activity)
                        2 -> model.subscribe(yearlyLimitedTimePrice.value, activity)
                    }
                },
                contentAlignment = Alignment.Center
            ) {
                Text(
                    text = stringResource(R.string.continue_msg),
                    style = TextStyle(
                        color = Color.White,
                        fontSize = 16.sp,
                        fontFamily = AppFonts.buttonFont
                    )
                )
            }
            ColumnSpacer(11f)
            // Takes about 83% of the column width, roughly 300dp on a 360dp screen, and centres
            // the text inside it.
            Text(
                text = cancelText.value,
                modifier = Modifier.fillMaxWidth(0.8333333f),
                style = TextStyle(
                    fontFamily = AppFonts.bodyFont,
                    fontSize = 13.sp,
                    color = Color(0xFF8F8F8F),
                    textAlign = TextAlign.Center
                )
            )
            ColumnSpacer(27f)
            // Tapping the underlined policy text calls umAndUiService.showSplash on the shared
            // CommonAdUmManager instance with this activity.
            Text(text = stringResource(R.string.policy), modifier = Modifier.onClick {
                CommonAdUmManager.Companion.getInstance().umAndUiService.showSplash(activity)
            }, style = TextStyle(
                fontFamily = FontFamily(Font(R.font.poppins_medium)),
                fontSize = 13.sp,
                color = Color(0x991E1B2C),
                textAlign = TextAlign.Center,
                letterSpacing = 0.12.sp,
                textDecoration = TextDecoration.Underline,
            ))
            ColumnSpacer(14f)
        }
        // Declared after the content column so it is drawn above it and receives taps first where
        // they overlap; padding comes before size, so the 48 adapted-dp touch area is offset 4
        // from the start and 20 from the top.
        Image(
            painter = painterResource(id = R.drawable.img_premium_simple_close),
            contentDescription = null,
            modifier = Modifier
                .padding(start = 4.dp.adaptDp(), top = 20.dp.adaptDp())
                .size(48.dp.adaptDp())
                .align(Alignment.TopStart)
                .onClick { onClose() },
            contentScale = ContentScale.FillBounds
        )
    }
}

/**
 * Card for a discounted plan: a purple gradient header with a label and a live countdown, above a
 * white body showing price, suffix, struck-through original price and a selection mark. The
 * imported onClick Modifier extension wraps a call to the onClick parameter, so the whole card
 * reports taps.
 */
@Composable
fun SubscribeDiscountItem(
    isSelected: Boolean,
    price: PurchasePlan,
    modeString: String,
    onClick: () -> Unit
) {
    Column(
        modifier = Modifier
            .border(1.dp.adaptDp(), Color(0x4DAC60FA), RoundedCornerShape(10.dp.adaptDp()))
            .background(
                brush = Brush.horizontalGradient(listOf(Color(0xFFAA5FFA), Color(0xFFDB71FF))),
                shape = RoundedCornerShape(10.dp.adaptDp())
            )
            .width(320.dp.adaptDp())
            .onClick { onClick() },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Header row 34 adapted dp high; the label takes the leftover width via weight and
        // ellipsizes at one line, so the countdown always keeps its full width.
        Row(
            modifier = Modifier
                .height(34.dp.adaptDp())
                .width(320.dp.adaptDp()),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            Spacer(modifier = Modifier.width(10.dp.adaptDp()))
            Text(
                text = stringResource(R.string.limited_time_offer),
                modifier = Modifier.weight(1f),
                style = TextStyle(
                    fontFamily = AppFonts.bodyFont,
                    fontSize = 14.sp.adaptSp(),
                    color = Color.White
                ),
                maxLines = 1,
                overflow = TextOverflow.Ellipsis
            )
            Box {
                // The timer state comes from the shared CountdownHolder, so every discount card on
                // screen shows the same countdown.
                val countDown = CountdownHolder.timerState.collectAsState()
                val state = countDown.value
                // Only a Running state is formatted, for example hours 1, minutes 5, seconds 9
                // giving "01:05:09"; every other state shows "00:00:00". Locale.US keeps the
                // digits in ASCII, and hours above 99 print with three digits.
                val countDownString = if (state != TimerState.Idle && state is TimerState.Running) {
                    String.format(Locale.US, "%02d:%02d:%02d",
                        state.hours, state.minutes, state.seconds)
                } else {
                    "00:00:00"
                }
                Text(
                    text = countDownString,
                    style = TextStyle(
                        fontFamily = AppFonts.priceFont,
                        fontSize = 15.sp.adaptSp(),
                        color = Color.White
                    )
                )
            }
            Spacer(modifier = Modifier.width(10.dp.adaptDp()))
        }
        // padding(1.dp) before background insets the white body by one dp, so the gradient shows
        // as a thin frame around it; the inner 9dp corner sits inside the card's 10dp outer
        // corner. The minimum height is a fixed 66dp.
        Row(
            modifier = Modifier
                .padding(1.dp)
                .fillMaxWidth()
                .heightIn(min = 66.dp)
                .background(
                    color = Color(0xFFFFFFFF),
                    shape = RoundedCornerShape(9.dp.adaptDp())
                ),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            Spacer(modifier = Modifier.width(20.dp))
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start
                ) {
                    Text(
                        text = price.price,
                        style = TextStyle(
                            fontFamily = AppFonts.priceFont,
                            fontSize = 16.sp,
                            color = Color(0xFF1E1B2C)
                        )
                    )
                    Text(
                        text = modeString,
                        style = TextStyle(
                            fontFamily = AppFonts.bodyFont,
                            fontSize = 14.sp,
                            color = Color(0xCC1E1B2C)
                        )
                    )
                }
                // originalPrice is drawn with a line through it, which only reads correctly when
                // it differs from price.
                Text(
                    text = price.originalPrice,
                    style = TextStyle(
                        fontFamily = AppFonts.originalPriceFont,
                        fontSize = 14.sp,
                        color = Color(0x991E1B2C),
                        textDecoration = TextDecoration.LineThrough
                    )
                )
            }
            // The weighted spacer pushes the selection mark to the right edge, leaving an 18
            // adapted-dp margin after it.
            Spacer(modifier = Modifier.weight(1f))
            // isSelected only chooses between the two drawables; the tap itself is handled by the
            // card's onClick.
            Image(
                painter = painterResource(
                    if (isSelected) R.drawable.img_premium_simple_select else R.drawable.img_premium_simple_unselect
                ),
                contentDescription = null,
                modifier = Modifier.size(18.dp),
                contentScale = ContentScale.FillBounds
            )
            Spacer(modifier = Modifier.width(18.dp.adaptDp()))
        }
    }
}

/**
 * Plain plan card: price and suffix on the left, selection mark on the right, filling a 320
 * adapted-dp wide box at least 58 adapted dp tall. Tapping anywhere in the box invokes onClick.
 */
@Composable
fun SubscribeItem(
    isSelected: Boolean,
    price: PurchasePlan,
    modeString: String,
    onClick: () -> Unit
) {
    // The border and background corners use an unadapted 10dp while the size uses adapted units;
    // the content is centred vertically when the card grows past its minimum height.
    Box(
        modifier = Modifier
            .width(320.dp.adaptDp())
            .heightIn(min = 58.dp.adaptDp())
            .border(1.dp.adaptDp(), Color(0x1A9768F2), RoundedCornerShape(10.dp))
            .background(Color(0xFFF8F4FF),
            shape = RoundedCornerShape(10.dp))
            .onClick { onClick() },
        contentAlignment = Alignment.Center
    ) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                Spacer(modifier = Modifier.width(20.dp.adaptDp()))
                // weight(1f) lets the price column take the remaining width, which keeps the
                // selection mark right-aligned whatever the price text length.
                Column(
                    modifier = Modifier.weight(1f),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    Row(
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.Start
                    ) {
                        Text(
                            text = price.price,
                            style = TextStyle(
                                fontFamily = AppFonts.priceFont,
                                fontSize = 16.sp,
                                color = Color(0xFF1E1B2C)
                            )
                        )
                        Text(
                            modeString,
                            style = TextStyle(
                                fontFamily = AppFonts.bodyFont,
                                fontSize = 14.sp,
                                color = Color(0xCC1E1B2C)
                            )
                        )
                    }
                }
                Image(
                    painter = painterResource(id = if (isSelected) R.drawable.img_premium_simple_select else R.drawable.img_premium_simple_unselect),
                    contentDescription = null,
                    modifier = Modifier.size(18.dp),
                    contentScale = ContentScale.FillBounds
                )
                Spacer(modifier = Modifier.width(20.dp.adaptDp()))
            }
        }
    }
}
