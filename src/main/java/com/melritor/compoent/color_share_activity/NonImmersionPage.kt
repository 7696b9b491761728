/*
 * Composables for the non-immersive layer of a color share screen. Most of them run as extensions
 * on a BoxWithConstraintsScope, so their sizes come from the parent's maxHeight and maxWidth
 * multiplied by ratios read from ColorShareUiStatus. NonImmersionCenterLayout, GuideShareOnCMTY
 * and NonImmersionShareOnCMTY all offset by maxHeight * imageTopRatio and use the same width-ratio
 * and aspect-ratio choice, so the overlays' spacers line up with the image frame. Visibility flags
 * come from the caller and drive animations timed by colorAnimationDuration (two thirds of it in
 * VisiableBox). Callbacks are passed straight through, and the only state kept here is animation
 * state.
 */
package com.melritor.compoent.color_share_activity

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.updateTransition
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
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
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout

import com.no.color.cn.R
import com.melritor.compoent.ColorSwitchButton
import com.gardebex.ad_common.compose_base.GlobalAppTheme
import com.gardebex.ad_common.compose_base.HorizontalSpacer
import com.gardebex.ad_common.compose_base.clickableHelper
import com.gardebex.free_diy.view.AppFonts
import com.gardebex.free_diy.view.CommonCallback

/**
 * Passed as iconSize to ShareToolLayout in NonImmersionBottomLayout.
 */
val bottomLayoutHeight = 50.dp

/**
 * Panel background behind the image frame. When visible turns true it grows from 80% to 100% of
 * the parent's height while fading from 0 to 1, and it runs the reverse when visible turns false.
 * It needs a BoxScope because it calls align.
 */
@Composable
fun BoxScope.AnimateBox(
    visible: Boolean,
    colorShareUiStatus: ColorShareUiStatus,
) {
    // Starting the remembered state at the current visible value means the first composition shows
    // the end state with no animation. Setting targetState on every recomposition is what starts a
    // transition when visible changes.
    val transitionState = remember { MutableTransitionState(visible) }
    transitionState.targetState = visible

    val transition = updateTransition(transitionState, label = "BoxTransition")

    // Height fraction runs from 0.8 to 1 over colorAnimationDuration, and alpha below uses the
    // same spec so both finish together.
    val heightFraction by transition.animateFloat(
        transitionSpec = { tween(durationMillis = colorShareUiStatus.colorAnimationDuration) },
        label = "HeightFraction",
    ) { state ->
        if (state) 1f else 0.8f
    }

    val alpha by transition.animateFloat(
        transitionSpec = { tween(durationMillis = colorShareUiStatus.colorAnimationDuration) },
        label = "Alpha",
    ) { state ->
        if (state) 1f else 0f
    }

    // Center alignment keeps the shrink symmetric. For example, a 500dp-high parent gives a 400dp
    // box when hidden, leaving 50dp above and 50dp below.
    Box(
        modifier = Modifier
            .align(Alignment.Center)
            .fillMaxWidth()
            .fillMaxHeight(heightFraction)
            .alpha(alpha)
            .background(color = GlobalAppTheme.colors.panelBackground),
    )
}

/**
 * Square background placed with no visibility flag, so it is drawn whenever this is composed. Its
 * width is maxWidth * darkImageWidthRatio, for example 360dp * 0.8 = 288dp. aspectRatio(1f) sets
 * its height equal to its width.
 */
@Composable
fun BoxWithConstraintsScope.DarkImageBoxBg(
    colorShareUiStatus: ColorShareUiStatus,
) {
    Box(
        modifier = Modifier
            .padding(top = maxHeight * colorShareUiStatus.darkImageTopRatio)
            .width(maxWidth * colorShareUiStatus.darkImageWidthRatio)
            .aspectRatio(1f)
            .align(Alignment.TopCenter)
            .background(color = GlobalAppTheme.colors.darkImageBackground),
    )
}

/**
 * 显示去分享布局
 */
@Composable
fun BoxWithConstraintsScope.GuideShareOnCMTY(
    colorShareUiStatus: ColorShareUiStatus,
    isDark: Boolean,
    visible: Boolean,
    onClick: () -> Unit,
) {
    // Same top offset as the frame in NonImmersionCenterLayout, so the spacer below starts where
    // the frame starts.
    val topSpace = maxHeight * colorShareUiStatus.imageTopRatio
    VisiableBox(
        visible,
        colorShareUiStatus = colorShareUiStatus,
    ) {
        // Translucent black scrim over the whole parent. A tap anywhere on it calls onClick.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(Color(0x99000000))
                .clickableHelper(onClick = { onClick() }),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Spacer(modifier = Modifier.height(topSpace))
            // Reserves the frame's size. It follows the frame only when isDark matches the
            // isDisplayBg given to NonImmersionCenterLayout, since that flag picks between
            // displayBgAspectRatio and imageAspectRatio.
            Spacer(
                modifier = Modifier
                    .fillMaxWidth(colorShareUiStatus.imageWidthRatio)
                    .aspectRatio(if (isDark) colorShareUiStatus.displayBgAspectRatio else colorShareUiStatus.imageAspectRatio)
                    .background(Color.Transparent),
            )

            ConstraintLayout(modifier = Modifier.fillMaxSize()) {
            }
        }
    }
}

/**
 * Bottom share tool bar, aligned to the bottom center of the parent and shown or hidden with
 * visible.
 */
@Composable
fun BoxWithConstraintsScope.NonImmersionBottomLayout(
    visible: Boolean,
    colorShareUiStatus: ColorShareUiStatus,
    onSaveToAlbum: () -> Unit,
    commonCallBack: CommonCallback,
    onShareToMore: () -> Unit,
    isCheckedVisible: Boolean,
    onWaterMarkClick: () -> Unit,
) {
    val mColorAnimationDuration = colorShareUiStatus.colorAnimationDuration
    val animationSpec = tween<IntOffset>(durationMillis = mColorAnimationDuration)
    // The offset lambdas return 0, so the slide moves nothing and the visible effect is a fade to
    // or from alpha 0.3. The tween duration is given only to the slide, so the fades use their
    // default spec.
    val enter = slideInVertically(animationSpec) { 0 } + fadeIn(initialAlpha = 0.3f)
    val exit = slideOutVertically(animationSpec) { 0 } + fadeOut(targetAlpha = 0.3f)
    AnimatedVisibility(
        visible = visible,
        modifier = Modifier
            .align(Alignment.BottomCenter),
        enter = enter,
        exit = exit,
    ) {
        ShareToolLayout(
            iconSize = bottomLayoutHeight,
            onSaveToAlbum = onSaveToAlbum,
            onShareToMore = onShareToMore,
            showVideoOption = colorShareUiStatus.isToolHeadVisible,
            isVideoSelected = isCheckedVisible,
            onWaterMarkClick = onWaterMarkClick,
            centerShare = {
            },
        )
    }
}

/**
 * Image frame at top center, pushed down by maxHeight * imageTopRatio and sized to imageWidthRatio
 * of the parent's width. Its aspect ratio depends on isDisplayBg, and its corners are clipped to
 * 12dp. DarkImageBoxBg is emitted after the frame, so where the two overlap it draws on top.
 */
@Composable
fun BoxWithConstraintsScope.NonImmersionCenterLayout(
    colorShareUiStatus: ColorShareUiStatus,
    visible: Boolean,
    isDarkMode: Boolean,
    onCheckCallBack: (Boolean) -> Unit,
    isDisplayBg: Boolean,
) {
    // clip comes after the size modifiers, so the rounded corners apply to the final frame size
    // and also cut AnimateBox while it is shrunk.
    Box(
        modifier = Modifier
            .align(Alignment.TopCenter)
            .padding(top = maxHeight * colorShareUiStatus.imageTopRatio)
            .fillMaxWidth(colorShareUiStatus.imageWidthRatio)
            .aspectRatio(if (isDisplayBg) colorShareUiStatus.displayBgAspectRatio else colorShareUiStatus.imageAspectRatio)
            .clip(RoundedCornerShape(12.dp))
            .background(Color.Transparent),
    ) {
        // Emitted before the fading content, so the animated panel sits underneath the user info
        // and the switch row.
        AnimateBox(visible, colorShareUiStatus = colorShareUiStatus)
        VisiableBox(
            visible,
            modifier = Modifier.fillMaxSize(),
            colorShareUiStatus = colorShareUiStatus,
        ) {
            Box(modifier = Modifier.fillMaxSize()) {
                ColorUserInfoLayout(colorShareUiStatus)
                // The switch row exists only in display-background mode. The switch shows
                // isDarkMode and reports changes through onCheckCallBack.
                if (isDisplayBg) {
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(start = 13.dp, end = 13.dp, bottom = 15.dp)
                            .align(Alignment.BottomCenter),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // The weighted spacer takes the free width, pushing the label and switch
                        // to the end of the row.
                        Spacer(modifier = Modifier.weight(1f))
                        Text(
                            text = stringResource(R.string.display_background),
                            color = GlobalAppTheme.colors.labelText,
                            fontFamily = AppFonts.primary,
                            fontSize = 14.sp,
                        )
                        HorizontalSpacer(width = 12)
                        ColorSwitchButton(
                            checked = isDarkMode,
                            width = 34.dp,
                            height = 18.dp,
                            onCheckedChange = onCheckCallBack,
                        )
                    }
                }
            }
        }
    }

    // apply keeps the BoxWithConstraintsScope receiver, so DarkImageBoxBg measures against the
    // same parent as the frame.
    this.apply {
        DarkImageBoxBg(colorShareUiStatus)
    }
}

/**
 * Top toolbar row placed at maxHeight * headTopRatio. It holds an optional left button, an
 * optional filter chip, and a home button that is always shown at the far end.
 */
@Composable
fun BoxWithConstraintsScope.NonImmersionHeadLayout(
    colorShareUiStatus: ColorShareUiStatus,
    visible: Boolean,
    showColorChanger: Boolean,
    showColorFilter: Boolean,
    showColorBack: Boolean,
    onColorChangeClick: () -> Unit,
    onColorBackClick: () -> Unit,
    onColorFilterClick: () -> Unit,
    onHomeClick: () -> Unit,
) {
    // While entering, offsetY moves the row from 100dp above its place down to 0, and alpha goes
    // from 0 to 1, both over colorAnimationDuration. This alpha is applied inside
    // AnimatedVisibility's own fade, so the two alphas multiply.
    val offsetY by animateDpAsState(
        targetValue = if (visible) 0.dp else (-100).dp,
        animationSpec = tween(durationMillis = colorShareUiStatus.colorAnimationDuration),
        label = "",
    )
    val alpha by animateFloatAsState(
        targetValue = if (visible) 1f else 0f,
        animationSpec = tween(durationMillis = colorShareUiStatus.colorAnimationDuration),
        label = "",
    )
    // The slide lambdas return 0, so any vertical motion comes only from offsetY.
    AnimatedVisibility(
        visible = visible,
        enter = slideInVertically(initialOffsetY = { 0 }) +
                fadeIn(initialAlpha = 0.3f),
        exit = slideOutVertically(targetOffsetY = { 0 }) +
                fadeOut(targetAlpha = 0.3f),
    ) {
        // The offset lambda reads offsetY during layout and shifts the row after the top padding
        // has been applied.
        Row(
            modifier = Modifier
                .padding(top = maxHeight * colorShareUiStatus.headTopRatio)
                .fillMaxWidth()
                .wrapContentHeight()
                .offset { IntOffset(x = 0, y = offsetY.roundToPx()) }
                .alpha(alpha),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            HorizontalSpacer(width = 8)
            // If both flags are true, the color-change button wins and the back button is not
            // shown. If neither is true, the slot stays empty.
            if (showColorChanger) {
                // 换色按钮
                Image(
                    painter = painterResource(id = R.drawable.color_share_color_change),
                    contentDescription = null,
                    modifier = Modifier
                        .size(48.dp)
                        .clickableHelper(onClick = onColorChangeClick),
                )
            } else if (showColorBack) {
                Image(
                    painter = painterResource(id = R.drawable.color_share_back),
                    contentDescription = null,
                    modifier = Modifier
                        .size(48.dp)
                        .clickableHelper(onClick = onColorBackClick),
                )
            }
            // This 10dp gap stays even when no filter chip follows.
            HorizontalSpacer(width = 10)
            // 色彩滤镜
            if (showColorFilter) {
                // clip comes before background, so the 36dp-high chip is drawn as a pill.
                Row(
                    modifier = Modifier
                        .clip(CircleShape)
                        .background(color = GlobalAppTheme.colors.panelBackground)
                        .height(36.dp)
                        .clickableHelper(onClick = onColorFilterClick),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    HorizontalSpacer(width = 6)
                    Image(
                        painter = painterResource(id = R.drawable.color_share_filter),
                        contentDescription = null,
                        modifier = Modifier
                            .size(30.dp),
                    )
                    HorizontalSpacer(width = 4)
                    Text(
                        text = stringResource(R.string.share_filters),
                        color = GlobalAppTheme.colors.filterText,
                        fontFamily = AppFonts.primary,
                        fontSize = 13.sp,
                    )
                    HorizontalSpacer(width = 12)
                }
            }


            // Pushes the home button to the end of the row whatever is shown on the left.
            Spacer(modifier = Modifier.weight(1f))
            // 回主页按钮
            Image(
                painter = painterResource(id = R.drawable.color_share_home),
                contentDescription = null,
                modifier = Modifier
                    .size(48.dp)
                    .clickableHelper(onClick = onHomeClick),
            )
            HorizontalSpacer(width = 8)
        }
    }
}

/**
 * 显示分享社区布局
 */
@Composable
fun BoxWithConstraintsScope.NonImmersionShareOnCMTY(
    colorShareUiStatus: ColorShareUiStatus,
    isDark: Boolean,
    visible: Boolean,
    onClick: () -> Unit,
) {
    // Share prompt laid under the frame position. Unlike GuideShareOnCMTY it has no scrim, and
    // only the button is clickable.
    val topSpace = maxHeight * colorShareUiStatus.imageTopRatio
    VisiableBox(
        visible,
        colorShareUiStatus = colorShareUiStatus,
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize(),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Spacer(modifier = Modifier.height(topSpace))
            // The spacer keeps the button below the frame. The button is 0.694 of the column's
            // width with a 5.68 aspect ratio, for example 360dp * 0.694 = 249.84dp wide and about
            // 44dp high.
            Spacer(
                modifier = Modifier
                    .fillMaxWidth(colorShareUiStatus.imageWidthRatio)
                    .aspectRatio(if (isDark) colorShareUiStatus.displayBgAspectRatio else colorShareUiStatus.imageAspectRatio)
                    .background(Color.Transparent),
            )
            // 分享按钮
            Box(
                modifier = Modifier
                    .padding(top = 16.dp)
                    .fillMaxWidth(0.694f)
                    .aspectRatio(5.68f)
                    .clickableHelper(onClick = onClick)
                    .clip(CircleShape)
                    .background(color = GlobalAppTheme.colors.shareButtonBackground),
                contentAlignment = Alignment.Center,
            ) {
                // clickableHelper comes before clip, so the touch area is the full rectangle
                // rather than only the rounded pill.
                Text(
                    text = stringResource(id = R.string.color_community_share_2),
                    color = GlobalAppTheme.colors.shareButtonText,
                    fontFamily = AppFonts.secondary,
                    fontSize = 14.sp,
                )
            }
        }
    }
}

/**
 * Fades content in and out over two thirds of colorAnimationDuration. Multiplying before the
 * integer division keeps the result from collapsing to 0. For example, 300 gives 200ms and 400
 * gives 266ms, since 800 / 3 truncates.
 */
@Composable
fun VisiableBox(
    visible: Boolean,
    modifier: Modifier = Modifier,
    colorShareUiStatus: ColorShareUiStatus,
    content: @Composable () -> Unit,
) {
    AnimatedVisibility(
        visible = visible,
        modifier = modifier,
        enter = fadeIn(tween(colorShareUiStatus.colorAnimationDuration * 2 / 3)),
        exit = fadeOut(tween(colorShareUiStatus.colorAnimationDuration * 2 / 3)),
    ) {
        content()
    }
}
