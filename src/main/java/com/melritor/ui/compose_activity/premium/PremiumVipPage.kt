/*
 * Builds the premium subscription screen as a scrolling column: a list of VIP perks, three
 * subscription buttons, a cancellation note, a policy text and an optional row of VIP zone picture
 * tiles. Every section that needs data gets PremiumViewModel through viewModel() with the factory
 * from LocalViewModelFactory, and reads the model's flows with collectAsState so it recomposes
 * when they change. Each purchase button passes its plan and the hosting PremiumActivity to
 * model.subscribe, so the page must be hosted in that activity. The discounted monthly and yearly
 * cards show a live countdown read from the shared CountdownHolder flow.
 */
package com.melritor.ui.compose_activity.premium

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyColumn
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
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.no.color.cn.R
import com.melritor.base.LocalViewModelFactory
import com.melritor.utils.kotlin_utils.CountdownHolder
import com.melritor.utils.kotlin_utils.TimerState
import com.melritor.viewModel.PremiumViewModel
import com.gardebex.ad_common.compose_base.GlobalAppTheme
import com.gardebex.ad_common.compose_base.onClick
import com.gardebex.ad_common.compose_base.spacerHeight
import com.gardebex.ad_common.compose_base.spacerWidth
import com.gardebex.ad_common.compose_base.toRealDp
import com.gardebex.ad_common.compose_base.toRealSp
import com.gardebex.free_diy.view.AppFonts
import com.gardebex.free_diy.view.AppTheme
import com.gardebex.free_diy.view.DrawableIds
import com.gardebex.free_diy.view.PurchasePlan
import com.gardebex.free_diy.view.StringResources
import com.gardebex.free_diy.view.AppUtils.hasUserVersion
import java.util.Locale
import androidx.compose.foundation.border
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalDensity
import com.bumptech.glide.request.RequestOptions
import com.melritor.compoent.GlideImageWithResId
import com.gardebex.free_diy.view.DownloadPaths
import com.gardebex.free_diy.view.ColoredPixelArtTransformation

/**
 * Root of the page. The list starts headerHeight + topOffset below the top of the full-size box;
 * for example, the default 70dp with a topOffset of 24dp leaves 94dp.
 */
@Composable
fun PremiumVipPage(
    headerHeight: Dp = 70.dp,
    topOffset: Dp,
    model: PremiumViewModel = viewModel(factory = LocalViewModelFactory.current)
) {
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopCenter) {
        // The five fixed items appear in this order. The lazy list only composes items that are
        // near the visible area.
        LazyColumn(
            modifier = Modifier.padding(top = headerHeight + topOffset).fillMaxWidth().wrapContentHeight(),
            horizontalAlignment = Alignment.CenterHorizontally,
            content = {
                item { VipDescComponent() }
                item { PurchaseMode1() }
                item { CancelAnytimeContent() }
                item { VipPolicyContent() }
                item { VipZoneContent() }
            }
        )
    }
}

/**
 * One perk row: a 30dp icon, a 10dp gap, then text capped at 240dp wide, so long strings wrap
 * instead of pushing the row wider.
 */
@Composable
fun PremiumVipTitleDescItem(
    @DrawableRes iconRes: Int,
    @StringRes titleRes: Int
) {
    Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.Start) {
        Image(
            modifier = Modifier.size(30.dp),
            contentScale = ContentScale.FillBounds,
            painter = painterResource(iconRes),
            contentDescription = null,
        )
        spacerWidth(10)
        Text(
            modifier = Modifier.widthIn(max = 240.dp).wrapContentHeight(),
            text = stringResource(titleRes),
            color = GlobalAppTheme.colors3.descText,
            fontSize = 14.sp,
            fontFamily = AppFonts.descFont,
        )
    }
}

/**
 * Discount card, 320x106 before toRealDp scaling. The heights stack exactly: 4 spacer + 34 title
 * strip + 68 price strip = 106. The countdown box is declared after the column, so it is drawn on
 * top of the card's top-left corner, over the spacer and the title strip.
 */
@Composable
fun SubscribeDiscountItem(plan: PurchasePlan, label: String, onClick: () -> Unit) {
    Box(
        modifier = Modifier.width(toRealDp(320.dp)).height(toRealDp(106.dp)).onClick(onClick = { onClick() }),
        contentAlignment = Alignment.TopStart
    ) {

        Column(modifier = Modifier.fillMaxWidth()) {
            //discount
            Spacer(Modifier.height(toRealDp(4.dp)))
            // The title strip holds plan.title in a pale pill, pinned to its right edge with a
            // 10dp inset.
            Box(modifier = Modifier.width(toRealDp(320.dp)).height(toRealDp(34.dp)), contentAlignment = Alignment.TopStart) {
                Image(modifier = Modifier.fillMaxSize(), painter = painterResource(DrawableIds.img_premium_btn_discount_top), contentDescription = null, contentScale = ContentScale.FillBounds)
                Text(
                    modifier = Modifier
                        .align(Alignment.CenterEnd)
                        .padding(end = toRealDp(10.dp))
                        .background(Color(0xFFFFE8B2), RoundedCornerShape(16.dp))
                        .padding(start = toRealDp(10.dp), top = toRealDp(4.dp), end = toRealDp(10.dp), bottom = toRealDp(2.dp)),
                    text = plan.title,
                    style = TextStyle(color = Color(0xFF804D26), fontSize = toRealSp(13.sp), fontFamily = AppFonts.titleFont, textAlign = TextAlign.Center),
                )
            }

            //price
            Box(modifier = Modifier.width(toRealDp(320.dp)).height(toRealDp(68.dp)), contentAlignment = Alignment.TopStart) {
                Image(
                    modifier = Modifier.fillMaxSize(),
                    painter = painterResource(DrawableIds.img_premium_btn_discount_bottom),
                    contentDescription = null,
                    contentScale = ContentScale.FillBounds
                )

                // The weighted inner column fills the price strip minus the 6dp bottom spacer, so
                // the price lines are centred in the upper 62 of its 68 units.
                Column(modifier = Modifier.fillMaxSize()) {
                    Column(
                        modifier = Modifier.fillMaxWidth().weight(1f),
                        verticalArrangement = Arrangement.Center,
                        horizontalAlignment = Alignment.CenterHorizontally,
                    ) {
                        // The product label and current price share one line, for example "Monthly
                        // $4.99"; the struck-through original price sits below it.
                        Text(
                            "$label ${plan.price}",
                            style = TextStyle(color = Color(0xFF3C3C3C), fontSize = toRealSp(16.sp), fontFamily = AppFonts.titleFont, textAlign = TextAlign.Center),
                        )
                        Text(
                            plan.originalPrice,
                            style = TextStyle(
                                color = Color(0x991E1B2C),
                                fontSize = 13.sp,
                                fontFamily = AppFonts.captionFont,
                                textDecoration = TextDecoration.LineThrough,
                                textAlign = TextAlign.Center
                            ),
                        )
                    }
                    Spacer(Modifier.height(toRealDp(6.dp)))
                }
            }
        }

        //timer
        Box(
            modifier = Modifier.width(toRealDp(104.dp)).height(toRealDp(26.dp)).align(Alignment.TopStart),
            contentAlignment = Alignment.TopStart,
        ) {
            // Collecting the shared countdown flow makes this card recompose on every tick. Every
            // discount card on screen shows the same time.
            val timerState = CountdownHolder.countdown.collectAsState()
            val current = timerState.value
            // Only a Running state produces a live time; for any other state the text is 00:00:00.
            // For example, hours 1, minutes 5 and seconds 9 format as "01:05:09". Locale.US keeps
            // the digits ASCII whatever the device locale is.
            val countdownTxt = if (current != TimerState.Stopped && current is TimerState.Running) {
                val running = timerState.value as TimerState.Running
                String.format(Locale.US, "%02d:%02d:%02d", running.hours, running.minutes, running.seconds)
            } else {
                "00:00:00"
            }
            Image(
                modifier = Modifier.fillMaxSize(),
                painter = painterResource(DrawableIds.img_premium_countdown_bg),
                contentDescription = null,
                contentScale = ContentScale.FillBounds
            )

            // The clock icon and the time text are centred together over the countdown background
            // image.
            Row(modifier = Modifier.fillMaxSize(), verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.Center) {
                Image(
                    modifier = Modifier.size(toRealDp(16.dp)),
                    painter = painterResource(DrawableIds.img_premium_countdown),
                    contentDescription = null,
                    contentScale = ContentScale.FillBounds
                )
                Spacer(Modifier.width(toRealDp(2.dp)))
                Text(
                    countdownTxt,
                    style = TextStyle(color = Color(0xFFFFFFFF), fontSize = 15.sp, fontFamily = AppFonts.titleFont),
                )
            }
        }
    }
}

/**
 * Plain subscription card, 320x72 before scaling. The price, subtitle and badge are drawn only
 * when plan.discount is non-null; otherwise the card shows just its background image and still
 * reacts to clicks.
 */
@Composable
fun SubscribeItem(plan: PurchasePlan, label: String, selected: Boolean, highlighted: Boolean, onClick: () -> Unit) {
    Box(
        modifier = Modifier.width(toRealDp(320.dp)).height(toRealDp(72.dp)).onClick(onClick = { onClick() }),
        contentAlignment = Alignment.TopStart
    ) {
        // bg
        Image(
            modifier = Modifier.fillMaxSize(),
            painter = painterResource(DrawableIds.img_premium_mode_1_purchase_bg),
            contentDescription = null
        )

        //content
        if (plan.discount != null) {
            Column(
                modifier = Modifier.fillMaxWidth().wrapContentHeight().align(Alignment.Center),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = "$label ${plan.price}",
                    modifier = Modifier.fillMaxWidth().wrapContentHeight(Alignment.CenterVertically),
                    style = TextStyle(color = Color(0xFF3C3C3C), fontSize = toRealSp(16.sp), fontFamily = AppFonts.titleFont, textAlign = TextAlign.Center)
                )

                // A blank subtitle adds no second line. The subtitle uses the dark caption style
                // when the card is highlighted or not selected, and the pink title-font style only
                // when it is selected and not highlighted.
                if (plan.subtitle.isNotBlank()) {
                    val fontSize = toRealSp(13.sp)
                    val fontFamily = if (highlighted || !selected) AppFonts.captionFont else AppFonts.titleFont
                    Text(
                        modifier = Modifier.fillMaxWidth().wrapContentHeight(Alignment.CenterVertically),
                        text = plan.subtitle,
                        style = TextStyle(
                            color = if (highlighted || !selected) Color(0xFF1E1B2C) else Color(0xFFEB68B0),
                            fontSize = fontSize,
                            textAlign = TextAlign.Center,
                            fontFamily = fontFamily
                        )
                    )
                }
            }

            // The title badge is hidden on highlighted cards. The offset pulls it 8 units left and
            // 4 units up from the top-right corner, so it overhangs the card's top edge.
            // RoundedCornerShape(50) is 50 percent, which makes it a pill.
            if (plan.title.isNotBlank() && !highlighted) {
                // discount
                Box(
                    modifier = Modifier
                        .align(Alignment.TopEnd)
                        .offset(toRealDp((-8).dp), toRealDp((-4).dp))
                        .wrapContentWidth()
                        .height(toRealDp(24.dp))
                        .background(
                            Brush.verticalGradient(listOf(AppTheme.colors.gradientStart, AppTheme.colors.gradientEnd)),
                            RoundedCornerShape(50)
                        ),
                    contentAlignment = Alignment.TopStart
                ) {
                    Text(
                        text = plan.title,
                        style = TextStyle(
                            fontSize = toRealSp(13.sp),
                            fontFamily = FontFamily(Font(R.font.poppins_semi_bold)),
                            color = AppTheme.colors.proText,
                            textAlign = TextAlign.Center
                        ),
                        modifier = Modifier
                            .padding(horizontal = toRealDp(10.dp))
                            .padding(top = toRealDp(2.dp))
                            .fillMaxHeight()
                            .wrapContentHeight(Alignment.CenterVertically)
                    )
                }
            }
        }
    }
}

/**
 * Text comes from the model's cancelAnytimeText flow. The width of 0.8333333 is five sixths of the
 * parent.
 */
@Composable
fun CancelAnytimeContent(
    model: PremiumViewModel = viewModel(factory = LocalViewModelFactory.current)
) {
    val txt = model.cancelAnytimeText.collectAsState().value
    Text(
        modifier = Modifier
            .padding(vertical = 6.67f.dp)
            .fillMaxWidth(0.8333333f),
        text = txt,
        color = Color(0xFF8F8F8F),
        fontSize = 13.sp,
        fontFamily = AppFonts.descFont,
        textAlign = TextAlign.Center
    )
}

/**
 * Chooses how each of the three plans is shown. The weekly plan is always a plain card. The
 * monthly and yearly plans each switch to the discount card only while their offer applies and
 * loading is false.
 */
@Composable
fun PurchaseMode1(
    model: PremiumViewModel = viewModel(factory = LocalViewModelFactory.current)
) {
    val weekly by model.weeklyProduct.collectAsState()
    val monthly by model.monthlyOfferProduct.collectAsState()
    val yearly by model.yearlyOfferProduct.collectAsState()
    // loading is read through a State delegate, so a change to it also recomposes this section.
    val loading2 by model.loading
    // The cast throws ClassCastException if the composition context is not a PremiumActivity.
    // subscribe needs that activity.
    val activity = LocalContext.current as PremiumActivity
    val showYearOffer = model.shouldShowYearOffer(model)
    val showMonthOffer = model.shouldShowMonthOffer(model)
    Column(
        modifier = Modifier.fillMaxWidth().wrapContentHeight(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The weekly card is highlighted whenever either offer applies, regardless of loading. The
        // other two plain cards are highlighted only when loading is also false.
        SubscribeItem(
            weekly,
            stringResource(StringResources.product_weekly),
            selected = false,
            highlighted = showYearOffer || showMonthOffer
        ) {
            model.subscribe(weekly, activity)
        }
        Spacer(Modifier.height(toRealDp(10.dp)))
        // Example: showYearOffer true, showMonthOffer false, loading false. Monthly becomes a
        // plain highlighted card with no badge, and yearly becomes the discount card with the
        // countdown.
        if (showMonthOffer && !loading2) {
            SubscribeDiscountItem(
                monthly,
                stringResource(StringResources.product_monthly)
            ) { model.subscribe(monthly, activity) }
        } else {
            SubscribeItem(
                monthly,
                stringResource(StringResources.product_monthly),
                selected = false,
                highlighted = (showYearOffer || showMonthOffer) && !loading2,
            ) { model.subscribe(monthly, activity) }
        }

        Spacer(Modifier.height(toRealDp(10.dp)))
        // Yearly is the only plan passed selected = true. When it is a plain card and not
        // highlighted, its subtitle uses the pink style and its badge is shown.
        if (showYearOffer && !loading2) {
            SubscribeDiscountItem(
                yearly,
                stringResource(StringResources.product_yearly)
            ) { model.subscribe(yearly, activity) }
        } else {
            SubscribeItem(
                yearly,
                stringResource(StringResources.product_yearly),
                selected = true,
                highlighted = (showYearOffer || showMonthOffer) && !loading2
            ) { model.subscribe(yearly, activity) }
        }
    }
}

/**
 * Perk list under a tappable title image. Its click handler comes from
 * VipDescComponentClick(model).
 */
@Composable
fun VipDescComponent(
    model: PremiumViewModel = viewModel(factory = LocalViewModelFactory.current)
) {
    val activity = LocalContext.current as PremiumActivity
    Column(
        modifier = Modifier.fillMaxWidth().wrapContentHeight(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        spacerHeight(15)
        Image(
            modifier = Modifier
                .width(194.dp)
                .height(33.dp)
                .onClick(onClick = VipDescComponentClick(model)),
            contentScale = ContentScale.FillBounds, painter = painterResource(DrawableIds.img_premium_vip_title), contentDescription = null,
        )
        spacerHeight(14)
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            PremiumVipTitleDescItem(DrawableIds.img_premium_icon_unlock, StringResources.privileged_title_1)
            spacerHeight(8)
            // The hint perk and its 8dp spacer appear only when hasUserVersion() returns true.
            // Because the spacer sits inside the same branch, the gaps between rows stay even
            // either way.
            if (hasUserVersion()) {
                PremiumVipTitleDescItem(DrawableIds.img_premium_icon_hint, StringResources.unlimited_hints)
                spacerHeight(8)
            }
            PremiumVipTitleDescItem(DrawableIds.img_premium_icon_ai, StringResources.daily_free_ai_designs)
            spacerHeight(8)
            PremiumVipTitleDescItem(DrawableIds.img_premium_icon_tools, StringResources.get_50_props_instantly)
            spacerHeight(8)
            PremiumVipTitleDescItem(DrawableIds.img_premium_no_ads, StringResources.privileged_title_3)
        }
    }
}

/**
 * Policy text is 8/9 of the parent width (0.8888889) at 11sp, centred.
 */
@Composable
fun VipPolicyContent() {
    Text(
        modifier = Modifier.fillMaxWidth(0.8888889f),
        text = stringResource(StringResources.premium_policy_android),
        color = Color(0xFF8F8F8F),
        fontSize = 11.sp,
        fontFamily = AppFonts.captionFont,
        textAlign = TextAlign.Center
    )
}

/**
 * Both flows are collected before the branch, so their subscriptions stay active even while the
 * section is hidden. When showVipGiftBanner is false, nothing is drawn.
 */
@Composable
fun VipZoneContent(
    model: PremiumViewModel = viewModel(factory = LocalViewModelFactory.current)
) {
    val isBannerShow = model.showVipGiftBanner.collectAsState().value
    val vipBannerList = model.vipGiftItems.collectAsState().value
    if (isBannerShow) {
        Column(
            modifier = Modifier
                .fillMaxWidth(0.8888889f)
                .wrapContentHeight()
                .onClick(onClick = { }),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Header row with the section title on the left and an arrow icon on the right.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 6.dp)
                    .wrapContentHeight(),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.SpaceBetween
            ) {
                Text(
                    text = stringResource(StringResources.explore_vip),
                    style = TextStyle(color = Color(0xFF3C3C3C), fontSize = 14.sp, fontFamily = AppFonts.titleFont),
                )
                Image(
                    modifier = Modifier.size(20.dp),
                    painter = painterResource(DrawableIds.img_premium_to_vip_zone),
                    contentDescription = null,
                    contentScale = ContentScale.FillBounds
                )
            }
            spacerHeight(3)
            Row(
                modifier = Modifier.fillMaxWidth().wrapContentHeight(),
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.Start
            ) {
                // The tiles split the row equally through weight(1f) and are square through
                // aspectRatio. A 12dp gap goes only between tiles. For example, three tiles in
                // width W leave two gaps, so each tile is (W - 24dp) / 3 wide and equally tall. An
                // empty list leaves this row with no children.
                vipBannerList.forEachIndexed { index, item ->
                    if (index > 0) {
                        Spacer(Modifier.width(12.dp))
                    }
                    // BoxWithConstraints provides maxWidth, which VipZoneItemContent reads to size
                    // its transformation.
                    BoxWithConstraints(
                        modifier = Modifier
                            .weight(1f)
                            .aspectRatio(1.0f)
                            .background(Color(0xFFF9F6FD), RoundedCornerShape(9.dp))
                    ) {
                        VipZoneItemContent(item)
                    }
                }
            }
        }
    }
}

/** One VIP zone tile: the picture at path, pixelated to the tile's width, inside a 9dp rounded outline. */
@Composable
fun BoxWithConstraintsScope.VipZoneItemContent(path: String) {
    // Converts the tile's maximum width to whole pixels for the pixel-art transformation. For
    // example, 100dp at density 2.75 gives 275.
    val maxWidthPx = LocalDensity.current.run { maxWidth.toPx().toInt() }
    // The outline box is composed before the image, so the image is layered above it inside this
    // box.
    Box(Modifier.fillMaxSize().border(1.dp, GlobalAppTheme.colors3.borderColor, RoundedCornerShape(9f.dp)))
    // The stored path is mapped to a download URL. The same URL is used as the image data and is
    // also passed to the transformation.
    val url = DownloadPaths.originalPathToDownloadUrl(path)
    // No local resource is given, so the image loads from the URL and shows the default head
    // drawable as its placeholder. The clip matches the outline's 9dp corners.
    GlideImageWithResId(
        data1 = url,
        modifier = Modifier.fillMaxSize().clip(RoundedCornerShape(9f.dp)),
        resId = null,
        placeholderResId = DrawableIds.my_artwork_default_head,
        options = RequestOptions().transform(ColoredPixelArtTransformation(url, maxWidthPx))
    )
}
