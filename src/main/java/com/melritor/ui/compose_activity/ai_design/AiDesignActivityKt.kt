/*
 * Provides two theme-aware composables for the AI design label and its animated icon, both
 * checking the system dark theme on every composition. The label draws a localized string with a
 * horizontal gradient whose color stops depend on the theme. The icon stacks a circular backdrop
 * under a looping Lottie animation loaded from app assets.
 */
package com.melritor.ui.compose_activity.ai_design

import androidx.compose.foundation.background
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieComposition
import com.gardebex.ad_common.compose_base.toRealSp
import com.gardebex.free_diy.view.AppFonts
import com.gardebex.free_diy.view.StringResources

@Composable
fun AiDesignText(
    fontSize: TextUnit = 14.sp.toRealSp(),
    textAlign: TextAlign = TextAlign.Center,
    fontFamily : FontFamily = AppFonts.defaultFamily,
    modifier: Modifier = Modifier,
) {
    val isDarkMode = isSystemInDarkTheme()
    // Dark theme uses three gradient stops and light theme uses two, and horizontalGradient spaces
    // them evenly across the text width.
    val colors = if (isDarkMode) {
        listOf(
            Color(0xFFF983FF),
            Color(0xFFBEA8FF),
            Color(0xFF79EBFF),
        )
    } else {
        listOf(
            Color(0xFFE643FF),
            Color(0xFF4B63FF),
        )
    }
    // The gradient is passed as the TextStyle brush, so it fills the glyphs themselves rather than
    // the area behind them.
    Text(
        text = stringResource(StringResources.ai_design),
        modifier = modifier,
        textAlign = textAlign,
        style = TextStyle(
            brush = Brush.horizontalGradient(colors),
            fontSize = fontSize,
            fontFamily = fontFamily
        ),
    )
}

@Composable
fun AiDesignLottieView(
    useGradient : Boolean = false,
    modifier: Modifier,
) {
    // The composition loads asynchronously, so its value is null until parsing finishes. Images
    // that the JSON refers to are looked up in the images folder.
    val iconComposition = rememberLottieComposition(spec = LottieCompositionSpec.Asset("lottie/ai/icon/data.json")
    , imageAssetsFolder = "lottie/ai/icon/images")
    val isDarkMode = isSystemInDarkTheme()
    Box(modifier = modifier, contentAlignment = Alignment.TopStart) {
        val baseModifier = Modifier
            .align(Alignment.Center)
            .fillMaxSize(0.78125f)
        // Dark mode is checked first, so in dark theme useGradient is ignored and the backdrop is
        // a solid dark circle.
        val modify = when {
            isDarkMode -> baseModifier.background(Color(0xFF191B1F), CircleShape)
            useGradient -> {
                baseModifier
                    .alpha(0.1f)
                    .background(
                        brush = Brush.linearGradient(
                            listOf(Color(0xFFE856FF), Color(0xFF64B3FD)),
                            start = Offset(0f, Float.POSITIVE_INFINITY),
                            end = Offset(Float.POSITIVE_INFINITY, 0f)
                        ),
                        shape = CircleShape
                    )
            }

            else -> baseModifier.background(Color.White, CircleShape)
        }
        // The backdrop is emitted before the animation so that the animation draws on top of it.
        Box(modifier = modify)
        // Int.MAX_VALUE iterations loop the animation practically forever. FillBounds with
        // matchParentSize stretches it over the whole box, not just the smaller backdrop.
        LottieAnimation(
            composition = iconComposition.value,
            contentScale = ContentScale.FillBounds,
            modifier = Modifier.matchParentSize(),
            iterations = Int.MAX_VALUE,
        )
    }

}
