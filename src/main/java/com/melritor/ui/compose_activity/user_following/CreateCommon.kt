/*
 * Compose pieces for community and profile post lists. Each list wrapper passes its arguments to
 * PostGridPage, which shows the empty page, the network-error page or the paging grid according to
 * the load status. Each wrapper also passes its own source tag ("most_like", "studio_post",
 * "studio_like"), which goes with every like or unlike from that list. A second createCommon
 * overload runs the same status switch around content supplied by the caller. A null status draws
 * nothing.
 */
package com.melritor.ui.compose_activity.user_following

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.melritor.compoent.GridListLoadMore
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
 * two-column grid of posts (the app's paging grid, GridListLoadMore), which moves to the next page
 * and asks [retry] for it when its end comes into view, until a short or empty page ends the list.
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
) = PostGridPage(
    loadStatus, data, gridState, state, headerHeight, reload, darkMode, likeOrUnLike, contentPadding,
    verticalItemSpacing, isAuthor, null, null, "most_like", retry
)

/**
 * One list page by its load status: the empty page when loading found nothing, the error page on
 * failure, and on success [content], or the empty page when [toEmpty] says the list is empty. Any
 * other status (still loading) shows nothing.
 */
@Composable
fun createCommon(
    as_state: MutableState<DataLoadStatus>?,
    toEmpty: () -> Boolean,
    onEmpty: @Composable () -> Unit,
    onError: @Composable () -> Unit,
    content: @Composable () -> Unit,
) {
    // A null state makes this value null, which falls to else, so a missing status looks the same
    // as loading.
    when (as_state?.value) {
        DataLoadStatus.EMPTY -> onEmpty()
        DataLoadStatus.ERROR, DataLoadStatus.NET_ERROR -> onError()
        // toEmpty is called during composition, so a successful load that returned zero items can
        // still show onEmpty.
        DataLoadStatus.SUCCESS -> if (toEmpty()) onEmpty() else content()
        else -> {}
    }
}

/**
 * The studio's own posts: each shows its review state, and the owner can take it down.
 */
@Composable
fun postItemContentStudioPost(
    loadStatus: MutableState<DataLoadStatus>?,
    data: PostStateList,
    gridState: LazyGridState,
    state: NestedScrollViewState,
    headerHeight: Float,
    reload: () -> Unit,
    likeOrUnLike: PostLikeOrUnLike,
    initList: Boolean,
    getBeanCurState: (PostBean) -> MutableState<Int>,
    deletePost: (PostBean) -> Unit,
    isVip: (PostBean) -> Boolean,
    loadMore: suspend () -> Unit,
) = PostGridPage(
    loadStatus, data, gridState, state, headerHeight, reload, initList, likeOrUnLike, PaddingValues(14.dp),
    12.dp, isVip, getBeanCurState, deletePost, "studio_post", loadMore, userFollowCommonLambda
)

/**
 * The posts the user liked.
 */
@Composable
fun postItemContentStudioLike(
    loadStatus: MutableState<DataLoadStatus>?,
    data: PostStateList,
    gridState: LazyGridState,
    state: NestedScrollViewState,
    headerHeight: Float,
    reload: () -> Unit,
    initList: Boolean,
    likeUnLike: PostLikeOrUnLike,
    isVip: (PostBean) -> Boolean,
    loadMore: suspend () -> Unit,
) = PostGridPage(
    loadStatus, data, gridState, state, headerHeight, reload, initList, likeUnLike, PaddingValues(14.dp),
    12.dp, isVip, null, null, "studio_like", loadMore
)

/**
 * The shared body of every list wrapper here. isReviewing and onDelete are null for lists without
 * review state or take-down. empty defaults to NoPicEmptyPage sized by state and headerHeight, and
 * a caller can replace it.
 */
@Composable
internal fun PostGridPage(
    loadStatus: MutableState<DataLoadStatus>?,
    data: PostStateList,
    gridState: LazyGridState,
    state: NestedScrollViewState,
    headerHeight: Float,
    reload: () -> Unit,
    darkMode: Boolean,
    likeOrUnLike: PostLikeOrUnLike,
    contentPadding: PaddingValues,
    spacing: Dp,
    isAuthor: (PostBean) -> Boolean,
    isReviewing: ((PostBean) -> MutableState<Int>)?,
    onDelete: ((PostBean) -> Unit)?,
    source: String,
    retry: suspend () -> Unit,
    empty: @Composable () -> Unit = { NoPicEmptyPage(state, headerHeight) },
) {
    // A null loadStatus falls to else and draws nothing, the same as a status that is still
    // loading.
    when (loadStatus?.value) {
        DataLoadStatus.EMPTY -> empty()
        DataLoadStatus.ERROR, DataLoadStatus.NET_ERROR -> ErrorNetWorkPage(state, headerHeight, reload)
        DataLoadStatus.SUCCESS -> {
            // A SUCCESS with no items shows the empty page. The early return skips the grid, so
            // the coroutine scope below is only remembered once there are items.
            if (data.items.isEmpty()) {
                empty()
                return
            }
            // The scope belongs to this composition, so like requests launched from taps are
            // cancelled if the grid leaves composition.
            val scope = rememberCoroutineScope()
            // spacing sets both spacing parameters the grid takes, the insets are 12f at top and
            // bottom, and loadMore is whichever suspend function the wrapper passed in.
            GridListLoadMore(
                state = gridState,
                followListMinusItem = spacing,
                followItemSpace = spacing,
                pageData = data,
                contentDp = contentPadding,
                topPaddingInset = 12f,
                bottomPaddingInset = 12f,
                loadMore = retry,
            ) {
                // Each cell reads its like state and count from likeOrUnLike by post, so a change
                // to those states recomposes the cell. Each tap's like request runs in the scope
                // above, with this list's source tag.
                items(data.items) { post ->
                    CommunityImageItem(
                        bean = post,
                        onClick = { goToDetailActivity(post) },
                        canOpenProfile = true,
                        liked = likeOrUnLike.likeState(post.postId).value,
                        count = PostLikeOrUnLike.CountFormatter.format(likeOrUnLike.favoritesCountState(post).value),
                        showThumbCover = darkMode,
                        isReviewing = isReviewing,
                        onDelete = onDelete,
                        backgroundColor = appColors().itemBackground,
                        onAction = { type ->
                            scope.launch { likeOrUnLike.likePostOrUnlikePost(type, post, source) }
                        },
                        isLikedNow = isAuthor,
                    )
                }
            }
        }
        else -> {}
    }
}
