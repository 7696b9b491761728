/*
 * Builds an invite guide dialog for InvitedActivity. The extension function opens a compose dialog
 * that holds the first guide step and a 20-unit spacer. InvitedGuideFirstStep passes a banner
 * drawable and two string resources to InvitedGuidePage. InvitedGuidePage draws the banner at full
 * width and puts a centred caption under it, with a small icon set inline between the two texts.
 * The shared "inlineImage" id ties the icon's slot in the annotated string to its entry in the
 * inlineContent map.
 */
package com.melritor.ui.compose_dialog

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.foundation.text.appendInlineContent
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.melritor.log.annotation.LogBeforeEvent
import com.melritor.ui.activity.InvitedActivity
import com.gardebex.ad_common.compose_base.LocalPixColors
import com.gardebex.ad_common.compose_base.showComposeDialog
import com.gardebex.ad_common.compose_base.spacerHeight
import com.gardebex.free_diy.view.AppFonts
import com.gardebex.free_diy.view.DrawableIds
import com.gardebex.free_diy.view.StringResources

@LogBeforeEvent
fun InvitedActivity.ShowInvitedGuideDialog() {
    this.showComposeDialog {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            InvitedGuideFirstStep()
            spacerHeight(20)
        }
    }
}

@Composable
fun InvitedGuideFirstStep() {
    // The left text comes before the inline icon and the right text comes after it.
    InvitedGuidePage(
        DrawableIds.invited_guide_logo_bg_1,
        stringResource(StringResources.invited_first_1),
        stringResource(StringResources.invited_first_2)
    )
}

@Composable
fun InvitedGuidePage(imgRes: Int, leftText: String, rightText: String) {
    val annotatedString = buildAnnotatedString {
        append(leftText)
        // This id must equal the key in inlineContent. If no entry matches, Compose shows the
        // alternate text "[image]" in place of the icon.
        appendInlineContent("inlineImage", "[image]")
        append(rightText)
    }

    // The placeholder is measured in sp, so it grows with the user's font scale. The image stays
    // at 24.dp, so at a font scale of 1.5 the slot is 36dp wide while the icon inside is still
    // 24dp.
    val inlineContent = mapOf(
        "inlineImage" to InlineTextContent(
            Placeholder(
                width = 24.sp,
                height = 24.sp,
                placeholderVerticalAlign = PlaceholderVerticalAlign.Center
            )
        ) {
            Image(
                painter = painterResource(DrawableIds.my_artwork_invited),
                contentDescription = "描述文字",
                modifier = Modifier.size(24.dp)
            )
        }
    )

    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Image(
            painter = painterResource(imgRes),
            contentDescription = null,
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(1.69f)
        )
        spacerHeight(20)
        // With lineHeight 20.sp and maxLines 3, the caption is at most 60sp tall, and any text
        // past the third line is not shown. It sits 17dp in from each side.
        Text(
            text = annotatedString,
            Modifier.padding(horizontal = 17.dp).align(Alignment.CenterHorizontally),
            color = LocalPixColors.current.textColor,
            fontSize = 14.sp,
            fontFamily = AppFonts.fontFamily,
            textAlign = TextAlign.Center,
            lineHeight = 20.sp,
            maxLines = 3,
            inlineContent = inlineContent
        )
    }
}
