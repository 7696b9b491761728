package com.melritor.ui.compose_activity.premium

import com.airbnb.lottie.compose.LottieAnimatable
import com.airbnb.lottie.compose.LottieClipSpec
import com.airbnb.lottie.compose.LottieCompositionResult

// Plays the discount animation once, then repeats a fixed segment of it forever.
private suspend fun discountLoop(
    animatable: LottieAnimatable,
    discountAni: LottieCompositionResult,
) {
    // Without a loaded composition there is nothing to play, and the loop below never starts.
    if (discountAni.value == null) return
    animatable.animate(discountAni.value, iterations = 1)
    // Frames 64 to 106 become progress values by dividing by the duration in frames; for a duration of 212
    // that gives 0.30 to 0.50.
    val fromProgress = 64f / discountAni.value!!.durationFrames
    val toProgress = (64f + 42f) / discountAni.value!!.durationFrames
    // Only ends when the calling coroutine is cancelled.
    while (true) {
        animatable.animate(discountAni.value, iterations = 1, clipSpec = LottieClipSpec.Progress(fromProgress, toProgress))
    }
}
