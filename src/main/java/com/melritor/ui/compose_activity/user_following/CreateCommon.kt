package com.melritor.ui.compose_activity.user_following

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.unit.Dp
import com.melritor.compoent.NestedScrollViewState
import com.melritor.dao.table.PostBean
import com.melritor.ui.compose_activity.community_detail_activity.goToDetailActivity
import com.melritor.ui.compose_fragment.CommunityImageItem
import com.melritor.ui.compose_fragment.ErrorNetWorkPage
import com.melritor.ui.compose_fragment.NoPicEmptyPage
import com.melritor.viewModel.DataLoadStatus
import com.melritor.viewModel.PostLikeOrUnLike
import com.gardebex.free_diy.view.PostStateList
import com.gardebex.free_diy.view.appColors
import kotlinx.coroutines.launch

/**
 * One community list page: nothing while it first loads, the empty or network-error page, else the
 * two-column grid of posts, which asks [retry] for the next page when its last row comes into
 * view and the list is not finished.
 */
@Composable
fun createCommon(
    loadStatus: MutableState<DataLoadStatus>?,
    data: PostStateList,
    gridState: LazyGridState,
    state: NestedScrollViewState,
    headerHeight: Float,
    reload: () -> Unit,
    darkMode: Boolean,
    likeOrUnLike: PostLikeOrUnLike,
    contentPadding: PaddingValues,
    canDelete: Boolean,
    verticalItemSpacing: Dp,
    imageHeight: Dp,
    isAuthor: (PostBean) -> Boolean,
    retry: suspend () -> Unit,
) {
    when (loadStatus?.value) {
        DataLoadStatus.EMPTY -> NoPicEmptyPage(state, headerHeight)
        DataLoadStatus.ERROR, DataLoadStatus.NET_ERROR -> ErrorNetWorkPage(state, headerHeight, reload)
        DataLoadStatus.SUCCESS -> {
            val scope = rememberCoroutineScope()
            val reachedEnd = remember(gridState) {
                derivedStateOf {
                    val last = gridState.layoutInfo.visibleItemsInfo.lastOrNull()?.index ?: -1
                    last >= 0 && last >= gridState.layoutInfo.totalItemsCount - 2
                }
            }
            LaunchedEffect(reachedEnd.value) {
                if (reachedEnd.value && !data.isFinished) {
                    retry()
                }
            }
            LazyVerticalGrid(
                columns = GridCells.Fixed(2),
                state = gridState,
                contentPadding = contentPadding,
                verticalArrangement = Arrangement.spacedBy(verticalItemSpacing),
                horizontalArrangement = Arrangement.spacedBy(verticalItemSpacing),
            ) {
                items(data.items) { post ->
                    CommunityImageItem(
                        bean = post,
                        onClick = { goToDetailActivity(post) },
                        canOpenProfile = true,
                        liked = likeOrUnLike.likeState(post.postId).value,
                        count = PostLikeOrUnLike.CountFormatter.format(likeOrUnLike.favoritesCountState(post).value),
                        showThumbCover = darkMode,
                        isReviewing = null,
                        onDelete = null,
                        backgroundColor = appColors().itemBackground,
                        onAction = { type ->
                            scope.launch { likeOrUnLike.likePostOrUnlikePost(type, post, "most_like") }
                        },
                        isLikedNow = isAuthor,
                    )
                }
            }
        }
        else -> {}
    }
}
