package com.gardebex.free_diy.view

/**
 * The app's font families under the name some screens import: the same object as [AppFonts].
 */
typealias Fonts = AppFonts
