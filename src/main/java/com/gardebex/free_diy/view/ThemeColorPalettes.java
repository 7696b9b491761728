/*
 * Holds two fixed palettes, light and dark, each built from a long positional list of Compose
 * colors passed to PixColorPalette. Nothing but position ties a value to its role, so argument
 * order must follow that constructor's parameter order. Both lists call the same constructor, so
 * both must keep the same length.
 */
package com.gardebex.free_diy.view;

import androidx.compose.ui.graphics.ColorKt;

/** 颜色配置 */
public final class ThemeColorPalettes {

    /**
     * Each number is read as a packed ARGB color with alpha in the top byte; values too large for
     * an int are written as long literals and go through the long overload.
     */
    public static final PixColorPalette lightPalette = new PixColorPalette(ColorKt.Color(486232179), ColorKt.Color(16777215), ColorKt.Color(4294572796L),
            ColorKt.Color(2579218888L), ColorKt.Color(4285238527L), ColorKt.Color(4289639615L),
            ColorKt.Color(486232179), ColorKt.Color(16777215), ColorKt.Color(871407063), ColorKt.Color(872380793),
            ColorKt.Color(4287314721L), ColorKt.Color(536842920), ColorKt.Color(1728025256), ColorKt.Color(4294894312L),
            ColorKt.Color(4294375676L), ColorKt.Color(2163663871L), ColorKt.Color(447582719),
            ColorKt.Color(4294965994L), ColorKt.Color(233997069), ColorKt.Color(4294375676L), ColorKt.Color(447582719),
            ColorKt.Color(872375983), ColorKt.Color(452952253), ColorKt.Color(872375983), ColorKt.Color(452952253),
            ColorKt.Color(4294659183L), ColorKt.Color(864904959), ColorKt.Color(446726399), ColorKt.Color(1303220735),
            ColorKt.Color(447582719), ColorKt.Color(4287521010L), ColorKt.Color(4294659183L),
            ColorKt.Color(4282137660L), ColorKt.Color(4282137660L), ColorKt.Color(4294571773L),
            ColorKt.Color(390381567), ColorKt.Color(440713215));

    /**
     * Keeps the same slot order as lightPalette, so a given position means the same role in both
     * themes.
     */
    public static final PixColorPalette darkPalette = new PixColorPalette(ColorKt.Color(3425776960L), ColorKt.Color(3425776960L),
            ColorKt.Color(4281414976L), ColorKt.Color(450026478), ColorKt.Color(4283855052L),
            ColorKt.Color(2578363583L), ColorKt.Color(4280427821L), ColorKt.Color(4280427821L),
            ColorKt.Color(4281414976L), ColorKt.Color(4281414976L), ColorKt.Color(4292993505L),
            ColorKt.Color(4283771972L), ColorKt.Color(4288562792L), ColorKt.Color(4281217596L),
            ColorKt.Color(4279835423L), ColorKt.Color(4281938511L), ColorKt.Color(447582719),
            ColorKt.Color(4282202932L), ColorKt.Color(233997069), ColorKt.Color(4281414976L), ColorKt.Color(266461665),
            ColorKt.Color(4281414976L), ColorKt.Color(3006346560L), ColorKt.Color(266461665), ColorKt.Color(266461665),
            ColorKt.Color(4291575130L), ColorKt.Color(4281414976L), ColorKt.Color(3006346560L),
            ColorKt.Color(266461665), ColorKt.Color(266461665), ColorKt.Color(4287526110L), ColorKt.Color(4291575130L),
            ColorKt.Color(4292993505L), ColorKt.Color(3437355489L), ColorKt.Color(4281414976L),
            ColorKt.Color(4281089099L), ColorKt.Color(222609407));
}
