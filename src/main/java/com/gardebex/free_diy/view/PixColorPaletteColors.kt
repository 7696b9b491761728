package com.gardebex.free_diy.view

import androidx.compose.ui.graphics.Color

/**
 * The second palette's colours that screens read as Color: a selected tab or title is drawn in
 * the palette's text colour.
 */
val PixColorPalette.selectedTextColor: Color
    get() = Color(pixEditTextColor.toULong())

val PixColorPalette.tabSelectedText: Color
    get() = selectedTextColor
