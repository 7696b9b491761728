/*
 * Plays a Lottie composition once after a scaled delay, then loops its tail section in a coroutine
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

fun CoroutineScope.startRewardAnimation(
    startDelay: Int,
    animatable: LottieAnimatable,
    compositionState: LottieCompositionResult,
    dialog: CommonGameRewardDialog
) {
    // While the composition is still null, no coroutine starts and nothing animates.
    compositionState.value?.let {
        launch {
            // With startDelay 4 and baseOffset 20 this waits 80 ms.
            delay((startDelay * dialog.baseOffset).toLong())  // 使用传入的延迟参数（基于基准比例调整）
            // Suspends through one full pass; the looping call after it never returns by itself,
            // so the launched job runs until the scope is cancelled.
            animatable.animate(
                composition = compositionState.value,
                iterations = 1,
            )
            // 之后从约 57.9% 处开始循环播放
            animatable.animate(
                composition = compositionState.value,
                iterations = LottieConstants.IterateForever,
                clipSpec =
                    LottieClipSpec.Progress(
                        min = 0.57894737f,
                        max = 1f
                    )
            )
        }
    }
}
