package com.gardebex.free_diy.view

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import com.no.color.cn.R

/**
 * Font families are built once and shared. Families listed without a weight get Font's default,
 * FontWeight.Normal.
 */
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
}
