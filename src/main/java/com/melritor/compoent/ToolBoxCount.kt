/*
 * Draws two Compose badges: a pill-shaped count label with a pink gradient fill and border, and a
 * toolbox tile that shows a drawable inside a translucent circle. The tile pins that label to its
 * lower-right corner. The Int form of RedCount turns the number into text and delegates to the
 * String form with fixed sizes.
 */
package com.melritor.compoent

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.gardebex.free_diy.view.AppFonts

@Composable
fun RedCount(modifier: Modifier, result: Int) {

    // Fixed 18 dp height and 11 sp text, so every Int caller gets the same badge size.
    RedCount(modifier, result.toString(), 18.dp, 11.sp)
}

@Composable
fun RedCount(modifier: Modifier, count: String, dp: Dp, sp: TextUnit) {
    // The height is fixed while the width wraps the text, so CircleShape rounds the ends into a
    // pill. The caller's modifier is added last with then, so it extends the built-in styling
    // rather than replacing it.
    Box(
        Modifier
            .height(dp)
            .wrapContentWidth()
            .padding(bottom = 1.dp)
            .background(
                brush = Brush.linearGradient(
                    listOf(
                        Color(0xFFFB4C6F),
                        Color(0xFFFB597A)
                    )
                ), shape = CircleShape
            )
            .border(
                width = 1.dp,
                color = Color(0xFFFE2D4D),
                shape = CircleShape
            )
            .then(modifier), contentAlignment = Alignment.TopStart
    ) {
        // The 3 dp side padding keeps the digits off the rounded ends.
        Text(
            count,
            Modifier
                .padding(horizontal = 3.dp)
                .align(Alignment.Center),
            color = Color.White,
            fontSize = sp,
            fontFamily = AppFonts.fontFamily
        )
    }
}

@Composable
fun ShowToolBoxCount(count: Int, resId: Int) {
    // The 68 by 61 dp frame exceeds the 60 dp circle by 8 dp on the right and 1 dp below, so the
    // badge can overhang the circle's edge.
    Box(
        modifier = Modifier
            .width(68.dp)
            .height(61.dp),
        contentAlignment = Alignment.TopStart
    ) {
        Box(
            Modifier
                .size(60.dp)
                .background(Color(0x1FFFBC46), shape = CircleShape)
                .border(1.5.dp, color = Color(0xABFFE4A6), shape = CircleShape),
            contentAlignment = Alignment.Center
        ) {
            // With 6 dp padding, the icon fills a 48 dp square inside the 60 dp circle.
            Image(
                modifier = Modifier
                    .padding(6.dp)
                    .fillMaxSize(),
                painter = painterResource(id = resId),
                contentDescription = null
            )
        }

        // The BottomEnd alignment takes effect because RedCount applies this modifier to its root
        // Box, which is a direct child of the outer Box.
        RedCount(
            Modifier
                .align(Alignment.BottomEnd),
            count
        )
    }
}
