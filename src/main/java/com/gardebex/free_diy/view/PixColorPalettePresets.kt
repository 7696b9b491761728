package com.gardebex.free_diy.view

/**
 * The second palette for light and dark mode.
 */
object PixColorPalettePresets {
    val Light: PixColorPalette = ThemeColorPalettes.lightPalette
    val Dark: PixColorPalette = ThemeColorPalettes.darkPalette
}
