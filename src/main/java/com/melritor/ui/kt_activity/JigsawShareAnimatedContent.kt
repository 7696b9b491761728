/*
 * Shows a full-screen overlay: a translucent black backdrop with a ConstraintLayout that holds the
 * share guide built by JigsawShareConstraintContent. The same context and visibility state are
 * handed through to that content.
 */
package com.melritor.ui.kt_activity

import android.content.Context
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.constraintlayout.compose.ConstraintLayout
import com.gardebex.ad_common.compose_base.onClick

internal class JigsawShareAnimatedContent(
    private val context: Context,
    private val visibleState: MutableState<Boolean>,
) {

    @Composable
    operator fun invoke(
        animatedVisibilityScope: AnimatedVisibilityScope
    ) {
        // The 0x99 alpha byte makes the black backdrop partly see-through. The click handler is
        // empty, so tapping the dimmed area runs no action of its own.
        val modifier = Modifier
            .fillMaxSize()
            .background(Color(0x99000000))
            .onClick {}

        ConstraintLayout(modifier = modifier) {
            // A new helper is built on each recomposition with the layout's scope and then invoked
            // at once. It must be called inside this ConstraintLayout block, because its
            // constrainAs calls need that scope.
            JigsawShareConstraintContent(
                this,
                context,
                visibleState
            )()
        }
    }
}
