/*
 * Runs the button's vertical offset animation and its alpha fade at the same time, each in its own
 * coroutine launched in the caller's scope.
 */
package com.melritor.ui.compose_dialog

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

suspend fun CoroutineScope.buttonAnimations(
    btnOffsetY: Animatable<Float, AnimationVector1D>,
    dialog: CommonGameRewardDialog,
    btnAlpha: Animatable<Float, AnimationVector1D>
) {
    // Launch returns at once, so this function returns before either animation ends.
    launch { animateButtonOffset(btnOffsetY, dialog) }
    launch { buttonAlphaAnimation(btnAlpha, dialog) }
}
