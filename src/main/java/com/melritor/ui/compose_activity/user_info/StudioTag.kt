package com.melritor.ui.compose_activity.user_info

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.melritor.ui.compose_fragment.OriginalTag
import com.gardebex.ad_common.compose_base.noRippleClickable

/**
 * The original-creator tag under a user's name; tapping it runs [onClick].
 */
@Composable
fun StudioTag(modifier: Modifier, onClick: () -> Unit) {
    Box(modifier = modifier.noRippleClickable(onClick)) {
        OriginalTag(0.dp, 0.dp)
    }
}
