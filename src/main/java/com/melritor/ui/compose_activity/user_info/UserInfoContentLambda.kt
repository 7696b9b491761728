/*
 * Renders the content of one pager page on the user info screen, either the user's posts or the
 * posts they liked, by passing each page's data, grid state and callbacks to
 * userPostItemContentStudioLike. The activity's view model supplies the lists, the per-page
 * states, the dark mode flag, the like handler and the creator map read by isLuminary. Refresh
 * clears the page's list through ColorBlender.reset, then reloads through loadUserPostAndLikeData.
 * The isUseless callbacks run a further load that passes false where refresh passes true.
 */
package com.melritor.ui.compose_activity.user_info

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.melritor.compoent.NestedScrollViewState
import com.melritor.mvp.presenter.BaseLoginPresenter
import com.melritor.ui.compose_activity.user_following.userPostItemContentStudioLike
import com.melritor.ui.compose_fragment.EmptyPage
import com.gardebex.ad_common.compose_base.LocalPix3Colors
import com.gardebex.free_diy.view.ColorBlender
import com.gardebex.free_diy.view.DrawableIds
import com.gardebex.free_diy.view.StringResources

/**
 * Holds what both pages share: the activity, slot and maxHeight, which reach the grids and the
 * empty views. gridState serves page 0 and listState serves page 1, so each page keeps its own
 * scroll position in its own LazyGridState.
 */
internal class UserInfoContentLambda(
    private val activity: UserInfoActivity,
    private val gridState: LazyGridState,
    private val slot: NestedScrollViewState,
    private val maxHeight: Float,
    private val flags: Int,
    private val pagerState: PagerState,
    private val listState: LazyGridState,
) {
    // Page 0 shows the user's posts, page 1 the posts the user liked.
    @Composable
    operator fun invoke(page: Int) {
        // If the activity has no view model yet, this returns before composing anything, so
        // neither page shows any content.
        val viewModel = activity.viewModel ?: return
        // The branches below read pageStates[0] and pageStates[1] directly, so the list needs at
        // least two entries or indexing fails.
        val pageStates = viewModel.pageStates
        // Any page number other than 0 or 1 falls through the when and composes nothing.
        when (page) {
            0 -> {
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(LocalPix3Colors.current.background),
                    contentAlignment = Alignment.TopStart
                ) {
                    // Refresh passes pagerState.currentPage rather than this lambda's page
                    // argument, so the page index sent to loadUserPostAndLikeData follows the
                    // pager's current page.
                    userPostItemContentStudioLike(
                        state = pageStates[0],
                        data = viewModel.userPostList,
                        gridState = gridState,
                        slot = slot,
                        maxHeight = maxHeight,
                        onRefresh = {
                            ColorBlender.reset(viewModel.userPostList)
                            viewModel.loadUserPostAndLikeData(
                                pagerState.currentPage,
                                activity.userId,
                                true
                            )
                        },
                        darkMode = viewModel.darkMode,
                        emptyPage = {
                            EmptyPage(
                                DrawableIds.empty_publish,
                                StringResources.no_posts_yet,
                                slot,
                                maxHeight,
                                true,
                                90.dp,
                                69.dp,
                                13.sp,
                                LocalPix3Colors.current.textColor
                            )
                        },
                        getLikeOrUnlike = viewModel.likeOrUnLike,
                        isUseless = {
                            runCatching {
                                // runCatching catches and discards any exception thrown by this
                                // call, including one from getCachedProfile. The caller gets no
                                // error and the result is dropped.
                                viewModel.userPostDataLoad(
                                    BaseLoginPresenter.getCachedProfile(),
                                    activity.userId,
                                    false
                                )
                            }
                        },
                        isLuminary = { viewModel.mUserLuminaryMap[it.creatorId.toString()]?.userType == 1 }
                    )
                }
            }

            // Mirrors page 0, but uses pageStates[1], the liked list, listState and the
            // empty-likes image and text. Its EmptyPage call passes named arguments in the same
            // order page 0 passes them positionally.
            1 -> {
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(LocalPix3Colors.current.background),
                    contentAlignment = Alignment.TopStart
                ) {
                    userPostItemContentStudioLike(
                        state = pageStates[1],
                        data = viewModel.userLikeList,
                        gridState = listState,
                        slot = slot,
                        maxHeight = maxHeight,
                        onRefresh = {
                            ColorBlender.reset(viewModel.userLikeList)
                            viewModel.loadUserPostAndLikeData(
                                pagerState.currentPage,
                                activity.userId,
                                true
                            )
                        },
                        darkMode = viewModel.darkMode,
                        emptyPage = {
                            EmptyPage(
                                image = DrawableIds.empty_like,
                                text = StringResources.no_likes_yet_new,
                                nestedScrollViewState = slot,
                                bottom = maxHeight,
                                showMargin = true,
                                imageWidth = 90.dp,
                                imageHeight = 69.dp,
                                textSize = 13.sp,
                                textColor = LocalPix3Colors.current.textColor
                            )
                        },
                        getLikeOrUnlike = viewModel.likeOrUnLike,
                        isUseless = {
                            runCatching {
                                // Exceptions are swallowed here as in page 0. isLuminary below
                                // returns false when the creator id, turned into a string, has no
                                // map entry, and true only when that entry's userType is 1.
                                viewModel.userLikeDataLoad(
                                    BaseLoginPresenter.getCachedProfile(),
                                    activity.userId,
                                    false
                                )
                            }
                        },
                        isLuminary = { viewModel.mUserLuminaryMap[it.creatorId.toString()]?.userType == 1 }
                    )
                }
            }
        }
    }
}
