/*
 * Draws the share screen shown after a jigsaw is finished, as layers stacked in a
 * BoxWithConstraints. The layers are a background image, the framed two-column grid of the work, a
 * top bar with a close button, a scaled title, a bottom share toolbar and, for DIY works with sign
 * sharing on, a fading guide overlay. Each layer is a child of the same Box, so later layers draw
 * above earlier ones. The JigsawShareActivity supplies the image paths, flags and callbacks. A
 * ColorShareUiStatus built once per path decides whether the watermark shows and feeds the
 * toolbar.
 */
package com.melritor.ui.kt_activity

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraintsScope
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
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.melritor.R
import com.melritor.compoent.color_share_activity.ColorShareUiStatus
import com.melritor.compoent.color_share_activity.shareBottomTool
import com.gardebex.ad_common.compose_base.LocalPixColors
import com.gardebex.ad_common.compose_base.onClick
import com.gardebex.ad_common.compose_base.spacerHeight
import com.gardebex.free_diy.view.AppFonts
import com.gardebex.free_diy.view.CollectionUtils
import com.gardebex.free_diy.view.ResourceUtil
import com.gardebex.free_diy.view.SharedPrefsHelper
import com.melritor.ui.activity.JigsawShareActivity

/**
 * Holds the work path and host activity so the composable below can read them on every
 * recomposition; the layout runs by calling invoke inside a BoxWithConstraintsScope, which
 * provides maxWidth, maxHeight and align.
 */
class InitDataBoxContent(
    private val path: String, private val activity: JigsawShareActivity
) {
     @Composable
     operator fun BoxWithConstraintsScope.invoke() {
        val densityUnit = LocalDensity.current
        // The constraints are turned into pixels because ColorShareUiStatus takes pixel sizes, for
        // example 360dp at density 3 gives 1080f.
        val latestMaxWidth = with(densityUnit) { this@BoxWithConstraintsScope.maxWidth.toPx() }
        val latestMaxHeight = with(densityUnit) { this@BoxWithConstraintsScope.maxHeight.toPx() }

        // Keyed on path only, so the status and its captured pixel size are built on first
        // composition and kept until the path changes; a later change in constraints does not
        // rebuild it.
        val shareStatus = remember(path) {
            ColorShareUiStatus(
                activity,
                path,
                0,
                latestMaxWidth,
                latestMaxHeight,
                true,
                CollectionUtils.toArrayList<String?>(
                    arrayOf<String?>(
                        activity.path1,
                        activity.path2,
                        activity.path3,
                        activity.path4
                    )
                )
            )
        }

        // The status bar dimension is divided by density and rounded to get whole dp for
        // spacerHeight, for example 72 px at density 3 gives 24.
        val statusBarHeight = Math.round(ResourceUtil.getDimen(LocalContext.current, "status_bar_height") / densityUnit.density)

        Image(
            painter = painterResource(R.drawable.img_share_mode_one_bg),
            contentDescription = null,
            modifier = Modifier.fillMaxWidth()
        )

        // Centres the artwork vertically by weight: leftover height is split 84 to 165, so about
        // 34% sits above the frame and 66% below it.
        Column(
            modifier = Modifier
                .fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Spacer(modifier = Modifier
                .fillMaxWidth()
                .weight(84f))

            // Aspect ratio 0.9 makes the frame taller than wide, for example 360dp wide gives
            // 400dp high.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .aspectRatio(0.9f),
                contentAlignment = Alignment.Center
            ) {
                Image(
                    painter = painterResource(R.drawable.img_share_mode_one_frame),
                    contentDescription = null,
                    modifier = Modifier.fillMaxSize()
                )

                Image(
                    painter = painterResource(R.drawable.img_share_mode_one_immersion_shadow),
                    contentDescription = null,
                    modifier = Modifier.fillMaxSize()
                )

                // The grid square is 0.6944444 of the frame width, so a 360dp frame holds a 250dp
                // by 250dp square centred in it.
                Box(
                    modifier = Modifier
                        .fillMaxWidth(0.6944444f)
                        .aspectRatio(1f),
                    contentAlignment = Alignment.TopStart
                ) {
                    // Two fixed columns lay out the items that ShareGridContent emits for this
                    // activity.
                    LazyVerticalGrid(
                        columns = GridCells.Fixed(2),
                        modifier = Modifier.fillMaxSize(),
                        content = ShareGridContent(activity)
                    )

                    // The watermark is drawn only when the status reports the VIP right and
                    // getWaterMarkRemove2 is false, and it is pinned 8dp in from the bottom-right
                    // corner of the grid square.
                    if (shareStatus.hasVipRight && !shareStatus.getWaterMarkRemove2()) {
                        Image(
                            painter = painterResource(R.drawable.color_water_mark_cn),
                            contentDescription = null,
                            modifier = Modifier
                                .padding(end = 8.dp, bottom = 8.dp)
                                .width(68.dp)
                                .height(18.dp)
                                .align(Alignment.BottomEnd)
                        )
                    }
                }
            }

            Spacer(modifier = Modifier
                .fillMaxWidth()
                .weight(165f))
        }

        // Declared after the artwork so the close bar draws on top of the background, pushed below
        // the status bar by the measured spacer.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .align(Alignment.TopCenter),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            spacerHeight(statusBarHeight)

            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(56.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // ShareCloseAction receives the activity and runs when the 48dp icon is tapped.
                Image(
                    painter = painterResource(R.drawable.color_jigsaw_close),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(start = 8.dp)
                        .size(48.dp)
                        .onClick(onClick = ShareCloseAction(activity))
                )
            }
        }

        // Title offset scales with the available height
        val topPadding = maxHeight * 60 / 640f
        // For example, a maxHeight of 800dp gives 800 × 60 / 640 = 75dp of top padding for the
        // title block.
        Column(
            modifier = Modifier
                .align(Alignment.TopCenter)
                .padding(top = topPadding),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = "Congratulations",
                color = Color(0xFFFB4C6F),
                fontSize = 24.sp,
                fontFamily = AppFonts.medium
            )

            spacerHeight(3)

            // DIY works get a different completion message from regular jigsaws.
            val messageText = if (activity.isDiyWork){
                stringResource(R.string.diy_jigsaw_completed)
            }else{
                stringResource(R.string.jigsaw_complete)
            }
            Text(
                text = messageText,
                color = LocalPixColors.current.primaryText,
                fontSize = 14.sp,
                fontFamily = AppFonts.regular
            )
        }

        // The toolbar is pinned to the bottom and gets its watermark inputs from the same
        // shareStatus as the overlay above, so both read the same state. Its fifth argument is the
        // same signShareEnabled and isDiyWork check that enables the guide below.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .align(Alignment.BottomCenter),
            contentAlignment = Alignment.Center
        ) {
            shareBottomTool(
                true,
                false,
                shareStatus.hasVipRight,
                shareStatus.getWaterMarkRemove2(),
                (activity.signShareEnabled && activity.isDiyWork),
                true,
                true,
                activity::saveToAlbum,
                activity::shareToMore,
                ShareOptionThree,
                ShareOptionFour,
                ShareStatusAction(shareStatus, activity),
                ShareCancelAction(activity)
            )
        }

        // The guide is composed last so that, when visible, it covers every other layer.
        if (activity.signShareEnabled && activity.isDiyWork) {
            val context = LocalContext.current
            // Guide overlay visibility starts from the saved preference
            val communityColorGuide = remember { mutableStateOf(SharedPrefsHelper.getBoolean(context, "communityColorGuide", true)) }

            // Both the fade-in and the fade-out take 533 ms and run between alpha 0 and full
            // opacity.
            AnimatedVisibility(
                visible = communityColorGuide.value,
                modifier = Modifier.fillMaxSize(),
                enter = fadeIn(
                    animationSpec = tween(durationMillis = 533),
                    initialAlpha = 0f
                ),
                exit = fadeOut(
                    animationSpec = tween(durationMillis = 533),
                    targetAlpha = 0f
                ),
                content = ShareGuideContent(context, communityColorGuide)
            )
        }
    }
}
