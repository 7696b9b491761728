/*
 * Builds the body of a star-rating dialog as a composable lambda that takes a BoxScope, a Composer
 * and change flags. It reads the shared rating state and picks a centered prompt text from its
 * value. It adds a Submit button, which calls onSubmit, only for ratings 1 to 4. Because rating is
 * a MutableIntState, changing it elsewhere recomposes this body, so the text and the button follow
 * the new value. A looping rotation transition is also remembered here.
 */
package com.melritor.compoent.color_share_activity

import androidx.compose.animation.core.InfiniteTransition
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout

import com.no.color.cn.R
import com.gardebex.ad_common.compose_base.CommonSmallView
import com.gardebex.ad_common.compose_base.VerticalSpace
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import com.gardebex.free_diy.view.StringResources
import com.gardebex.free_diy.view.TriFunction
import com.gardebex.free_diy.view.Unit

import kotlin.jvm.internal.Lambda

/**
 * Holds what one rating body needs: rating is read on every run and onSubmit is wired to the
 * button.
 */
internal class ShareRateDialogRateStarBox(
    val rating: MutableIntState,
    val dialog: ShareRateDialog,
    val onRatingChange: Function1<Int, Unit>,
    val changedFlags: Int,
    val onSubmit: Function0<Unit>,
) : Lambda<Unit>(3),
    TriFunction<BoxScope, Composer, Int, Unit> {
    /**
     * Called by Compose with change flags. When they show no change and the composer allows
     * skipping, the whole body is skipped. Otherwise the column and the constraint layout are
     * emitted as two children of the surrounding box.
     */
    override fun invoke(scope: BoxScope, composer: Composer, changed: Int): Unit {
        // Nothing changed since the last composition: keep the current content
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            Column(
                modifier = Modifier
                    .fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                VerticalSpace(26)
                // Any value other than 0 or 5 falls to the else branch, including values outside
                // 0..5. For example, 3 gives the one-to-four prompt, a line break, then the
                // thank-you text.
                val startText = when (rating.intValue) {
                    0 -> stringResource(StringResources.reques_score_none)
                    5 -> stringResource(StringResources.reques_score_five_star)
                    else -> stringResource(StringResources.request_score_one_to_four_star) +
                        "\n" + stringResource(StringResources.thank_you)
                }
                // The 22.5 sp line height is 1.5 times the 15 sp font size.
                Text(
                    text = startText,
                    modifier = Modifier
                        .padding(horizontal = 20.dp)
                        .fillMaxWidth(),
                    style = TextStyle(
                        color = Color(0xFF3C3C3C),
                        fontSize = 15.sp,
                        fontFamily = FontFamily(
                            Font(R.font.poppins_medium),
                        ),
                        lineHeight = 22.5.sp,
                        letterSpacing = 0.12.sp,
                        textAlign = TextAlign.Center,
                    ),
                )
                VerticalSpace(13)
            }
            // The transition is remembered across recompositions, so the angle keeps advancing
            // instead of restarting on each pass.
            val infiniteTransition: InfiniteTransition = rememberInfiniteTransition(label = "ivLightingRotation")
            // Runs linearly from 0 to 360 in 3000 ms, which is 0.12 degrees per ms, then restarts
            // at 0. Since 0 and 360 degrees are the same angle, the restart shows no jump.
            val rotation: Float by infiniteTransition.animateFloat(
                initialValue = 0f,
                targetValue = 360f,
                animationSpec = infiniteRepeatable(
                    animation = tween(durationMillis = 3000, easing = LinearEasing),
                    repeatMode = RepeatMode.Restart,
                ),
                label = "rotation",
            )
            ConstraintLayout(
                modifier = Modifier.fillMaxWidth(),
                content = {
                    val (tvPleaseRate, spacer1, submitButton) = createRefs()

                    if (rating.intValue > 0 && rating.intValue < 5) {
                        // Composed only for ratings 1 to 4, so onSubmit can be reached only from a
                        // middle rating. Padding of 14.dp * 2 insets the button 28 dp on each
                        // side.
                        CommonSmallView(
                            modifier = Modifier
                                .constrainAs(submitButton) {
                                    // Placing the button's top at the spacer's bottom puts it
                                    // after the 33 dp gap.
                                    top.linkTo(spacer1.bottom)
                                    start.linkTo(parent.start)
                                    end.linkTo(parent.end)
                                }
                                .fillMaxWidth()
                                .padding(horizontal = 14.dp * 2),
                            text = stringResource(R.string.submit),
                            textColor = Color(0xFF044861),
                        ) {
                            onSubmit.invoke()
                        }
                    }

                    Spacer(
                        modifier = Modifier
                            .constrainAs(spacer1) {
                                // The spacer is tied only at its top, and its fixed 33 dp height
                                // sets the gap above the submit button.
                                top.linkTo(tvPleaseRate.bottom)
                            }
                            .height(33.dp),
                    )
                },
            )
        }
        return Unit
    }
}
