/*
 * Renders a feed of followed users in Compose. FollowStatusContent chooses an empty page, an error
 * page or a grid based on the load status. In the grid, each followed user gets a full-width
 * header row followed by one card per post. Each card combines FollowImage, which shows a
 * thumbnail looked up by post URL and opens the detail screen on tap, with FollowUserInfo, which
 * reads like state and like count from the CreateViewModel's like helper and launches a coroutine
 * to change it. The paged user list and the load-more callback are handed straight to
 * GridListLoadMore.
 */
package com.melritor.ui.compose_fragment

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.melritor.base.LocalViewModelFactory
import com.melritor.base.asFragmentActivity
import com.melritor.compoent.GridListLoadMore
import com.melritor.compoent.NestedScrollViewState
import com.melritor.dao.table.PostBean
import com.melritor.ui.compose_activity.community_detail_activity.goToDetailActivity
import com.melritor.ui.compose_activity.user_info.UserInfoActivityAutoBundle
import com.melritor.utils.compse_utils.ArtworkThumb
import com.melritor.viewModel.CreateViewModel
import com.melritor.viewModel.PostLikeOrUnLike.CountFormatter
import com.melritor.viewModel.DataLoadStatus
import com.gardebex.ad_common.CommonAdUmManager
import com.gardebex.ad_common.compose_base.GlobalAppTheme
import com.gardebex.ad_common.compose_base.columnSpacerWeight
import com.gardebex.ad_common.compose_base.onClick
import com.gardebex.ad_common.compose_base.rowSpacerWeight
import com.gardebex.ad_common.compose_base.spacerWidth
import com.gardebex.free_diy.view.AppFonts
import com.gardebex.free_diy.view.AppTheme
import com.gardebex.free_diy.view.PagedState
import com.melritor.dao.table.CommunityUser
import com.gardebex.free_diy.view.DateParser
import com.gardebex.free_diy.view.StringResources
import com.gardebex.free_diy.view.TimeFormatter
import kotlinx.coroutines.launch

@Composable
fun FollowImage(post: PostBean) {
    val postUrl = post.postUrl

    // Looked up by the post URL; reading its value here during composition ties the thumbnail to
    // whatever path the state currently holds.
    val postUrlBitmap =
        CreateViewModel.CreateViewModelUtils.getOrCreateState(postUrl)

    Box(
        modifier = Modifier
            .fillMaxWidth()
            .aspectRatio(1f)
            .padding(3.dp)
    ) {
        // clip comes before background, so the background color is drawn inside the 7dp rounded
        // corners, while the click modifier sits outside the clip.
        ArtworkThumb(
            imgPath = postUrlBitmap.value,
            modifier = Modifier
                .fillMaxSize()
                .onClick { goToDetailActivity(post) }
                .clip(RoundedCornerShape(7.dp))
                .background(GlobalAppTheme.colors.imageBackground),
        )

        // imageType 1 shows the original tag at a zero offset, 3 shows the AI watermark, and any
        // other value shows neither overlay.
        if (post.imageType == 1) {
            // origin
            OriginalTag(0.dp, 0.dp)
        } else if (post.imageType == 3) {
            // ai
            CommonAdUmManager.getInstance().AiWatermark()
        }
    }
}

@Composable
fun FollowStatusContent(
    loadStatus: MutableState<DataLoadStatus>?,
    userFollowState: PagedState<CommunityUser>,
    gridState: LazyGridState,
    state: NestedScrollViewState,
    systemBarTopHeight: Float,
    reloadImagesWithCheck: () -> Unit,
    contentDp: PaddingValues,
    forYouCardWidth: Float,
    imageCommonSpace: Float,
    followUser: (userId: String) -> Boolean,
    onLoadMoreAction: suspend () -> Unit,
) {
    // A null status, or any status other than these three, falls through to the empty else branch
    // and draws nothing.
    when (loadStatus?.value) {
        DataLoadStatus.EMPTY -> {
            NoFollowEmptyPage(state, StringResources.most_like_empty, systemBarTopHeight)
        }
        DataLoadStatus.ERROR -> {
            ErrorNetWorkPage(state, systemBarTopHeight, reloadImagesWithCheck)
        }
        DataLoadStatus.SUCCESS -> {
            // The ViewModel is fetched only on success, through the factory from
            // LocalViewModelFactory, and the same instance is passed to every card's
            // FollowUserInfo.
            val viewModel = viewModel<CreateViewModel>(factory = LocalViewModelFactory.current)
            if (userFollowState.items.isEmpty()) {
                // An empty list with a following count of zero gets the follow_empty text. If the
                // user follows someone but no items arrived, the page shows most_like_empty, the
                // same text as the EMPTY status.
                if (viewModel.getUserInfo().followingCount == 0L) {
                    NoFollowEmptyPage(state, StringResources.follow_empty, systemBarTopHeight)
                } else {
                    NoFollowEmptyPage(state, StringResources.most_like_empty, systemBarTopHeight)
                }
            } else {
                val context = LocalContext.current

                // Vertical spacing and insets are fixed here, while the top and bottom insets come
                // from the caller's card width and image spacing.
                GridListLoadMore(
                    state = gridState,
                    followListMinusItem = 6.dp,
                    followItemSpace = 8.dp,
                    pageData = userFollowState,
                    contentDp = contentDp,
                    topPaddingInset = forYouCardWidth,
                    bottomPaddingInset = imageCommonSpace,
                    loadMore = { onLoadMoreAction() },
                ) {
                    // The grid is built flat. For each user, one header item spanning two cells is
                    // emitted, then one item per post. The header key joins userId and list index,
                    // so a user who appears twice still gets distinct keys. For example, user "a"
                    // at index 0 and again at index 3 gives "a_0" and "a_3".
                    userFollowState.items.forEachIndexed { index, followUserInfoBean ->
                        item(
                            key = "${followUserInfoBean.userId}_${index}",
                            span = { GridItemSpan(2) },
                        ) {
                            Column(
                                modifier = Modifier
                                    .padding(top = if (index == 0) 0.dp else 10.dp),
                                verticalArrangement = Arrangement.Top,
                                horizontalAlignment = Alignment.Start,
                            ) {
                                Row(
                                    modifier = Modifier
                                        .height(50.dp),
                                    horizontalArrangement = Arrangement.Start,
                                    verticalAlignment = Alignment.CenterVertically
                                ) {
                                    spacerWidth(7)
                                    // The avatar gradient is decided by calling followUser with
                                    // this user's id, so that call runs again whenever the header
                                    // recomposes.
                                    UserHeadInfo(
                                        Modifier.size(42.dp),
                                        data = followUserInfoBean.userAvatar,
                                        AppTheme.colors3().cardBackground,
                                        onClick = {
                                            context.asFragmentActivity()?.run {
                                                // If the context cannot be turned into a fragment
                                                // activity, the safe call skips this block and the
                                                // tap does nothing.
                                                val bundle = UserInfoActivityAutoBundle().apply {
                                                    this.userId = followUserInfoBean.userId
                                                }
                                                bundle.startActivity(this)
                                            }
                                        },
                                        showGradient = followUser(followUserInfoBean.userId),
                                        padding = 1.dp,
                                        logoSize = 16.dp,
                                    )

                                    spacerWidth(14)

                                    Text(
                                        text = followUserInfoBean.nickName,
                                        color = AppTheme.colors().titleText,
                                        fontSize = 14.sp,
                                        fontFamily = AppFonts.titleFamily
                                    )

                                    rowSpacerWeight(1f)

                                    // The relative time is taken from the first entry of list, not
                                    // from postBeanList, and is formatted with false as the second
                                    // argument.
                                    val lastPostTime = TimeFormatter.formatRelativeTime(
                                        DateParser.parse(
                                            followUserInfoBean.list.getOrNull(0)?.onlineTime
                                        ), false
                                    )

                                    Text(
                                        text = lastPostTime,
                                        color = AppTheme.colors().subtitleText,
                                        fontSize = 12.sp,
                                        fontFamily = AppFonts.bodyFamily
                                    )

                                    spacerWidth(20)
                                }

                            }
                        }

                        // Each post card has a fixed 0.835 width-to-height ratio. The square image
                        // sits on top, and the two equal 10f weights split the leftover height
                        // evenly above and below the like row.
                        items(followUserInfoBean.postBeanList) { postBean ->
                            Column(
                                modifier = Modifier
                                    .aspectRatio(0.835f)
                                    .clip(RoundedCornerShape(10.dp))
                                    .background(GlobalAppTheme.colors3.cardBackground),
                                verticalArrangement = Arrangement.Top,
                                horizontalAlignment = Alignment.Start,
                            ) {
                                // FollowImage keeps its own 1:1 box with 3dp padding inside the
                                // card's rounded clip.
                                FollowImage(postBean)
                                columnSpacerWeight(10f)
                                FollowUserInfo(postBean, viewModel)
                                columnSpacerWeight(10f)
                            }
                        }
                    }
                }
            }
        }
        else -> {}
    }
}

@Composable
fun FollowUserInfo(post: PostBean, viewModel: CreateViewModel) {
    // Like state and counts come from the ViewModel's shared helper, so the same post shows the
    // same state wherever it is rendered.
    val likeOrUnLike = viewModel.postLikeOrUnLike
    // This scope is tied to the composition, so a like request still running is cancelled when
    // this row leaves the composition.
    val scope = rememberCoroutineScope()

    Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        // The leading weighted spacer pushes the like control to the right edge, leaving 6dp of
        // trailing space.
        rowSpacerWeight(1f)
        val postId = post.postId
        // Both values are read as state during composition, so this row recomposes when the helper
        // updates the liked flag or the count for this post.
        val liked = likeOrUnLike.likeState(postId).value
        // The count is widened to Long before CountFormatter turns it into display text.
        val loveCount = (likeOrUnLike.favoritesCountState(post).value).toLong()
        val loveCountFormat = CountFormatter.format(loveCount)

        // The callback maps its flag to a request type, 2 when true and 1 when false, and sends it
        // with the source tag "other". delete is fixed to false for this feed.
        ImageLoveCountLayout(
            onclick = { like ->
                val type = if (like) 2 else 1
                scope.launch {
                    likeOrUnLike.likePostOrUnlikePost(type, post, "other")
                }
            },
            love = liked,
            textColor = GlobalAppTheme.colors3.likeColor,
            count = loveCountFormat,
            delete = false
        )
        spacerWidth(6)
    }
}
