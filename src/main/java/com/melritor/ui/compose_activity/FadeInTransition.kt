/*
 * Supplies an enter transition that fades in over zero milliseconds, so a destination appears at
 * once instead of animating.
 */
package com.melritor.ui.compose_activity

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn

object FadeInTransition : Function1<AnimatedContentTransitionScope<*>, EnterTransition> {
    override fun invoke(p1: AnimatedContentTransitionScope<*>): EnterTransition {
        // The scope argument is ignored, so every destination gets this same enter.
        return fadeIn(
            animationSpec = tween(0), // 设置持续时间为0来实现瞬间切换
            initialAlpha = 0f // 初始透明度，0表示完全透明，1表示完全不透明
        )
    }
}
