/*
 * Composables for a user profile screen driven by UserInfoViewModel: the header, the two tabs, one
 * pager page, and the block and unfollow sheets. Sheet visibility lives in the view model's
 * showReportDialog and showUserDialog states. The header's menu and follow buttons set them true,
 * and each sheet sets its own state false on an outside tap or after acting. Follow state is read
 * from mUserFollowingIdMap by user id. A follow calls followOrUnfollowUser with 1 and an unfollow
 * calls it with 2, and each call is followed by a local state update.
 */
package com.melritor.ui.compose_activity.user_info

import android.app.Activity
import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.lifecycle.viewmodel.compose.viewModel
import com.no.color.cn.R
import com.melritor.base.LocalViewModelFactory
import com.melritor.compoent.NestedScrollViewState
import com.melritor.ui.compose_activity.community_detail_activity.BlockDialogContent
import com.melritor.ui.compose_activity.community_detail_activity.UnFollowContent
import com.melritor.ui.compose_fragment.CommunityItemTab
import com.melritor.ui.compose_fragment.UserFollowInfo
import com.melritor.ui.compose_fragment.UserHeadInfo
import com.melritor.viewModel.UserInfoViewModel
import com.gardebex.ad_common.compose_base.GlobalAppTheme
import com.gardebex.ad_common.compose_base.onClick
import com.gardebex.free_diy.view.AppFonts
import com.gardebex.free_diy.view.AppTheme
import com.gardebex.free_diy.view.DrawableIds
import com.gardebex.free_diy.view.ResourceUtil
import com.gardebex.free_diy.view.StringResources
import kotlinx.coroutines.CoroutineScope

/**
 * The profile header: back and (for another user) the menu button, the avatar, the name with its
 * luminary and original tags, the following / followers / likes counts, and the follow button.
 * The header keeps its own height; [pageHeight] is the page's, which the header doesn't need.
 */
@Composable
fun UserInfoHeadView(
    pageHeight: Dp,
    userId: String,
    isSelf: Boolean,
    isLuminary: Boolean,
    isOriginal: Boolean,
    viewModel: UserInfoViewModel = viewModel(factory = LocalViewModelFactory.current),
) {
    // The context is cast to Activity on the next line, so this header must be composed under an
    // Activity context, or the cast throws.
    val context = LocalContext.current
    // The status bar height in pixels is divided by density to get dp; for example, 63px at
    // density 2.625 is 24dp.
    val statusBarHeight = (ResourceUtil(context as Activity).statusBarHeight / LocalDensity.current.density).dp
    // userInfo is read once here, and the counts below come from this instance.
    val userInfo = viewModel.userInfo
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(GlobalAppTheme.colors.page),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // This spacer pushes the header below the status bar, using the height computed above.
        Spacer(modifier = Modifier.height(statusBarHeight))
        Box(modifier = Modifier
            .fillMaxWidth()
            .height(56.dp)) {
            Image(
                painter = painterResource(R.drawable.setting_arrow_back),
                contentDescription = null,
                modifier = Modifier
                    .align(Alignment.CenterStart)
                    .padding(start = 6.dp)
                    .size(48.dp)
                    .onClick(FinishActivityAction(context))
            )
            // Only another user's page has the menu (block or unblock).
            if (!isSelf) {
                // The tap only raises showReportDialog. The sheet itself is ReportDialogContent,
                // drawn where that state is observed.
                Image(
                    painter = painterResource(DrawableIds.community_detail_more),
                    contentDescription = null,
                    modifier = Modifier
                        .align(Alignment.CenterEnd)
                        .padding(end = 6.dp)
                        .size(48.dp)
                        .onClick { viewModel.showReportDialog.value = true }
                )
            }
        }
        // showGradient follows isOriginal, so the avatar gradient appears only for original
        // creators.
        UserHeadInfo(
            modifier = Modifier.size(72.dp),
            data = viewModel.userAvatar,
            backgroundColor = AppTheme.studioColors().studioHeadBg,
            isClip = true,
            showGradient = isOriginal
        )
        Spacer(modifier = Modifier.height(10.dp))
        // The name with its luminary and original tags and their tips.
        ConstraintLayout(modifier = Modifier.padding(horizontal = 40.dp)) {
            // An empty lambda fills the first slot, so whatever that slot would trigger does
            // nothing here.
            UserInfoHeadConstraints({}, isLuminary, isOriginal, viewModel)
        }
        Spacer(modifier = Modifier.height(16.dp))
        Row(modifier = Modifier
            .padding(horizontal = 20.dp)
            .fillMaxWidth()) {
            // Counts are shown with toString and no formatting, so 1200 reads as "1200". The likes
            // entry below has no onClick.
            UserFollowInfo(userInfo.followingCount.toString(), StringResources.studio_following, onClick = OpenFollowingAction(context, viewModel))
            UserFollowInfo(userInfo.followersCount.toString(), StringResources.studio_followers, onClick = OpenFollowersAction(context, viewModel))
            UserFollowInfo(userInfo.loveCount.toString(), StringResources.obtained_likes)
        }
        if (!isSelf) {
            Spacer(modifier = Modifier.height(16.dp))
            // Following is read from the shared following map, which a follow or unfollow
            // request updates.
            val isFollowing = viewModel.mUserFollowingIdMap.containsKey(userId)
            // isFollowing is read once per composition, and the background, label, text colour and
            // click branch all use that one value, so they always agree.
            Box(
                modifier = Modifier
                    .fillMaxWidth(0.5f)
                    .height(36.dp)
                    .clip(CircleShape)
                    .background(if (isFollowing) AppTheme.colors().cancelBackground else AppTheme.colors().primary)
                    .onClick {
                        // When the user is already followed, the tap only opens the unfollow
                        // sheet, and the request is sent from there.
                        if (isFollowing) {
                            viewModel.showUserDialog.value = true
                        } else {
                            // Following sends 1 with the "profile" source. SetFollowingAction then
                            // updates the local state right after the call returns.
                            viewModel.followOrUnfollowUser(1, userId, "profile")
                            SetFollowingAction(viewModel).invoke()
                        }
                    },
                contentAlignment = Alignment.Center
            ) {
                Text(
                    text = stringResource(if (isFollowing) StringResources.studio_following else StringResources.follow),
                    color = if (isFollowing) AppTheme.colors().textPrimary else AppTheme.colors().onPrimary,
                    fontSize = 14.sp,
                    fontFamily = AppFonts.bold,
                )
            }
        }
        // Bottom spacing before the tab row.
        Spacer(modifier = Modifier.height(16.dp))
    }
}

/** The page's two tabs, posts and likes, each with its count. */
@Composable
fun UserInfoTabRow(activity: UserInfoActivity, pagerState: PagerState, scope: CoroutineScope) {
    // Without a view model, no tabs are drawn.
    val viewModel = activity.viewModel ?: return
    // The label is the string, a space and the count, so a count of 12 is appended as " 12". The
    // two tabs point at pageIndex 0 and 1, matching the pager's two pages.
    CommunityItemTab(
        text = stringResource(StringResources.posts) + " " + viewModel.postCount.intValue,
        state = pagerState,
        pageIndex = 0,
        scope = scope
    )
    CommunityItemTab(
        text = stringResource(StringResources.studio_like) + " " + viewModel.likeCount.intValue,
        state = pagerState,
        pageIndex = 1,
        scope = scope
    )
}

/**
 * One page of the profile pager, by [UserInfoContentLambda]: page 0 the user's posts (grid state
 * [workList]), page 1 the posts the user liked ([exampleList]). The pages sit right under the tab
 * row, so their empty and error pages get no further bottom inset.
 */
@Composable
fun UserInfoPager(
    activity: UserInfoActivity,
    pagerState: PagerState,
    workList: LazyGridState,
    exampleList: LazyGridState,
    scrollState: NestedScrollViewState,
    screenHeight: Dp,
    page: Int,
) {
    // The page lambda is built and called in one step with the page index the pager asks for. The
    // two lists' grid states are passed in so each page keeps its own scroll.
    UserInfoContentLambda(activity, workList, scrollState, 0f, 0, pagerState, exampleList)(page)
}

/** The menu sheet of another user's page: block the user, or unblock a blocked one. */
@Composable
fun ReportDialogContent(context: Context, viewModel: UserInfoViewModel, isBlack: Boolean) {
    // This full-size transparent Box catches taps outside the sheet and closes it.
    Box(modifier = Modifier
        .fillMaxWidth()
        .fillMaxHeight()
        .background(Color.Transparent)
        .onClick { viewModel.showReportDialog.value = false }) {
        // The sheet closes before the request, and !isBlack flips the state: isBlack true sends
        // false, which unblocks.
        BlockDialogContent(viewModel.nickName, isBlack) {
            viewModel.showReportDialog.value = false
            viewModel.blackOrUnblackUser(!isBlack)
        }
    }
}

/** The unfollow sheet, opened by the follow button of a user already followed. */
@Composable
fun UserDialogContent(viewModel: UserInfoViewModel) {
    // As with the menu sheet, a tap outside the sheet only closes it.
    Box(modifier = Modifier
        .fillMaxWidth()
        .fillMaxHeight()
        .background(Color.Transparent)
        .onClick { viewModel.showUserDialog.value = false }) {
        UnFollowContent(viewModel.nickName, {
            viewModel.showUserDialog.value = false
        }, {
            // Unfollow sends 2 where the header's follow sends 1, with the same "profile" source.
            // setFollowing(false) updates local state right away, and then the sheet closes.
            viewModel.followOrUnfollowUser(2, viewModel.userInfo.userId, "profile")
            viewModel.setFollowing(false)
            viewModel.showUserDialog.value = false
        })
    }
}
