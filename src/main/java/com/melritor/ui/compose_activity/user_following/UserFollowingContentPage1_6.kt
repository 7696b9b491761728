package com.melritor.ui.compose_activity.user_following

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.melritor.ui.compose_fragment.emptyPage
import com.gardebex.ad_common.compose_base.LocalPix3Colors
import com.gardebex.free_diy.view.DrawableIds
import com.gardebex.free_diy.view.StringResources

/**
 * Empty state for a follower list with no entries.
 */
class UserFollowingContentPage1_6(
    private val height: Float
) {
    @Composable
    operator fun invoke(){
        emptyPage(
            icon = DrawableIds.empty_followers,
            title = StringResources.no_follower_yet,
            null,
            height = height,
            isFillMaxSize = true,
            iconSize = 90.dp,
            textWidth = 69.dp,
            iconTextSpacing = 13.sp,
            LocalPix3Colors.current.hintTextColor
        )
    }
}
