/*
 * Draws one VIP zone artwork tile inside a BoxWithConstraints: a rounded 1dp border box, then a
 * Glide image loaded from the download URL built from the given path. The image uses a pixel-art
 * transformation sized to the tile's maximum width in pixels and shows a placeholder while
 * loading.
 */
package com.melritor.ui.compose_activity.premium

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import com.bumptech.glide.request.RequestOptions
import com.melritor.compoent.GlideImageWithResId
import com.gardebex.ad_common.compose_base.GlobalAppTheme
import com.gardebex.free_diy.view.DownloadPaths
import com.gardebex.free_diy.view.DrawableIds
import com.gardebex.free_diy.view.ColoredPixelArtTransformation

internal class VipZoneContentBoxLambda(
    private val path: String
) : @Composable Function1<BoxWithConstraintsScope, Unit> {
    @Composable
    override fun invoke(scope: BoxWithConstraintsScope) {
        // Converts the max width in dp to whole pixels; at density 2.0, 150dp gives 300 px, with
        // any fraction truncated.
        val maxWidthPx = LocalDensity.current.run { scope.maxWidth.toPx().toInt() }
        val borderShape = RoundedCornerShape(9f.dp)
        val borderModifier = Modifier.fillMaxSize().border(
            1.dp,
            GlobalAppTheme.colors3.borderColor,
            borderShape
        )
        // Emitted before the image, so the image is laid over it in the same bounds.
        Box(borderModifier)
        val placeholderRes = DrawableIds.my_artwork_default_head
        val options = RequestOptions().transform(
            ColoredPixelArtTransformation(
                DownloadPaths.originalPathToDownloadUrl(path),
                maxWidthPx
            )
        )
        // Same 9dp radius as the border, so the image corners match it.
        val clipShape = RoundedCornerShape(9f.dp)
        val imageModifier = Modifier.fillMaxSize().clip(clipShape)
        GlideImageWithResId(
            model = DownloadPaths.originalPathToDownloadUrl(path),
            modifier = imageModifier,
            placeholder = placeholderRes,
            requestOptions = options
        )
    }
}
