/*
 * Two tap targets for the premium screens, both made clickable through the shared onClick
 * modifier. The first is a drawable image. The second is a rounded gradient button that draws a
 * coloured copy of its shape behind itself as a shadow. Font size goes through toRealSp, and the
 * caller supplies colours, padding and corner size.
 */
package com.melritor.ui.compose_activity.premium

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.TextUnit
import com.gardebex.ad_common.compose_base.onClick
import com.gardebex.ad_common.compose_base.toRealSp
import com.gardebex.free_diy.view.AppFonts

/** A drawable that acts as a button. */
@Composable
fun ObImage(modifier: Modifier, res: Int, onClick: () -> Unit) {
    // A null contentDescription leaves the image without an accessibility label.
    Image(painter = painterResource(res), contentDescription = null, modifier = modifier.onClick(onClick))
}

/**
 * A rounded button filled with a gradient over a shadow of the same shape moved by shadowOffset;
 * paddingValue sets the space around the centred text.
 */
@Composable
fun ObCustomButton(
    modifier: Modifier,
    paddingValue: PaddingValues,
    text: String,
    textColor: Color,
    fontSize: TextUnit,
    onClick: () -> Unit,
    shadowColor: Color,
    shadowOffset: DpOffset,
    shapeSize: Dp,
    gradient: Brush
) {
    // Both layers use one shape object, so the shadow's corners match the face exactly.
    val shape = RoundedCornerShape(shapeSize)
    Box(modifier = modifier.onClick(onClick)) {
        // Drawn first, so it sits under the face. matchParentSize takes the outer Box's size
        // without adding to it, and offset moves only where it is placed. A shadowOffset of (0,
        // 4dp) therefore shows a 4dp band below the button without changing the button's measured
        // size.
        Box(
            modifier = Modifier
                .matchParentSize()
                .offset(shadowOffset.x, shadowOffset.y)
                .background(shadowColor, shape)
        )
        // The outer Box's size comes from this face, through fillMaxWidth plus paddingValue around
        // the text, because the shadow only matches the size it is given.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .background(gradient, shape)
                .padding(paddingValue),
            contentAlignment = Alignment.Center
        ) {
            Text(text = text, style = TextStyle(color = textColor, fontSize = fontSize.toRealSp(), fontFamily = AppFonts.bold))
        }
    }
}
