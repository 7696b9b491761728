/*
 * Plays a looping Lottie animation from the premium_load.json asset at a fixed 52 by 56 dp,
 * centered in a Box. DialogPixLoading shows the same animation centered in a full-size transparent
 * Box, inside a Dialog the user cannot dismiss.
 */
package com.melritor.compoent

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition

@Composable
fun PixLoading(
    modifier: Modifier = Modifier,
) {
    Box(
        modifier = modifier,
        contentAlignment = Alignment.Center
    ) {

        // The delegated composition is null until the asset has been parsed, so nothing is drawn
        // at first.
        val composition by rememberLottieComposition(spec = LottieCompositionSpec.Asset("premium_load.json"))

        LottieAnimation(
            composition = composition,
            modifier = Modifier
                .width(52.dp)
                .height(56.dp),
            iterations = LottieConstants.IterateForever,
        )

    }
}

@Composable
fun DialogPixLoading(
    modifier: Modifier = Modifier,
) {
    // With an empty onDismissRequest and both dismiss flags off, the dialog stays up until the
    // caller stops composing DialogPixLoading.
    Dialog(
        onDismissRequest = {},
        properties = DialogProperties(dismissOnBackPress = false, dismissOnClickOutside = false)
    ) {
        Box(
            modifier = modifier
                .fillMaxSize()
                .background(Color.Transparent)
        ) {
            // The caller's modifier goes to the outer Box, while the animation always gets
            // wrapContentSize and center alignment.
            PixLoading(
                modifier = Modifier
                    .wrapContentSize()
                    .align(Alignment.Center)
            )
        }
    }
}
