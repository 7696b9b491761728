/*
 * Shows the empty state for the follower list, using the empty-followers drawable and the
 * no-follower-yet text with nothing for the third argument.
 */
package com.melritor.ui.compose_activity.user_following

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.melritor.ui.compose_fragment.EmptyPage
import com.gardebex.ad_common.compose_base.LocalPix3Colors
import com.gardebex.free_diy.view.DrawableIds
import com.gardebex.free_diy.view.StringResources

class UserFollowingContentPage1_6(
    private val height: Float
) {
    @Composable
    operator fun invoke(){
        // Height comes from the constructor, and the 90 dp, 69 dp and 13 sp values are fixed. The
        // text uses the theme's hint colour.
        EmptyPage(
            DrawableIds.empty_followers,
            StringResources.no_follower_yet,
            null,
            height,
            true,
            90.dp,
            69.dp,
            13.sp,
            LocalPix3Colors.current.hintTextColor
        )
    }
}
