/*
 * Extends the state's posts, or replaces them when clearData is set, then marks the state
 * finished. The flag turns true only when the list is cleared and new posts arrive.
 */
package com.melritor.viewModel

import com.melritor.dao.table.PostBean
import com.gardebex.free_diy.view.PostStateList

suspend fun updateMostLikePosts(
    clearData: Boolean,
    createPostState: PostStateList,
    recommendedPosts: List<PostBean>,
    isDataNotEmpty: kotlin.jvm.internal.Ref.BooleanRef
) {
    if (clearData) {
        createPostState.items.clear()
        if (recommendedPosts.isNotEmpty()) {
            isDataNotEmpty.element = true
        }
    }
    createPostState.items.addAll(recommendedPosts)
    // BlackUserListCollector checks this before reloading a most-liked tab.
    createPostState.isFinished = true
}
