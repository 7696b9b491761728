package com.melritor.compoent.color_share_activity

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.gardebex.free_diy.view.roundCorner

/**
 * The dark square backing the picture: as wide as the status's ratio of the screen and placed
 * offset (a fraction of the height) down from the top, centred, in the dark tone the filter
 * view paints behind its picture (#2E2E33).
 */
@Composable
fun darkImageBoxBg(scope: BoxWithConstraintsScope, status: ColorShareUiStatus) {
    with(scope) {
        Box(
            modifier = Modifier
                .align(Alignment.TopCenter)
                .padding(top = maxHeight * status.offset)
                .fillMaxWidth(status.ratio)
                .aspectRatio(1f)
                .roundCorner(12)
                .background(Color(0xFF2E2E33))
        )
    }
}
