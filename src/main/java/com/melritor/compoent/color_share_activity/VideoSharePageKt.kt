/*
 * Builds parts of a video share screen in Compose, each an extension on BoxWithConstraintsScope
 * that places itself by multiplying that box's maxHeight and maxWidth by ratios read from one
 * ColorShareUiStatus. A header carries back and save actions around a centred title, a preview
 * card changes size with a fullScreen flag, and an options column of switches sits below the card.
 * The three pieces are positioned independently, so they line up only if the ratios in that shared
 * status agree with each other. Data comes in as parameters and leaves only through the callbacks.
 */
package com.melritor.compoent.color_share_activity

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.layout.Column
import androidx.compose.material.Text
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import com.melritor.compoent.ColorSwitchButton
import com.gardebex.free_diy.view.StringResources
import kotlinx.coroutines.CoroutineScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.no.color.cn.R
import com.gardebex.ad_common.compose_base.GlobalAppTheme
import com.gardebex.ad_common.compose_base.HorizontalSpacer
import com.gardebex.ad_common.compose_base.clickableButton
import com.gardebex.ad_common.compose_base.clickableIcon
import com.gardebex.free_diy.view.AppColors
import com.gardebex.free_diy.view.AppFonts

/**
 * Pushed down by maxHeight times headTopRatio; with maxHeight 800dp and a ratio of 0.05 the header
 * starts 40dp from the top.
 */
@Composable
fun BoxWithConstraintsScope.VideoShareHeadLayout(
    colorShareUiStatus: ColorShareUiStatus,
    onBack: () -> Unit,
    onSave: () -> Unit,
) {
    // The Row and the title share this Box, so the title is centred on the full width whatever the
    // buttons' sizes are.
    Box(
        modifier = Modifier
            .padding(top = maxHeight * colorShareUiStatus.headTopRatio)
            .fillMaxWidth()
    ) {
        // Back icon at the start and save pill at the end, with a weighted spacer between them.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            HorizontalSpacer(6)
            Image(
                painter = painterResource(id = R.drawable.achieve_back),
                contentDescription = null,
                modifier = Modifier
                    .size(48.dp)
                    .clickableIcon(onClick = onBack)
            )

            // Takes all leftover width so the save button is pushed to the end of the row.
            Spacer(modifier = Modifier.weight(1f))
            Box(
                modifier = Modifier
                    .clip(CircleShape)
                    .width(70.dp)
                    .height(34.dp)
                    .clickableButton(onSave)
                    .background(
                        brush = Brush.verticalGradient(
                            listOf(
                                AppColors.current().gradientStart,
                                AppColors.current().gradientEnd,
                            )
                        )
                    ),
                contentAlignment = Alignment.Center
            ) {
                Text(
                    text = stringResource(id = R.string.share_save),
                    color = AppColors.current().buttonText,
                    fontSize = 14.sp,
                    fontFamily = AppFonts.defaultFamily
                )
            }
            HorizontalSpacer(12)
        }

        // Composed after the Row, so it is drawn over it, centred in the Box.
        Text(
            text = stringResource(id = R.string.daily_preview),
            modifier = Modifier.align(Alignment.Center),
            color = AppColors.current().titleText,
            fontSize = 18.sp,
            fontFamily = AppFonts.defaultFamily
        )
    }
}

/**
 * Preview card whose inner panel slides between the share layout and full screen.
 */
@Composable
fun BoxWithConstraintsScope.VideoShareCenterLayout(
    colorShareUiStatus: ColorShareUiStatus,
    fullScreen: Boolean
) {
    // The card's top is fixed at this fraction of maxHeight; only the inner panel's top edge
    // animates.
    val targetTopM = colorShareUiStatus.previewTopRatio
    // Top inset of the inner panel. With maxHeight 800dp, contentTopRatio 0.3 and previewTopRatio
    // 0.1 it is 800 × 0.2 = 160dp when not full screen, so the panel begins at contentTop. In full
    // screen it is 0dp, and the panel grows upward to fill the whole card.
    val animatedBottomM by animateDpAsState(
        targetValue =
        if (fullScreen) {
            maxHeight * (0f)
        } else {
            maxHeight * (colorShareUiStatus.contentTopRatio - targetTopM)
        },
        animationSpec = if (fullScreen) {
            tween(durationMillis = 400, delayMillis = 0)
        } else {
            tween(durationMillis = 400, delayMillis = 100)
        },
        label = ""
    )
    // Outer card of fixed size: width is previewWidthFraction of the parent, height follows from
    // previewAspectRatio.
    Box(
        modifier = Modifier
            .align(Alignment.TopCenter)
            .padding(top = maxHeight * (targetTopM))
            .fillMaxWidth(colorShareUiStatus.previewWidthFraction)
            .aspectRatio(colorShareUiStatus.previewAspectRatio)
    ) {
        // Bottom-aligned and filling the card, so the animated top padding shrinks it from the top
        // while its bottom edge stays put.
        Box(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .padding(top = animatedBottomM)
                .fillMaxWidth()
                .fillMaxHeight()
                .clip(RoundedCornerShape(12.dp))
                .background(GlobalAppTheme.colors.cardBackground)
        ) {
            // The watermark fades in and out with fullScreen over the same 400ms as the panel,
            // with no delay either way.
            AnimatedVisibility(
                visible = fullScreen,
                modifier = Modifier.align(Alignment.TopEnd),
                enter = fadeIn(tween(durationMillis = 400, delayMillis = 0)),
                exit = fadeOut(tween(durationMillis = 400, delayMillis = 0)),
            ) {
                videoShareIcon()
            }

        }
        // Overlay across the card's top, composed after the panel so it is drawn above it.
        Box(modifier = Modifier.fillMaxWidth()) {
            val durationMillis = 200
            // On entry the message starts a third of its own height above its place and slides
            // down while fading in; on exit it only fades, over 200ms.
            AnimatedVisibility(
                visible = fullScreen,
                enter = slideInVertically(
                    initialOffsetY = { -it / 3 },
                ) +
                        fadeIn(tween(durationMillis))
                ,
                exit = fadeOut(tween(durationMillis))
            ) {
                UserHearAndFinishMsg(colorShareUiStatus, false)
            }
        }
    }

    // Composed after the card in the enclosing box, so it is drawn over it.
    DarkImageBoxBg(colorShareUiStatus)
}

/**
 * The mark in the corner of the full-screen preview: the watermark the shared video carries.
 */
@Composable
private fun videoShareIcon() {
    Image(
        painter = painterResource(id = R.drawable.color_water_mark_cn),
        contentDescription = null,
        modifier = Modifier
            .padding(top = 8.dp, end = 8.dp)
            .width(50.dp)
            .height(20.dp)
    )
}

/**
 * The video's options under the preview card, one switch each: the cover at the start, the picture
 * at the end, the signature, the background. The two that change the video itself hand over a
 * scope, so the caller can restart the preview.
 */
@Composable
fun BoxWithConstraintsScope.VideoShareOptions(
    colorShareUiStatus: ColorShareUiStatus,
    animationStatus: ColorShareAnimationStatus,
    abSwitch: (CoroutineScope, Boolean) -> Unit,
    bgChanged: (Boolean) -> Unit,
    gsSwitch: (CoroutineScope, Boolean) -> Unit,
    remarksUpdated: (Boolean) -> Unit,
) {
    // Scope tied to this composable's lifetime, passed to the beginning and end callbacks.
    val scope = rememberCoroutineScope()
    // Built once with no keys, so each switch starts from the animationStatus values seen on first
    // composition; later changes to animationStatus do not rebuild the list.
    val options = remember {
        listOf(
            OptionData(StringResources.color_share_video_begining, animationStatus.abSwitchOn, { abSwitch(scope, it) }),
            OptionData(StringResources.color_share_video_end, animationStatus.gsSwitchOn, { gsSwitch(scope, it) }),
            OptionData(StringResources.setting_signatures, animationStatus.remarksOn, remarksUpdated),
            OptionData(StringResources.display_background, animationStatus.bgOn, bgChanged),
        )
    }
    // Under the card: its top, plus its height (it is square, previewWidthFraction of the width).
    Column(
        modifier = Modifier
            .align(Alignment.TopCenter)
            .padding(top = maxHeight * colorShareUiStatus.contentTopRatio + maxWidth * colorShareUiStatus.previewWidthFraction + 16.dp)
            .fillMaxWidth(colorShareUiStatus.previewWidthFraction)
    ) {
        // One 40dp row per option, in list order, with the label on the left and the switch pushed
        // right.
        options.forEach { option ->
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(40.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = stringResource(option.title),
                    color = AppColors.current().titleText,
                    fontSize = 14.sp,
                    fontFamily = AppFonts.defaultFamily
                )
                Spacer(modifier = Modifier.weight(1f))
                // On change the option's stored checked flag is updated first and then its
                // callback runs with the new value.
                ColorSwitchButton(
                    checked = option.checked,
                    width = 34.dp,
                    height = 18.dp,
                    onCheckedChange = {
                        option.checked = it
                        option.onClick(it)
                    },
                )
            }
        }
    }
}
