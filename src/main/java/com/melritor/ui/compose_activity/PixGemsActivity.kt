/*
 * Draws the gems screen in Jetpack Compose inside PixGemsActivity, which takes a DataBean from its
 * cache, provides it through dataBeanLocal and stacks Head, PixInfo, RedeemPics and GetMore in one
 * scrolling column. GetMore turns task statuses into GetMoreTaskCard rows, and each row ends in
 * either a Go button or a claim button. A claim passes through remembered flags in order: the
 * button shrinks, the finished shrink hides the card, and the card's disposal fires onSecondary.
 * The bonus card casts LocalContext back to the activity to read the data bean and route its
 * click.
 */
package com.melritor.ui.compose_activity

import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.staticCompositionLocalOf
import com.melritor.bean.DataBean
import com.melritor.ui.activity.GlobalLoginActivity
import com.melritor.ui.activity.InvitedActivityAutoBundle
import com.telbelix.vick.base.IBaseComposeActivity
import com.telbelix.vick.integration.cache.Cache
import com.gardebex.free_diy.view.KeyValueStore2
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.animateIntAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import com.melritor.dao.data.DataBaseManager
import com.melritor.ui.kt_activity.MainBonusActivity
import com.gardebex.ad_common.CommonAdUmManager
import com.gardebex.ad_common.compose_base.GlobalAppTheme
import com.gardebex.ad_common.compose_base.simpleClick
import com.gardebex.ad_common.compose_base.spacerHeight
import com.gardebex.ad_common.compose_base.spacerWidth
import com.gardebex.ad_common.compose_base.throttleClick
import com.gardebex.free_diy.view.AppFonts
import com.gardebex.free_diy.view.DrawableIds
import com.gardebex.free_diy.view.FilePairFunction
import com.gardebex.free_diy.view.ResourceUtil
import com.gardebex.free_diy.view.StringResources
import com.gardebex.free_diy.view.currentColors
import com.gardebex.free_diy.view.roundCorners
import com.gardebex.free_diy.view.themeColors

/**
 * Resolves title from a string resource and always builds a Go-style card (isDone = true) with no
 * onSecondary, so the row ends in the reward amount and a Go button that runs onClick.
 */
@Composable
fun GetMoreTaskByResId(resId : Int, title : Int, text : String, modifier: Modifier, onClick: () -> Unit) {
    return GetMoreTaskCard(resId, stringResource(title), text, modifier, onClick, isDone = true)
}
/**
 * One task row. With isDone true the right column shows the reward and a Go button wired to
 * onClick. With false it shows the reward and a claim button. A tap there calls onClick and hides
 * the overlaid reward text, then the button shrinks. The whole card hides next, and onSecondary is
 * called once the card is gone. The caller's modifier is chained after the row's own size and
 * corner rounding, so callers only supply background and border.
 */
@Composable
fun GetMoreTaskCard(resId : Int, title : String, text : String, modifier: Modifier = Modifier, onClick: () -> Unit, onSecondary: (() -> Unit)? = null, isCnLogo:Boolean = false, isRounded:Boolean=false, isDone:Boolean) {
    // Remembered outside AnimatedVisibility so it survives when the card's content leaves
    // composition, and the DisposableEffect below reads it at that moment. Only the claim button
    // changes it, from true to false.
    var visibleState = remember { mutableStateOf(true) }
    // The three exits run together over 800 ms each, so the row collapses its height while fading
    // and shrinking.
    AnimatedVisibility(visible = visibleState.value, exit = shrinkVertically(tween(800)) + fadeOut(tween(800)) + scaleOut(tween(800))) {
        Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            Box(modifier = Modifier
                .wrapContentSize()) {
                // The optional logo is composed first in the Box and pinned to its top-end corner,
                // with the row laid out after it in the same Box.
                if (isCnLogo) {
                    Image(
                        painter =
                        painterResource(DrawableIds.share_cn_bg_logo),
                        contentDescription = null,
                        modifier = Modifier
                            .align(Alignment.TopEnd)
                            .padding(top = 2.dp, end = 5.dp)
                            .size(46.dp)
                    )
                }
                // aspectRatio fixes height from width: a 340dp-wide row is 340 / 4.361 ≈ 78dp
                // tall. roundCorners is applied here, before the caller's modifier is chained on.
                val rowModifier = Modifier
                    .fillMaxWidth()
                    .aspectRatio(4.361f)
                    .roundCorners(10.dp)
                Row(modifier = rowModifier.then(modifier), verticalAlignment = Alignment.CenterVertically) {
                    // RoundedCornerShape(100) means 100 percent corners, which turns the icon into
                    // a circle or pill. Padding comes before fillMaxWidth(0.127f), so the fraction
                    // applies to the width left after the 11dp: on a 340dp row the icon is about
                    // (340 − 11) × 0.127 ≈ 42dp wide.
                    Image(
                        modifier = (if (isRounded) Modifier
                            .padding(start = 11.dp)
                            .clip(
                                RoundedCornerShape(100)
                            )
                        else Modifier
                            .padding(start = 11.dp))
                            .fillMaxWidth(0.127f)
                            .wrapContentHeight(),
                        painter = painterResource(resId),
                        contentDescription = null
                    )
                    spacerWidth(8)
                    // weight(1f) gives the title all the width not taken by the icon, spacers and
                    // the 66dp column. Long titles wrap to three lines and then end in an
                    // ellipsis.
                    Text(
                        modifier = Modifier.weight(1f),
                        fontFamily = AppFonts.regular,
                        color = GlobalAppTheme.colors.contentText,
                        text = title,
                        fontSize = 14.sp,
                        textAlign = TextAlign.Start, overflow = TextOverflow.Ellipsis,
                        maxLines = 3,
                    )
                    spacerWidth(8)
                    // The fixed 66dp width keeps the Go and claim buttons the same size on every
                    // row.
                    Column(modifier = Modifier
                        .width(66.dp)
                        .wrapContentHeight(), horizontalAlignment = Alignment.CenterHorizontally) {
                        // true selects the Go style. GetMore passes status < 2, so only status 2
                        // reaches the claim branch.
                        if (isDone){
                            MoreItemRewardText(text)
                            spacerHeight(2)
                            MoreItemGo(onClick)
                        }else {
                            // Remembered per card and set from the claim tap, so the plain reward
                            // copy slides away while the card is still visible.
                            val isRewardHidden = remember { mutableStateOf(false) }
                            MoreItemRewardTextContainer(text, isRewardHidden.value)
                            spacerHeight(2)
                            // The first callback runs only after the button's shrink finishes, and
                            // it hides this card. The second runs at tap time: it calls the card's
                            // onClick first and then hides the reward copy.
                            MoreItemClaim({ visibleState.value = false }, onSecondary = {
                                onClick()
                                isRewardHidden.value = true
                            })
                        }
                    }
                    spacerWidth(11)
                }
            }
            // The gap sits inside the animated content, so it collapses along with the card.
            spacerHeight(14)
        }
        // Once the card has been hidden and disposed, report the claim
        DisposableEffect(Unit) {
            onDispose {
                // onDispose also runs when the content leaves composition for other reasons.
                // Checking visibleState keeps an unclaimed card from reporting, and a card built
                // without onSecondary does nothing here.
                if (!visibleState.value) {
                    onSecondary?.invoke()
                }
            }
        }
    }
}


/**
 * Top bar pushed below the status bar. The status bar height comes back in pixels and is divided
 * by density to get dp, so 72px at density 3 gives 24dp of top padding above the 56dp bar. The
 * back arrow sits at the start, and the title is centred over the whole bar width.
 */
@Composable
fun Head(onBack: () -> Unit) {
    val context = LocalContext.current
    val statusBarHeight = ResourceUtil.dimenPx(context, "status_bar_height")
    val controlHeight = 56.dp
    Box(modifier = Modifier
        .padding(top = Dp(statusBarHeight / LocalDensity.current.density))
        .fillMaxWidth()
        .height(controlHeight)) {
        Image(painter =
        painterResource(DrawableIds.pix_gem_back),
            contentDescription = null, modifier = Modifier
                .size(48.dp)
                .throttleClick {
                    onBack()
                }
                .align(Alignment.CenterStart))
        Text(modifier = Modifier.align(Alignment.Center),
            fontFamily = AppFonts.bold,
            color = GlobalAppTheme.colors.titleText, fontSize = 18.sp, text = stringResource(
                StringResources.pix_gem_title))
    }
}

/**
 * Claim pill. A tap sets isGetting, calls onSecondary at once and animates the scale from 1.0 to
 * 0.9 over 800 ms. onClick is called only when that animation finishes with isGetting true, so the
 * caller's follow-up waits for the shrink to end.
 */
@Composable
fun MoreItemClaim(onClick: () -> Unit, onSecondary: () -> Unit) {
    var isGetting = remember { mutableStateOf(false) }
    var scaleAnimation = animateFloatAsState(
        targetValue = if (isGetting.value) 0.9f else 1.0f,
        animationSpec = tween(800), label = "moreItemClaim",
        finishedListener = {
            if (isGetting.value) {
                onClick()
            }
        }
    )
    Box(modifier = Modifier
        .fillMaxWidth()
        .height(28.dp)
        .throttleClick(2000L) {
            // isGetting is never set back to false, so the pill stays at 0.9 after the first claim
            // and later taps leave the animation target unchanged.
            isGetting.value = true
            onSecondary()
        }
        .scale(scaleAnimation.value)
        .clip(CircleShape)
        .border(1.dp, currentColors().claimColor, CircleShape), contentAlignment = Alignment.Center) {
        Text(
            fontFamily = AppFonts.bold,
            color = currentColors().claimColor,
            text = stringResource(StringResources.reward_claim),
            fontSize = 14.sp,
        )
    }
}

/**
 * Go pill: a vertical gradient between the theme's two go colours behind fixed white text. It
 * calls onClick through simpleClick and has no animation or state of its own.
 */
@Composable
fun MoreItemGo(onClick: () -> Unit) {
    Box(modifier = Modifier
        .fillMaxWidth()
        .height(28.dp)
        .simpleClick {
            onClick()
        }
        .clip(CircleShape)
        .background(Brush.verticalGradient(listOf(themeColors().goGradientStart, themeColors().goGradientEnd))),
        contentAlignment = Alignment.Center) {
        Text(
            fontFamily = AppFonts.bold,
            color = Color.White,
            text = "Go",
            fontSize = 14.sp,
        )
    }
}

/**
 * Stacks two texts in one Box: the coin-and-plus reward row underneath and a plain copy of the
 * text on top. While isVisible is false the copy shows. Once it turns true, the copy fades and
 * slides up by its own full height ({ -it }) over 400 ms, leaving only the row beneath.
 */
@Composable
fun MoreItemRewardTextContainer(text : String, isVisible : Boolean) {
    Box {
        MoreItemRewardText(text)
        AnimatedVisibility(visible = !isVisible, exit = fadeOut(tween(400)) + slideOutVertically(tween(400)) { -it }) {
            Text(fontFamily = AppFonts.regular, text = text, fontSize = 14.sp)
        }
    }
}

/**
 * Shows a 20dp coin icon and the amount with a plus sign, so "20" renders as "+20".
 */
@Composable
fun MoreItemRewardText(text : String, modifier: Modifier = Modifier) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        Image(
            painter =
            painterResource(DrawableIds.coin_small_logo),
            contentDescription = null, modifier = Modifier
                .size(20.dp)
        )
        Text(fontFamily = AppFonts.regular, color = Color(0xFF8E74DE), text = "+$text", fontSize = 12.sp)
    }
}

/**
 * Shows value as a count that eases to each new value over 1000 ms. animateIntAsState starts at
 * the first value it receives, so the opening number appears at once and only later changes count,
 * e.g. 5 to 8 passes through 6 and 7.
 */
@Composable
fun PixInfo(value : Int) {
    val animationValue = animateIntAsState(targetValue = value,
        animationSpec = tween(1000, easing = FastOutSlowInEasing), label = "PixInfo"
    )
    Column(modifier = Modifier.padding(start = 20.dp, top = 20.dp), horizontalAlignment = Alignment.Start) {
        Text(fontFamily = AppFonts.bold, color = themeColors().titleText, text = animationValue.value.toString(), fontSize = 28.sp)
        Text(fontFamily = AppFonts.regular, color = themeColors().titleText, text = stringResource(StringResources.pix_own), fontSize = 14.sp)
    }
}
/**
 * Lays out the task card. The first two tasks always show, rewarding 40 and 100 and opening
 * through onFirst and onSecond. Each of the five install tasks shows only when its status is not 3
 * and both ad-manager checks allow it, and its index 0 to 4 is passed to the claim callbacks.
 * Status 0 makes Go call onClaim1 and status 1 makes Go call onClaim2. Status 2 shows (1/1) and a
 * claim button: its tap calls onClaim2, and the hidden card then calls onClaim3.
 */
@Composable
fun GetMore(onFirst: () -> Unit,  onSecond: () -> Unit, firstStatus : Int, secondStatus : Int, thirdStatus : Int, fourthStatus : Int, fifthStatus : Int,
            onClaim1 : (Int)->Unit, onClaim2 : (Int)->Unit, onClaim3 : (Int)-> Unit) {
    // The first padding is the outer margin and the last is the inner padding, with the background
    // drawn between them. The card therefore sits 10dp in from the sides and its content 13dp
    // inside the card.
    Column(
        modifier = Modifier
            .padding(start = 10.dp, top = 25.dp, end = 10.dp)
            .fillMaxWidth()
            .wrapContentHeight()
            .roundCorners(10.dp)
            .background(themeColors().cardBackground)
            .padding(start = 13.dp, top = 20.dp, end = 13.dp),
        horizontalAlignment = Alignment.Start
    ) {
        PicTaskTitle(title = StringResources.pix_get_more)
        spacerHeight(14)
        GetMoreTaskByResId(
            DrawableIds.challenge_detail_time_logo_2,
            StringResources.pix_task_challenge,
            "40",
            Modifier
                .background(currentColors().challengeBackground)
                .border(1.dp, currentColors().challengeBorder, RoundedCornerShape(10.dp)), onFirst)
        GetMoreTaskByResId(
            DrawableIds.pix_task_logo_invited,
            StringResources.pix_task_invited,
            "100",
            Modifier
                .background(currentColors().invitedBackground)
                .border(1.dp, currentColors().invitedBorder, RoundedCornerShape(10.dp)), onSecond)
        // The same three-part check guards every install task. A status of 3 hides the task
        // whatever the ad checks return.
        if (firstStatus != 3 && CommonAdUmManager.getInstance().isNotAdCn() && !CommonAdUmManager.getInstance().umAndUiService.isAdEnabled2()) {
            // (1/1) only for status 2, the claim-ready state; statuses 0 and 1 both read (0/1).
            val titleStr = if (firstStatus == 2)"(1/1)" else "(0/1)"
            GetMoreTaskCard(
                isRounded = true,
                isCnLogo = false,
                resId = DrawableIds.pix_task_logo_paint,
                title = stringResource(StringResources.pix_task_install) + titleStr,
                text = "20",
                modifier = Modifier
                    .background(currentColors().installBackground)
                    .border(1.dp, currentColors().installBorder, RoundedCornerShape(10.dp)),
                onClick = { if (firstStatus == 0) onClaim1(0) else onClaim2(0) },
                onSecondary = { onClaim3(0) },
                isDone = firstStatus < 2
            )
        }
        if (secondStatus != 3 && CommonAdUmManager.getInstance().isNotAdCn() && !CommonAdUmManager.getInstance().umAndUiService.isAdEnabled2()) {
            val titleStr = if (secondStatus == 2)"(1/1)" else "(0/1)"
            GetMoreTaskCard(
                isRounded = true,
                isCnLogo = false,
                resId = DrawableIds.pix_task_logo_ar_drawing,
                title = stringResource(StringResources.ad_install_ar_drawing) + titleStr,
                text = "20",
                modifier = Modifier
                    .background(currentColors().installBackground)
                    .border(1.dp, currentColors().installBorder, RoundedCornerShape(10.dp)),
                onClick = { if (secondStatus == 0) onClaim1(1) else onClaim2(1) },
                onSecondary = { onClaim3(1) },
                isDone = secondStatus < 2
            )
        }
        if (thirdStatus != 3 && CommonAdUmManager.getInstance().isNotAdCn() && !CommonAdUmManager.getInstance().umAndUiService.isAdEnabled2()) {
            val titleStr = if (thirdStatus == 2)"(1/1)" else "(0/1)"
            GetMoreTaskCard(
                isRounded = true,
                isCnLogo = false,
                resId = DrawableIds.pix_task_logo_find_cats,
                title = stringResource(StringResources.ad_install_find_cat) + titleStr,
                text = "20",
                modifier = Modifier
                    .background(currentColors().installBackground)
                    .border(1.dp, currentColors().installBorder, RoundedCornerShape(10.dp)),
                onClick = { if (thirdStatus == 0) onClaim1(2) else onClaim2(2) },
                onSecondary = { onClaim3(2) },
                isDone = thirdStatus < 2
            )
        }
        if (fourthStatus != 3 && CommonAdUmManager.getInstance().isNotAdCn() && !CommonAdUmManager.getInstance().umAndUiService.isAdEnabled2()) {
            // Unlike its siblings, this title appends a fixed English name to the Install string
            // rather than a second string resource.
            val title  = if (fourthStatus == 2) "Find Difference(1/1)"  else "Find Difference(0/1)"
            GetMoreTaskCard(
                isRounded = true,
                isCnLogo = false,
                resId = DrawableIds.pix_task_logo_find_difference,
                title = stringResource(StringResources.Install) + title,
                text = "20",
                modifier = Modifier
                    .background(currentColors().installBackground)
                    .border(1.dp, currentColors().installBorder, RoundedCornerShape(10.dp)),
                onClick = { if (fourthStatus == 0) onClaim1(3) else onClaim2(3) },
                onSecondary = { onClaim3(3) },
                isDone = fourthStatus < 2
            )
        }
        if (fifthStatus != 3 && CommonAdUmManager.getInstance().isNotAdCn() && !CommonAdUmManager.getInstance().umAndUiService.isAdEnabled2()) {
            var title  = if (fifthStatus == 2) stringResource(StringResources.Install) + stringResource(StringResources.jigsaw_tiles_pkg_name) + "(1/1)"  else stringResource(StringResources.Install) + stringResource(StringResources.jigsaw_tiles_pkg_name) + "(0/1)"
            GetMoreTaskCard(
                isRounded = true,
                isCnLogo = false,
                resId = DrawableIds.ad_icon_jigsaw_tiles,
                title = title,
                text = "20",
                modifier = Modifier
                    .background(currentColors().installBackground)
                    .border(1.dp, currentColors().installBorder, RoundedCornerShape(10.dp)),
                onClick = { if (fifthStatus == 0) onClaim1(4) else onClaim2(4) },
                onSecondary = { onClaim3(4) },
                isDone = fifthStatus < 2
            )
        }
        // 活动
        val currentActivity = LocalContext.current
        // The bonus task needs the activity's data bean and click handler, so it only appears when
        // the context is a PixGemsActivity; under any other context this block is skipped.
        if (currentActivity is PixGemsActivity){
            val bonusTask = currentActivity.dataBeanLocal.current.mMainBean.mTaskPicBean.mCurrentBonusTask
            if (bonusTask != null){
                // Both returns end GetMore's composition early. Since this block is last, they
                // only drop the bonus card: when the database already records this task as
                // claimed, or when it has no newGem reward text.
                if (DataBaseManager.getInstance().gemTaskClaimed(bonusTask.id)) return
                val bonusTaskData = bonusTask.newGem  ?: return
                // After privacy acceptance, ru_title and ru_url are used. Otherwise title_key is
                // looked up by name as a string resource. getIdentifier returns 0 when no such
                // resource exists, and then the plain title is used, still paired with url.
                val title = if (CommonAdUmManager.getInstance().umAndUiService.isPrivacyAccepted())
                    Pair(bonusTask.ru_title, bonusTask.ru_url)
                else {
                    if (bonusTask.title_key != null) {
                        val resureId = currentActivity.resources.getIdentifier(bonusTask.title_key, "string", currentActivity.packageName)
                        if (resureId != 0)
                            Pair(currentActivity.getString(resureId), bonusTask.url)
                        else
                            Pair(bonusTask.title, bonusTask.url)
                    }
                    else
                        Pair(bonusTask.title, bonusTask.url)
                }
                // Picks icon, row styling and logo flag in order. When isAdCn() is true and the
                // task is cn, it gets the share logo overlay. A non-cn task after privacy
                // acceptance gets one icon, and a non-cn task when isNotAdCn() is true gets
                // another. Anything else yields all nulls.
                val cnLogo = if (CommonAdUmManager.getInstance().isAdCn() && bonusTask.cn)
                    Triple(DrawableIds.color_share_wx_logo, Modifier.background(currentColors().cnTaskBackground).border(1.dp, currentColors().cnTaskBorder, RoundedCornerShape(10.dp)), true)
                else if (CommonAdUmManager.getInstance().umAndUiService.isPrivacyAccepted() && !bonusTask.cn)
                    Triple(DrawableIds.share_tg, Modifier.background(currentColors().installBackground).border(1.dp, currentColors().installBorder, RoundedCornerShape(10.dp)), false)
                else if (CommonAdUmManager.getInstance().isNotAdCn() && !bonusTask.cn)
                    Triple(DrawableIds.pix_task_logo_fb, Modifier.background(currentColors().installBackground).border(1.dp, currentColors().installBorder, RoundedCornerShape(10.dp)), false)
                else Triple<Int?, Modifier?, Boolean?>(null, null, null)
                val resId = cnLogo.first
                val modifier = cnLogo.second
                val cn = cnLogo.third
                // Only the all-null fallback fails this check, since every other branch fills all
                // three values.
                if (resId != null && modifier != null && cn != null) {
                    // The reward text is newGem as is, and the title always carries (0/1). The
                    // click passes the chosen title and link to the activity.
                    GetMoreTaskCard(
                        isCnLogo = cn,
                        resId = resId,
                        title = FilePairFunction.joinStrings(title.first, "(0/1)"),
                        text = bonusTaskData,
                        modifier = modifier,
                        onClick = { currentActivity.onBonusTaskClick(title.first, title.second) },
                        isDone = true
                    )
                }
            }
        }
    }
}

/**
 * One redeem tile, by how its parameters are used: amount is the icon resource, position the
 * label's string resource, points the label colour, index the small arrow image and weight the
 * width-to-height ratio. weight(1f) makes tiles in one Row share width equally. clip comes before
 * the caller's modifier, so its background is cut to 6dp corners.
 */
@Composable
fun RowScope.RedeemPicItem(amount : Int, position : Int, points : Color, index : Int, weight : Float, modifier: Modifier) {
    Row(modifier =  Modifier
        .weight(1f)
        .aspectRatio(weight)
        .clip(
            RoundedCornerShape(6.dp)
        ).then(modifier), verticalAlignment = Alignment.CenterVertically) {
        spacerWidth(10)
        Image(
            painter =
            painterResource(amount),
            contentDescription = null,
            modifier = Modifier
                .fillMaxWidth(0.24f)
                .wrapContentHeight()
        )
        spacerWidth(4)
        // weight(1f) lets the label fill the space between icon and arrow, which keeps the arrow
        // 16dp from the tile's end.
        Text(fontFamily = AppFonts.bold, color = points, modifier = Modifier.weight(1f), text = stringResource(position),
            fontSize = 14.sp,
        )
        Image(
            painter =
            painterResource(index),
            contentDescription = null,
            modifier = Modifier
                .width(5.dp)
                .height(8.dp)
        )
        spacerWidth(16)
    }
}

/**
 * The VIP tile appears only when MainBonusActivity.firstOpenApp is false. onFirst and onSecond are
 * the VIP and package taps.
 */
@Composable
fun RedeemPics(onFirst: () -> Unit, onSecond: () -> Unit) {
    Column(
        modifier = Modifier
            .padding(10.dp)
            .fillMaxWidth()
            .wrapContentHeight()
            .roundCorners(10.dp)
            .background(themeColors().cardBackground)
            .padding(start = 13.dp, top = 20.dp, end = 13.dp, bottom = 16.dp)) {
        PicTaskTitle(title = StringResources.pix_redeem_pics)
        spacerHeight(14)
        Row(verticalAlignment = Alignment.Top) {
            // Chosen so the package tile keeps about the same height either way. On a 300dp row,
            // two tiles are (300 − 14) / 2 = 143dp wide at 2.5, giving 57.2dp, and one full-width
            // tile at 5.233 is 300 / 5.233 ≈ 57.3dp.
            val packageRatio: Float
            if (!MainBonusActivity.firstOpenApp){
                RedeemPicItem(DrawableIds.pix_task_vip_pics, StringResources.pix_vip_pics, currentColors().vipText, DrawableIds.pix_task_pic_arrow, 2.5f, Modifier
                    .background(Brush.verticalGradient(listOf(currentColors().vipBackgroundStart, currentColors().vipBackgroundEnd)))
                    .border(0.33.dp, Brush.verticalGradient(listOf(currentColors().vipBorderStart, currentColors().vipBorderEnd)), RoundedCornerShape(6.dp))
                    .throttleClick {
                        onFirst()
                    })
                spacerWidth(14)
                packageRatio = 2.5f
            } else {
                packageRatio = 5.233f
            }
            RedeemPicItem(DrawableIds.pix_task_package, StringResources.pix_package, currentColors().packageText, DrawableIds.pix_task_package_arrow, packageRatio, Modifier
                .background(Brush.verticalGradient(listOf(currentColors().packageBackgroundStart, currentColors().packageBackgroundEnd)))
                .border(0.33.dp, Brush.verticalGradient(listOf(currentColors().packageBorderStart, currentColors().packageBorderEnd)), RoundedCornerShape(6.dp))
                .throttleClick { onSecond() })
        }
    }
}

/**
 * Section heading: the title text at the top-start, an empty 35×2dp box just below its start, and
 * the mask image placed from that box's start with its bottom on the title's bottom. The mask is
 * composed before the text, so the text draws over it. The box has no background and acts only as
 * an anchor.
 */
@Composable
fun PicTaskTitle(title: Int) {
    ConstraintLayout(modifier = Modifier.padding(start = 3.dp)) {
        val (titleRef, lineRef, maskRef) = createRefs()
        Image(painter =
        painterResource(DrawableIds.pix_get_more_mask),
            contentDescription = null, modifier = Modifier
                .constrainAs(maskRef) {
                    start.linkTo(lineRef.start)
                    bottom.linkTo(titleRef.bottom)
                })
        Text(modifier = Modifier.constrainAs(titleRef) {
                start.linkTo(parent.start)
                top.linkTo(parent.top)
            },
            fontFamily = AppFonts.bold,
            color = GlobalAppTheme.colors.contentText, fontSize = 18.sp, text = stringResource(title))
        Box(modifier = Modifier
            .size(35.dp, 2.dp)
            .constrainAs(lineRef) {
                start.linkTo(titleRef.start)
                top.linkTo(titleRef.bottom)
            })
    }
}

/**
 * The gems page: the gem count, what gems redeem, and the tasks that earn more. Opened with
 * pendingLogin set (from the "not enough gems" dialogs), it first opens the login screen, so the
 * gems earned are kept with the account.
 */
class PixGemsActivity : IBaseComposeActivity() {
    /**
     * Cleared before the login screen is started, so each true value opens that screen once.
     */
    @JvmField
    var pendingLogin = false

    /**
     * Looked up under "data_bean" in initData; when it is null, the screen uses a new DataBean.
     */
    @JvmField
    var cache: Cache<String, Any>? = null

    @JvmField
    var extras: KeyValueStore2<String, Any>? = null

    /** The app's data bean (kept in the global cache under "data_bean"); the bonus card reads its task data. */
    val dataBeanLocal = staticCompositionLocalOf { DataBean() }

    override fun shouldAutoBindIntentData(): Boolean = true

    /**
     * Login is started before setContent, so the gems page is still built underneath and shown
     * once the login screen closes.
     */
    override fun initData(savedInstanceState: Bundle?) {
        if (pendingLogin) {
            pendingLogin = false
            startActivity(Intent(this, GlobalLoginActivity::class.java))
        }
        // as? keeps a wrong-typed cache entry from throwing. A null cache, a missing key or
        // another type all give a fresh DataBean, whose task data the bonus card then reads.
        val dataBean = cache?.get("data_bean") as? DataBean ?: DataBean()
        setContent {
            GlobalAppTheme(false) {
                // Provides the bean to GetMore's bonus block. Because dataBeanLocal is a static
                // local, a new value would recompose this whole subtree rather than only its
                // readers.
                CompositionLocalProvider(dataBeanLocal provides dataBean) {
                    // verticalScroll on the outer Column lets the stacked cards run past the
                    // screen height.
                    Column(
                        modifier = Modifier
                            .fillMaxSize()
                            .background(themeColors().page)
                            .verticalScroll(rememberScrollState())
                    ) {
                        Head { finish() }
                        // The gem count shown is the database manager's invitedCount.
                        PixInfo(DataBaseManager.getInstance().invitedCount)
                        // The pictures and packs gems redeem are on the screen this page was
                        // opened from, so both entries return there.
                        RedeemPics(onFirst = { finish() }, onSecond = { finish() })
                        // The install tasks (status 3) stay hidden: their apps are not named here.
                        GetMore(
                            onFirst = { finish() },
                            onSecond = { InvitedActivityAutoBundle().startActivity(this@PixGemsActivity) },
                            firstStatus = 3, secondStatus = 3, thirdStatus = 3, fourthStatus = 3, fifthStatus = 3,
                            onClaim1 = {}, onClaim2 = {}, onClaim3 = {}
                        )
                    }
                }
            }
        }
    }

    /** The bonus task card: logs the click with the task's title and opens its link. */
    fun onBonusTaskClick(title: String, url: String) {
        // A new GemPageClick is built on each click and invoked at once, with this activity passed
        // in.
        GemPageClick(title, this, url).invoke()
    }
}
