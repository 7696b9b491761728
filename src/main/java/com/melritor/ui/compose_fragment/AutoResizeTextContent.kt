/*
 * Packages an AutoResizeText call as a composable function object that captures the text, size
 * bounds, color and font, for use wherever a composable lambda is expected.
 */
package com.melritor.ui.compose_fragment

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontFamily

class AutoResizeTextContent(
    private val text: String,
    private val fontSize: Float,
    private val minFontSize: Float,
    private val color: Long,
    private val fontFamily: FontFamily,
    private val modifier: Modifier,
) : @Composable (() -> Unit) {
    @Composable
    override fun invoke() {
        // The packed Long color becomes a Compose Color on each composition.
        AutoResizeText(text, fontSize, minFontSize, Color(color), fontFamily, modifier)
    }
}
