/*
 * Clears the builder and writes each liked postId followed by a comma.
 */
package com.melritor.viewModel

import androidx.compose.runtime.mutableStateOf
import com.melritor.dao.table.PostIdBean
import com.gardebex.free_diy.view.AppLogger

fun CreateViewModel.onDataStartLoadLikes(mLikePostsId: java.lang.StringBuilder, likes: List<PostIdBean>){
    mLikePostsId.setLength(0)
    likes.forEach {
        mLikePostsId.append("${it.postId},")
        // An existing state object is set in place so its readers see true; likeStates is never
        // cleared, so posts missing from the list keep their earlier value.
        postLikeOrUnLike.likeStates[it.postId.toString()]?.let { state ->
            state.value = true
        } ?: run {
            postLikeOrUnLike.likeStates[it.postId.toString()] = mutableStateOf(true)
        }
    }
    AppLogger.logInfo("mLikePostsId is $mLikePostsId")
}
