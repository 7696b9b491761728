package com.melritor.ui.compose_activity.user_following

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.melritor.bean.notification_data.NotificationMsgData
import com.melritor.compoent.GridFollowListLoadMore
import com.melritor.dao.table.CommunityUser
import com.melritor.viewModel.DataLoadStatus
import com.melritor.viewModel.UserFollowingViewModel
import com.gardebex.free_diy.view.Logger2

/**
 * Shows the follow list, with a follow options sheet for users already followed.
 */
private class UserFollowingContent(
    private val viewModel: UserFollowingViewModel,
    private val listState: LazyListState,
    private val activity: UserFollowingActivity
) {
    @Composable
    operator fun invoke() {
        Box(modifier = Modifier.fillMaxSize()) {
            // User whose follow options sheet is shown; an empty user hides the sheet
            var optionUser by remember { mutableStateOf(CommunityUser()) }
            GridFollowListLoadMore(
                listState = listState,
                itemSpace = 8.dp,
                paging = viewModel.followerPaging,
                contentPadding = PaddingValues(horizontal = 14.dp, vertical = 10.dp),
                loadMore = {
                    Logger2.i("follow_log", "loadUserMoreFollowData ====  ")
                    viewModel.loadUserMoreFollowData(1, activity.getUserId2())
                },
                false,
                itemPadding = 12.dp,
                horizontalSpace = 12.dp
            ) {
                // The luminary map lookups give false for users missing from the map.
                userFollowItems(
                    paging = viewModel.followerPaging.items,
                    viewModel = viewModel,
                    isMainUserFaceBook = {
                        viewModel.getUserLuminaryMap()[it.userId]?.userType == 1
                    },
                    isShowLarge = {
                        viewModel.getUserLuminaryMap()[it.userId]?.isOriginal == 1
                    },
                    optionClick = { user, status ->
                        when(status){
                            // Following or Friend opens the options sheet rather than acting at
                            // once.
                            NotificationMsgData.UserFollowStatus.Following, NotificationMsgData.UserFollowStatus.Friend -> {
                                optionUser = user
                            }
                            NotificationMsgData.UserFollowStatus.None -> {
                                // The first argument 1 is used here for a user not yet followed
                                // and 2 from the sheet for a followed one.
                                viewModel.followOrUnfollowUser(
                                    1,
                                    user.userId,
                                    if(activity.isSelfProfile) "self_list" else "other_list"
                                )
                                // Following list must be reloaded after the change
                                viewModel.followingPaging.items.clear()
                                // Clearing the items and resetting pageStates[0] to UN_INIT makes
                                // the following list load again from scratch with the changed
                                // follow state. pageStates[0] may be null, and then only the items
                                // are cleared.
                                viewModel.pageStates[0]?.value = DataLoadStatus.UN_INIT
                            }
                            else -> {}
                        }
                    },
                    showOptionView = activity.isSelfProfile
                )
            }
            // clickCallback does not reset optionUser, so the sheet closes only through dismiss.
            com.melritor.ui.compose_activity.community_detail_activity.FollowBottomSheetDialog(
                name = optionUser.nickName,
                showSheet = optionUser.userId.isNotEmpty(),
                dismiss = {
                    optionUser = CommunityUser()
                },
                clickCallback = {
                    viewModel.followOrUnfollowUser(
                        2,
                        optionUser.userId,
                        if(activity.isSelfProfile) "self_list" else "other_list"
                    )
                    viewModel.followingPaging.items.clear()
                    viewModel.pageStates[0]?.value = DataLoadStatus.UN_INIT
                }
            )
        }
    }
}
