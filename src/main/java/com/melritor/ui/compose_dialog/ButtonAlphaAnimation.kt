package com.melritor.ui.compose_dialog

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween

/**
 * Suspends until alpha reaches 1; a cancelled coroutine stops the fade partway. With baseOffset
 * 30, fading waits 300 ms then lasts 300 ms.
 */
suspend fun buttonAlphaAnimation(
    btnAlpha: Animatable<Float, AnimationVector1D>,
    dialog: CommonGameRewardDialog
) {
    // Fades in after a delay as long as the fade itself
    val animSpec = tween<Float>(
        (dialog.baseOffset * 10),
        (dialog.baseOffset * 10),
        FastOutSlowInEasing
    )
    btnAlpha.animateTo(1F, animSpec)
}
