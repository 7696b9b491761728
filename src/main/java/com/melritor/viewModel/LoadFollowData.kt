/*
 * Fetches one page of posts from followed users and hands it to updateFollowData on the main
 * thread, returning that function's non-empty flag.
 */
package com.melritor.viewModel

import com.melritor.bean.upload_data.UserProfile
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun CreateViewModel.loadFollowData(userProfile: UserProfile, forceRefresh: Boolean): Boolean {
    if (forceRefresh) {
        followData.currentPage = 0
    }
    val pageSize = followData.pageSize
    // The offset counts items, not pages: page 2 with pageSize 20 starts at item 40. A forced
    // refresh resets to page 0 first.
    val offset = followData.currentPage * pageSize
    val result = userUpload.getFollowingUsersPosts(userProfile, pageSize, offset, forceRefresh, 300)
    val isDataNotEmpty = withContext(Dispatchers.Main) {
        // A null result becomes an empty list, so the follow list is still marked finished.
        updateFollowData(result ?: emptyList(), forceRefresh)
    }
    return isDataNotEmpty
}
