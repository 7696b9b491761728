/*
 * Renders the following tab as a paged grid of followed users with a bottom-sheet unfollow prompt.
 * Tapping a user's follow status either follows at once (status None) or stores that user in
 * selectedUser (Following, Friend), which opens the sheet, where confirming unfollows. Both kinds
 * of change also empty the follower paging items and set page state 1 to UN_INIT. selectedUser is
 * remembered inside the Box, so the list callbacks and the dialog share one value. FollowingList
 * just builds this class and invokes it.
 */
package com.melritor.ui.compose_activity.user_following

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.melritor.bean.notification_data.NotificationMsgData
import com.melritor.compoent.GridFollowListLoadMore
import com.melritor.dao.table.CommunityUser
import com.melritor.ui.compose_activity.community_detail_activity.FollowBottomSheetDialog
import com.melritor.viewModel.DataLoadStatus
import com.melritor.viewModel.UserFollowingViewModel

class UserFollowingContentPage1_4(
    private val viewModel: UserFollowingViewModel,
    private val listState: LazyListState,
    private val activity: UserFollowingActivity
) {
    @Composable
    operator fun invoke(){
        Box (
            modifier = Modifier
                .fillMaxSize(),
            contentAlignment = Alignment.TopStart
        ){

            // User whose unfollow dialog is shown; an empty user id hides the dialog
            val selectedUser = remember { mutableStateOf(CommunityUser()) }

            // Paging data and load-more both use list 0, the following list, for activity.userId.
            // The luminary badge shows only when the user's mUserLuminaryMap entry has userType 1,
            // and the follow tag only when its isOriginal is 1. A user missing from the map gets
            // neither, because null never equals 1 and isOriginal falls back to 0.
            GridFollowListLoadMore(
                state = listState,
                followListMinusItem = 8.dp,
                pageData = viewModel.followingPaging,
                contentDp = PaddingValues(
                    horizontal = 14.dp,
                    vertical = 10.dp
                ),
                loadMore = {
                    viewModel.loadUserMoreFollowData(
                        0,
                        activity.userId
                    )
                },
                showFooter = false,
                topPaddingInset = 12f,
                bottomPaddingInset = 12f,
                content = {
                    userListFollowItem(
                        viewModel.followingPaging.items,
                        viewModel,
                        showLuminary = { user ->
                            viewModel.mUserLuminaryMap[user.userId]?.userType == 1
                        },
                        showFollowTag = {user ->
                            (viewModel.mUserLuminaryMap[user.userId]?.isOriginal ?: 0) == 1
                        },
                        onFollowStatusClick = { user, uiStatus ->
                            when(uiStatus) {
                                NotificationMsgData.UserFollowStatus.None -> {
                                    // Follows directly with code 1 and no confirmation, passing
                                    // the "other_list" string.
                                    viewModel.followOrUnfollowUser(1,user.userId,"other_list")
                                    // Follower list is stale after a follow change, force a reload
                                    viewModel.followerPaging.items.clear()
                                    // If pageStates has no entry for key 1, the reset is skipped
                                    // and only the items are cleared.
                                    viewModel.pageStates[1]?.value = DataLoadStatus.UN_INIT
                                }
                                // Following and Friend do not act directly: setting a user with a
                                // non-empty id opens the sheet. Any other status is ignored.
                                NotificationMsgData.UserFollowStatus.Following -> {
                                    selectedUser.value = user
                                }
                                NotificationMsgData.UserFollowStatus.Friend -> {
                                    selectedUser.value = user
                                }
                                else -> {
                                }
                            }
                        },
                        enableRedPoint = false
                    )
                }
            )

            // Visibility depends only on the selected user's id being non-empty, and dismissing
            // puts back a blank CommunityUser to hide it. Confirming unfollows that user with code
            // 2 and marks the follower list stale, as the follow branch does.
            FollowBottomSheetDialog(
                userName = selectedUser.value.nickName,
                showDialog = selectedUser.value.userId.isNotEmpty(),
                onDismiss = { selectedUser.value = CommunityUser() },
                onSecond =  {
                    viewModel.followOrUnfollowUser(2,selectedUser.value.userId,"other_list")
                    viewModel.followerPaging.items.clear()
                    viewModel.pageStates[1]?.value = DataLoadStatus.UN_INIT
                }
            )
        }
    }
}

/**
 * The following tab of [UserFollowingActivity].
 */
@Composable
fun FollowingList(viewModel: UserFollowingViewModel, followingLazyState: LazyListState, activity: UserFollowingActivity) =
    UserFollowingContentPage1_4(viewModel, followingLazyState, activity)()
