/*
 * Shows the followers grid with load-more paging and a follow-options bottom sheet. FollowersList
 * builds the private class from the view model, list state and activity, then invokes it. A tap on
 * a row's follow status chooses one of two paths: Following or Friend stores the user so the sheet
 * opens, and None follows at once. The follow action, and the sheet's second action, both empty
 * the following list and reset pageStates[0] to UN_INIT so that tab loads again. The sheet has no
 * visibility flag of its own, because visibility comes from whether the stored user has a
 * non-empty id.
 */
package com.melritor.ui.compose_activity.user_following

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.melritor.bean.notification_data.NotificationMsgData
import com.melritor.compoent.GridFollowListLoadMore
import com.melritor.dao.table.CommunityUser
import com.melritor.viewModel.DataLoadStatus
import com.melritor.viewModel.UserFollowingViewModel
import com.gardebex.free_diy.view.AndroidLogger

/**
 * Holds no state itself; the remembered option user lives in the composition, so a new instance
 * per recomposition loses nothing.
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
            // Load-more always asks for page 1 with the activity's current userId, the same
            // request as the error page's retry.
            GridFollowListLoadMore(
                state = listState,
                followListMinusItem = 8.dp,
                pageData = viewModel.followerPaging,
                contentDp = PaddingValues(horizontal = 14.dp, vertical = 10.dp),
                loadMore = {
                    AndroidLogger.i("follow_log", "loadUserMoreFollowData ====  ")
                    viewModel.loadUserMoreFollowData(1, activity.userId)
                },
                false,
                topPaddingInset = 12f,
                bottomPaddingInset = 12f
            ) {
                // Badges come from mUserLuminaryMap; a user with no map entry gets null, and null
                // == 1 is false, so no badge is shown.
                userListFollowItem(
                    data = viewModel.followerPaging.items,
                    viewModel = viewModel,
                    showLuminary = {
                        viewModel.mUserLuminaryMap[it.userId]?.userType == 1
                    },
                    showFollowTag = {
                        viewModel.mUserLuminaryMap[it.userId]?.isOriginal == 1
                    },
                    onFollowStatusClick = { user, status ->
                        when(status){
                            // Already-followed users are not unfollowed directly; setting
                            // optionUser to a user with a non-empty id makes the sheet appear on
                            // the next recomposition.
                            NotificationMsgData.UserFollowStatus.Following, NotificationMsgData.UserFollowStatus.Friend -> {
                                optionUser = user
                            }
                            NotificationMsgData.UserFollowStatus.None -> {
                                viewModel.followOrUnfollowUser(
                                    1,
                                    user.userId,
                                    if(activity.isSelfProfile) "self_list" else "other_list"
                                )
                                // Following list must be reloaded after the change
                                viewModel.followingPaging.items.clear()
                                // The safe call means nothing is reset if pageStates has no entry
                                // for key 0.
                                viewModel.pageStates[0]?.value = DataLoadStatus.UN_INIT
                            }
                            else -> {}
                        }
                    },
                    enableRedPoint = activity.isSelfProfile
                )
            }
            // Dismissing swaps in a blank CommunityUser, whose empty id hides the sheet. onSecond
            // reads optionUser when the action fires, so it acts on the user whose sheet is open.
            com.melritor.ui.compose_activity.community_detail_activity.FollowBottomSheetDialog(
                userName = optionUser.nickName,
                showDialog = optionUser.userId.isNotEmpty(),
                onDismiss = {
                    optionUser = CommunityUser()
                },
                onSecond = {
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

/**
 * The follower tab of [UserFollowingActivity].
 */
@Composable
fun FollowersList(viewModel: UserFollowingViewModel, followersLazyState: LazyListState, activity: UserFollowingActivity) =
    UserFollowingContent(viewModel, followersLazyState, activity)()
