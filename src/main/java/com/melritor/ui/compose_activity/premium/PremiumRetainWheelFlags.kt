/*
 * Raises two one-way flags from wheel progress: the text animation flag once progress reaches
 * triggerProgress, the discount flag once it reaches 1. Neither flag is cleared here.
 */
package com.melritor.ui.compose_activity.premium

import androidx.compose.runtime.MutableState
import com.airbnb.lottie.compose.LottieAnimationState

private fun retainWheelFlags(
    triggerProgress: Float,
    startTextAnimation: MutableState<Boolean>,
    wheelAniProgress: LottieAnimationState,
    isShowDiscountAni: MutableState<Boolean>,
) {
    if (!startTextAnimation.value && wheelAniProgress.value >= triggerProgress) startTextAnimation.value = true
    if (!isShowDiscountAni.value && wheelAniProgress.value >= 1f) isShowDiscountAni.value = true
}
