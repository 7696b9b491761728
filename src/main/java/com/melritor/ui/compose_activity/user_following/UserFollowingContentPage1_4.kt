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
        // Box so the unfollow bottom sheet draws over the grid, not beside it.
        Box (
            modifier = Modifier
                .fillMaxSize(),
            contentAlignment = Alignment.TopStart
        ){

            // User whose unfollow dialog is shown; an empty user id hides the dialog
            val selectedUser = remember { mutableStateOf(CommunityUser()) }

            GridFollowListLoadMore(
                lazyState = listState,
                followCount = 8.dp,
                pagingItem = viewModel.followingPaging,
                contentPadding = PaddingValues(
                    horizontal = 14.dp,
                    vertical = 10.dp
                ),
                onLoadMore = {
                    viewModel.loadUserMoreFollowData(
                        0,
                        activity.userId2
                    )
                },
                showLoading = false,
                spacingVertical = 12.dp,
                spacingHorizontal = 12.dp,
                userMsgContent = {
                    userFollowItems(
                        this,
                        viewModel.followingPaging.itemList,
                        viewModel,
                        isProfessional = { user ->
                            viewModel.userLuminaryMap[user.userId]?.userType == 1
                        },
                        isAuthor = {user ->
                            (viewModel.userLuminaryMap[user.userId]?.isOriginal ?: 0) == 1
                        },
                        onBtnClick = { user, uiStatus ->
                            when(uiStatus) {
                                // Not yet followed: follow right away with action 1, no
                                // confirmation asked.
                                NotificationMsgData.UserFollowStatus.None -> {
                                    viewModel.followOrUnfollowUser(1,user.userId,"other_list")
                                    // Follower list is stale after a follow change, force a reload
                                    viewModel.followerPaging.itemList.clear()
                                    // Page 1 is the follower tab; UN_INIT makes it load again when
                                    // shown.
                                    viewModel.pageStates[1]?.value = DataLoadStatus.UN_INIT
                                }
                                // Unfollowing goes through the confirm sheet instead of acting at
                                // once.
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
                        isCur = false
                    )
                }
            )

            FollowBottomSheetDialog(
                userName = selectedUser.value.nickName,
                show = selectedUser.value.userId.isNotEmpty(),
                onDismiss = { selectedUser.value = CommunityUser() },
                onUnFollowClick =  {
                    viewModel.followOrUnfollowUser(2,selectedUser.value.userId,"other_list")
                    viewModel.followerPaging.itemList.clear()
                    viewModel.pageStates[1]?.value = DataLoadStatus.UN_INIT
                }
            )
        }
    }
}
