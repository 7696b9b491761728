/*
 * Draws the full-screen offer shown to keep a user from leaving the premium purchase.
 * PremiumRetainPage asks the view model which discount applies and copies that offer's prices from
 * the static price details on PremiumViewModel into a PurchasePlan. From the same discount it
 * chooses the banner image, the "/year" or "/month" suffix and the description, then places
 * everything in one ConstraintLayout. CountDown shows the shared CountdownHolder timer, and the
 * close button dismisses through confirmCancelPurchase. The hosting context must be a
 * PremiumActivity, which supplies isFromBall and retainPay.
 */
package com.melritor.ui.compose_activity.premium

import android.annotation.SuppressLint
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.lifecycle.viewmodel.compose.viewModel
import com.no.color.cn.R
import com.melritor.base.LocalViewModelFactory
import com.melritor.utils.kotlin_utils.CountdownHolder
import com.melritor.utils.kotlin_utils.TimerState
import com.melritor.viewModel.PremiumDiscountType
import com.melritor.viewModel.PremiumViewModel
import com.gardebex.ad_common.compose_base.toRealDp
import com.gardebex.ad_common.compose_base.toRealSp
import com.gardebex.free_diy.view.AppFonts
import com.gardebex.free_diy.view.Analytics
import com.gardebex.free_diy.view.AppUtils
import com.gardebex.free_diy.view.DrawableIds
import com.gardebex.free_diy.view.FilePairFunction
import com.gardebex.free_diy.view.PurchasePlan
import com.gardebex.free_diy.view.StringResources
import java.util.Locale

/**
 * Returns a spacing between 0dp and maxSpace that depends on the device's screenHeightDp from the
 * current Configuration, so short screens get tighter layouts.
 */
@SuppressLint("ConfigurationScreenWidthHeight")
@Composable
fun adaptiveSpaceDp(maxSpace: Float = 10f): Dp {
    val screenHeight = LocalConfiguration.current.screenHeightDp

    // Grows linearly from 0 to maxSpace as the screen height goes from 640dp to 800dp
    val minHeightDp = 640f
    val maxHeightDp = 800f
    // Worked example: a 720dp screen gives (720 - 640) / 160 = 0.5, so 5dp for the default
    // maxSpace and 10dp for 20f. A 600dp screen gives a negative fraction and is clamped to 0. A
    // 900dp screen gives 1.25 and is clamped to 1, so it returns maxSpace.
    val fraction = ((screenHeight - minHeightDp) / (maxHeightDp - minHeightDp))
        .coerceIn(0f, 1f)

    // The lower bound of the range is 0dp, so the result is simply maxSpace scaled by the clamped
    // fraction.
    val spaceDp = 0f + (maxSpace - 0f) * fraction
    return spaceDp.dp
}

/**
 * The padding pushes all content down from the top edge. The view model comes from the factory in
 * LocalViewModelFactory, so the page shares whatever instance that factory and the owner scope
 * provide.
 */
@Composable
fun PremiumRetainPage(
    padding: Dp,
    onDismiss: () -> Unit,
    viewModel: PremiumViewModel = viewModel(factory = LocalViewModelFactory.current)
) {
    // A hard cast: composing this page under any other Context throws ClassCastException.
    val activity = LocalContext.current as PremiumActivity
    val spacing = adaptiveSpaceDp()
    // Title, description, price and button use 20f-based side margins and 10f-based vertical gaps.
    // On a 640dp-or-shorter screen both are 0dp.
    val titleSpacing = adaptiveSpaceDp(20f)
    val discountType = viewModel.getDiscountType()
    // These defaults stay in effect when the discount type is none of the five offers matched
    // below.
    var imageResRef = DrawableIds.img_premium_retain_20
    var priceRef = "/" + stringResource(StringResources.year)
    var descriptionRef = ""
    // Runs during composition, so the event is sent again whenever this function body re-executes.
    // The three year offers share one label and the two month offers share another.
    if (activity.isFromBall) {
        when (discountType) {
            PremiumDiscountType.YearOfferOne -> {
                Analytics.logEvent("premiumLeave_popup", "year_ball")
            }

            PremiumDiscountType.YearOfferTwo -> {
                Analytics.logEvent("premiumLeave_popup", "year_ball")
            }

            PremiumDiscountType.YearOfferThree -> {
                Analytics.logEvent("premiumLeave_popup", "year_ball")
            }

            PremiumDiscountType.MonthOfferOne -> {
                Analytics.logEvent("premiumLeave_popup", "month_ball")
            }

            PremiumDiscountType.MonthOfferTwo -> {
                Analytics.logEvent("premiumLeave_popup", "month_ball")
            }

            else -> {

            }
        }
    }

    // Starts as empty strings with a null productInfo. If the needed price details are missing,
    // the plan stays like this and the price texts are built from these empty values.
    val purchasePlay = PurchasePlan("", "", "", "", null, "")
    when (discountType) {
        PremiumDiscountType.YearOfferOne -> {
            // Both the regular yearly details and this offer's details must be present. Otherwise
            // nothing is filled in.
            if (PremiumViewModel.yearOriginalPriceDetails != null && PremiumViewModel.yearOffer1PriceDetails != null) {
                val productDetails = PremiumViewModel.yearOffer1PriceDetails!!
                purchasePlay.price = AppUtils.formatPriceAmount(productDetails)
                purchasePlay.originalPrice =
                    AppUtils.formatPriceAmount(PremiumViewModel.yearOriginalPriceDetails!!)
                purchasePlay.currencySymbol = AppUtils.currencySymbol(productDetails)
                // Throws if the offer's product details carry no productId.
                purchasePlay.productId = productDetails.productId!!
                purchasePlay.productInfo = productDetails
            }
        }

        PremiumDiscountType.YearOfferTwo -> {
            if (PremiumViewModel.yearOriginalPriceDetails != null && PremiumViewModel.yearOffer2PriceDetails != null) {
                val productDetails = PremiumViewModel.yearOffer2PriceDetails!!
                purchasePlay.price = AppUtils.formatPriceAmount(productDetails)
                purchasePlay.originalPrice =
                    AppUtils.formatPriceAmount(PremiumViewModel.yearOriginalPriceDetails!!)
                purchasePlay.currencySymbol = AppUtils.currencySymbol(productDetails)
                purchasePlay.productId = productDetails.productId!!
                purchasePlay.productInfo = productDetails
            }
        }

        PremiumDiscountType.YearOfferThree -> {
            if (PremiumViewModel.yearOriginalPriceDetails != null && PremiumViewModel.yearOffer3PriceDetails != null) {
                val productDetails = PremiumViewModel.yearOffer3PriceDetails!!
                purchasePlay.price = AppUtils.formatPriceAmount(productDetails)
                purchasePlay.originalPrice =
                    AppUtils.formatPriceAmount(PremiumViewModel.yearOriginalPriceDetails!!)
                purchasePlay.currencySymbol = AppUtils.currencySymbol(productDetails)
                purchasePlay.productId = productDetails.productId!!
                purchasePlay.productInfo = productDetails
            }
        }

        PremiumDiscountType.MonthOfferOne -> {
            // Month offers read their original price from the monthly details, not the yearly
            // ones.
            if (PremiumViewModel.monthOriginalPriceDetails != null && PremiumViewModel.monthOffer1PriceDetails != null) {
                val productDetails = PremiumViewModel.monthOffer1PriceDetails!!
                purchasePlay.price = AppUtils.formatPriceAmount(productDetails)
                purchasePlay.originalPrice =
                    AppUtils.formatPriceAmount(PremiumViewModel.monthOriginalPriceDetails!!)
                purchasePlay.currencySymbol = AppUtils.currencySymbol(productDetails)
                purchasePlay.productId = productDetails.productId!!
                purchasePlay.productInfo = productDetails
            }
        }

        PremiumDiscountType.MonthOfferTwo -> {
            if (PremiumViewModel.monthOriginalPriceDetails != null && PremiumViewModel.monthOffer2PriceDetails != null) {
                val productDetails = PremiumViewModel.monthOffer2PriceDetails!!
                purchasePlay.price = AppUtils.formatPriceAmount(productDetails)
                purchasePlay.originalPrice =
                    AppUtils.formatPriceAmount(PremiumViewModel.monthOriginalPriceDetails!!)
                purchasePlay.currencySymbol = AppUtils.currencySymbol(productDetails)
                purchasePlay.productId = productDetails.productId!!
                purchasePlay.productInfo = productDetails
            }
        }

        else -> {}
    }

    // Maps the offer to its visuals: year offers one, two and three use the 20, 40 and 50 images,
    // and month offers one and two use the 20 and 40 images. Year offers take the yearly cancel
    // text and suffix, and month offers take the monthly ones.
    when (discountType) {
        PremiumDiscountType.YearOfferOne -> {
            imageResRef = DrawableIds.img_premium_retain_20
            priceRef = "/" + stringResource(StringResources.year)
            descriptionRef = stringResource(
                StringResources.premium_retain_cancel_year,
                FilePairFunction.joinStrings(purchasePlay.currencySymbol, purchasePlay.priceAmount)
            )
        }

        PremiumDiscountType.YearOfferTwo -> {
            imageResRef = DrawableIds.img_premium_retain_40
            priceRef = "/" + stringResource(StringResources.year)
            descriptionRef = stringResource(
                StringResources.premium_retain_cancel_year,
                FilePairFunction.joinStrings(purchasePlay.currencySymbol, purchasePlay.priceAmount)
            )
        }

        PremiumDiscountType.YearOfferThree -> {
            imageResRef = DrawableIds.img_premium_retain_50
            priceRef = "/" + stringResource(StringResources.year)
            descriptionRef = stringResource(
                StringResources.premium_retain_cancel_year,
                FilePairFunction.joinStrings(purchasePlay.currencySymbol, purchasePlay.priceAmount)
            )
        }

        PremiumDiscountType.MonthOfferOne -> {
            imageResRef = DrawableIds.img_premium_retain_20
            priceRef = "/" + stringResource(StringResources.month)
            descriptionRef = stringResource(
                StringResources.premium_retain_cancel_month,
                FilePairFunction.joinStrings(purchasePlay.currencySymbol, purchasePlay.priceAmount)
            )
        }

        PremiumDiscountType.MonthOfferTwo -> {
            imageResRef = DrawableIds.img_premium_retain_40
            priceRef = "/" + stringResource(StringResources.month)
            descriptionRef = stringResource(
                StringResources.premium_retain_cancel_month,
                FilePairFunction.joinStrings(purchasePlay.currencySymbol, purchasePlay.priceAmount)
            )
        }

        else -> {}
    }
    // Shrinks the price font for long prices. For example, a 2-character symbol plus an
    // 8-character amount is 10 characters, which is not under 10, so the 30sp style is used. "$"
    // plus "9.99" is 5 characters and gets 32sp.
    val textSize =
        if ((purchasePlay.currencySymbol + purchasePlay.priceAmount).length < 10) {
            TextStyle(
                color = Color(0xFF803D00),
                fontSize = 32.sp.toRealSp(),
                fontFamily = AppFonts.bold
            )
        } else {
            TextStyle(
                color = Color(0xFF803D00),
                fontSize = 30.sp.toRealSp(),
                fontFamily = AppFonts.bold
            )
        }

    ConstraintLayout(
        modifier = Modifier
            .fillMaxSize()
            .background(Color(0xFFF0F0F0))
    ) {
        // createRefs hands out references before any child is placed, which lets the arrow be
        // constrained to priceAmount even though it is emitted first.
        val (
            topSpace,
            background,
            title,
            close,
            arrow,
            description,
            textHint,
            priceAmount,
            textPrice,
            originalPrice,
            purchaseButton,
            countDown
        ) = createRefs()

        // An empty anchor offset from the top by padding. The background image and the title both
        // hang from its bottom.
        Spacer(
            modifier = Modifier
                .constrainAs(topSpace) {
                    top.linkTo(parent.top, padding)
                }
        )

        // Emitted first, so it is placed beneath everything emitted after it. FillWidth scales it
        // to the width while keeping its aspect ratio.
        Image(
            modifier = Modifier
                .constrainAs(background) {
                    top.linkTo(topSpace.bottom, 0.dp)
                },
            painter = painterResource(imageResRef),
            contentDescription = null,
            alignment = Alignment.TopCenter,
            contentScale = ContentScale.FillWidth
        )

        Text(
            modifier = Modifier
                .constrainAs(title) {
                    start.linkTo(parent.start, titleSpacing)
                    end.linkTo(parent.end, titleSpacing)
                    top.linkTo(topSpace.bottom, spacing)
                },
            text = "Vierge Premium",
            style = TextStyle(
                color = Color(0xFF740D33),
                fontSize = 28.sp.toRealSp(),
                fontFamily = AppFonts.bold,
                textAlign = TextAlign.Center
            )
        )

        // Linking both the top and bottom to the title centres the close icon vertically on the
        // title line.
        ObImage(
            modifier = Modifier
                .constrainAs(close) {
                    top.linkTo(title.top, 0.dp)
                    bottom.linkTo(title.bottom, 0.dp)
                    end.linkTo(parent.end, 22.dp)
                },
            res = if (activity.isFromBall) R.drawable.ic_premium_close3 else R.drawable.ic_close,
            onClick = {
                if (viewModel.refreshing.value) return@ObImage
                confirmCancelPurchase(activity, viewModel) {
                    onDismiss()
                }
            }
        )

        // The arrow spans the price text's width. Its top sits 8dp below the price's bottom, and
        // the negative bottom margin puts its bottom anchor 17dp below that same edge. Being
        // emitted before the price, it is placed under the price text.
        Image(
            modifier = Modifier
                .constrainAs(arrow) {
                    start.linkTo(priceAmount.start, 2.dp)
                    end.linkTo(priceAmount.end, 4.dp)
                    top.linkTo(priceAmount.bottom, 8.dp)
                    bottom.linkTo(priceAmount.bottom, (-17).dp)
                },
            painter = painterResource(R.drawable.img_premium_trend),
            contentDescription = null,
            contentScale = ContentScale.FillWidth
        )

        Text(
            modifier = Modifier
                .constrainAs(description) {
                    start.linkTo(parent.start, titleSpacing)
                    end.linkTo(parent.end, titleSpacing)
                    top.linkTo(title.bottom, spacing)
                },
            text = descriptionRef,
            style = TextStyle(
                color = Color(0xFF740D33),
                fontSize = 14.sp.toRealSp(),
                fontFamily = AppFonts.extraBold,
                textAlign = TextAlign.Center
            )
        )

        // The hint, price and suffix link to each other's edges between parent.start and
        // parent.end, so they form one horizontal chain. The price has a fixed 233dp width inside
        // it.
        Text(
            modifier = Modifier
                .constrainAs(textHint) {
                    start.linkTo(parent.start, 4.dp)
                    end.linkTo(priceAmount.start, 2.dp)
                    // The bottom is tied 4dp above the price's bottom, which lines the hint up
                    // with the lower part of the large price digits.
                    bottom.linkTo(priceAmount.bottom, 4.dp)
                },
            text = stringResource(R.string.special_offer),
            style = TextStyle(
                color = Color(0xFF803D00),
                fontSize = 24.sp.toRealSp(),
                fontFamily = AppFonts.bold
            )
        )

        Text(
            modifier = Modifier
                .constrainAs(priceAmount) {
                    start.linkTo(textHint.end, 2.dp)
                    end.linkTo(textPrice.start, 4.dp)
                    top.linkTo(description.bottom, spacing)
                    width = Dimension.value(233.dp)
                },
            text = activity.getString(
                R.string.premiun_purchase_price,
                purchasePlay.currencySymbol,
                purchasePlay.priceAmount
            ),
            textAlign = TextAlign.Center,
            style = textSize
        )

        Text(
            modifier = Modifier
                .constrainAs(textPrice) {
                    start.linkTo(priceAmount.end, 4.dp)
                    end.linkTo(parent.end, 2.dp)
                    top.linkTo(description.bottom, spacing)
                    // Top and bottom are both linked, so the suffix is placed between the
                    // description and a point 10dp above the price's bottom.
                    bottom.linkTo(priceAmount.bottom, 10.dp)
                },
            text = priceRef,
            style = TextStyle(
                color = Color(0xFF8E556E),
                fontSize = 16.sp.toRealSp(),
                fontFamily = AppFonts.semiBold
            )
        )

        Text(
            modifier = Modifier
                .constrainAs(originalPrice) {
                    start.linkTo(parent.start, titleSpacing)
                    end.linkTo(parent.end, titleSpacing)
                    // The margin tracks the adaptive spacing. With 10dp it is 4dp below the
                    // price's top, and with 0dp on short screens it becomes -6dp, which places it
                    // 6dp above that top.
                    top.linkTo(priceAmount.top, (spacing.value - 6).dp)
                },
            text = stringResource(
                R.string.premiun_purchase_originalprice,
                purchasePlay.currencySymbol,
                purchasePlay.originalPriceAmount
            ),
            style = TextStyle(
                color = Color(0xFF8E556E),
                fontSize = 16.sp.toRealSp(),
                fontFamily = AppFonts.semiBold,
                textDecoration = TextDecoration.LineThrough
            )
        )

        // The button sits one adaptive gap below the struck-through original price. Its click goes
        // straight to activity.retainPay().
        ObCustomButton(
            modifier = Modifier
                .constrainAs(purchaseButton) {
                    start.linkTo(parent.start, titleSpacing)
                    end.linkTo(parent.end, titleSpacing)
                    top.linkTo(originalPrice.bottom, spacing)
                },
            paddingValue = PaddingValues(
                start = 0.dp,
                end = 0.dp,
                top = 16.dp,
                bottom = 16.dp
            ),
            text = stringResource(R.string.premium_btn3),
            textColor = Color(0xFFFFFFFF),
            fontSize = 18.sp,
            onClick = {
                activity.retainPay()
            },
            shadowColor = Color(0x3FB427F0),
            shadowOffset = DpOffset(0.dp, 10.dp),
            shapeSize = 16.dp,
            gradient = Brush.linearGradient(
                colorStops = *arrayOf(
                    0f to Color(0xFFF440DE),
                    0.5f to Color(0xFFB02DEF),
                    1f to Color(0xFF7302D1)
                ),
                start = Offset.Zero,
                end = Offset(0f, Float.POSITIVE_INFINITY)
            )
        )

        // Because the box is linked to both the button and the parent bottom, the countdown is
        // centred between them with 60dp side margins.
        Box(
            modifier = Modifier
                .constrainAs(countDown) {
                    start.linkTo(parent.start, 60.dp)
                    end.linkTo(parent.end, 60.dp)
                    top.linkTo(purchaseButton.bottom, 16.dp)
                    bottom.linkTo(parent.bottom, 10.dp)
                }
        ) {
            CountDown()
        }
    }
}

/**
 * Shows the shared countdown as three hh:mm:ss boxes.
 */
@Composable
fun CountDown() {
    // Subscribes to the global CountdownHolder state, so every screen showing CountDown displays
    // the same timer.
    val time = CountdownHolder.state.collectAsState().value

    // The remembered strings start at "00" and keep the last running value when the timer turns
    // Idle or Stopped, because those states do not overwrite them.
    val h = remember {
        mutableStateOf("00")
    }

    val m = remember {
        mutableStateOf("00")
    }

    val s = remember {
        mutableStateOf("00")
    }

    when (time) {
        is TimerState.Running -> {
            // Locale.US keeps ASCII digits whatever the device locale is. %02d pads to at least
            // two digits, so 5 becomes "05" while 123 stays "123".
            h.value = String.format(Locale.US, "%02d", time.hours)
            m.value = String.format(Locale.US, "%02d", time.minutes)
            s.value = String.format(Locale.US, "%02d", time.seconds)
        }

        is TimerState.Idle, TimerState.Stopped -> {}
    }


    Row(
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Each digit box is 36dp run through toRealDp. Unlike the page's other texts, these font
        // sizes are not passed through toRealSp.
        Box(
            modifier = Modifier
                .size(36.dp.toRealDp())
                .background(Color(0x9E3F0013), RoundedCornerShape(9.dp)),
            contentAlignment = Alignment.Center
        ) {
            Text(
                text = h.value,
                style = TextStyle(
                    color = Color(0xFFFFFFFF),
                    fontSize = 20.sp,
                    fontFamily = AppFonts.semiBold
                )
            )
        }
        // The fixed 5dp spacers put equal gaps on each side of every colon.
        Spacer(modifier = Modifier.width(5.dp))
        Text(
            text = ":",
            style = TextStyle(
                color = Color(0xFF885034),
                fontSize = 18.sp,
                fontFamily = AppFonts.regular
            )
        )
        Spacer(modifier = Modifier.width(5.dp))
        Box(
            modifier = Modifier
                .size(36.dp.toRealDp())
                .background(Color(0x9E3F0013), RoundedCornerShape(9.dp)),
            contentAlignment = Alignment.Center
        ) {
            Text(
                text = m.value,
                style = TextStyle(
                    color = Color(0xFFFFFFFF),
                    fontSize = 20.sp,
                    fontFamily = AppFonts.semiBold
                )
            )
        }
        Spacer(modifier = Modifier.width(5.dp))
        Text(
            text = ":",
            style = TextStyle(
                color = Color(0xFF885034),
                fontSize = 18.sp,
                fontFamily = AppFonts.regular
            )
        )
        Spacer(modifier = Modifier.width(5.dp))
        Box(
            modifier = Modifier
                .size(36.dp.toRealDp())
                .background(Color(0x9E3F0013), RoundedCornerShape(9.dp)),
            contentAlignment = Alignment.Center
        ) {
            Text(
                text = s.value,
                style = TextStyle(
                    color = Color(0xFFFFFFFF),
                    fontSize = 20.sp,
                    fontFamily = AppFonts.semiBold
                )
            )
        }


    }
}

/**
 * Giving up the retain page's offer. The retain popup of [PremiumViewModel.handleRetainExit] is
 * asked for when the screen is left (PremiumActivity.close), so leaving the retain page itself
 * needs no further question: the page closes through [onConfirm].
 */
fun confirmCancelPurchase(activity: PremiumActivity, viewModel: PremiumViewModel, onConfirm: () -> Unit) {
    // Neither activity nor viewModel is read. onConfirm runs at once on the caller's thread, so a
    // close tap dismisses immediately.
    onConfirm()
}
