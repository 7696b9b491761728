/*
 * Animates a change from one text to another as a row of per-character columns that count down
 * through the digits, odometer-style. MoneyScrollAnimation pads both strings to the same length
 * and passes each character pair to DigitScrollChar. DigitScrollChar builds the digit sequence for
 * its pair and runs its own delayed Animatable. It then draws the current digit and the next one,
 * shifted up by a fraction of a line.
 */
package com.melritor.ui.compose_view

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.takeOrElse
import kotlinx.coroutines.delay
import kotlin.math.max

@Composable
fun DigitScrollChar(
    start: Char,
    end: Char,
    remainingDigitCount: Int,
    speed: Float,
    style: TextStyle,
    animationDuration: Long,
    // Not read; a fixed per-digit delay of 33 ms is used below.
    frameDelay: Long,
) {
    // Any pair that includes a non-digit, such as the space padding, is drawn as the end character
    // with no animation.
    if (!start.isDigit() || !end.isDigit()) {
        Text(text = end.toString(), style = style)
        return
    }
    val startDigit = start.digitToInt()
    val endDigit = end.digitToInt()

    val digitsList =
        remember(startDigit, endDigit) {
        buildList {
            var current = startDigit
            // Counts down and wraps from 0 to 9. For example, start 7 and end 3 give (7-3+10)%10 =
            // 4 steps, so the list is 7,6,5,4,3. Start 2 and end 5 give 7 steps, so the list is
            // 2,1,0,9,8,7,6,5. Equal digits spin a full ten steps back to themselves.
            repeat((if (startDigit == endDigit) 10 else (startDigit - endDigit + 10) % 10)) {
                add(current)
                current =
                    if (current == 0) {
                        9
                    } else {
                        current - 1
                    }
            }
            add(endDigit)
        }
    }

    val scrollProgress = remember { Animatable(0f) }
    // Only start, end and speed restart the effect. Snapping to 0 first makes every restart begin
    // from the start digit.
    LaunchedEffect(start, end, speed) {
        scrollProgress.snapTo(0f)
        // The delay shrinks toward the right: the last character waits 33 ms and the first waits
        // the character count times 33 ms, so the rightmost digits move first.
        delay(remainingDigitCount * 33L)
        // Progress runs from 0 to the last index, so its whole part picks the digit and its
        // fraction sets the scroll offset.
        scrollProgress.animateTo(
            targetValue = (digitsList.size - 1).toFloat(),
            animationSpec = tween(durationMillis = (animationDuration * speed).toInt()),
        )
    }

    val progress = scrollProgress.value
    // For example, progress 2.25 gives index 2 and offset 0.25. The current digit is then shifted
    // up a quarter line, and the next digit sits three quarters of a line below the top.
    val index = progress.toInt().coerceIn(digitsList.indices)
    val offset = progress - index
    val currentDigit = digitsList[index]
    val nextDigit = digitsList.getOrNull(index + 1)

    val density = LocalDensity.current
    val lineHeightPx =
        with(density) {
            // Falls back to 1.2 times the font size when the style has no line height.
            style.lineHeight.takeOrElse { style.fontSize * 1.2f }.toPx()
        }
    val anchor = -offset * lineHeightPx

    Box(
        modifier =
            Modifier
                .height(with(density) { lineHeightPx.toDp() })
                .clipToBounds(),
        contentAlignment = Alignment.TopCenter,
    ) {
        // The invisible zero fixes the box width, while the clipped one-line height hides digits
        // that have scrolled out of view.
        Text(text = "0", color = Color.Transparent, style = style)
        Text(
            text = currentDigit.toString(),
            modifier = Modifier.graphicsLayer { translationY = anchor },
            style = style,
        )
        nextDigit?.let {
            Text(
                text = it.toString(),
                modifier = Modifier.graphicsLayer { translationY = (anchor + lineHeightPx) },
                style = style,
            )
        }
    }
}

@Composable
fun MoneyScrollAnimation(
    source: String,
    target: String,
    style: TextStyle,
    speed: Float,
    animationDuration: Long,
) {
    val mostDigits = max(source.length, target.length)
    // The shorter string is padded with spaces on the right, so both strings line up from their
    // first character. Extra positions show the target's character without scrolling.
    val paddedValue = source.padEnd(mostDigits, ' ')
    val paddedChangedText = target.padEnd(mostDigits, ' ')
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        for (i in 0..<mostDigits) {
            DigitScrollChar(
                start = paddedValue[i],
                end = paddedChangedText[i],
                remainingDigitCount = mostDigits - i,
                speed,
                style,
                animationDuration,
                0L,
            )
        }
    }
}
