/*
 * Defines the cross-fade used when the page box switches pages. The new page fades in over 300 ms
 * with FastOutSlowInEasing, while the old one fades out in only 50 ms, so the outgoing content is
 * gone almost at once.
 */
package com.melritor.ui.compose_activity.ai_design

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween
import com.melritor.ui.compose_activity.ai_design.AiDesignActivity.Page
import com.gardebex.ad_common.compose_base.StandardEasing

internal object AiDesignContentTransition : (AnimatedContentTransitionScope<Page>) -> ContentTransform {
    /**
     * scope is not read, so the same transform applies whichever page is entered or left.
     */
    override fun invoke(scope: AnimatedContentTransitionScope<Page>): ContentTransform =
        fadeIn(animationSpec = tween(durationMillis = 300, easing = FastOutSlowInEasing)) togetherWith
            fadeOut(animationSpec = tween(durationMillis = 50, easing = StandardEasing))
}
