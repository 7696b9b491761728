/*
 * Draws a sharing guide inside a ConstraintLayout scope: a pink pill with a label, a small pointer
 * image beneath it, a blue text bubble below that, and a looping Lottie animation overlapping the
 * pill. Each pass resets the scope, creates four references and gives each element one of the
 * constraint objects, remembered by reference so recompositions reuse them. The helper hash is
 * sampled first and checked last, so onHelpersChanged runs only when this pass changed it.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package com.melritor.compoent.color_share_activity

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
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
import com.no.color.cn.R
import com.gardebex.free_diy.view.AppFonts

class GuideShareOnCmtyContent(
    val scope: ConstraintLayoutScope,
    val onHelpersChanged: () -> Unit
) {
    @Composable
    operator fun invoke() {
        val lastChecked = scope.helpersHashCode
        // Clears references from the previous pass so createRefs hands out a fresh set each time.
        scope.reset()
        val refs = scope.createRefs()
        // The reference named icon goes to the pill box and action to the Lottie view; every other
        // element is positioned relative to icon.
        val icon = refs.component1()
        val action = refs.component2()
        val top = refs.component3()
        val center = refs.component4()
        with(scope) {
            // Width is 69.4% of the available width and height follows the 5.68 ratio: on a 360dp
            // layout about 250 by 44dp; CircleShape then rounds the ends into a pill.
            Box(
                modifier = Modifier
                    .constrainAs(icon, GuideShareOnCmtyTopConstraint)
                    .fillMaxWidth(0.694f)
                    .aspectRatio(5.68f)
                    .clip(CircleShape)
                    .background(Color(0xFFFB4C6F)),
                contentAlignment = Alignment.Center
            ) {
                Text(
                    text = stringResource(R.string.color_community_share_2),
                    color = Color.White,
                    fontSize = 14.sp,
                    fontFamily = AppFonts.secondary
                )
            }
            Image(
                painter = painterResource(R.drawable.community_guide_top),
                contentDescription = null,
                modifier = Modifier
                    .size(8.dp, 31.dp)
                    .constrainAs(top, remember(icon) { GuideShareOnCmtyBelowConstraint(icon) })
            )
            // Padding comes after clip and background, so the blue fill covers the padding and
            // only the text is inset.
            Box(
                modifier = Modifier
                    .constrainAs(center, remember(icon, top) { GuideShareOnCmtyCenterConstraint(icon, top) })
                    .width(160.dp)
                    .wrapContentHeight()
                    .clip(RoundedCornerShape(8.dp))
                    .background(Color(0xFF6B8CFF))
                    .padding(horizontal = 10.dp, vertical = 6.dp)
            ) {
                Text(
                    text = stringResource(R.string.share_btn_guide),
                    color = Color.White,
                    fontSize = 13.sp,
                    fontFamily = AppFonts.primary,
                    textAlign = TextAlign.Center
                )
            }
            // The value stays null until the asset loads; reading it here recomposes once it
            // arrives.
            val compositionResult = rememberLottieComposition(
                LottieCompositionSpec.Asset("community_guide/color/data.json"),
                imageAssetsFolder = "community_guide/color/images"
            )
            // Plays at once and repeats Int.MAX_VALUE times, so it keeps looping while shown.
            val animationState = animateLottieCompositionAsState(
                compositionResult.value,
                isPlaying = true,
                iterations = Int.MAX_VALUE
            )
            // Progress goes in as a remembered lambda, so each frame's value is read only when
            // LottieAnimation calls it.
            LottieAnimation(
                compositionResult.value,
                remember(animationState) { GuideShareOnCmtyAnimationProgress(animationState) },
                Modifier
                    .size(80.dp, 90.dp)
                    .constrainAs(action, remember(icon) { GuideShareOnCmtyIconConstraint(icon) })
            )
        }
        // Helper constraints changed during this pass, so the layout has to be measured again.
        if (scope.helpersHashCode != lastChecked) {
            onHelpersChanged.invoke()
        }
    }
}
