/*
 * Provides the composable content of the AI loading dialog in two forms. The class only forwards
 * its activity and view model to AiLoadingDialog. aiLoadingDialogContent returns an
 * AnimatedVisibilityScope lambda that fades LoadingContent in while sliding it up, centred in a
 * full-size Box, and it reads page.value each time it recomposes.
 */
package com.melritor.ui.compose_activity.ai_design

import androidx.compose.runtime.Composable
import com.melritor.viewModel.AiDesignViewModel
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.launch
import com.gardebex.ad_common.compose_base.toRealDp

/**
 * Composable body that shows the AI loading dialog for this activity and view model.
 */
// Not a composable function type's subclass: the Compose compiler's back end crashes on those.
class AiLoadingDialogContent(private val activity: AiDesignActivity, private val viewModel: AiDesignViewModel) {
    @Composable
    operator fun invoke() {
        AiLoadingDialog(activity, viewModel)
    }
}

fun aiLoadingDialogContent(model: AiDesignViewModel, page: State<AiDesignActivity.Page>): @Composable AnimatedVisibilityScope.() -> Unit {
    return {
        val loadingAlpha = remember { Animatable(0f) }
        val loadingOffset = remember { Animatable(30f) } // 下面弹出出现
        val frame = 33
        // Keyed on Unit, so the animations start once when the lambda enters composition, and the
        // two launches run side by side.
        LaunchedEffect(Unit) {
            launch {
                // With frame 33, this fades from 0 to 1 over 330 ms after a 165 ms delay.
                loadingAlpha.animateTo(1f, tween(frame * 10, frame * 5, FastOutSlowInEasing))
            }
            launch {
                // It has the same 165 ms delay but runs for 825 ms, so the slide ends well after
                // the fade.
                loadingOffset.animateTo(0f, tween(frame * 25, frame * 5, FastOutSlowInEasing))
            }
        }
        Box(modifier = Modifier.alpha(loadingAlpha.value).padding(top = loadingOffset.value.dp.toRealDp()).fillMaxSize(), contentAlignment = Alignment.Center) {
            LoadingContent(page.value, model)
        }
    }
}
