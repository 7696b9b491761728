/*
 * Supplies color palettes and screen scaling to a Compose tree. GlobalAppTheme picks the dark or
 * light preset of three palettes, provides them through three locals, and wraps the content in a
 * width-based UIAdaptive.
 */
package com.gardebex.ad_common.compose_base

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.compositionLocalOf
import com.gardebex.free_diy.view.PixColorPalette
import com.gardebex.free_diy.view.PixColorPalettePresets
import com.gardebex.free_diy.view.AppThemeColors as ThemeColors
import com.gardebex.free_diy.view.AppThemeColors as ThemeColors2
import com.gardebex.free_diy.view.AppThemeColors as ThemeColors2Presets
import com.gardebex.free_diy.view.AppThemeColors as ThemeColorsPresets

/**
 * Each of these locals throws when read with no provider above, so colors are readable only inside
 * GlobalAppTheme or another provider.
 */
val LocalPixColors = compositionLocalOf<ThemeColors2> {
    throw IllegalArgumentException("local color is not initial")
}
val LocalPix2Colors = compositionLocalOf<PixColorPalette> {
    throw IllegalArgumentException("local color is not initial")
}
val LocalPix3Colors = compositionLocalOf<ThemeColors> {
    throw IllegalArgumentException("local color is not initial")
}

@Composable
fun GlobalAppTheme(
    darkTheme: Boolean = isSystemInDarkTheme(),
    content: @Composable () -> Unit
) {
    // One flag selects all three palettes, so they always share dark or light mode.
    val (colors,colors2,colors3) = if (darkTheme) {
        Triple(ThemeColors2Presets.Dark,PixColorPalettePresets.Dark, ThemeColorsPresets.Dark)
    } else {
        Triple(ThemeColors2Presets.Light,PixColorPalettePresets.Light, ThemeColorsPresets.Light)
    }
    CompositionLocalProvider(
        LocalPixColors provides colors,
        LocalPix2Colors provides colors2,
        LocalPix3Colors provides colors3,
    ) {
        // Uses the default 360x640 design size, so on a 720dp-wide screen 16f.real() becomes 32dp.
        UIAdaptive(UIAdaptiveMode.Width) {
            content()
        }
    }
}
