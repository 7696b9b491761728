/*
 * Draws a pill-shaped on/off switch whose round thumb slides between two horizontal offsets. The
 * outer Box is the track, painted color1 when on and color2 when off. A tap flips a remembered
 * Boolean and then passes the new value to onCheckedChange. The thumb offset animates from that
 * same state, while the track color changes at once.
 */
package com.melritor.compoent

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.gardebex.ad_common.compose_base.GlobalAppTheme

@Composable
fun ColorSwitchButton(
    checked: Boolean = true,
    color1: Color = GlobalAppTheme.colors.switchCheckedColor,
    color2: Color = Color(0x80768290),
    width: Dp,
    height: Dp,
    onCheckedChange: (Boolean) -> Unit
) {
    val buttonPadding = 2.dp
    val buttonSize = height - buttonPadding * 2
    val offsetChecked = width - buttonSize
    // Despite its name this is the thumb's on position, 2 dp short of the far edge. With width 50
    // dp and height 30 dp the thumb is 26 dp and offsetChecked is 24 dp, so on sits at 22 dp and
    // off at 2 dp.
    val offsetUnChecked = offsetChecked - buttonPadding
    // The checked argument only seeds this state on first composition; later argument values do
    // not reset it.
    val isCheckedValue = remember { mutableStateOf(checked) }
    val value by animateDpAsState(if (!isCheckedValue.value) buttonPadding else offsetUnChecked, label = "")
    val bgmodifier = Modifier
        .size(width = width, height = height)
        .background(if (isCheckedValue.value) color1 else color2, CircleShape)
        .pointerInput(Unit) {
            detectTapGestures(onTap = {
                isCheckedValue.value = !isCheckedValue.value
                onCheckedChange(isCheckedValue.value)
            })
        }
    Box(bgmodifier, contentAlignment = Alignment.CenterStart) {
        Box(
            modifier = Modifier
                .size(buttonSize)
                .offset(value, 0.dp)
                .background(GlobalAppTheme.colors.switchThumbColor, CircleShape)
        )
    }
}
