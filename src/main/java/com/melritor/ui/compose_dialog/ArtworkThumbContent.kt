/*
 * Renders the body of an artwork action dialog: a close button over a rounded panel with a square
 * thumbnail, a row of tool buttons and, when isCommunityShare is true, a community-share button.
 * Each tool's click is a small invoker object that binds the artwork to one constructor callback.
 * The colour and share tools close the dialog before forwarding the artwork, while reset and
 * delete only forward it. The artwork path decides whether share is marked selected and whether
 * reset is shown. The finished check is read from DataBaseManager each time this composes.
 */
package com.melritor.ui.compose_dialog

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.melritor.dao.bean.ArtWork
import com.melritor.dao.data.DataBaseManager
import com.melritor.utils.compse_utils.ArtworkThumb as ComposeBitmap
import com.gardebex.ad_common.compose_base.CommonSmallView as CommonSmallSpaceH
import com.gardebex.ad_common.compose_base.TextButton
import com.gardebex.ad_common.compose_base.singleClickable as singleClick
import com.gardebex.free_diy.view.AppTheme
import com.gardebex.free_diy.view.DrawableIds
import com.gardebex.free_diy.view.StringResources
import com.gardebex.free_diy.view.roundCorner as backgroundRadius

internal class ArtworkThumbContent(val onDismiss:()->Unit, val isCommunityShare:Boolean, val artwork: ArtWork, val onSelect: (ArtWork) -> Unit, val onShare: (ArtWork) -> Unit, val onReset: (ArtWork) -> Unit, val onDelete: (ArtWork) -> Unit) {

    @Composable
    operator fun invoke() {

        Box(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .backgroundRadius(10.dp)
                .background(AppTheme.backgroundColor)
        ) {
            // This is drawn first in the Box, so the Column that follows is laid over it. A tap
            // goes through singleClick to onDismiss.
            Image(
                painterResource(DrawableIds.create_close),
                null,
                Modifier
                    .size(40.dp)
                    .align(Alignment.TopEnd)
                    .singleClick { onDismiss() }
            )

            Column(
                modifier = Modifier.padding(vertical = 30.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // The thumbnail is a square 57.8% of the available width. For example, a
                // 360dp-wide panel gives a box of about 208dp by 208dp.
                Box(
                    Modifier
                        .fillMaxWidth(0.578f)
                        .aspectRatio(1.0f)
                        .backgroundRadius(10.dp)
                ) {
                    ComposeBitmap(
                        artwork.path,
                        Modifier
                            .fillMaxSize()
                            .backgroundRadius(10.dp)
                            .background(AppTheme.backgroundColor)
                    )
                }

                CommonSmallSpaceH(14)

                //tools
                Row(
                    Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 20.dp),
                    verticalAlignment = Alignment.Top,
                    horizontalArrangement = Arrangement.spacedBy(13.dp)
                ) {

                    // remember, keyed on onDismiss, onSelect and artwork, keeps the same invoker
                    // instance across recompositions until one of those keys changes.
                    ArtWorkToolLayout(
                        DrawableIds.create_artwork_color,
                        StringResources.color_fill,
                        onClick = remember(onDismiss, onSelect, artwork) {
                            ArtworkSelectAndDismiss(onDismiss, onSelect, artwork)
                        }
                    )
                    //share
                    val enable = DataBaseManager.getInstance().isArtworkFinished(artwork.path)
                            || artwork.path.contains("canvas")

                    // enable is true when DataBaseManager reports the artwork finished or the path
                    // contains "canvas". It only sets isSelect. The click callback is wired either
                    // way, and it dismisses the dialog before calling onShare.
                    ArtWorkToolLayout(
                        DrawableIds.create_artwork_share,
                        StringResources.share,
                        onClick = remember(onDismiss, onShare, artwork) {
                            ArtworkSelectAndDismissAlt(onDismiss, onShare, artwork)
                        },
                        isSelect = enable
                    )
                    // Paths containing "canvas" get no reset tool, so their row shows three tools
                    // instead of four.
                    if (!artwork.path.contains("canvas"))
                        // Unlike the colour and share tools, this click does not call onDismiss.
                        // Only onReset receives the artwork.
                        ArtWorkToolLayout(
                            DrawableIds.create_artwork_reset,
                            StringResources.reset,
                            onClick = remember(onReset, artwork) { ArtworkActionInvoker(onReset, artwork) }
                        )
                    // Delete also skips onDismiss. Any closing of the dialog is left to onDelete.
                    ArtWorkToolLayout(
                        DrawableIds.create_artwork_delete,
                        StringResources.delete,
                        onClick = remember(onDelete, artwork) { ArtworkDeleteInvoker(onDelete, artwork) }
                    )
                }


                // When isCommunityShare is false, neither the 15-unit spacer nor the button is
                // composed.
                if (isCommunityShare) {
                    val context = LocalContext.current
                    //Community
                    CommonSmallSpaceH(15)
                    // This action is not remembered, so a new ArtworkShareAction is built on each
                    // composition. For example, widthFraction 0.814 with aspectRatio 5.181 gives a
                    // button of about 293dp by 57dp in a 360dp-wide panel.
                    TextButton(
                        stringResource(StringResources.color_community_share),
                        color = AppTheme.accentColor,
                        textColor = AppTheme.background,
                        onClick = ArtworkShareAction(onDismiss, artwork, context),
                        widthFraction = 0.814f,
                        aspectRatio = 5.181f,
                        fontSize = 14f.sp
                    )
                }
            }
        }
    }
}
