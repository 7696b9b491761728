/*
 * Draws a loading indicator: a looping Lottie animation from the premium_load.json asset, a 25 dp
 * gap, then a one-line white caption, stacked in a column that is centered inside a Box.
 */
package com.melritor.coroutine_func

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition
import com.gardebex.free_diy.view.AppFonts
import com.gardebex.free_diy.view.R

/**
 * Centered loading animation with a "processing purchases" caption.
 */
@Composable
fun billingPayBuyContent() {
    // The TopStart alignment only sets the default for children; the Column below overrides it
    // with its own align(Alignment.Center).
    Box(
        contentAlignment = Alignment.TopStart,
    ) {
        // wrapContentSize keeps the column only as large as its content, so the animation and
        // caption are centered together as one block.
        Column(
            modifier = Modifier
                .align(Alignment.Center)
                .wrapContentSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {


            // rememberLottieComposition loads the asset asynchronously and keeps it across
            // recompositions; until loading finishes, composition is null and LottieAnimation
            // draws nothing.
            val composition by rememberLottieComposition(LottieCompositionSpec.Asset("premium_load.json"))

            // IterateForever replays the animation with no end for as long as this content stays
            // composed.
            LottieAnimation(
                composition,
                modifier = Modifier.width(52.dp).height(56.dp),
                iterations = LottieConstants.IterateForever
            )

            Spacer(modifier = Modifier.height(25.dp))

            // With maxLines = 1 and Ellipsis, a caption wider than the available width minus the
            // 100 dp of horizontal padding is cut off with an ellipsis instead of wrapping.
            Text(
                text = stringResource(R.string.processing_purchases),
                modifier = Modifier.padding(horizontal = 50.dp, vertical = 0.dp), // 文字内边距
                color = Color.White, // 文字颜色
                fontSize = 16.sp, // 文字大小
                fontFamily = AppFonts.defaultFont, // 字体
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
        }
    }
}
