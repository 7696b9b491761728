package com.gardebex.free_diy.view

/** The screens' default text font. */
val appFontFamily = AppFonts.fontFamily
