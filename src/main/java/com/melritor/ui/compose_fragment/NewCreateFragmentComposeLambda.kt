/*
 * Draws the create screen for a NewCreateFragment. When visible, it reads the shared create state
 * from localCreateState and starts effects keyed on page indices. It then stacks a header image, a
 * nested scroll view, a float button, an optional post-type dialog and createPostContent.
 * Otherwise it shows a vertically centred loading image and text. The float button callback and
 * the dialog share one remembered showDialog holder.
 */
package com.melritor.ui.compose_fragment

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.melritor.compoent.VerticalNestedScrollView
import com.melritor.ui.compose_dialog.PostSelectTypeDialog
import com.melritor.viewModel.localCreateState
import com.gardebex.ad_common.compose_base.GlobalAppTheme
import com.gardebex.ad_common.compose_base.columnSpacerWeight
import com.gardebex.ad_common.compose_base.spacerHeight
import com.gardebex.free_diy.view.AppFonts
import com.gardebex.free_diy.view.DrawableIds
import com.gardebex.free_diy.view.StringResources

import kotlinx.coroutines.CoroutineScope

/**
 * Holds the fragment and a fraction that are passed into the scroll content; callers invoke an
 * instance like a composable function.
 */
internal class NewCreateFragmentComposeLambda(
    private val fragment: NewCreateFragment,
    private val fraction: Float
) {
    @Composable
    operator fun invoke(visible: Boolean) {
        // The visible flag picks between the full screen and the loading placeholder, and the two
        // branches share no state.
        if (visible) {
            val state = localCreateState.current
            // Each index is the current page of a pager state: communityPage reads
            // communityAndStudioPageState, studioPage reads communityPageState and sessionsPage
            // reads mostLikePageState.
            val communityPage: Int = state.communityAndStudioPageState.currentPage
            val studioPage: Int = state.communityPageState.currentPage
            val sessionsPage: Int = state.mostLikePageState.currentPage
            // Keyed on communityPage, so a new effect block is built only when that index changes,
            // e.g. moving from page 0 to page 1.
            val pageEffect = remember(communityPage) {
                `NewCreateFragment$mainComposeView$3$2$1$1`(communityPage, null)
            }
            // LaunchedEffect cancels the running coroutine and starts the current block whenever
            // communityPage changes.
            LaunchedEffect(communityPage, pageEffect as suspend CoroutineScope.() -> Unit)

            val viewModel = fragment.viewModel
            // This second effect exists only when the fragment has a viewModel, and it restarts
            // whenever viewModel.communityPage's int value changes.
            if (viewModel != null) {
                LaunchedEffect(
                    viewModel.communityPage.intValue,
                    `NewCreateFragment$mainComposeView$3$2$2$1`(
                        viewModel,
                        state,
                        null
                    ) as suspend CoroutineScope.() -> Unit
                )
            }

            // Box children are drawn in order, so the header image sits underneath and
            // createPostContent is drawn last, on top.
            Box(modifier = Modifier.fillMaxSize().background(GlobalAppTheme.colors3.background)) {
                Image(
                    painter = painterResource(DrawableIds.create_head_bg),
                    contentDescription = null,
                    modifier = Modifier.fillMaxWidth(),
                    contentScale = ContentScale.Crop
                )

                // Wraps the scroll content with a fixed key; the wrapped block captures state,
                // fragment and fraction.
                val content = composableLambda(
                    currentComposer,
                    310981192,
                    true,
                    `NewCreateFragment$mainComposeView$3$2$3$1`(state, fragment, fraction)
                )
                // Driven by state.nestedScrollViewState, whose floatButtonVisible value is read
                // below to show or hide the float button.
                VerticalNestedScrollView(
                    state.nestedScrollViewState,
                    Modifier,
                    false,
                    `ComposableSingletons$NewCreateFragmentKt`.`lambda-1`,
                    content as @Composable () -> Unit
                )

                val context = LocalContext.current
                // Remembered across recompositions, so the dialog's open flag survives redraws;
                // the same holder goes to the float button callback and the dismiss callback.
                val showDialog = remember { mutableStateOf(false) }

                floatButton(
                    state.nestedScrollViewState.floatButtonVisible.value,
                    `NewCreateFragment$mainComposeView$3$2$3$2`(fragment, context, showDialog)
                )

                // The dialog is composed only while showDialog is true.
                if (showDialog.value) {
                    // Keyed on the holder itself, which is remembered, so the dismiss callback is
                    // rebuilt only if the holder changes.
                    val onDismiss = remember(showDialog) {
                        `NewCreateFragment$mainComposeView$3$2$3$3$1`(showDialog)
                    }
                    PostSelectTypeDialog(
                        onDismiss,
                        `NewCreateFragment$mainComposeView$3$2$3$4`(context, fragment),
                        `NewCreateFragment$mainComposeView$3$2$3$5`(context, fragment),
                        `NewCreateFragment$mainComposeView$3$2$3$6`(context),
                        `NewCreateFragment$mainComposeView$3$2$3$7`(context, fragment)
                    )
                }

                // The first callback captures studioPage and sessionsPage as they were read in
                // this composition.
                createPostContent(
                    `NewCreateFragment$mainComposeView$3$2$3$8`(fragment, studioPage, sessionsPage),
                    `NewCreateFragment$mainComposeView$3$2$3$9`(fragment, state),
                    `NewCreateFragment$mainComposeView$3$2$3$10`(fragment, state)
                )
            }
        } else {
            // Loading placeholder shown until the content is ready
            Column(
                modifier = Modifier.fillMaxSize().background(GlobalAppTheme.colors.background),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Equal weighted spacers above and below centre the image and text vertically.
                columnSpacerWeight(1.0f)
                Image(
                    painter = painterResource(DrawableIds.hidden_loading),
                    contentDescription = null,
                    modifier = Modifier.size(221.dp, 185.dp)
                )
                spacerHeight(10)
                Text(
                    text = stringResource(StringResources.hidden_loading),
                    color = Color(0xFF9A9A9A),
                    fontSize = 18.sp,
                    fontFamily = AppFonts.fontFamily
                )
                columnSpacerWeight(1.0f)
            }
        }
    }
}
