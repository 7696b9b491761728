/*
 * Draws pill-shaped Compose buttons, each a Box clipped to CircleShape with a centered Text in
 * AppFonts.fontFamily. Buttons sized by a fraction of the available width and a width-to-height
 * ratio all end in backgroundDialogButton (filled) or borderDialogButton (ring only or ring over a
 * fill). Half buttons for a Row end in brushHalfButton or outlinedHalfButton and share the row by
 * weight. A solid color becomes a linear gradient whose two stops are that color, so one brush
 * path serves both cases. The wrappers only rename, reorder or default parameters, and none of
 * them hold state.
 */
package com.gardebex.ad_common.compose_base

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

import com.gardebex.free_diy.view.AppFonts
import com.gardebex.free_diy.view.CollectionUtils

/**
 * Positional calls such as TextButton's land here rather than on the start/end overload below.
 * With eight arguments, the eighth is the onClick lambda, which fits this overload's onClick but
 * not the other's textColor: Color.
 */
@Composable
fun gradientDialogButton(
    text: String,
    color: Color,
    textColor: Color,
    textSize: TextUnit,
    modifier: Modifier = Modifier,
    width: Float = 0.83F,
    height: Float = 5.41F,
    onClick: () -> Unit,
) {
    // Solid fill expressed as a gradient of one color
    backgroundDialogButton(
        text,
        Brush.linearGradient(colors = CollectionUtils.listOf(color, color)),
        textColor,
        textSize,
        modifier,
        width,
        height,
        onClick
    )
}

/** A solid button; aspectRatio is its width-to-height ratio. */
@Composable
fun TextButton(
    text: String,
    color: Color,
    textColor: Color,
    textSize: TextUnit,
    widthRatio: Float = 0.83F,
    aspectRatio: Float = 5.41F,
    onClick: () -> Unit,
) = gradientDialogButton(text, color, textColor, textSize, Modifier, widthRatio, aspectRatio, onClick)

@Composable
@JvmName("TextButtonSized")
fun TextButton(
    text: String,
    color: Color,
    textColor: Color,
    onClick: () -> Unit,
    widthFraction: Float = 0.83F,
    aspectRatio: Float = 5.41F,
    fontSize: TextUnit = 14.sp,
) = gradientDialogButton(text, color, textColor, fontSize, Modifier, widthFraction, aspectRatio, onClick)

/** A half-width dialog button in a Row, its label from a string resource. */
@Composable
fun DialogTextButton(
    rowScope: RowScope,
    textResId: Int,
    textColor: Color,
    backgroundColor: Color,
    onClick: () -> Unit
) = rowScope.resourceHalfButton(textResId, textColor, backgroundColor, onClick)

/** A solid dialog button; aspectRatio is its width-to-height ratio. */
@Composable
fun DialogTextButton(
    text: String,
    textColor: Color,
    backgroundColor: Color,
    fontSize: TextUnit = 14.sp,
    widthFraction: Float = 0.83F,
    aspectRatio: Float = 5.41F,
    onClick: () -> Unit,
) = gradientDialogButton(text, backgroundColor, textColor, fontSize, Modifier, widthFraction, aspectRatio, onClick)

/** A label (white unless given) on a start-to-end gradient; buttonBottomMargin is the width-to-height ratio. */
@Composable
fun gradientDialogButton(
    title: String,
    startColor: Color,
    endColor: Color,
    textSize: TextUnit,
    modifier: Modifier = Modifier,
    width: Float = 0.83F,
    buttonBottomMargin: Float = 5.41F,
    textColor: Color = Color.White,
    onClick: () -> Unit,
) {
    // Brush.linearGradient with no offsets runs from the top-left to the bottom-right of the drawn
    // area. buttonBottomMargin reaches backgroundDialogButton as height and ends up in
    // aspectRatio.
    backgroundDialogButton(
        title,
        Brush.linearGradient(colors = CollectionUtils.listOf(startColor, endColor)),
        textColor,
        textSize,
        modifier,
        width,
        buttonBottomMargin,
        onClick
    )
}

/**
 * Draws a ring of one color with no fill. None of its parameters has a default.
 */
@Composable
fun gradientBorderDialogButton(
    text: String,
    color: Color,
    textColor: Color,
    textSize: TextUnit,
    modifier: Modifier,
    width: Float,
    height: Float,
    borderWidth: Dp,
    onClick: () -> Unit,
) {
    // Passing nine arguments picks the first borderDialogButton overload, which takes a Modifier
    // and a text color. The eight-argument overload has neither.
    borderDialogButton(
        text,
        Brush.linearGradient(colors = CollectionUtils.listOf(color, color)),
        textColor,
        textSize,
        modifier,
        width,
        height,
        borderWidth,
        onClick
    )
}

/**
 * Draws an outline only, so the parent shows through the pill. The label uses textColor.
 */
@Composable
fun borderDialogButton(
    text: String,
    brush: Brush,
    textColor: Color,
    textSize: TextUnit,
    modifier: Modifier = Modifier,
    width: Float,
    height: Float,
    borderWidth: Dp,
    onClick: () -> Unit,
) {
    // apply returns the receiver unchanged and the built Modifier is discarded. The Box is emitted
    // inside apply, with `this` being the whole chain. The width is width times the parent's max
    // width, and the height is that width divided by height. For example, 0.83 of 360dp is about
    // 298.8dp wide and 298.8 / 5.41 ≈ 55.2dp tall.
    modifier
        .fillMaxWidth(width)
        .aspectRatio(height)
        .clickableScale {
            onClick.invoke()
        }
        .clip(CircleShape)
        .border(borderWidth, brush, CircleShape)
        .apply {
            // The Box's TopStart alignment is overridden for the label by
            // Modifier.align(Alignment.Center).
            Box(
                modifier = this,
                contentAlignment = Alignment.TopStart
            ) {
                Text(
                    text,
                    modifier = Modifier.align(Alignment.Center),
                    color = textColor,
                    fontSize = textSize,
                    fontFamily = AppFonts.fontFamily
                )
            }
        }
}

/** A white label on [buttonBrush] inside a [buttonBorderColor] ring; aspectRatio is width to height. */
@Composable
fun borderDialogButton(
    buttonText: String,
    buttonBrush: Brush,
    buttonBorderColor: Color,
    textSize: TextUnit,
    widthPercent: Float,
    aspectRatio: Float,
    borderWidth: Dp,
    onClick: () -> Unit,
) {
    // The fill is drawn before the ring, so the ring's stroke sits over the fill's edge. Both are
    // limited to the pill by the earlier clip.
    Box(
        modifier = Modifier
            .fillMaxWidth(widthPercent)
            .aspectRatio(aspectRatio)
            .clickableScale { onClick.invoke() }
            .clip(CircleShape)
            .background(buttonBrush)
            .border(borderWidth, buttonBorderColor, CircleShape),
        contentAlignment = Alignment.Center
    ) {
        // The label is always white. The only color parameter here is the ring color.
        Text(buttonText, color = Color.White, fontSize = textSize, fontFamily = AppFonts.fontFamily)
    }
}

/**
 * This is the base for every filled, width-fraction button in this file: both gradientDialogButton
 * overloads, both TextButton overloads, DialogTextButton(text…) and GradientButton. The brush is
 * drawn after clip, so the fill takes the pill shape.
 */
@Composable
fun backgroundDialogButton(
    text: String,
    brush: Brush,
    textColor: Color,
    textSize: TextUnit,
    modifier: Modifier = Modifier,
    width: Float = 0.83F,
    height: Float = 5.41F,
    onClick: () -> Unit,
) {
    // The defaults of 0.83 and 5.41 make a button about 83% of the available width and a bit over
    // a fifth as tall as it is wide.
    modifier
        .fillMaxWidth(width)
        .aspectRatio(height)
        .clickableScale { onClick.invoke() }
        .clip(CircleShape)
        .background(brush)
        .apply {
            Box(
                modifier = this,
                contentAlignment = Alignment.TopStart
            ) {
                Text(
                    text,
                    modifier = Modifier.align(Alignment.Center),
                    color = textColor,
                    fontSize = textSize,
                    fontFamily = AppFonts.fontFamily
                )
            }
        }
}

/** A button filled with [brush]; ratio is its width-to-height ratio. */
@Composable
fun GradientButton(
    text: String,
    brush: Brush,
    textColor: Color,
    textSize: TextUnit,
    widthFraction: Float = 0.83F,
    ratio: Float = 5.41F,
    onClick: () -> Unit,
) = backgroundDialogButton(text, brush, textColor, textSize, Modifier, widthFraction, ratio, onClick)

/**
 * The half button is sized by its share of the Row rather than by a width fraction.
 */
@Composable
fun RowScope.brushHalfButton(
    text: String,
    textColor: Color,
    brush: Brush,
    onClick: () -> Unit
) {
    // weight(1F) splits the row's free width equally among weighted siblings, and aspectRatio(3F)
    // makes the height a third of the width. For example, two such buttons in a 300dp Row with no
    // spacing are each 150dp wide and 50dp tall.
    Modifier
        .weight(1F)
        .aspectRatio(3F)
        .clickableScale(onClick)
        .clip(CircleShape)
        .background(brush)
        .apply {
            Box(
                modifier = this,
                contentAlignment = Alignment.Center
            ) {
                // The font size is fixed at 14.sp and the text is kept to one line, so a long
                // label is cut with an ellipsis rather than growing the button.
                Text(
                    text = text,
                    color = textColor,
                    fontSize = 14.sp,
                    fontFamily = AppFonts.fontFamily,
                    textAlign = TextAlign.Center,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,

                    )
            }
        }
}

@Composable
@JvmName("brushHalfButtonIn")
fun brushHalfButton(rowScope: RowScope, text: String, color: Color, brush: Brush, onClick: () -> Unit) =
    rowScope.brushHalfButton(text, color, brush, onClick)

@Composable
fun RowScope.resourceHalfButton(
    textResId: Int,
    textColor: Color,
    backgroundColor: Color,
    onClick: () -> Unit
) {
    // stringResource looks up textResId during composition and fails if the id does not exist.
    gradientHalfButton(stringResource(textResId), textColor, backgroundColor, onClick)
}

/**
 * Same as brushHalfButton, but it takes a single background color instead of a brush.
 */
@Composable
fun RowScope.gradientHalfButton(
    text: String,
    textColor: Color,
    backgroundColor: Color,
    onClick: () -> Unit
) {
    // Solid fill expressed as a gradient of one color
    brushHalfButton(
        text,
        textColor,
        Brush.linearGradient(colors = CollectionUtils.mutableListOf(backgroundColor, backgroundColor)),
        onClick
    )
}

/**
 * Sizing and label rules are the same as brushHalfButton, but it draws only a borderWidth ring in
 * borderColor over a transparent inside.
 */
@Composable
fun RowScope.outlinedHalfButton(
    text: String,
    textColor: Color,
    borderColor: Color,
    borderWidth: Dp,
    onClick: () -> Unit
) {
    Modifier
        .weight(1F)
        .aspectRatio(3F)
        .clickableScale(onClick)
        .clip(CircleShape)
        .border(borderWidth, borderColor, CircleShape)
        .apply {
            Box(
                modifier = this,
                contentAlignment = Alignment.Center
            ) {
                Text(
                    text = text,
                    color = textColor,
                    fontSize = 14.sp,
                    fontFamily = AppFonts.fontFamily,
                    textAlign = TextAlign.Center,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )
            }
        }
}

/**
 * The plain function's `color` is the border color. It moves to the extension's third argument,
 * borderColor, while textColor stays the label color.
 */
@Composable
@JvmName("outlinedHalfButtonIn")
fun outlinedHalfButton(rowScope: RowScope, text: String, color: Color, textColor: Color, strokeDP: Dp, onClick: () -> Unit) =
    rowScope.outlinedHalfButton(text, textColor, color, strokeDP, onClick)
