/*
 * Draws small Compose badges: a red pill showing a count, and a circular tool icon with that pill
 * pinned to its bottom-right corner. The Int overload of RedCount formats the number and supplies
 * a fixed 18dp height and 11sp text, then hands off to the String overload, which does the
 * drawing. ShowToolBoxCount calls the Int overload.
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

import com.gardebex.free_diy.view.AppFonts as Fonts

/**
 * The number is turned to text with toString, so negative or very large values show as written and
 * the pill grows wider to fit them.
 */
@Composable
fun RedCount(modifier: Modifier = Modifier, count: Int) {
    RedCount(modifier, count.toString(), 18.dp, 11.sp)
}

@Composable
fun RedCount(modifier: Modifier = Modifier, count: String, size: Dp, fontSize: TextUnit) {
    // The caller's modifier is chained last with then, so it adds to the height, background and
    // border rather than replacing them. An align passed in by a parent still takes effect.
    Box(
        Modifier
            .height(size)
            .wrapContentWidth()
            .padding(bottom = 1.dp)
            .background(
                brush = Brush.linearGradient(
                    listOf(Color(0xFFFB4C6F), Color(0xFFFB597A))
                ),
                shape = CircleShape
            )
            .border(1.dp, Color(0xFFFE2D4D), CircleShape)
            .then(modifier),
    ) {
        // The 3dp side padding keeps short text such as "5" clear of the rounded ends.
        Text(
            count,
            Modifier
                .padding(horizontal = 3.dp)
                .align(Alignment.Center),
            color = Color.White,
            fontSize = fontSize,
            fontFamily = Fonts.fontFamily
        )
    }

}

@Composable
fun ShowToolBoxCount(count: Int, resId: Int, size: Int) {
    // The outer box is 8dp wider and 1dp taller than the icon, so a size of 40 gives 48 by 41dp
    // and leaves room for the badge to overhang.
    Box(
        Modifier
            .width((size + 8).dp)
            .height((size + 1).dp)
    ) {
        Box(
            Modifier
                .size(size.dp)
                .background(color = Color(0x1FFFBC46), shape = CircleShape)
                .border(width = 1.5.dp, color = Color(0xABFFE4A6), shape = CircleShape),
            contentAlignment = Alignment.Center
        ) {
            // A null content description means accessibility services do not announce the icon.
            Image(
                painterResource(resId),
                null,
                Modifier
                    .padding(6.dp)
                    .fillMaxSize(),
            )
        }
        // The badge is aligned to the outer box's bottom end, so it sits in the extra margin and
        // overlaps the icon's edge.
        RedCount(Modifier.align(Alignment.BottomEnd), count)
    }
}
