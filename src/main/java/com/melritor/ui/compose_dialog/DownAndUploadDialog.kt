/*
 * Shows a modal success dialog after a backup upload or download finishes. RowItem draws one
 * labelled line with a leading icon and a fixed finish mark. showUploadOrDownLoadSuccessDialog
 * builds a rounded white card with a title, three such rows, an OK button and a footer, and hands
 * it to showComposeDialog. The isUpload flag picks the title and footer strings. The OK button
 * closes the dialog through dismissComposeDialog.
 */
package com.melritor.ui.compose_dialog

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.melritor.ui.activity.LoginTransferActivity
import com.gardebex.ad_common.compose_base.dismissComposeDialog
import com.gardebex.ad_common.compose_base.gradientDialogButton
import com.gardebex.ad_common.compose_base.showComposeDialog
import com.gardebex.ad_common.compose_base.spacerHeight
import com.gardebex.ad_common.compose_base.spacerWidth
import com.gardebex.free_diy.view.AppFonts
import com.gardebex.free_diy.view.DrawableIds
import com.gardebex.free_diy.view.StringResources

@Composable
fun RowItem(@DrawableRes icon: Int, content: String) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 34.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Image(
            painter = painterResource(id = icon),
            contentDescription = null,
            modifier = Modifier.size(22.dp)
        )

        spacerWidth(14)

        Text(
            text = content,
            color = Color(0xFF3C3C3C),
            fontSize = 14.sp,
            fontFamily = AppFonts.bodyFont,
            modifier = Modifier.weight(1f),
            textAlign = TextAlign.Start
        )

        Image(
            painter = painterResource(id = DrawableIds.backup_finish),
            contentDescription = null,
            modifier = Modifier.size(22.dp)
        )
    }
}

/**
 * As an extension on LoginTransferActivity, it can only be called with that activity as receiver.
 * picsCount goes into the first row's label, and remainingNum goes into the footer.
 */
fun LoginTransferActivity.showUploadOrDownLoadSuccessDialog(
    picsCount: Long,
    isUpload: Boolean,
    remainingNum: Int
) {
    showComposeDialog {
        Column(
            modifier = Modifier
                .fillMaxWidth(0.744f)
                .wrapContentHeight()
                .clip(RoundedCornerShape(10.dp))
                .background(
                    color = Color(0xFFffffff)
                )
                .padding(vertical = 24.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Top
        ) {
            Text(
                text = if (isUpload) {
                    stringResource(StringResources.backup_upload_succ)
                } else {
                    stringResource(StringResources.backup_download_succ)
                },
                fontSize = 18.sp,
                color = Color(0xFF3C3C3C),
                fontFamily = AppFonts.titleFont,
            )

            spacerHeight(height = 27)

            RowItem(
                content = "${stringResource(StringResources.backup_pics)}$picsCount",
                icon = DrawableIds.backup_pic
            )

            spacerHeight(12)

            RowItem(
                content = stringResource(StringResources.backup_tools),
                icon = DrawableIds.backup_tool
            )
            spacerHeight(12)

            RowItem(
                content = stringResource(StringResources.backup_achievement),
                icon = DrawableIds.backup_achive
            )

            spacerHeight(26)

            gradientDialogButton(
                text = stringResource(StringResources.ok),
                color = Color(0xFF6B8CFF),
                textColor = Color(0xFFffffff),
                textSize = 14.sp,
                height = 5.41f / 0.851f,
                onClick = { dismissComposeDialog() }
            )

            spacerHeight(12)

            Text(
                text = if (isUpload) {
                    // remainingNum is passed as a format argument to the chosen string resource.
                    // maxLines = 2 cuts off any longer text.
                    stringResource(
                        StringResources.backup_uploads_remaining,
                        remainingNum
                    )
                } else {
                    stringResource(
                        StringResources.backup_downloads_remaining,
                        remainingNum
                    )
                },
                color = Color(0xFF8F8F8F),
                fontSize = 14.sp,
                modifier = Modifier
                    .padding(horizontal = 10.dp),
                maxLines = 2,
                fontFamily = AppFonts.bodyFont
            )
        }
    }
}
