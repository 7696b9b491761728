/*
 * Shows a guide dialog in which a looping Lottie animation drives a step index. That index picks
 * the caption text and the bottom area, which is either step dots or a button.
 * ShowColorGuideDialog builds the layout inside activity.showDialog and keeps the index in
 * remembered state. It hands ColorGuideAnimation a setter, and ColorGuideAnimation reports the
 * step from progress ranges. CircleStepPoint and CircleWithTarget draw the dots, and
 * ColorGuideText draws the caption. The skip text, the close image and the bottom button each
 * close the dialog through dismissComposeDialog.
 */
package com.melritor.ui.compose_dialog

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import com.telbelix.vick.base.java_databinding.BaseVbActivity
import com.gardebex.ad_common.compose_base.LocalPixColors
import com.gardebex.ad_common.compose_base.dismissComposeDialog
import com.gardebex.ad_common.compose_base.gradientDialogButton
import com.gardebex.ad_common.compose_base.onClick
import com.gardebex.ad_common.compose_base.showDialog
import com.gardebex.ad_common.compose_base.spacerHeight
import com.gardebex.ad_common.compose_base.spacerWidth
import com.gardebex.free_diy.view.AppFonts
import com.gardebex.free_diy.view.AppTheme
import com.gardebex.free_diy.view.DrawableIds
import com.gardebex.free_diy.view.StringResources

/**
 * When showSkip is true, a "skip" text link sits at the top right; otherwise a 48dp close image
 * takes its place. Either one closes the dialog, and onDismiss is passed straight to showDialog.
 */
fun ShowColorGuideDialog(activity: BaseVbActivity<*, *>,showSkip:Boolean = true, onDismiss: () -> Unit = {}) {
    activity.showDialog(onDismiss = onDismiss) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            modifier = Modifier.fillMaxWidth(0.86f)
        ) {
            if (showSkip) {
                Text(
                    modifier = Modifier
                        .onClick { dismissComposeDialog() }
                        .padding(end = 10.dp)
                        .align(Alignment.End),
                    text = stringResource(StringResources.guide_skip),
                    fontSize = 14.sp,
                    fontFamily = AppFonts.secondary,
                    color = Color(0xFFAEB4BF),
                )
                // Only the skip text gets a 16dp gap below it; the close image sits directly above
                // the card.
                spacerHeight(16)
            }else{
                Image(
                    modifier = Modifier
                        .align(Alignment.End)
                        .size(48.dp)
                        .onClick { dismissComposeDialog() },
                    painter = painterResource(DrawableIds.rank_helper_close),
                    contentDescription = null
                )
            }
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
                modifier = Modifier
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(10.dp))
                    .background(LocalPixColors.current.cardBackground)
            ) {
                // The index starts at 0, so the first caption and the first dot show before the
                // animation reports anything. Only the ColorGuideAnimation callback writes it
                // after that.
                val currentIndex = remember { mutableIntStateOf(0) }
                ColorGuideAnimation { newIndex ->
                    currentIndex.intValue = newIndex
                }
                spacerHeight(24)
                Box(modifier = Modifier.fillMaxWidth(),contentAlignment = Alignment.Center) {
                    // The new caption slides in from the right and the old one slides out to the
                    // left, both with a fade. An index outside 0..4 would render no caption.
                    AnimatedContent(targetState = currentIndex.intValue, transitionSpec = {
                            slideInHorizontally { it } + fadeIn() togetherWith slideOutHorizontally { -it } + fadeOut()
                    }, label = "") {
                        when (it) {
                            0 -> ColorGuideText(StringResources.guide_dialog_1)
                            1 -> ColorGuideText(StringResources.guide_dialog_2)
                            2 -> ColorGuideText(StringResources.guide_dialog_3)
                            3 -> ColorGuideText(StringResources.guide_dialog_4)
                            4 -> ColorGuideText(StringResources.guide_dialog_5)
                        }
                    }
                }
                spacerHeight(30)
                // The aspect ratio fixes this area's height from its width, so swapping between
                // the dots and the button does not change the card's height.
                Box(
                    modifier = Modifier.fillMaxWidth().aspectRatio(6.6f),
                    contentAlignment =Alignment.Center
                ) {
                    // When this spec runs, currentIndex already holds the new target. So only the
                    // change into step 3 slides, which is where the dots give way to the button.
                    // Every other change swaps instantly, including the wrap from 4 back to 0 when
                    // the animation loops.
                    AnimatedContent(targetState = currentIndex.intValue, transitionSpec = {
                        if (currentIndex.intValue == 3) {
                            slideInHorizontally { it } togetherWith slideOutHorizontally { -it }
                        } else {
                            ContentTransform(EnterTransition.None, ExitTransition.None)
                        }
                    }, label = "") {
                        when (it) {
                            // Steps 0 to 2 light the dot at the same position. The fourth dot
                            // (target 3) is never lit, because from step 3 on the button replaces
                            // the dots.
                            0, 1, 2 -> CircleStepPoint(it)
                            // Steps 3 and 4 show the same button, and the 3 to 4 change uses no
                            // transition, so nothing visibly changes between them.
                            3, 4 -> {
                                Box(
                                    modifier = Modifier.fillMaxWidth(),
                                    contentAlignment = Alignment.Center
                                ) {
                                    // The button only closes the dialog; it takes no other action
                                    // here.
                                    gradientDialogButton(
                                        title = stringResource(id = StringResources.color_now),
                                        startColor = AppTheme.current.gradientStart,
                                        endColor = AppTheme.current.gradientEnd,
                                        textSize = 16.sp
                                    ) {
                                        dismissComposeDialog()
                                    }
                                }
                            }
                        }
                    }
                }
                spacerHeight(22)
            }
        }
    }
}

/**
 * Draws four dots centred by two equal weighted spacers with 16dp gaps between them. The dot whose
 * position equals index gets the accent colour.
 */
@Composable
fun CircleStepPoint(index: Int) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        Spacer(modifier = Modifier.weight(1f))
        CircleWithTarget(index, 0)
        spacerWidth(16)
        CircleWithTarget(index, 1)
        spacerWidth(16)
        CircleWithTarget(index, 2)
        spacerWidth(16)
        CircleWithTarget(index, 3)
        Spacer(modifier = Modifier.weight(1f))
    }
}
/**
 * Draws a 10dp circle in the accent colour when index equals target, otherwise in the muted
 * colour.
 */
@Composable
fun CircleWithTarget(index: Int,target:Int) {
    val colors = LocalPixColors.current
    Box(
        modifier = Modifier
            .size(10.dp)
            .clip(CircleShape)
            .background(if (index == target) colors.accent else colors.muted)
    )
}


/**
 * Loads the composition from the asset JSON, with its images taken from the given asset folder. It
 * plays the animation at full width and turns the current progress into a step number through
 * onProgressCallBack.
 */
@Composable
fun ColorGuideAnimation(onProgressCallBack: (index:Int) -> Unit) {
    val composition  = rememberLottieComposition(spec = LottieCompositionSpec.Asset("color/color_guide.json"), imageAssetsFolder = "color/color_guide_image")
    // With IterateForever the progress runs from 0 to 1 again and again, so the reported step
    // falls back to 0 at the start of each loop.
    val progress = animateLottieCompositionAsState(composition.value, isPlaying = true, restartOnPlay = false, iterations = LottieConstants.IterateForever)
    LottieAnimation(composition = composition.value, progress = { progress.value }, modifier = Modifier.fillMaxWidth().aspectRatio(1.45f))
    val progressValue = progress.value
    // Maps the animation progress to the guide step that is currently shown
    LaunchedEffect(progressValue) {
        // The ranges are half-open except the last one. For example, progress 0.35 falls in [0.31,
        // 0.44) and reports 2, while both 0.90 and 1.0 report 4. The effect restarts whenever
        // progress changes, so the same step is reported many times in a row.
        when {
            progress.value >= 0f && progress.value < 0.08f -> onProgressCallBack.invoke(0)
            progress.value >= 0.08f && progress.value < 0.31f -> onProgressCallBack.invoke(1)
            progress.value >= 0.31f && progress.value < 0.44f -> onProgressCallBack.invoke(2)
            progress.value >= 0.44f && progress.value < 0.90f -> onProgressCallBack.invoke(3)
            progress.value in 0.90f..1f -> onProgressCallBack.invoke(4)
        }
    }
}

/**
 * The BoxScope receiver is what makes align(Alignment.Center) available. The fixed 42dp height
 * holds two 20sp lines, and longer text is cut with an ellipsis, so captions of any length take
 * the same space.
 */
@Composable
fun BoxScope.ColorGuideText(textRes: Int) {
    Text(
        text = stringResource(id = textRes),
        fontSize = 14.sp,
        fontFamily = AppFonts.primary,
        color = LocalPixColors.current.textColor,
        textAlign = TextAlign.Center,
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 17.dp)
            .align(Alignment.Center)
            .height(42.dp),
        lineHeight = 20.sp,
        overflow = TextOverflow.Ellipsis,
        maxLines = 2
    )
}
