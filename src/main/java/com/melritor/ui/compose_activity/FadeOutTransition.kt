/*
 * Supplies an exit transition that fades to full transparency in zero milliseconds, pairing with
 * FadeInTransition for instant page swaps.
 */
package com.melritor.ui.compose_activity

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeOut

object FadeOutTransition : Function1<AnimatedContentTransitionScope<*>, ExitTransition> {
    override fun invoke(p1: AnimatedContentTransitionScope<*>): ExitTransition {
        // p1 is unused, so every source and target destination gets the same exit.
        return fadeOut(
            animationSpec = tween(0), // 设置持续时间为0来实现瞬间切换
            targetAlpha = 0f // 目标透明度，0表示完全透明，1表示完全不透明
        )
    }
}
