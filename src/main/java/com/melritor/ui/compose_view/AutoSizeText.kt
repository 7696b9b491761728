/*
 * Shrinks text to the largest font size that fits its box, then draws it. BoxWithConstraints
 * supplies the box size, and a LaunchedEffect binary-searches font sizes by measuring the text
 * off-screen. The result lands in the shared fontSize and readyToDraw state, which triggers
 * recomposition and draws Text with the chosen size. The measurement uses the same style,
 * overflow, softWrap and maxLines as the drawn Text, so the size that fits when measured also fits
 * on screen.
 */
package com.melritor.ui.compose_view

import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

@Composable
fun AutoSizeText(
    text: String,
    modifier: Modifier = Modifier,
    maxFontSize: TextUnit,
    minFontSize: TextUnit = 1.sp,
    maxLines: Int = Int.MAX_VALUE,
    style: TextStyle,
    textAlign: TextAlign? = null,
    overflow: TextOverflow = TextOverflow.Clip,
) {
    // Nothing is drawn until the first search finishes, so the text never shows at a size that has
    // not been checked. The flag is never set back to false, so later searches keep showing the
    // old size until the new one is written.
    var readyToDraw by remember { mutableStateOf(false) }
    var fontSize by remember { mutableStateOf(maxFontSize) }
    // With a cache size of 0, every trial size is laid out fresh instead of being looked up from
    // earlier measurements.
    val textMeasurer = rememberTextMeasurer(cacheSize = 0)
    val density = LocalDensity.current

    BoxWithConstraints(modifier = modifier) {
        val boxWidth = maxWidth
        val boxHeight = maxHeight
        // Measured sizes come back in pixels, so the box bounds are converted to pixels to be
        // comparable.
        val boxWidthPx = with(density) { boxWidth.toPx() }
        val boxHeightPx = with(density) { boxHeight.toPx() }

        // Reruns the search whenever the text, box size, size bounds, line limit or style
        // change.
        LaunchedEffect(text, boxWidthPx, boxHeightPx, maxFontSize, minFontSize, maxLines, style) {
            var low = minFontSize.value
            var high = maxFontSize.value
            // If even minFontSize does not fit, bestFit stays at the minimum and the text is drawn
            // at that size anyway.
            var bestFit = low

            // Binary search in 0.5sp steps for the largest font size whose measured text fits the box
            while (low <= high) {
                // For example, with bounds 1 and 20, mid is 10.5. If that fits, low becomes 11 and
                // the next mid is 15.5. If it does not fit, high becomes 10.
                val mid = (low + high) / 2
                val measureResult = textMeasurer.measure(
                    text = AnnotatedString(text),
                    style = style.copy(fontSize = mid.sp),
                    overflow = overflow,
                    softWrap = false,
                    maxLines = maxLines
                )
                val textWidth = measureResult.size.width
                val textHeight = measureResult.size.height

                if (textWidth <= boxWidthPx && textHeight <= boxHeightPx) {
                    bestFit = mid
                    low = mid + 0.5f
                } else {
                    high = mid - 0.5f
                }
            }
            fontSize = bestFit.sp
            readyToDraw = true
        }

        if (readyToDraw) {
            Text(
                text = text,
                modifier = Modifier
                    .fillMaxSize()
                    .wrapContentHeight(Alignment.CenterVertically),
                fontSize = fontSize,
                textAlign = textAlign,
                overflow = overflow,
                softWrap = false,
                maxLines = maxLines,
                style = style
            )
        }
    }
}
