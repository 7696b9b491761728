/*
 * Scales design-size dimensions to the current screen. UIAdaptive divides the screen size from
 * LocalConfiguration by a design width and height, picks a factor by mode, and publishes it
 * through LocalScaleFactor. The real, toRealDp, scaledDp, adaptiveDp and toRealSp helpers read
 * that local and multiply dp or sp values by it, so they scale only beneath a UIAdaptive.
 */
package com.gardebex.ad_common.compose_base

import androidx.compose.animation.core.CubicBezierEasing
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlin.math.min

/**
 * Defaults to 1, so the helpers return values unchanged when no UIAdaptive is above them; as a
 * static local, a new factor recomposes the whole provided subtree.
 */
val LocalScaleFactor = staticCompositionLocalOf { 1f }
val StandardEasing = CubicBezierEasing(0.33f, 0f, 0.08f, 0.99f)

// Provides a scale factor of the screen size relative to the design size (width x height in dp)
@Composable
fun UIAdaptive(
    mode: UIAdaptiveMode,
    width: Float = 360f,
    height: Float = 640f,
    content: @Composable () -> Unit,
) {
    val deviceWidthDp = LocalConfiguration.current.screenWidthDp.toFloat()
    val deviceHeightDp = LocalConfiguration.current.screenHeightDp.toFloat()
    val widthFactor = deviceWidthDp / width
    val heightFactor = deviceHeightDp / height
    // Keyed on the mode, device size and design size, so the factor is recomputed on rotation or
    // resize; e.g. MIN on a 360x800dp screen with the defaults gives min(1, 1.25) = 1.
    val factor = remember(mode, deviceWidthDp, deviceHeightDp, width, height) {
        when (mode) {
            UIAdaptiveMode.Width -> widthFactor
            UIAdaptiveMode.Height -> heightFactor
            UIAdaptiveMode.MIN -> min(widthFactor, heightFactor)
            // CustomRatio leaves every size unscaled.
            UIAdaptiveMode.CustomRatio -> 1f
        }
    }
    CompositionLocalProvider(LocalScaleFactor provides factor) {
        content()
    }
}

@Composable
fun getScreenHeightDp(): Int {
    return LocalConfiguration.current.screenHeightDp
}

@Composable
fun Float.real(): Dp {
    return (LocalScaleFactor.current * this).dp
}

@Composable
fun TextUnit.real(): TextUnit {
    return (LocalScaleFactor.current * this.value).sp
}

/**
 * Design dp scaled by the factor of the nearest UIAdaptive (unscaled without one), e.g. 16.dp on
 * a 411dp-wide screen under Width mode gives about 18.3dp.
 */
@JvmName("toRealDp")
@Composable
fun toRealDp(dp: Dp): Dp = dp.value.real()

@Composable
fun Dp.toRealDp(): Dp = value.real()

/**
 * Gives the same result as toRealDp under another name.
 */
@JvmName("scaledDp")
@Composable
fun scaledDp(dp: Dp): Dp = dp.value.real()

@JvmName("adaptiveDp")
@Composable
fun adaptiveDp(dp: Dp): Dp = dp.value.real()

@JvmName("toRealSp")
@Composable
fun toRealSp(sp: TextUnit): TextUnit = sp.real()

@Composable
fun TextUnit.toRealSp(): TextUnit = real()
