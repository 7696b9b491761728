/*
 * Fetches one page of the signed-in user's posts, then on the main thread stores the total count,
 * rebuilds the status cache and pending list, and fills studioLikePageData with the posts it
 * keeps. The page number and page size come from studioLikePageData. A forced refresh first clears
 * the cache, the pending list and the items.
 */
package com.melritor.viewModel

import com.melritor.bean.upload_data.UserProfile
import androidx.compose.runtime.mutableIntStateOf
import com.melritor.dao.data.DataBaseManager
import com.melritor.dao.table.PostBean
import com.gardebex.free_diy.view.AndroidLogger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Delegates unchanged to studioPostDataLoad.
 */
suspend fun CreateViewModel.loadStudioPostData(
    user: UserProfile,
    forceRefresh: Boolean
) = studioPostDataLoad(user, forceRefresh)

suspend fun CreateViewModel.studioPostDataLoad(
    userProfile: UserProfile,
    forceRefresh: Boolean
): Boolean {
    // Set only on a forced refresh, even when the page comes back empty.
    var isDataNotEmpty = false
    val postData = userUpload.getUserPosts(
        userProfile,
        studioLikePageData.currentPage,
        studioLikePageData.pageSize,
        300
    )
    withContext(Dispatchers.Main) {
        AndroidLogger.logTagged("zjx", "mUserInfo = ${getUserInfo()}")
        studioPostPage.intValue = postData.totalCount
        val exploreData = postData.list ?: ArrayList()
        val newExploreData = ArrayList<PostBean>()
        if (forceRefresh) {
            localCache.clear()
            pendingList.clear()
        }
        // A post with status 2, for example, is dropped, but every post, dropped or not, gets the
        // local user name and avatar.
        exploreData.forEach {
            // Only posts with status 4, 1 or 3 are kept; 1 and 3 also go to the pending list
            if (it.postStatus == 4) {
                newExploreData.add(it)
                localCache[it.postId.toString()] = mutableIntStateOf(4)
            } else if (it.postStatus == 1 || it.postStatus == 3) {
                newExploreData.add(it)
                localCache[it.postId.toString()] = mutableIntStateOf(it.postStatus)
                pendingList.add(it)
            }
            it.nickName = DataBaseManager.getInstance().getUserName()
            it.avatar = DataBaseManager.getInstance().getUserHead()
        }
        if (forceRefresh) {
            isDataNotEmpty = true
            // Without a refresh, the new posts are appended after the items already loaded.
            studioLikePageData.items.clear()
        }
        studioLikePageData.items.addAll(newExploreData)
        AndroidLogger.logTagged(
            "zjx",
            "studioPostDataLoad $studioLikePageData"
        )
    }
    return isDataNotEmpty
}
