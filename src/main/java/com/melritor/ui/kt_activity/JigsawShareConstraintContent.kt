/*
 * Draws a share guide inside an enclosing ConstraintLayout scope. The centred pink gradient button
 * is the anchor for everything else. An arrow image sits above it, a blue hint bubble sits above
 * the arrow, and a looping Lottie animation hangs below the button's end edge. Tapping the button
 * passes the context and the shared visibility state to JigsawShareBoxContent.shareOnClick.
 */
package com.melritor.ui.kt_activity

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import com.gardebex.ad_common.compose_base.onClick
import com.gardebex.free_diy.view.AppFonts
import com.gardebex.free_diy.view.DrawableIds
import com.gardebex.free_diy.view.StringResources
import com.gardebex.free_diy.view.roundCorner

internal class JigsawShareConstraintContent(
    private val constraintScope: ConstraintLayoutScope,
    private val context: Context,
    private val state: MutableState<Boolean>,
) {

    @Composable
    operator fun invoke() {
        with(constraintScope) {
            // Four references are created for one layout pass. Only shareRef is tied to the
            // parent; the other three are chained to it, so moving the button moves the whole
            // guide.
            val (arrowRef, guideTextRef, shareRef, lottieRef) = createRefs()
            // The button takes 0.6944444 of the available width, so a 360dp width gives about
            // 250dp. With a 48dp height, CircleShape rounds both ends into a pill.
            val shareButtonModifier =
                Modifier
                    .fillMaxWidth(0.6944444F)
                    .height(48.dp)
                    .background(
                        Brush.verticalGradient(
                            listOf(
                                Color(0xFFFF7791),
                                Color(0xFFFB4C6F)
                            )
                        ), shape = CircleShape
                    )
                    .constrainAs(shareRef) {
                        // The button is centred on both axes. The arrow, hint bubble and animation
                        // are all placed relative to this position.
                        centerTo(parent)
                    }
                    .onClick {
                        // The click handler gets the same state object that the overlay received,
                        // so the share handler can act on it.
                        JigsawShareBoxContent.shareOnClick(context, state)
                    }

            Box(
                modifier = shareButtonModifier,
                contentAlignment = Alignment.Center
            ) {

                Text(
                    text = stringResource(StringResources.color_community_share),
                    color = Color(0xFFFFFFFF),
                    fontSize = 14.sp,
                    fontFamily = AppFonts.buttonFont
                )

            }

            // rotate(180f) turns the drawable upside down when drawn. It does not change the
            // 8x31dp layout bounds that the constraints use.
            Image(
                painter = painterResource(DrawableIds.community_guide_top),
                contentDescription = null,
                modifier = Modifier
                    .size(8.dp, 31.dp)
                    .rotate(180f)
                    .constrainAs(arrowRef) {
                        bottom.linkTo(shareRef.top)
                        centerHorizontallyTo(shareRef)
                    }
            )
            // The bubble is a fixed 160dp wide and grows in height with the text. The padding
            // comes after the background, so it sits inside the blue area: 10dp on each side and
            // 6dp top and bottom, leaving 140dp for the text.
            Box(
                Modifier
                    .constrainAs(guideTextRef) {
                        bottom.linkTo(arrowRef.top)
                        centerHorizontallyTo(shareRef)
                    }
                    .width(160.dp)
                    .wrapContentHeight()
                    .roundCorner(8.dp)
                    .background(Color(0xFF6B8CFF))
                    .padding(10.dp, 6.dp),
                contentAlignment = Alignment.TopStart
            ) {
                // TextAlign.Center centres each line within the text's own width. The Box still
                // places that text at its top-start corner.
                Text(
                    text = stringResource(StringResources.share_btn_guide),
                    color = Color(0xFFFFFFFF),
                    fontSize = 13.sp,
                    fontFamily = AppFonts.contentFont,
                    textAlign = TextAlign.Center
                )
            }

            // The composition is loaded from the app assets, with its images resolved from the
            // images subfolder. Its value is null until parsing finishes.
            val composition = rememberLottieComposition(
                LottieCompositionSpec.Asset("community_guide/color/data.json"),
                imageAssetsFolder = "community_guide/color/images"
            )
            // An iteration count of Int.MAX_VALUE keeps the animation looping for as long as it
            // stays in composition.
            val lottieState = animateLottieCompositionAsState(
                composition.value,
                isPlaying = true,
                iterations = Int.MAX_VALUE
            )
            // Progress is passed as a lambda, so the value is read when the animation draws rather
            // than when it composes.
            LottieAnimation(
                composition.value,
                { lottieState.progress },
                modifier = Modifier
                    .size(80.dp, 90.dp)
                    .rotate(-45F)
                    .constrainAs(lottieRef) {
                        // The top of the animation meets the button's bottom, and its end lines up
                        // with the button's end. The -45° rotation tilts only how it is drawn.
                        top.linkTo(shareRef.bottom)
                        end.linkTo(shareRef.end)
                    }
            )
        }
    }
}
