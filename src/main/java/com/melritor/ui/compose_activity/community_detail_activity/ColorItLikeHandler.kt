/*
 * Turns a like toggle into a like-or-unlike request on the view model's current post. The request
 * is launched in the given scope, so the call returns at once.
 */
package com.melritor.ui.compose_activity.community_detail_activity

import com.melritor.viewModel.CommunityDetailViewModel
import com.melritor.viewModel.PostLikeOrUnLike
import kotlinx.coroutines.launch

internal class ColorItLikeHandler(
    private val scope: kotlinx.coroutines.CoroutineScope,
    private val likeOrUnLike: PostLikeOrUnLike,
    private val viewModel: CommunityDetailViewModel,
) : (Boolean) -> Unit {
    override fun invoke(liked: Boolean) {
        // true maps to 2, false to 1.
        val type = if (liked) 2 else 1
        scope.launch {
            likeOrUnLike.likePostOrUnlikePost(type, viewModel.postBean, "detail")
        }
    }
}
