/*
 * Plays a Lottie composition once after a scaled delay, then loops its second half in a coroutine
 * launched on the receiver scope.
 */
package com.melritor.ui.compose_dialog

import com.airbnb.lottie.compose.LottieAnimatable
import com.airbnb.lottie.compose.LottieCompositionResult
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.LottieClipSpec
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

fun CoroutineScope.startLightCircleAnimation(
    startDelay: Int,
    animatable: LottieAnimatable,
    compositionState: LottieCompositionResult,
    dialog: CommonGameRewardDialog
) {
    // While the composition is still null, nothing is launched and the call returns at once.
    compositionState.value?.let {
        launch {
            // startDelay is a multiplier here: startDelay 4 with baseOffset 20 waits 80 ms.
            delay((startDelay * dialog.baseOffset).toLong())  // 使用传入的延迟参数
            animatable.animate(
                composition = compositionState.value,
                iterations = 1,
            )
            // Starts only after the full pass finishes; it repeats progress 0.5 to 1 forever, so
            // the job ends only when its scope is cancelled.
            animatable.animate(
                composition = compositionState.value,
                iterations = LottieConstants.IterateForever,
                clipSpec =
                    LottieClipSpec.Progress(
                        min = 0.5f,
                        max = 1f
                    )
            )
        }
    }
}
