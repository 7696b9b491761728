/*
 * Gives the screens' colour set under several names. Each composable accessor here, top-level or
 * in AppColors and ThemeColors, returns AppTheme.colors, the Dark or Light set chosen by the
 * system dark-mode setting.
 */
package com.gardebex.free_diy.view

import androidx.compose.runtime.Composable

/**
 * The screens' colours for the current light or dark mode, under the names screens read them.
 */
val appColors: AppThemeColors
    @Composable
    get() = AppTheme.colors

@Composable
fun appColors(): AppThemeColors = AppTheme.colors

@Composable
fun currentColors(): AppThemeColors = AppTheme.colors

@Composable
fun themeColors(): AppThemeColors = AppTheme.colors

@Composable
fun dialogColors(): AppThemeColors = AppTheme.colors

@Composable
fun contentColors(): AppThemeColors = AppTheme.colors

@Composable
fun themeTextColors(): AppThemeColors = AppTheme.colors

@Composable
fun getPaintDialogColor(): AppThemeColors = AppTheme.colors

object AppColors {
    @Composable
    fun current(): AppThemeColors = AppTheme.colors

    @Composable
    fun colors(): AppThemeColors = AppTheme.colors
}

object ThemeColors {
    /**
     * Fixed sets for code that needs one mode whatever the system setting is; current follows that
     * setting.
     */
    val Light = AppThemeColors.Light
    val Dark = AppThemeColors.Dark

    val current: AppThemeColors
        @Composable
        get() = AppTheme.colors
}
