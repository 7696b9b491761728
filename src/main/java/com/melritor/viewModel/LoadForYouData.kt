/*
 * Fetches a page of recommended posts that excludes blacklisted users and merges it into the
 * for-you list on the main thread. It returns whether the page had any posts.
 */
package com.melritor.viewModel

import com.melritor.bean.upload_data.UserProfile
import com.gardebex.free_diy.view.CollectionUtils2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun CreateViewModel.loadForYouData(isLoadMore: Boolean, isRefresh: Boolean, userProfile: UserProfile?): Boolean{
    // A non-load-more fetch resets isFinished, which makes the check below reload the blacklist.
    // On load more, the blacklist is reloaded only while the previous load has not finished.
    if (!isLoadMore) {
        forYouData.isFinished = false
    }
    if (!forYouData.isFinished) {
        blackUserModel.getBlackUserList()
    }
    if (isRefresh) {
        // A refresh empties the list before the fetch, so the list stays empty if nothing comes
        // back.
        forYouData.currentPage = 0
        forYouData.items.clear()
    }
    val pageSize = forYouData.pageSize
    val offset = forYouData.currentPage
    // The ids are taken from the blacklist keys as they stand after the optional reload above.
    val blackIds = CollectionUtils2.toList(blackUserModel.blackUserMap.keys)
    val recommendedPosts = userUpload.getRecommendedPosts(
        userProfile, pageSize, offset, isLoadMore,
        300,
        blackIds.toMutableList()
    )
    val isDataNotEmpty = recommendedPosts.isNotEmpty()
    withContext(Dispatchers.Main) {
        appendForYouPosts(isDataNotEmpty, isLoadMore, recommendedPosts)
    }
    return isDataNotEmpty
}
