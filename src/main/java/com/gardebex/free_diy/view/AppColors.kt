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
