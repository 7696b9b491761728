/*
 * Shows a move-and-pinch guide animation across the whole screen and reports the user's first
 * interaction to the caller. Taps and transform gestures are detected in two separate pointerInput
 * blocks on the full-size Box, so neither detector consumes the other's input. The guide comes
 * from an app asset and loops until the caller removes this composable.
 */
package com.melritor.compoent.color_activity

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.gestures.detectTransformGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition

/**
 * 双指缩放引导动画
 * 点击屏幕或双指缩放时回调 onScale
 */
@Composable
fun ColorScaleGuideAnimation(
    onScale: () -> Unit,
){
    Box (
        Modifier
            .fillMaxSize()
            .pointerInput(Unit) {
                // This fires on every completed tap, so onScale can run more than once while the
                // guide stays visible.
                detectTapGestures {
                    onScale.invoke()
                }
            }
            .pointerInput(Unit) {
                // Only a zoom factor other than 1 counts, so pure pans and rotations are ignored.
                // One pinch reports many gesture events, so onScale may be called repeatedly
                // during a single pinch.
                detectTransformGestures { centroid, pan, zoom, rotation ->
                    if (zoom != 1f) {
                        onScale.invoke()
                    }
                }
            },
        contentAlignment = Alignment.TopStart
    ) {
        //移动缩放动画指导
        val scaleLottie = rememberLottieComposition(spec = LottieCompositionSpec.Asset("color/new_guide_move.json"))
        // IterateForever keeps the guide repeating for as long as it is in composition.
        val scaleAnimState = animateLottieCompositionAsState(composition = scaleLottie.value, isPlaying = true, restartOnPlay = false, iterations = LottieConstants.IterateForever)
        LottieAnimation(
            composition = scaleLottie.value,
            progress = {scaleAnimState.value },
            modifier = Modifier
                .wrapContentSize()
                .align(Alignment.Center)
        )
    }
}
