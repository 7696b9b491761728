/*
 * Requests a page of top posts for the given state's type and paging, then updates that state on
 * the main thread. A forced refresh restarts at page 0. The second value of the returned pair
 * decides whether the existing items are cleared.
 */
package com.melritor.viewModel

import com.melritor.bean.upload_data.UserProfile
import com.gardebex.free_diy.view.PostStateList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun CreateViewModel.loadMostLikeDataPosts(
    forceRefresh: Boolean,
    createPostState: PostStateList,
    userProfile: UserProfile?,
    lastRequestTime: Long
): Boolean {
    if (forceRefresh) {
        createPostState.currentPage = 0
    }

    val pair = userUpload.getTopPosts(
        userProfile,
        lastRequestTime,
        createPostState.type,
        createPostState.pageSize,
        createPostState.currentPage,
        forceRefresh,
        300
    )

    val recommendedPosts = pair.first
    val clearData = pair.second
    
    // A mutable holder, so the main-thread block can pass its result back.
    val isDataNotEmpty = kotlin.jvm.internal.Ref.BooleanRef()

    // The post list is updated on the main thread.
    withContext(Dispatchers.Main) {
        updateMostLikePosts(clearData, createPostState, recommendedPosts, isDataNotEmpty)
    }
    
    return isDataNotEmpty.element
}
