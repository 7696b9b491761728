package com.melritor.ui.compose_activity.ai_design

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.offset
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.gardebex.ad_common.compose_base.toRealDp

/**
 * The frame laid over the generated picture in the result preview, moved by (offsetX, offsetY)
 * dp from the picture's top-left corner; the preview passes (0, 0) and the picture's own size.
 */
@Composable
fun OverlayContent(offsetX: Int, offsetY: Int, modifier: Modifier) {
    Box(
        modifier = modifier
            .offset(x = offsetX.dp.toRealDp(), y = offsetY.dp.toRealDp())
            .border(2.dp.toRealDp(), Color(0x80FFFFFF))
    )
}
