package com.gardebex.ad_common.compose_base

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.gardebex.free_diy.view.AppThemeColors as PixColors
import com.gardebex.free_diy.view.PixColorPalette as PixColors2

/**
 * Gives composables access to the current palettes provided through composition locals.
 */
object GlobalAppTheme {

    /**
     *  主题颜色
     */
    val colors: PixColors
        /**
         * Reads the local, so it can only be used during composition.
         */
        @Composable
        get() = LocalPixColors.current

    /**
     * 第二套颜色
     */
    val colors2: PixColors2
        @Composable
        get() = LocalPix2Colors.current

    /**
     * 第三套颜色
     */
    val colors3: PixColors
        @Composable
        get() = LocalPix3Colors.current

}

/**
 * The second palette's colours that screens read as Color: a selected tab or title is drawn in
 * the palette's text colour.
 */
val PixColors2.selectedTextColor: Color
    get() = Color(pixEditTextColor.toULong())

val PixColors2.tabSelectedText: Color
    get() = selectedTextColor
