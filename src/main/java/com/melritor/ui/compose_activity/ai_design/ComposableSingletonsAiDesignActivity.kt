/*
 * Defines a composable lambda for a purchase-in-progress overlay: a screen-filling translucent
 * black layer with a looping animation and a caption centred on it. Every size goes through
 * toRealDp or toRealSp first, so the raw numbers here are inputs to those helpers.
 */
package com.melritor.ui.compose_activity.ai_design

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
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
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

val processingPurchasesContent = @Composable {
    // 0x33000000 is black at alpha 0x33 (51 of 255, about 20%), so the content beneath stays
    // visible but dimmed.
    Box(
        Modifier
            .fillMaxSize()
            .background(Color(0x33000000)),
        contentAlignment = Alignment.Center,
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The composition is read from a State, so this recomposes once premium_load.json has
            // been parsed. FillBounds stretches it to the 52 by 56 box without keeping its aspect
            // ratio.
            LottieAnimation(
                composition = rememberLottieComposition(LottieCompositionSpec.Asset("premium_load.json")).value,
                modifier = Modifier.width(52.dp.toRealDp()).height(56.dp.toRealDp()),
                iterations = LottieConstants.IterateForever,
                contentScale = ContentScale.FillBounds,
            )
            Spacer(Modifier.height(25.dp.toRealDp()))
            // White caption from the processing_purchases resource, 25 dp below the animation.
            Text(
                text = stringResource(StringResources.processing_purchases),
                color = Color(0xffffffff),
                fontSize = 16.sp.toRealSp(),
                fontFamily = AppFonts.medium
            )
        }
    }
}
