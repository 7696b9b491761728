/*
 * Composable block that draws a 48 dp tappable image with 6 dp end padding, calls the supplied
 * handler on tap, and draws nothing when the action is turned off.
 */
package com.melritor.compoent.message_notice

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.gardebex.ad_common.compose_base.onClick
import com.gardebex.free_diy.view.DrawableIds

internal class MessageNoticeImageBlock(
    private val showAction: Boolean,
    private val onClick: () -> Unit,
) {
    @Composable
    operator fun invoke() {
        // When showAction is false the block emits no UI, so no space is taken by the image.
        if (showAction) {
            // The click lambda is remembered with onClick as its key, so the same wrapper is
            // reused across recompositions until a different handler is passed in.
            Image(
                painter = painterResource(id = DrawableIds.community_detail_more),
                contentDescription = null,
                modifier = Modifier
                    .padding(end = 6.dp)
                    .size(48.dp)
                    .onClick(onClick = remember(onClick) { { onClick() } })
            )
        }
    }
}
