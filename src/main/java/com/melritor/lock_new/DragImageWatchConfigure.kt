/*
 * Supplies the drag-jigsaw variant of an image watch configure: a Compose thumbnail and two string
 * resource ids that the ImageWatchConfigure base asks for.
 */
package com.melritor.lock_new

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.gardebex.ad_common.compose_base.GlobalAppTheme
import com.gardebex.free_diy.view.DrawableIds
import com.gardebex.free_diy.view.StringResources

class DragImageWatchConfigure(imagePath: String) : ImageWatchConfigure(imagePath) {
    @Composable
    override fun ShowImageContent() {
        val pix2Colors = GlobalAppTheme.colors2
        // A 122 dp square clipped to 10 dp corners; the theme colour value is converted to ULong
        // and used as a packed Compose Color.
        Box(
            contentAlignment = Alignment.Center,
            modifier = Modifier
                .size(122.dp)
                .clip(RoundedCornerShape(10.dp))
                .background(color = Color(pix2Colors.dragPicContentBgColor.toULong()))
        ) {
            // The Box centres the preview, and the null content description leaves it out of
            // accessibility.
            Image(
                painter = painterResource(id = DrawableIds.drag_jigsaw_pre),
                contentDescription = null
            )
        }
    }

    /**
     * Both overrides return fixed ids whatever imagePath is.
     */
    override fun getUnlockAllPicsRes(): Int {
        return StringResources.store_remove_all_ads
    }

    override fun getJigsawLoadingAdRes(): Int {
        return StringResources.daily_preview_pic
    }
}
