/*
 * Holds the state for another user's profile screen: the header info, that user's posts and liked
 * posts, follow and block flags, and dialog visibility. Loading runs on the IO dispatcher through
 * loadUserPostAndLikeData, which picks the tab's status holder and calls userPostDataLoad or
 * userLikeDataLoad. Those fetch a page through mUserUpload and append it to the paged lists.
 * userPostDataLoad also fills userInfo, nickName and userAvatar from the response. mUserUpload is
 * lateinit, so it must be assigned before any load or block call, or the access throws.
 */
package com.melritor.viewModel

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.viewModelScope
import com.melritor.bean.community_data.CommunityUserInfo
import com.melritor.bean.upload_data.UserProfile
import com.melritor.dao.table.PostBean
import com.melritor.mvp.presenter.BaseLoginPresenter
import com.melritor.tools.CommunityUserApi
import com.melritor.MyApp
import com.gardebex.free_diy.view.AndroidLogger
import com.gardebex.free_diy.view.PostStateList
import com.gardebex.free_diy.view.StringResources
import com.gardebex.free_diy.view.showToast
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class UserInfoViewModel: BaseFollowViewModel() {
    /**
     * Private so that only userPostDataLoad replaces it; readers go through userInfo, whose getter
     * reads the state so Compose observers recompose on each replacement.
     */
    private val userInfoState = androidx.compose.runtime.mutableStateOf(CommunityUserInfo())
    var nickName by mutableStateOf("")
    /**
     * Plain field, not Compose state, so changing it does not by itself trigger recomposition.
     */
    var userAvatar = ""
    val userInfo: CommunityUserInfo
        get() = userInfoState.value

    val userPostList = PostStateList(-1)
    /**
     * Liked posts load 100 per page, while the posts list keeps the PostStateList default.
     */
    val userLikeList = PostStateList(-1).apply { pageSize = 100 }

    // Tab index (0: posts, 1: likes) to its load status
    val pageStates = linkedMapOf(0 to mutableStateOf(DataLoadStatus.UN_INIT),
        1 to mutableStateOf(DataLoadStatus.UN_INIT)
    )
    lateinit var mUserUpload: CommunityUserApi
    lateinit var likeOrUnLike: PostLikeOrUnLike

    /**
     * Set by blackOrUnblackUser after its fallback post load, and nothing in this class resets it,
     * so that fallback runs at most once per instance.
     */
    var isDataLoaded = false
    val postCount = mutableIntStateOf(0)
    val likeCount = mutableIntStateOf(0)

    private val followingFlow = MutableStateFlow(false)
    val followingState = followingFlow.asStateFlow()

    private val blackedFlow = MutableStateFlow(false)
    val blackedState = blackedFlow.asStateFlow()

    // Whether the report dialog / the user actions dialog is showing.
    val showReportDialog = MutableStateFlow(false)
    val showUserDialog = MutableStateFlow(false)


    /**
     * Wraps the four-argument blackOrUnblackUser call, which takes the current user's id, avatar
     * and nickname, in setLoading calls and then shows the block or unblock toast.
     */
    fun blackOrUnblackUser(isBlack: Boolean) {
        viewModelScope.launch(Dispatchers.IO) {
            setLoading(true)
            blackOrUnblackUser(
                userInfo.userId,
                userAvatar,
                nickName,
                isBlack
            )
            // Only on the first call: if no posts are held yet, fetches a page of posts as a
            // refresh using the cached profile, which also fills the header fields.
            if (!isDataLoaded) {
                if (userPostList.items.isEmpty()) {
                    val userProfile = BaseLoginPresenter.getCachedProfile()
                    userPostDataLoad(userProfile, userInfo.userId, true)
                }
                isDataLoaded = true
            }
            setLoading(false)
            // Toasts are shown on the main thread, while this coroutine runs on IO.
            withContext(Dispatchers.Main) {
                if (isBlack) {
                    showToast(
                        MyApp.getContext(), MyApp.getContext().getString(
                            StringResources.studio_user_block_toast
                        )
                    )
                } else {
                    showToast(
                        MyApp.getContext(), MyApp.getContext().getString(
                            StringResources.studio_user_unblock_toast
                        )
                    )
                }
            }
        }
    }

    fun setBlacked(blacked: Boolean) {
        blackedFlow.value = blacked
    }

    fun setFollowing(following: Boolean) {
        followingFlow.value = following
    }

    fun loadUserPostAndLikeData(page: Int, userId: String, isRefresh: Boolean) {
        AndroidLogger.i("dev", "loadUserPostAndLikeData")
        viewModelScope.launch(Dispatchers.IO) {
            // Pages other than 0 and 1 have no entry, so the coroutine ends without doing any
            // work.
            val loadingState = pageStates[page] ?: return@launch
            when (page) {
                0 -> {
                    // Passes the tab's status holder, the number 7 or 6 and the refresh flag to
                    // runCatchingActionWithNoLoginAndLoading; the lambda receives the user profile
                    // that this call supplies.
                    runCatchingActionWithNoLoginAndLoading(loadingState, 7, isRefresh) {
                        userPostDataLoad(it, userId, isRefresh)
                    }
                }
                1 -> {
                    runCatchingActionWithNoLoginAndLoading(loadingState, 6, isRefresh) {
                        userLikeDataLoad(it, userId, isRefresh)
                    }
                }
            }
        }
    }

    suspend fun userLikeDataLoad(userProfile: UserProfile?, userId: String, isRefresh: Boolean) {
        val postBean = mUserUpload.getOtherUserLikedPosts(
            userLikeList.currentPage,
            userLikeList.pageSize,
            300,
            userProfile,
            userId
        )
        likeCount.intValue = postBean.totalCount
        val list = postBean.list ?: mutableListOf()
        // Clears only when the new page has items, so a refresh that returns nothing keeps the
        // previous items on screen.
        if (list.isNotEmpty() && isRefresh) userLikeList.items.clear()
        // loadedCount takes the server's total count, not the number of items held in the list.
        userLikeList.loadedCount = postBean.totalCount
        userLikeList.items.addAll(list)
    }

    suspend fun userPostDataLoad(
        userProfile: UserProfile?,
        userId: String,
        isRefresh: Boolean
    ) {
        val postBean = mUserUpload.getOtherUserPosts(
            userPostList.currentPage,
            userPostList.pageSize,
            300,
            userProfile,
            userId
        )
        postCount.intValue = postBean.second.totalCount
        val list = postBean.second.list ?: mutableListOf()
        // Header fields are replaced only when the response's userId differs from the one held, so
        // later pages for the same user do not rebuild userInfo.
        if (userInfo.userId != postBean.second.userId) {
            userInfoState.value = CommunityUserInfo(
                postBean.second.userId,
                postBean.second.followeringCount,
                postBean.second.followerCount,
                postBean.second.favoritesCount)
            nickName = postBean.second.nickName
            userAvatar = postBean.second.userAvatar
        }

        if (list.isNotEmpty() && isRefresh) userPostList.items.clear()
        userPostList.items.addAll(list)
    }
}
