/*
 * Draws a pill-shaped toggle switch and a settings row that pairs an icon and a label with that
 * switch. The row passes its checked value and callback straight to the switch. The switch keeps
 * its own shown state, flips it on each click and then reports the new value. Thumb position,
 * track color and thumb color each animate over 300 ms toward targets picked from that state.
 * Every size in the row goes through toRealDp or toRealSp before use.
 */
package com.melritor.ui.compose_view

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.gardebex.ad_common.compose_base.toRealDp
import com.gardebex.ad_common.compose_base.toRealSp
import com.gardebex.free_diy.view.AppFonts
import com.gardebex.free_diy.view.AppTheme

/**
 * The thumb is a circle whose diameter is the track height minus the padding on both sides. It
 * travels the track width minus that diameter minus both paddings. With the row's values (height
 * 18, padding 2, width 34), the thumb is 14 and travels 34 − 14 − 4 = 16.
 */
@Composable
fun CustomSwitchButton(
    padding: Dp,
    trackWidth: Dp,
    trackHeight: Dp,
    checked: Boolean,
    checkedTrackColor: Color,
    uncheckedTrackColor: Color,
    checkedThumbColor: Color,
    uncheckedThumbColor: Color,
    onValueChange: (Boolean) -> Unit
) {
    // This state is remembered without keys, so it keeps the first computed size even if
    // trackHeight or padding change on a later call.
    val thumbSize = remember { mutableStateOf(trackHeight - padding * 2) }
    val interactionSource = remember { MutableInteractionSource() }
    // Seeded from checked and seeded again whenever the checked argument changes. Between such
    // changes the shown state also follows clicks.
    val checkedState = remember(checked) { mutableStateOf(checked) }
    // The branch below overwrites this value on every recomposition, so it only ever holds the
    // latest target for the current state.
    val offsetX = remember { mutableStateOf(0.dp) }
    // Distance the thumb travels to reach the end of the track
    if (checkedState.value) {
        offsetX.value = trackWidth - thumbSize.value - padding * 2
    } else {
        offsetX.value = 0.dp
    }
    // When unchecked, offsetX is already 0, so the inner condition repeats the branch above. The
    // animation slides between 0 and the travel distance.
    val animatedOffset by animateDpAsState(
        targetValue = if (checkedState.value) offsetX.value else 0.dp,
        animationSpec = tween(300, easing = LinearOutSlowInEasing)
    )
    val trackColor by animateColorAsState(
        targetValue = if (checkedState.value) checkedTrackColor else uncheckedTrackColor,
        animationSpec = tween(300, easing = LinearOutSlowInEasing)
    )
    val thumbColor by animateColorAsState(
        targetValue = if (checkedState.value) checkedThumbColor else uncheckedThumbColor,
        animationSpec = tween(300, easing = LinearOutSlowInEasing)
    )
    // A remembered interaction source with a null indication means no ripple is drawn. The handler
    // flips the local state before calling back, so the callback receives the new value.
    Box(
        modifier = Modifier
            .width(trackWidth)
            .height(trackHeight)
            .clip(CircleShape)
            .background(trackColor)
            .clickable(
                interactionSource = interactionSource,
                indication = null,
                onClick = {
                    checkedState.value = !checkedState.value
                    onValueChange(checkedState.value)
                }
            )
    ) {
        // The padding insets both the spacer and the thumb. Top alignment still centers the thumb
        // vertically, because its size is exactly the track height minus both paddings.
        Row(
            modifier = Modifier
                .fillMaxSize()
                .padding(padding),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // This transparent spacer's width is the animated offset, and it pushes the thumb to
            // the right. At width 16 with a thumb of 14, the thumb ends flush with the right inner
            // edge.
            Box(
                modifier = Modifier
                    .fillMaxHeight()
                    .width(animatedOffset)
                    .background(Color.Transparent)
            )
            Box(
                modifier = Modifier
                    .size(thumbSize.value)
                    .clip(CircleShape)
                    .background(thumbColor)
            )
        }
    }
}

/**
 * Lays out one row at least 56 tall: icon on the left, label filling the leftover width through
 * weight(1f), switch on the right. The checked value and onValueChange are forwarded unchanged.
 */
@Composable
fun SettingItem(
    checked:Boolean,
    @DrawableRes iconId: Int,
    @StringRes textId: Int,
    onValueChange: (Boolean) -> Unit
){
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .heightIn(min = 56.dp.toRealDp())
            .padding(horizontal = 16.dp.toRealDp()),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A null contentDescription leaves the icon unlabeled for accessibility services.
        // FillBounds stretches the image to the 28 square regardless of its aspect ratio.
        Image(
            painter = painterResource(iconId),
            contentDescription = null,
            modifier = Modifier.size(28.dp.toRealDp()),
            contentScale = ContentScale.FillBounds
        )
        Text(
            text = stringResource(textId),
            modifier = Modifier
                .weight(1f)
                .padding(start = 14.dp.toRealDp(), top = 10.dp.toRealDp(), end = 10.dp.toRealDp(), bottom = 10.dp.toRealDp()),
            textAlign = TextAlign.Start,
            style = TextStyle(
                color = AppTheme.colors.textPrimary,
                fontSize = 14.sp.toRealSp(),
                fontFamily = AppFonts.fontFamily,
                letterSpacing = 0.19.sp.toRealSp()
            ),
        )
        // Both thumb colors are the same theme color, so only the track color changes between
        // states.
        CustomSwitchButton(
            padding = 2.dp.toRealDp(),
            trackWidth = 34.dp.toRealDp(),
            trackHeight = 18.dp.toRealDp(),
            checked = checked,
            checkedTrackColor = AppTheme.colors.switchTrackChecked,
            uncheckedTrackColor = AppTheme.colors.switchTrackUnchecked,
            checkedThumbColor = AppTheme.colors.switchThumb,
            uncheckedThumbColor = AppTheme.colors.switchThumb,
            onValueChange =onValueChange
        )
    }
}
