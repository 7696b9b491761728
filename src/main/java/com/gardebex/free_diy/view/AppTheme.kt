/*
 * Chooses the colour set from the system's dark-mode setting each time a composable reads it,
 * returning the shared AppThemeColors.Dark or Light instance, so no new set is built per read.
 * Every other property and function here returns that same set, or one of its colours, under
 * another name.
 */
package com.gardebex.free_diy.view

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/**
 * The screens' colours in light or dark mode, following the same setting as GlobalAppTheme.
 * The screens read one set of colours under several group names; each group is that set.
 */
object AppTheme {

    /**
     * Follows isSystemInDarkTheme alone; the result changes when the system mode changes and the
     * reading composable recomposes.
     */
    val isDark: Boolean
        @Composable
        get() = isSystemInDarkTheme()

    val colors: AppThemeColors
        @Composable
        get() = if (isDark) AppThemeColors.Dark else AppThemeColors.Light

    @Composable
    fun colors(): AppThemeColors = colors

    val current: AppThemeColors
        @Composable
        get() = colors

    @Composable
    fun current(): AppThemeColors = colors

    val extendedColors: AppThemeColors
        @Composable
        get() = colors

    @Composable
    fun extendedColors(): AppThemeColors = colors

    /**
     * typography also returns the colour set, not text styles.
     */
    val typography: AppThemeColors
        @Composable
        get() = colors

    @Composable
    fun typography(): AppThemeColors = colors

    val customColors: AppThemeColors
        @Composable
        get() = colors

    val extraColors: AppThemeColors
        @Composable
        get() = colors

    val pixColors: AppThemeColors
        @Composable
        get() = colors

    val textColors: AppThemeColors
        @Composable
        get() = colors

    @Composable
    fun currentColors(): AppThemeColors = colors

    @Composable
    fun colors3(): AppThemeColors = colors

    @Composable
    fun baseColors(): AppThemeColors = colors

    @Composable
    fun dialogColors(): AppThemeColors = colors

    @Composable
    fun pageColors(): AppThemeColors = colors

    @Composable
    fun pix3Colors(): AppThemeColors = colors

    @Composable
    fun studioColors(): AppThemeColors = colors

    @Composable
    fun themeColors(): AppThemeColors = colors

    @Composable
    fun titleBarColors(): AppThemeColors = colors

    /**
     * These three read from the chosen set: background and backgroundColor are its page colour and
     * accentColor its primary colour, for example 0xFFCC3D5A in dark mode.
     */
    val background: Color
        @Composable
        get() = colors.background

    val backgroundColor: Color
        @Composable
        get() = colors.backgroundColor

    val accentColor: Color
        @Composable
        get() = colors.accentColor
}
