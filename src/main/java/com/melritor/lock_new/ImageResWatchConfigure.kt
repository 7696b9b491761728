/*
 * Builds the Compose content of a cancelable dialog that shows one image resource and offers a
 * button to watch in order to unlock it. initWatchCompose stacks three things: a close icon, a
 * card with a gradient border, and a logo drawn over the top of both. The card's column shows the
 * image through ShowImageContent, then a one-line caption, then a watch button made by
 * WatchButton. The caller's onWatch and onClose callbacks are wired to the watch button and the
 * close icon. When the two ad-manager checks pass, a second gold button closes the dialog and
 * opens the premium screen.
 */
package com.melritor.lock_new

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.FilterQuality
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.melritor.compoent.GlideImageWithPlaceholder
import com.melritor.lock_new.base.ComposeConfigureDialog
import com.melritor.ui.compose_activity.premium.PremiumActivityAutoBundle
import com.gardebex.ad_common.CommonAdUmManager
import com.gardebex.ad_common.compose_base.GlobalAppTheme
import com.gardebex.ad_common.compose_base.clickableScale
import com.gardebex.ad_common.compose_base.onClick
import com.gardebex.ad_common.compose_base.spacerHeight
import com.gardebex.ad_common.compose_base.spacerWidth
import com.gardebex.free_diy.view.ActivityStack
import com.gardebex.free_diy.view.AppFonts
import com.gardebex.free_diy.view.AppTheme
import com.gardebex.free_diy.view.DrawableIds
import com.gardebex.free_diy.view.StringResources
import com.gardebex.free_diy.view.roundedClip

/**
 * imageRes is fixed at construction and passed as data to the image loader in ShowImageContent, so
 * each instance shows exactly one image.
 */
class ImageResWatchConfigure(val imageRes : Int) : ComposeConfigureDialog() {

    override fun isCancelable(): Boolean = true

    @Composable
    override fun initWatchCompose(onWatch: () -> Unit, onClose: () -> Unit) {
        // The outer Box is 86.7% of the available width and as tall as its content; because Box
        // stacks its children, the logo declared after the Column is drawn over it, centered at
        // the top.
        Box(
            modifier = Modifier
                .fillMaxWidth(0.867f)
                .wrapContentHeight()
                .background(Color.Transparent),
            contentAlignment = Alignment.TopStart
        ) {

            // The close row comes first, so the card starts 48 dp below the top of the outer Box.
            Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.CenterHorizontally) {
                // Tapping the close icon only calls onClose; it does not open the premium screen.
                Image(
                    painter = painterResource(id = DrawableIds.rank_helper_close),
                    contentDescription = null,
                    modifier = Modifier
                        .size(48.dp)
                        .align(Alignment.End)
                        .onClick(click = onClose)
                )

                // The Box is clipped and filled before the border is added, so the 4 dp gradient
                // border is drawn over the filled background in a 10 dp rounded shape.
                Box(
                    modifier = Modifier.fillMaxWidth()
                        .roundedClip(10f)
                        .background(AppTheme.colors.background)
                        .border(
                            4.dp,
                            Brush.linearGradient(listOf(AppTheme.colors.gradientStart, AppTheme.colors.gradientEnd)),
                            RoundedCornerShape(10.dp)
                        )
                ) {
                    // A decorative image inset 4 dp from the card's top-left corner; it is
                    // declared before the centered Column, so that content draws over it if they
                    // overlap.
                    Image(
                        painter = painterResource(id = DrawableIds.dialog_lock_tool_ad),
                        contentDescription = null,
                        modifier = Modifier
                            .padding(start = 4.dp, top = 4.dp)
                            .size(width = 92.dp, height = 72.dp)
                    )

                    // The Column is aligned TopCenter in the card, so its content stays centered
                    // whatever the corner image's size.
                    Column(modifier = Modifier.align(Alignment.TopCenter), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.CenterHorizontally) {
                        // The 80 dp logo starts at the top of the outer Box, and the card begins
                        // 48 dp down, so 32 dp of the logo reaches into the card; this 50 dp gap
                        // keeps the image below it.
                        spacerHeight(50)
                        ShowImageContent()
                        spacerHeight(18)

                        // The caption is held to one line and cut with an ellipsis if it is wider
                        // than the column.
                        Text(
                            text = stringResource(StringResources.unlock_this_avatar),
                            color = AppTheme.textColors.primary,
                            fontSize = 14.sp,
                            fontFamily = AppFonts.regular,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                        )

                        spacerHeight(20)
                        // The same WatchButton is reused below for the gold premium button; only
                        // the modifier, the colors and the resources differ.
                        WatchButton(
                            modifier = Modifier.clickableScale(onClick = onWatch),
                            textColor = AppTheme.colors.watchButtonColor,
                            borderColor = AppTheme.colors.watchButtonColor,
                            iconRes = DrawableIds.dialog_lock_tool_bottom_ad,
                            textRes = StringResources.jigsaw_watch
                        )

                        // The premium option appears only when isNotAdCn() is true and
                        // umAndUiService.isAdEnabled2() is false; otherwise the column goes
                        // straight from the watch button to the bottom spacer.
                        if (CommonAdUmManager.getInstance().isNotAdCn() && !CommonAdUmManager.getInstance().umAndUiService.isAdEnabled2()) {
                            spacerHeight(6)
                            // A tap first closes the dialog through onClose, then starts the
                            // premium screen from ActivityStack's top activity with simpleVip set
                            // to true.
                            Box(modifier = Modifier.clickableScale {
                                onClose.invoke()
                                PremiumActivityAutoBundle().apply {
                                    simpleVip = true
                                }.startActivity(ActivityStack.InstanceHolder.INSTANCE.topActivity)
                            }) {
                                // The 8 dp spacer pushes the gold button down so that the badge,
                                // aligned TopEnd in the same Box, overlaps its upper-right edge
                                // instead of covering its text.
                                Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                                    spacerHeight(8)
                                    // The clip and the gold gradient come in through modifier,
                                    // which WatchButton applies after its size, so the fill covers
                                    // exactly the button; the transparent borderColor makes its 2
                                    // dp border invisible.
                                    WatchButton(
                                        modifier = Modifier
                                            .clip(CircleShape)
                                            .background(
                                                Brush.verticalGradient(listOf(AppTheme.colors.goldGradientStart, AppTheme.colors.goldGradientEnd))
                                            ),
                                        textColor = AppTheme.colors.goldText,
                                        borderColor = Color.Transparent,
                                        iconRes = DrawableIds.dialog_lock_tool_bottom_go,
                                        textRes = StringResources.unlock_all_pics
                                    )
                                }
                                // top right
                                Box(
                                    modifier = Modifier
                                        .size(62.dp, 20.dp)
                                        .clip(CircleShape)
                                        .border(1.dp, AppTheme.colors.badgeBorder, CircleShape)
                                        .padding(1.dp)
                                        .background(
                                            Brush.verticalGradient(listOf(AppTheme.colors.badgeGradientStart, AppTheme.colors.badgeGradientEnd)),
                                            CircleShape
                                        )
                                        .align(Alignment.TopEnd),
                                    contentAlignment = Alignment.Center
                                ) {
                                    Text(
                                        text = stringResource(StringResources.popup_premium),
                                        color = AppTheme.colors.badgeText,
                                        fontSize = 11.sp,
                                    )
                                }
                            }
                        }

                        // Bottom padding inside the card, added in both cases, with or without the
                        // premium option.
                        spacerHeight(24)
                    }
                }
            }

            // top icon
            Image(
                painter = painterResource(id = DrawableIds.daily_unlock_logo),
                contentDescription = null,
                modifier = Modifier
                    .align(Alignment.TopCenter)
                    .width(88.dp)
                    .height(80.dp),
            )
        }
    }

    /**
     * Shows imageRes as a 122 dp square with 10 dp rounded corners, drawn over the placeholder
     * color inside the same clip; FilterQuality.None turns off filtering when the bitmap is
     * scaled.
     */
    @Composable
    fun ShowImageContent() {
        GlideImageWithPlaceholder(
            data = imageRes,
            modifier = Modifier
                .size(122.dp)
                .clip(RoundedCornerShape(10.dp))
                .background(
                    GlobalAppTheme.colors.cardPlaceholder
                ),
            filterQuality = FilterQuality.None
        )
    }

    /**
     * The button is 67% of the parent's width, and its height follows the 4.773 aspect ratio: in a
     * 300 dp parent it is 201 dp wide and about 42 dp tall. The caller's modifier is added with
     * then after sizing, so its click, clip and background apply to the sized area; the border is
     * added last, as a circle shape.
     */
    @Composable
    fun WatchButton(modifier: Modifier, iconRes: Int, textRes: Int, textColor: Color, borderColor: Color) {
        Box(
            modifier = Modifier
                .fillMaxWidth(0.67f)
                .aspectRatio(4.773f)
                .then(modifier)
                .border(2.dp, borderColor, CircleShape),
            contentAlignment = Alignment.Center
        ) {
            // The icon sits in a fixed 24 dp box with a 6 dp gap before the text, so both buttons
            // line up the same whatever their icons' own sizes.
            Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
                Box(modifier = Modifier.size(24.dp), contentAlignment = Alignment.Center) {
                    Image(
                        painter = painterResource(id = iconRes),
                        contentDescription = null,
                    )
                }
                spacerWidth(6)
                Text(text = stringResource(textRes), color = textColor, fontSize = 14.sp, fontFamily = AppFonts.medium)
            }

        }
    }

}
