/*
 * Plays one of two Lottie animations, chosen by useFirst, filling the available space. Each is
 * loaded from assets as diy_guide/<name>/data.json, with its images under diy_guide/<name>/images.
 */
package com.melritor.ui.compose_dialog

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition

@Composable
fun contentAnimation(useFirst: Boolean, first: String, second: String) {
    // Each branch remembers its composition at its own call site, so flipping useFirst loads the
    // other animation fresh instead of reusing state.
    if(useFirst) {
        val composition by rememberLottieComposition(LottieCompositionSpec.Asset("diy_guide/$first/data.json"),
            imageAssetsFolder = "diy_guide/$first/images")
        // Playback starts once the composition has loaded and, with the default iteration count of
        // one, runs a single time.
        val progress by animateLottieCompositionAsState(composition, isPlaying = true)
        // progress is passed as a lambda, so each frame's value is read at draw time rather than
        // through recomposition.
        LottieAnimation(composition, { progress }, modifier = Modifier.fillMaxSize())
    } else {
        val composition by rememberLottieComposition(LottieCompositionSpec.Asset("diy_guide/$second/data.json"),
            imageAssetsFolder = "diy_guide/$second/images")
        val progress by animateLottieCompositionAsState(composition, isPlaying = true)
        LottieAnimation(composition, { progress }, modifier = Modifier.fillMaxSize())
    }
}
