/*
 * Adds a lazy list row for each CommunityUser. Each row shows a round avatar, which can carry a
 * gradient ring, a logo badge and a red dot; the nickname, an optional studio tag and the follower
 * count; and, except on the signed-in user's own row, a follow button. UserListItem gets every
 * per-user decision from caller lambdas. userListFollowItem supplies those lambdas from the id
 * maps of a UserFollowingViewModel.
 */
package com.melritor.ui.compose_activity.user_following

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.melritor.base.asFragmentActivity
import com.melritor.bean.notification_data.NotificationMsgData
import com.melritor.bean.upload_data.UserProfile
import com.melritor.compoent.ComposeGlide
import com.melritor.compoent.message_notice.FollowingRelationalView
import com.melritor.dao.table.CommunityUser
import com.melritor.mvp.presenter.BaseLoginPresenter
import com.melritor.ui.compose_activity.user_info.StudioTag
import com.melritor.ui.compose_activity.user_info.UserInfoActivityAutoBundle
import com.melritor.ui.compose_fragment.getHeadUrl
import com.melritor.viewModel.BaseFollowViewModel
import com.melritor.viewModel.PostLikeOrUnLike.CountFormatter
import com.melritor.viewModel.UserFollowingViewModel
import com.gardebex.ad_common.compose_base.spacerHeight as Height
import com.gardebex.ad_common.compose_base.rowSpacerWeight as WeightSpacer
import com.gardebex.ad_common.compose_base.spacerWidth as Width
import com.gardebex.ad_common.compose_base.noRippleClickable as clickableWithoutRipple
import com.gardebex.free_diy.view.AppFonts
import com.gardebex.free_diy.view.AppTheme
import com.gardebex.free_diy.view.DrawableIds
import com.gardebex.free_diy.view.StringResources
import com.gardebex.free_diy.view.roundCorner

/**
 * Each predicate and the followStatusOf lambda is called again on every recomposition of a row.
 * Their results therefore follow whatever state they read at that moment.
 */
fun LazyListScope.UserListItem(
    data:List<CommunityUser>,
    showRedPoint:(user:CommunityUser)->Boolean,
    showLuminary:(user:CommunityUser)->Boolean,
    showFollowTag:(user:CommunityUser)->Boolean,
    onRedPointClick:(CommunityUser)->Unit,
    followStatusOf:(user:CommunityUser)->NotificationMsgData.UserFollowStatus,
    onFollowStatusClick:(user:CommunityUser,status:NotificationMsgData.UserFollowStatus)->Unit,
){
    // The aspect ratio fixes the row height from its width: a 237dp-wide row is 50dp tall, the
    // same height as the avatar box.
    this.items(data, itemContent = { user ->
        Row(
            modifier = Modifier.fillMaxWidth().aspectRatio(237f/50f)
                .roundCorner(10)
                .background(AppTheme.colors.surface),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            val context = LocalContext.current
            Width(10)
            // Despite its name, showHead decides only whether the red dot is drawn and whether an
            // avatar tap reports it through onRedPointClick.
            val showHead = showRedPoint(user)
            var headWrapperModifier = Modifier.size(50.dp)
            val luminaryEnable = showLuminary(user)
            if (luminaryEnable) {
                // The gradient ring is applied only to the inner wrapper around the image, so it
                // is clipped to the circle together with the picture.
                headWrapperModifier = headWrapperModifier.border(2.dp, Brush.linearGradient(listOf(Color(0xFFFF2FB0),
                    Color(0xFFFF7C36))),CircleShape)
            }
            // An avatar tap first tries to open the user's info screen, then clears the red dot if
            // one is shown. The dot is cleared even when the context does not resolve to a
            // fragment activity and nothing opens.
            Box(modifier = Modifier.size(50.dp)
                .clickableWithoutRipple {
                    context.asFragmentActivity()?.let {
                        UserInfoActivityAutoBundle().apply {
                            userId = user.userId
                        }.startActivity(it)
                    }
                    if (showHead) {
                        onRedPointClick(user)
                    }
                }) {
                val head = getHeadUrl(user.userAvatar)
                Box(modifier = headWrapperModifier) {
                    ComposeGlide(url = head,
                        modifier = Modifier.fillMaxSize().clip(CircleShape),
                        placeHolderRes = DrawableIds.my_artwork_default_head)
                }
                // The dot is inset from the top end corner, and its 1dp border in the surface
                // colour separates it from the picture.
                if (showHead) {
                    // red dot in the top end corner of the avatar
                    Box(modifier = Modifier.align(Alignment.TopEnd)
                        .padding(top = 4.dp, end = 3.dp)
                        .clip(CircleShape)
                        .size(7.dp)
                        .background(Color(0xFFFB4C6F))
                        .border(1.dp, AppTheme.colors.surface, CircleShape))
                }
                // The logo is drawn after the red dot, so it sits above the dot wherever the two
                // overlap.
                if (luminaryEnable) {
                    Image(
                        painter = painterResource(DrawableIds.origin_logo),
                        contentDescription = null,
                        modifier = Modifier.size(16.dp).align(Alignment.TopEnd)
                            .offset(1.dp, -1.dp)
                    )
                }
            }
            Width(10)
            // A tap on the text column only opens the info screen; unlike an avatar tap, it never
            // calls onRedPointClick.
            Column(modifier = Modifier.wrapContentWidth().wrapContentHeight().clickableWithoutRipple {
                context.asFragmentActivity()?.let {
                    UserInfoActivityAutoBundle().apply {
                        userId = user.userId
                    }.startActivity(it)
                }
            },
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start) {
                Text(
                    text = user.nickName,
                    color = AppTheme.colors.onSurface,
                    fontSize = 14.sp,
                    modifier = Modifier.widthIn(max = 150.dp),
                    fontFamily = AppFonts.titleFont,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )
                // The two branches aim for similar spacing: 5dp, then the tag, then 7dp when a tag
                // is shown, or a single 6dp gap when it is not.
                if (showFollowTag(user)) {
                    Height(5)
                    StudioTag(Modifier) {}
                    Height(7)
                } else {
                    Height(6)
                }
                // Builds the text as the localized label, a colon, then the formatted
                // followerCount.
                Text(text = "${stringResource(id = StringResources.studio_followers)}:${CountFormatter.format(user.followerCount)}",
                    color = AppTheme.colors.onSurfaceVariant,
                    fontSize = 12.sp,
                    fontFamily = AppFonts.bodyFont
                )
            }
            // The weighted spacer takes the remaining width, pushing the follow button to the end
            // of the row.
            WeightSpacer(1f)
            val userId = user.userId
            // With no cached profile, the follow button is shown on every row. With a profile, the
            // button is hidden only where userId equals userServerId.
            val profile: UserProfile? = BaseLoginPresenter.getCachedProfile()
            // no follow button on the signed-in user's own entry
            if (profile == null || userId != profile.userServerId) {
                // The status is read once per composition and captured in the click lambda. The
                // callback therefore gets the status the button was drawn with.
                val status = followStatusOf(user)
                FollowingRelationalView(userFollowStatus = status,
                    onFollowClick = {
                        onFollowStatusClick(user, status)
                    })
                Width(14)
            }
        }
    })
}
/**
 * Maps the view model's id maps onto UserListItem. In each map only the presence of a userId key
 * matters; the stored values are never read here.
 */
fun LazyListScope.userListFollowItem(
    data:List<CommunityUser>,
    viewModel: UserFollowingViewModel,
    showLuminary:(user:CommunityUser)->Boolean,
    showFollowTag:(user:CommunityUser)->Boolean,
    onFollowStatusClick:(user:CommunityUser,status:NotificationMsgData.UserFollowStatus)->Unit,
    enableRedPoint: Boolean,
){
    // A red dot shows only when enableRedPoint is true and the user's id is not yet a key in
    // mUserNewFollowerIdMap. Tapping the avatar stores a key for that id, so the dot is hidden
    // from the next evaluation on.
    this.UserListItem(
        data,
        showRedPoint = {
           !viewModel.mUserNewFollowerIdMap.containsKey(it.userId) && enableRedPoint
        },
        showLuminary = showLuminary,
        showFollowTag = showFollowTag,
        onRedPointClick = {
            viewModel.mUserNewFollowerIdMap[it.userId] = false
        },
        followStatusOf = {
            val model: BaseFollowViewModel = viewModel
            if (model.mUserFollowingIdMap.containsKey(it.userId)) {
                // Only a user present in mUserFollowingIdMap can be Friend or Following. Present
                // in both maps gives Friend; in the following map only gives Following.
                if (model.mUserFollowerIdMap.containsKey(it.userId)) NotificationMsgData.UserFollowStatus.Friend
                else NotificationMsgData.UserFollowStatus.Following
            } else {
                // A user who appears only in mUserFollowerIdMap also falls through to None.
                NotificationMsgData.UserFollowStatus.None
            }
        },
        onFollowStatusClick = onFollowStatusClick
    )
}
