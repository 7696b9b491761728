/*
 * Renders a two-step guide dialog inside a ComposeView, made of an animation area, a message and
 * one button. A single remembered flag, isFirstStep, drives all three parts. The first button tap
 * sets the flag to false, which changes the animation arguments, slides in the second message and
 * crossfades the button content. The second tap runs the dismiss callback and then closes the
 * dialog through the host view. On composition it also logs an analytics event, gated by a stored
 * preference flag.
 */
package com.melritor.ui.compose_dialog

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.Crossfade
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.gardebex.ad_common.compose_base.LocalPix3Colors
import com.gardebex.ad_common.compose_base.clickableScale
import com.gardebex.ad_common.compose_base.dismissComposeDialog
import com.gardebex.ad_common.compose_base.spacerHeight
import com.gardebex.free_diy.view.Analytics
import com.gardebex.free_diy.view.AppTheme
import com.gardebex.free_diy.view.DismissAction
import com.gardebex.free_diy.view.PremiumState
import com.gardebex.free_diy.view.SharedPrefsHelper
import com.gardebex.free_diy.view.StringResources
import com.gardebex.free_diy.view.borderModifier
import com.gardebex.free_diy.view.constrainModifier

/**
 * Holds the two texts that are passed unchanged to contentAnimation in both steps, and the
 * callback run on the final tap; the view given to invoke is the host that gets dismissed.
 */
class DiyGuideDialogContent(
    private val text1: String,
    val text2: String,
    private val onDismiss: DismissAction,
) : ComposableContent2<ComposeView> {

    @Composable
    override fun invoke(view: ComposeView) {
        // This block is checked on every composition of invoke; the preference is set to true
        // before the event is logged.
        if (!SharedPrefsHelper.getBoolean(PremiumState.context, "diy_createLarger_demo", false)) {
            SharedPrefsHelper.putBoolean(PremiumState.context, "diy_createLarger_demo", true)
            Analytics.logEvent("diy_createLarger_demo")
        }
        // Width is 84% of the available width and height follows the content.
        Column(
            modifier = borderModifier(
                8f,
                Modifier
                    .fillMaxWidth(0.84f)
                    .wrapContentHeight()
                    .constrainModifier(8f),
                AppTheme.themeColors().dialogBackground
            ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Remembered, so it survives recomposition, but it starts again at true when this
            // content re-enters composition; true means step one.
            val isFirstStep = remember { mutableStateOf(true) }

            // With an aspect ratio of 1.3818, height follows from width: a 300 dp width gives
            // about 217 dp of height.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .aspectRatio(1.3818f), contentAlignment = Alignment.TopStart
            ) {
                // Reading the state here means that flipping the flag recomposes this call with
                // the step-two argument.
                contentAnimation(isFirstStep.value, text1, text2)
            }

            spacerHeight(20)

            // When the state changes, the new text slides in from the right (offset +width) while
            // the old text slides out to the left (offset -width), and both fade.
            AnimatedContent(
                targetState = isFirstStep.value,
                transitionSpec = {
                    slideInHorizontally { it } + fadeIn() togetherWith
                            slideOutHorizontally { -it } + fadeOut()
                },
                label = "stepTransition"
            ) { isFirst ->
                val text = if (isFirst)
                    // The string is resolved from the lambda's own isFirst, so each animating copy
                    // keeps its own text during the transition.
                    stringResource(StringResources.diy_guide_msg_1)
                else
                    stringResource(StringResources.diy_guide_msg_2)
                Text(
                    text = text,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 17.dp),
                    textAlign = TextAlign.Center,
                    fontSize = 14.sp,
                    color = LocalPix3Colors.current.messageText
                )
            }


            spacerHeight(20)

            // This value is read at composition for the Crossfade target, while the click handler
            // reads isFirstStep.value at tap time.
            val isStep1 = isFirstStep.value
            // At 300 dp of column width the button is about 256.5 dp by 43.4 dp (0.855 width,
            // ratio 5.909).
            Box(
                modifier = Modifier
                    .fillMaxWidth(0.855f)
                    .aspectRatio(5.909f)
                    .clickableScale {
                        // The first tap only moves to step two and dismisses nothing.
                        if (isFirstStep.value) {
                            isFirstStep.value = false
                        } else {
                            // The callback is invoked before dismissComposeDialog is called on the
                            // host view.
                            onDismiss.invoke()
                            view.dismissComposeDialog()
                        }

                    }
                    .clip(CircleShape)
                    .background(AppTheme.pix3Colors().buttonBackground),
                contentAlignment = Alignment.TopStart
            ) {

                // Centered by its own align modifier, even though the Box uses TopStart.
                Crossfade(
                    targetState = isStep1,
                    modifier = Modifier.align(Alignment.Center),
                    label = "step2",
                ) {
                    // Receives the flag of the state being drawn, incoming or outgoing, which may
                    // differ from the current one.
                    diyGuideLambda(it)
                }
            }

            spacerHeight(20)
        }

    }
}
