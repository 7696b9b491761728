/*
 * Defines a composable value that fits any no-argument composable slot and draws its content over
 * a black tint at 0x33 alpha (51 of 255, about 20% opacity), so whatever lies beneath stays partly
 * visible. The column stacks the animation, a gap and a text label, and the surrounding Box
 * centres them on screen.
 */
package com.melritor.ui.compose_activity.premium

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition
import com.gardebex.ad_common.compose_base.toRealDp
import com.gardebex.ad_common.compose_base.toRealSp
import com.gardebex.free_diy.view.AppFonts
import com.gardebex.free_diy.view.StringResources

// Dimmed full-screen overlay with a looping loading animation and a label
val premiumActivityLambda: @Composable () -> Unit = {
    Box(
        Modifier
            .fillMaxSize()
            .background(Color(0x33000000)),
        contentAlignment = Alignment.Center
    ) {
        Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.CenterHorizontally) {
            // The composition is loaded from the premium_load.json asset and remembered across
            // recompositions; the delegated value is null until loading finishes, so nothing is
            // drawn before then.
            val composition by rememberLottieComposition(LottieCompositionSpec.Asset("premium_load.json"))
            // IterateForever keeps the animation looping for as long as the overlay stays in the
            // composition.
            LottieAnimation(
                composition,
                modifier = Modifier.width(52.dp).height(56.dp),
                iterations = LottieConstants.IterateForever
            )
            // This gap passes through toRealDp, as the label's font size does through toRealSp.
            Spacer(Modifier.height(25.dp.toRealDp()))

            // The text is resolved from StringResources.processing_purchases for the current
            // configuration, and is white so it contrasts with the dim backdrop.
            Text(
                text = stringResource(id = StringResources.processing_purchases),
                color = Color(0xFFFFFFFF),
                fontSize = 16.sp.toRealSp(),
                fontFamily = AppFonts.fontFamily
            )
        }
    }

}
