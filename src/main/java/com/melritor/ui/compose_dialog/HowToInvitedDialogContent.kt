/*
 * Draws the how-to-invite card as a Compose extension on the dialog's ComposeView, so the OK
 * button can close the dialog that hosts it. The card is a column at 84% of the available width
 * with a rounded 16dp background. Vertical spacing comes from spacerHeight gaps, not from an
 * arrangement. A bold title, three message paragraphs and a pill-shaped OK box follow in that
 * order.
 */
package com.melritor.ui.compose_dialog

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.gardebex.ad_common.compose_base.GlobalAppTheme
import com.gardebex.ad_common.compose_base.dismissComposeDialog
import com.gardebex.ad_common.compose_base.onClick
import com.gardebex.ad_common.compose_base.spacerHeight
import com.gardebex.free_diy.view.AppFonts
import com.gardebex.free_diy.view.StringResources

/**
 * The invite screen's "how to invite" card (ShowHowToInvitedDialog): its title, the explanation
 * and its two steps (the invited_how_to strings, as the dialog_how_to_invited layout's title,
 * content and ok views name them), and an OK button that closes the card. Styled like the other
 * how-to card (dragJigsawHowToDialog).
 */
@Composable
fun ComposeView.howToInvitedDialog() {
    // Padding is horizontal only; the top and bottom margins come from the 20-unit spacers at the
    // start and the end of the column.
    Column(
        modifier = Modifier
            .fillMaxWidth(0.84f)
            .background(GlobalAppTheme.colors.dialogBackground, RoundedCornerShape(16.dp))
            .padding(horizontal = 20.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        spacerHeight(20)
        Text(
            text = stringResource(StringResources.invited_how_to),
            color = GlobalAppTheme.colors.textPrimary,
            fontSize = 18.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = AppFonts.fontFamily,
            textAlign = TextAlign.Center
        )
        spacerHeight(12)
        // The three message ids are walked as an IntArray in order; each text is full width with
        // 4dp above and below, so consecutive paragraphs sit 8dp apart.
        for (msg in intArrayOf(StringResources.invited_how_to_msg, StringResources.invited_how_to_msg_1, StringResources.invited_how_to_msg_2)) {
            Text(
                text = stringResource(msg),
                modifier = Modifier.fillMaxWidth().padding(vertical = 4.dp),
                color = GlobalAppTheme.colors.dialogText,
                fontSize = 14.sp,
                fontFamily = AppFonts.fontFamily
            )
        }
        spacerHeight(20)
        // The box is 85.5% of the column's content width, which is 84% of the parent less 40dp of
        // padding. It is clipped to a circle before the background is drawn, so the colour follows
        // the pill outline. A click calls dismissComposeDialog on the receiving ComposeView.
        Box(
            modifier = Modifier
                .fillMaxWidth(0.855f)
                .height(44.dp)
                .clip(CircleShape)
                .background(GlobalAppTheme.colors.primary)
                .onClick { dismissComposeDialog() },
            contentAlignment = Alignment.Center
        ) {
            Text(
                text = stringResource(StringResources.ok),
                color = GlobalAppTheme.colors.onPrimary,
                fontSize = 16.sp,
                fontFamily = AppFonts.fontFamily
            )
        }
        // The closing 20-unit spacer gives the bottom margin that the horizontal-only padding
        // leaves out.
        spacerHeight(20)
    }
}
