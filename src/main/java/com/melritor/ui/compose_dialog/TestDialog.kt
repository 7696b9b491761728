/*
 * Shows a full-screen popup whose content is a 40dp light-gray box holding one child painted with
 * a red-to-transparent radial gradient.
 */
package com.melritor.ui.compose_dialog

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

class TestDialog(context: Context) : FullScreenPopupComposeView(context) {

    @Composable
    override fun content() {
        Box(modifier = Modifier
            .wrapContentSize()
            .size(40.dp)
            .background(Color.LightGray), contentAlignment = Alignment.TopStart) {
            // size(60.dp) cannot exceed the parent's 40dp constraint, so the child is clamped to
            // fill the gray box, and align(Center) overrides the parent's TopStart alignment.
            Box(modifier = Modifier
                .size(60.dp)
                .background(Brush.radialGradient(listOf(Color.Red, Color.Transparent), center = Offset.Unspecified, radius = 200f))
                .align(Alignment.Center))
        }

    }
}
