/*
 * Draws a full-width, tappable settings-style row: a localized message on the left, an optional
 * small badge dot just after the text, and an arrow image on the right edge. ConstraintLayout
 * references place each child relative to the parent or to the text.
 */
package com.melritor.compoent.message_notice

import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import com.no.color.cn.R
import com.gardebex.ad_common.compose_base.GlobalAppTheme
import com.gardebex.ad_common.compose_base.singleClickable
import com.gardebex.free_diy.view.AppFonts
import com.gardebex.free_diy.view.ThemeColors

@Composable
fun SystemMessagesBar(
    @StringRes messageResId: Int,
    showDot: Boolean = false,
    onClick: (() -> Unit)? = null,
    modifier: Modifier = Modifier
) {
    // The caller's modifier comes first in the chain, and the row is at least 56dp tall. A tap
    // calls onClick only when it is non-null.
    ConstraintLayout(modifier
        .fillMaxWidth()
        .background(GlobalAppTheme.colors.barBackground)
        .sizeIn(minHeight = 56.dp)
        .singleClickable { onClick?.invoke() }
    ) {
        val (item1, item2, item3, item4) = createRefs()
        // The text is centered vertically and pinned to the start edge. Its 3dp end padding leaves
        // the gap between the text and the dot.
        Text(stringResource(messageResId), modifier = Modifier.constrainAs(item2) {
            top.linkTo(parent.top)
            bottom.linkTo(parent.bottom)
            start.linkTo(parent.start)
        }.padding(start = 16.dp, end = 3.dp), color = ThemeColors.current.textPrimary, fontSize =14.sp, fontFamily = AppFonts.fontFamily)
        if (showDot){
            // The 6dp dot lines up with the text's top edge and starts where the text's padded
            // bounds end. This makes it sit at the upper right of the message.
            Box(Modifier.constrainAs(item3) {
                top.linkTo(item2.top)
                start.linkTo(item2.end)
            }.size(6.dp).background(ThemeColors.current.badge, RoundedCornerShape(30.dp)))
        }
        // The arrow is 48dp and centered vertically against the end edge. Its content description
        // is null, so accessibility services treat it as decorative.
        Image(
            painterResource(R.drawable.red_arrow_right),
            null,
            modifier = Modifier
                .constrainAs(item1) {
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                    end.linkTo(parent.end)
                }
                .size(48.dp)
        )
    }
}
