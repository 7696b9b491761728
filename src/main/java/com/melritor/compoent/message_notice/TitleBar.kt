/*
 * Draws a screen header row with a back arrow on the left, an optional centered title carrying an
 * optional small dot badge, and an optional trailing slot on the right. TitleBarRes turns a string
 * resource into text and hands everything to TitleBarText. TitleBarText lays out the pieces in a
 * ConstraintLayout at least 56dp tall, over the theme's header background. The back arrow is drawn
 * unconditionally, even when onBack is null.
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
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import com.no.color.cn.R
import com.gardebex.ad_common.compose_base.GlobalAppTheme
import com.gardebex.ad_common.compose_base.onClick
import com.gardebex.free_diy.view.AppFonts
import com.gardebex.free_diy.view.AppTheme
import androidx.compose.foundation.shape.RoundedCornerShape

/**
 * Only resolves resId to a string; every other argument passes through unchanged.
 */
@Composable
fun TitleBarRes(
    @StringRes resId: Int,
    showBadge: Boolean = false,
    showTitle : Boolean = true,
    onBack: (() -> Unit)?,
    trailing:@Composable (() -> Unit)? = null
){
    TitleBarText(
        titleStr = stringResource(resId),
        showBadge = showBadge,
        showTitle = showTitle,
        onBack = onBack,
        trailing = trailing,
    )
}

@Composable
fun TitleBarText(
    titleStr: String,
    showBadge: Boolean = false,
    showTitle : Boolean = true,
    onBack: (() -> Unit)?,
    trailing:@Composable (() -> Unit)? = null
) {
    // The header background comes from GlobalAppTheme, while the title and badge colors come from
    // AppTheme.colors().
    val colors = GlobalAppTheme.colors
    val backColor = colors.headerBackground
    ConstraintLayout(
        modifier = Modifier
            .fillMaxWidth()
            .background(backColor)
            .sizeIn(minHeight = 56.dp)
    ) {
        // All four references are created on every composition even when the title, badge or
        // trailing slot is hidden; the unused ones are simply never attached to a child.
        val (startImage, title, badge, trailingRef) = createRefs()
        Image(
            painter = painterResource(id = R.drawable.setting_arrow_back),
            contentDescription = null,
            modifier = Modifier
                .constrainAs(startImage) {
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                    start.linkTo(parent.start)
                }
                .padding(start = 6.dp)
                .size(48.dp)
                .onClick {
                    // With a null onBack the arrow still takes taps, but they do nothing.
                    onBack?.invoke()
                }
        )
        // The title is linked to both the parent's start and end, so it is centered across the
        // full width rather than placed after the arrow; a long title can overlap the arrow or the
        // trailing content.
        if (showTitle){
            Text(text = titleStr, modifier = Modifier
                .constrainAs(title) {
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                }
                .padding(end = 3.dp)
                , color = AppTheme.colors().titleText,
                fontSize = 18.sp,
                fontFamily = AppFonts.titleFontFamily
                )
            // The badge is placed against the title reference and sits inside this branch, so
            // showBadge has an effect only when showTitle is also true.
            if (showBadge) {
                Box(
                    modifier = Modifier
                            .constrainAs(badge) {
                                top.linkTo(title.top)
                                // The badge's top meets the title's top and its start meets the
                                // title's end, so the 6dp dot sits at the title's upper right; the
                                // 30dp corner radius exceeds half the size, so it draws as a
                                // circle.
                                start.linkTo(title.end)
                            }
                            .size(6.dp)
                            .background(AppTheme.colors().badgeColor, RoundedCornerShape(30.dp))
                )
            }
        }

        // The trailing content is vertically centered and pinned to the parent's end edge with no
        // padding.
        if (trailing != null){
            Box(modifier = Modifier.constrainAs(trailingRef){
                top.linkTo(parent.top)
                bottom.linkTo(parent.bottom)
                end.linkTo(parent.end)
            }, contentAlignment = Alignment.TopStart){
                trailing.invoke()
            }
        }
    }
}
