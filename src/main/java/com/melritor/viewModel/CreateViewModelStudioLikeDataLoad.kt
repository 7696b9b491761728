/*
 * Fetches one page of the user's liked posts through userUpload, going back to page zero first on
 * a forced refresh. It then publishes the total count and the posts to the studio page state on
 * the main dispatcher. Returns true only when a forced refresh brings back a non-empty list.
 */
package com.melritor.viewModel

import com.melritor.bean.upload_data.UserProfile
import com.gardebex.free_diy.view.AndroidLogger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun CreateViewModel.studioLikeDataLoad(userProfile: UserProfile, forceRefresh: Boolean): Boolean {
    var isDataNotEmpty = false
    if (forceRefresh) {
        studioPostPageData.currentPage = 0
    }
    val postData = userUpload.getUserLikedPosts(
        studioPostPageData.currentPage,
        studioPostPageData.pageSize,
        300,
        userProfile,
        null
    )
    withContext(Dispatchers.Main) {
        studioLikePage.intValue = postData.totalCount
        val exploreData = postData.list ?: ArrayList()
        // Without a forced refresh, the new posts are appended to the items already held.
        if (forceRefresh) {
            studioPostPageData.items.clear()
            if(exploreData.isNotEmpty()) {
                isDataNotEmpty = true
            }
        }
        studioPostPageData.loadedCount = postData.totalCount
        studioPostPageData.items.addAll(exploreData)
        studioPostPageData.isFinished = true
        AndroidLogger.logTagged("zjx", "studioLikeDataLoad $studioPostPageData  size = ${studioPostPageData.items.size}")
    }
    return isDataNotEmpty
}
