/*
 * Gathers the app's Compose font families in one object. Nine families are built from bundled font
 * resources, and most other fields are aliases that point at one of them by role, such as body,
 * button, title or price, so call sites name a role rather than a face. @JvmField exposes each one
 * as a plain static field for Java callers. The aliases reference the same FontFamily instance as
 * their source, so changing which face a role uses means editing only that alias line.
 */
package com.gardebex.free_diy.view

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import com.no.color.cn.R

object AppFonts {
    @JvmField
    val rubikRegular = FontFamily(Font(R.font.rubik_regular, FontWeight.Normal))
    @JvmField
    val rubikMedium = FontFamily(Font(R.font.rubik_medium, FontWeight.Normal))
    @JvmField
    val rubikExtraBold = FontFamily(Font(R.font.rubik_extra_bold))
    @JvmField
    val poppinsMedium = FontFamily(Font(R.font.poppins_medium))
    @JvmField
    val poppinsBold = FontFamily(Font(R.font.poppins_bold))
    @JvmField
    val poppinsBoldItalic = FontFamily(Font(R.font.poppins_bold_italic))
    @JvmField
    val poppinsRegular = FontFamily(Font(R.font.poppins_regular))
    @JvmField
    val poppinsSemiBold = FontFamily(Font(R.font.poppins_semi_bold))
    @JvmField
    val poppinsExtraBold = FontFamily(Font(R.font.poppins_extra_bold))

    // Body and other plain text.
    @JvmField
    val regular = poppinsRegular
    @JvmField
    val body = poppinsRegular
    @JvmField
    val bodyFont = poppinsRegular
    @JvmField
    val bodyFamily = poppinsRegular
    @JvmField
    val bodyFontFamily = poppinsRegular
    @JvmField
    val textFont = poppinsRegular
    @JvmField
    val contentFont = poppinsRegular
    @JvmField
    val descFont = poppinsRegular
    @JvmField
    val hintFont = poppinsRegular
    @JvmField
    val captionFont = poppinsRegular
    @JvmField
    val labelFont = poppinsRegular
    @JvmField
    val tipFont = poppinsRegular
    @JvmField
    val itemFont = poppinsRegular
    @JvmField
    val font = poppinsRegular
    @JvmField
    val fontFamily = poppinsRegular
    @JvmField
    val defaultFamily = poppinsRegular
    @JvmField
    val defaultFont = poppinsRegular
    @JvmField
    val main = poppinsRegular
    @JvmField
    val mainFont = poppinsRegular
    @JvmField
    val mainFontFamily = poppinsRegular
    @JvmField
    val secondary = poppinsRegular
    @JvmField
    val originalPriceFont = poppinsRegular

    // Emphasised text.
    @JvmField
    val medium = poppinsMedium
    @JvmField
    val primary = poppinsMedium
    @JvmField
    val subtitle = poppinsMedium
    @JvmField
    val tabFont = poppinsMedium
    @JvmField
    val selectedFamily = poppinsMedium

    // Buttons.
    @JvmField
    val semiBold = poppinsSemiBold
    @JvmField
    val semibold = poppinsSemiBold
    @JvmField
    val button = poppinsSemiBold
    @JvmField
    val buttonFont = poppinsSemiBold
    @JvmField
    val buttonFamily = poppinsSemiBold

    // Titles and prices.
    @JvmField
    val bold = poppinsBold
    @JvmField
    val title = poppinsBold
    @JvmField
    val titleFont = poppinsBold
    @JvmField
    val titleFontFamily = poppinsBold
    @JvmField
    val titleFamily = poppinsBold
    @JvmField
    val heading = poppinsBold
    @JvmField
    val headline = poppinsBold
    @JvmField
    val styleTitleFont = poppinsBold
    @JvmField
    val priceFont = poppinsBold

    /**
     * Only this one alias points at poppinsExtraBold.
     */
    @JvmField
    val extraBold = poppinsExtraBold

    // Roboto is the platform's sans-serif family.
    @JvmField
    val roboto_medium = FontFamily.SansSerif
    @JvmField
    val roboto_regular = FontFamily.SansSerif
    @JvmField
    val robotoRegular = FontFamily.SansSerif
}
