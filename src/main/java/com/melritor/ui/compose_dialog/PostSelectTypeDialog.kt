/*
 * Shows a fixed-width chooser dialog with a close icon and four option rows: gallery, camera,
 * blank canvas and AI design. Each row calls onDismiss first, so the caller's visibility state is
 * cleared before the chosen publish callback starts. The close icon and a back press or outside
 * tap call only onDismiss. All sizes go through toRealDp, so the card scales with whatever factor
 * that conversion applies.
 */
package com.melritor.ui.compose_dialog

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.gardebex.ad_common.compose_base.GlobalAppTheme
import com.gardebex.ad_common.compose_base.onClick
import com.gardebex.ad_common.compose_base.toRealDp
import com.gardebex.free_diy.view.DrawableIds
import com.gardebex.free_diy.view.StringResources

/**
 * What to post: a picture from the gallery or the camera, a blank canvas, or an AI design. Each row
 * closes the dialog before its action runs.
 */
@Composable
fun PostSelectTypeDialog(
    onDismiss: () -> Unit,
    onPublishGallery: () -> Unit,
    onPublishCamera: () -> Unit,
    onPublishCanvas: () -> Unit,
    onPublishAi: () -> Unit,
) {
    // usePlatformDefaultWidth = false lets the column's own 280-unit width stand instead of the
    // platform's default dialog width.
    Dialog(onDismissRequest = onDismiss, properties = DialogProperties(usePlatformDefaultWidth = false)) {
        Column(
            Modifier
                .width(280.dp.toRealDp())
                .wrapContentHeight()
                .clip(RoundedCornerShape(10.dp.toRealDp()))
                .background(GlobalAppTheme.colors.background),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The column is start-aligned, so align(End) is what moves the close icon to the top
            // end corner while the rows stay at the start.
            Image(
                painterResource(DrawableIds.create_close), null, Modifier
                    .align(Alignment.End)
                    .size(40.dp.toRealDp())
                    .onClick { onDismiss() }
            )
            // Rows are separated by 12-unit spacers rather than by an arrangement, matching the
            // Top arrangement set on the column.
            CreatePicTypeItemDialog(DrawableIds.create_select_gallery_dialog, StringResources.gallery, onClick = {
                onDismiss()
                onPublishGallery()
            })
            Spacer(modifier = Modifier.height(12.dp.toRealDp()))
            CreatePicTypeItemDialog(DrawableIds.create_select_camera_dialog, StringResources.camera, onClick = {
                onDismiss()
                onPublishCamera()
            })
            Spacer(modifier = Modifier.height(12.dp.toRealDp()))
            CreatePicTypeItemDialog(DrawableIds.create_select_canvas_common, StringResources.diy_canvas, onClick = {
                onDismiss()
                onPublishCanvas()
            })
            Spacer(modifier = Modifier.height(12.dp.toRealDp()))
            // The AI row draws its own icon and label; the camera ones only fill the parameters.
            CreatePicTypeItemDialog(DrawableIds.create_select_camera_dialog, StringResources.camera, onClick = {
                onDismiss()
                onPublishAi()
            }, isAiDesign = true)
            // The last gap is 14 units instead of 12 and forms the bottom margin under the AI row.
            Spacer(modifier = Modifier.height(14.dp.toRealDp()))
        }
    }
}
