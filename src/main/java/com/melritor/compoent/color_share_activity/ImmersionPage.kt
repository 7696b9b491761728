/*
 * Compose pieces for an immersion screen: a drawable loader that decodes bitmaps, a fading board
 * overlay with an optional sun image, and a skip button that animates away once playback starts.
 * ImmersionBoarderWitBg reads the fade duration and the board's top ratio from ColorShareUiStatus,
 * scales that ratio by the container height, and passes the result to ImmersionBoarder.
 * ImmersionBoarder draws a mask and then the board through painterResourceCompat. VideoSkipButton
 * keeps its own scale and alpha animations and reports back through onAnimationFinish.
 */
package com.melritor.compoent.color_share_activity

import android.util.TypedValue
import androidx.annotation.DrawableRes
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.imageResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap
import com.no.color.cn.R
import com.gardebex.ad_common.compose_base.clickableHelper
import com.gardebex.free_diy.view.AppColors
import com.gardebex.free_diy.view.AppFonts
import kotlinx.coroutines.launch

/**
 * Loads a drawable as a painter; XML drawables go through [painterResource],
 * other drawables are decoded as bitmaps, falling back to [ContextCompat.getDrawable].
 */
@Composable
fun painterResourceCompat(@DrawableRes id: Int): Painter {
    val context = LocalContext.current
    val resources = context.resources
    // The TypedValue is remembered so it isn't reallocated on each recomposition; getValue with
    // resolveRefs true fills value.string with the resource's file path.
    val value = remember { TypedValue() }
    resources.getValue(id, value, true)
    val path = value.string
    // XML drawables go through painterResource and return early, so only other resource types
    // reach the bitmap path below.
    if (path != null && path.endsWith(".xml")) {
        return painterResource(id)
    }
    val theme = context.theme
    // Keyed on path, id and theme, so decoding reruns only when one of them changes.
    val bitmap = remember(path, id, theme) {
        try {
            ImageBitmap.imageResource(resources, id)
        } catch (e: Throwable) {
            val drawable = ContextCompat.getDrawable(context, id)
                ?: throw IllegalArgumentException("not found drawable, path: $path")
            drawable.toBitmap().asImageBitmap()
        }
    }
    return BitmapPainter(bitmap)
}

@Composable
fun BoxWithConstraintsScope.ImmersionBoarderWitBg(
    colorShareUiStatus: ColorShareUiStatus,
    visible: Boolean,
    showSun: Boolean = true
) {
    // The same duration drives both the fade in and the fade out.
    val duration = colorShareUiStatus.fadeDuration
    AnimatedVisibility(
        visible,
        enter = fadeIn(tween(duration)),
        exit = fadeOut(tween(duration)),
    ) {
        if (showSun) {
            Image(
                painterResource(R.drawable.color_share_sun_bg),
                contentDescription = null
            )
        }
        // The top padding is a fraction of the container height, e.g. maxHeight 800.dp with ratio
        // 0.25 gives 200.dp.
        ImmersionBoarder(maxHeight * colorShareUiStatus.boarderTopRatio, colorShareUiStatus)
    }
}

@Composable
fun BoxWithConstraintsScope.VideoSkipButton(
    isPlaying: Boolean,
    showSkip: Boolean,
    onSkipClick: () -> Unit,
    onAnimationFinish: () -> Unit
) {
    // Both start at full size and fully opaque and are remembered across recompositions.
    val scaleAnim = remember { Animatable(1f) }
    val alphaAnim = remember { Animatable(1f) }

    // The effect restarts when isPlaying changes; going false cancels a running sequence and
    // resets nothing, so scale and alpha stay where they stopped.
    LaunchedEffect(isPlaying) {
        // Shrinks to 0.8 over 400 ms, then grows back to 1 while fading to 0 in parallel over
        // another 400 ms, about 800 ms in total.
        if (isPlaying) {
            // 动画：缩小
            scaleAnim.animateTo(0.8f, tween(400))
            // 动画：展开 + 透明
            val job1 = launch { scaleAnim.animateTo(1f, tween(400)) }
            val job2 = launch { alphaAnim.animateTo(0f, tween(400)) }

            // 等待两个动画都完成
            job1.join()
            job2.join()

            // Runs only after both jobs join, when the button is fully transparent.
            onAnimationFinish()
        }
    }

    // showSkip only controls whether the button is drawn; the animation runs either way.
    if (showSkip) {
        // Bottom padding scales with height, e.g. 800.dp gives 130.dp.
        Box(
            modifier = Modifier
                .padding(bottom = maxHeight * 0.1625f)
                .align(Alignment.BottomCenter)
                .scale(scaleAnim.value)
                .alpha(alphaAnim.value)
                .size(60.dp)
                .clickableHelper { onSkipClick() }
                .clip(CircleShape)
                .background(AppColors.colors().buttonBackground),
            contentAlignment = Alignment.Center
        ) {
            Text(
                "SKIP",
                color = AppColors.colors().buttonText,
                fontSize = 18.sp,
                fontFamily = AppFonts.buttonFont,
                textAlign = TextAlign.Center
            )
        }
    }
}

@Composable
fun ImmersionBoarder(paddingTop: Dp, status: ColorShareUiStatus) {
    // Compose padding rejects negative values, so a negative top offset skips drawing both images.
    if (paddingTop >= 0.dp) {
        val modifier =
            Modifier
                .padding(top = paddingTop)
                .fillMaxWidth()
                .aspectRatio(status.boarderAspectRatio)
        // Both images share one modifier and so get identical bounds; the board is emitted after
        // the mask, so it draws over it when they are stacked.
        Image(
            painterResourceCompat(R.drawable.color_share_immersion_board_mask),
            contentDescription = null,
            modifier = modifier,
        )
        Image(
            painterResourceCompat(R.drawable.color_share_immersion_board),
            contentDescription = null,
            modifier = modifier,
        )
    }
}
