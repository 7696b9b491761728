package com.melritor.ui.compose_activity.user_info

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.gardebex.ad_common.compose_base.noRippleClickable
import com.gardebex.free_diy.view.AppFonts
import com.gardebex.free_diy.view.StringResources

/**
 * The luminary tag beside a user's name; tapping it runs [action] (the callers show its tip).
 */
@Composable
fun userLuminaryTagMsg(modifier: Modifier, action: () -> Unit) {
    Box(modifier = modifier
        .noRippleClickable(action)
        .padding(start = 4.dp)
        .background(Color(0xffffb02e), RoundedCornerShape(4.dp))
        .padding(horizontal = 4.dp, vertical = 2.dp)) {
        Text(
            text = stringResource(StringResources.community_luminary),
            color = Color(0xffffffff),
            fontSize = 11.sp,
            fontFamily = AppFonts.primary,
        )
    }
}

/**
 * The original-creator tag beside a user's name: the [StudioTag].
 */
@Composable
fun userOriginalTagMsg(modifier: Modifier, action: () -> Unit) {
    StudioTag(modifier, action)
}

/**
 * The tip under a tag, [tip] being its text; tapping the tip runs [action], which closes it.
 */
@Composable
fun userTagMsgToast(modifier: Modifier, tip: Int, action: () -> Unit) {
    Box(modifier = modifier
        .widthIn(max = 240.dp)
        .noRippleClickable(action)
        .background(Color(0xCC000000), RoundedCornerShape(6.dp))
        .padding(horizontal = 10.dp, vertical = 6.dp)) {
        Text(
            text = stringResource(tip),
            color = Color(0xffffffff),
            fontSize = 12.sp,
            fontFamily = AppFonts.primary,
        )
    }
}
