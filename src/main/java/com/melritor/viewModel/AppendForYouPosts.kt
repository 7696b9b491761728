/*
 * Merges a page of recommended posts into the for-you list, dropping old items only when a
 * non-load-more fetch returned posts, then marks the list finished.
 */
package com.melritor.viewModel

import com.melritor.dao.table.PostBean

fun CreateViewModel.appendForYouPosts(isDataNotEmpty: Boolean, isLoadMore: Boolean, recommendedPosts: List<PostBean>) {
    if (isDataNotEmpty && !isLoadMore) {
        forYouData.items.clear()
    }
    forYouData.items.addAll(recommendedPosts)
    forYouData.isFinished = true
}
