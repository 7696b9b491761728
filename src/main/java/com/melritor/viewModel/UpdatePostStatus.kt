/*
 * Asks for the review status of every pending post and copies statuses 1, 3 and 4 into the
 * matching localCache entries.
 */
package com.melritor.viewModel

import com.melritor.bean.upload_data.UserProfile
import com.gardebex.free_diy.view.AndroidLogger

//获取帖子最新的审核状态，并更新本地缓存中的状态
suspend fun CreateViewModel.updatePostStatus(userProfile: UserProfile) {
    AndroidLogger.i("dev", "getPostStatus -----  start ")
    val postIdList = pendingList.map {
        return@map it.postId.toString()
    }.toMutableList()

    val pairs = userUpload.getPostStatus(userProfile, postIdList)
    val iterator = pairs.iterator()
    while (iterator.hasNext()) {
        val record = iterator.next()
        val status = record.postStatus
        // Statuses 4, 1 and 3 update the cache. Any other status, for example 2, leaves the cache
        // unchanged.
        if (status == 4) {
            // A post id with no localCache entry is skipped by the safe call.
            localCache[record.postId.toString()]?.value = status
            iterator.remove()
        } else if (status != 1 && status != 3) {
            iterator.remove()
        }else{
            localCache[record.postId.toString()]?.value = record.postStatus
        }
    }
}
