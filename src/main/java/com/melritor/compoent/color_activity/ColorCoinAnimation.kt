/*
 * Plays a Lottie coin animation whose URL is only known at runtime for the given coin index, and
 * draws nothing until that URL exists. A LaunchedEffect passes the index and a remembered nullable
 * state to coinEffect. Once that state holds a URL, the composition is loaded from it and played
 * once with the caller's modifier.
 */
package com.melritor.compoent.color_activity

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import com.gardebex.free_diy.view.DateParser

@Composable
fun ColorFinishCoinAnimation(
    modifier: Modifier,
    coinIndex: Int,
) {
    val coinLottieUrl = remember { mutableStateOf<String?>(null) }
    // Keyed on coinIndex, so a new index cancels the running effect and starts coinEffect again.
    LaunchedEffect(coinIndex) {
        coinEffect(coinIndex, coinLottieUrl)
    }
    coinLottieUrl.value?.let { url ->
        val coinAnim = rememberLottieComposition(
            spec = LottieCompositionSpec.Url(url),
            imageAssetsFolder = "color/color_coin/images",
        )
        // No iteration count is given, so Lottie's default of one applies and the animation does
        // not loop.
        val coinAnimState = animateLottieCompositionAsState(
            composition = coinAnim.value,
            isPlaying = true,
            restartOnPlay = false,
        )
        val ctx = LocalContext.current
        LottieAnimation(
            composition = coinAnim.value,
            progress = { coinAnimState.value },
            modifier = modifier,
            fontMap = mapOf("Rubik" to DateParser.loadTypeface(ctx)),
        )
    }
}
