/*
 * Draws the create screen's floating buttons inside a Box: a round button at the bottom end whose
 * icon can spin, and a post image at the bottom center. FloatButtonContent reads page and scroll
 * state from the LocalCreateState composition local and decides which round button, if any, to
 * show. It shows a refresh button when the nested scroll offset is 0 and a back-to-top button when
 * the offset equals the screen height. The back-to-top click hands the grid state for the visible
 * page to scrollToTop, which runs in the CreateState's coroutine scope.
 */
package com.melritor.ui.compose_fragment

import androidx.annotation.DrawableRes
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.melritor.R
import com.melritor.compoent.NestedScrollViewState
import com.melritor.viewModel.CreateState
import com.melritor.viewModel.localCreateState as LocalCreateState
import com.gardebex.ad_common.compose_base.clickableScale
import kotlinx.coroutines.launch

/**
 * Bottom padding shared by FloatButton and CreatePostContent, so the round button and the post
 * image sit at the same height above the Box's bottom edge.
 */
val buttonMargin = 10.dp

@Composable
fun BoxScope.FloatButton(@DrawableRes imageRes: Int, isVisible: Boolean, onClick: () -> Unit) {
    // Target rotation in degrees. It starts at 0 and only grows, by 360 per click while isVisible
    // is true, so after two such clicks the target is 720.
    val value = remember {
        mutableFloatStateOf(0f)
    }
    // The animated value used below as the icon's rotation angle, eased toward the target over
    // 1000 ms, so each added 360 plays as one full turn from the icon's current angle.
    val alpha = animateFloatAsState(targetValue = value.floatValue, animationSpec = tween(1000), label = "")

    Box(modifier = Modifier
        .padding(end = 14.dp, bottom = buttonMargin)
        .size(48.dp)
        .clip(CircleShape)
        .background(Color(0x99000000))
        .clickableScale {
            // spin the icon a full turn before running the action
            if (isVisible) {
                value.floatValue += 360f
            }
            // onClick runs on every click, whether or not the icon spins.
            onClick()
        }
        .align(Alignment.BottomEnd), contentAlignment = Alignment.Center) {
        Image(painter = painterResource(id = imageRes), null, Modifier
            .size(30.dp)
            .rotate(alpha.value))
    }
}

@Composable
fun BoxScope.CreatePostContent(isVisible: Boolean, onClick: () -> Unit) {
    // The image is composed only while the outer community/studio pager is on page 0.
    val currentPage = LocalCreateState.current.communityAndStudioPageState.currentPage
    if (currentPage == 0) {
        // Fades the image out over 300 ms with linear easing when isVisible is true, and fades it
        // back to full opacity when isVisible is false.
        val alpha = animateFloatAsState(targetValue = if (isVisible) 0f else 1f, animationSpec = tween(300, easing = LinearEasing), label = "CreatePostContent")
        Image(painter = painterResource(id = R.drawable.create_post_add_logo),
            null, Modifier
                .padding(bottom = buttonMargin).size(48.dp).align(Alignment.BottomCenter).alpha(alpha.value).clickableScale(onClick = onClick))
    }
}

@Composable
fun BoxScope.FloatButtonContent(
    onCommunity: () -> Unit,
    onStudio: () -> Unit,
    onInProgress: () -> Unit,
) {
    val createState = LocalCreateState.current
    val scrollValueState = createState.nestedScrollViewState
    val currentCommunityPage = createState.communityAndStudioPageState.currentPage
    val currentCommunityItemPage = createState.communityPageState.currentPage
    val currentStudioPage = createState.studioPageState.currentPage
    // The offset is matched exactly against 0 and the screen height, so at any offset in between
    // no branch matches and no button is composed.
    when (scrollValueState.offset) {
        0f -> {//top
            // On outer page 0, the refresh button appears only when the inner community pager is
            // off its first page. On any other outer page, studio pages 3 and 2 each get a refresh
            // button with their own callback, and other studio pages get none.
            if (currentCommunityPage == 0) {
                if (currentCommunityItemPage != 0) FloatButton(R.drawable.create_menu_refresh, true) { onCommunity() }
            } else {
                when (currentStudioPage) {
                    3 -> {
                        FloatButton(R.drawable.create_menu_refresh, true) { onInProgress() }
                    }
                    2 -> {
                        FloatButton(R.drawable.create_menu_refresh, true) { onStudio() }
                    }
                }
            }
        }
        scrollValueState.screenHeight.value.toFloat() -> {//bottom
            // Stays null if no page index matches, for example an outer page other than 0 or 1,
            // and scrollToTop then only resets the offset.
            var bottomListState: LazyGridState? = null
            if (currentCommunityPage == 0) {
                if (currentCommunityItemPage == 2) {
                    bottomListState = createState.followGridState.value
                } else if (currentCommunityItemPage == 0) {
                    bottomListState = createState.forYouGridState.value
                } else if (currentCommunityItemPage == 1) {
                    // Most-liked sub-pages map 0 to all, 1 to weekly and 2 to monthly.
                    val mostLiketPage = createState.mostLikePageState.currentPage
                    if (mostLiketPage == 0) {
                        bottomListState = createState.mostLikeAllGridState.value
                    } else if (mostLiketPage == 2) {
                        bottomListState = createState.mostLikeMonthlyGridState.value
                    } else if (mostLiketPage == 1) {
                        bottomListState = createState.mostLikeWeeklyGridState.value
                    }
                }
            } else if (currentCommunityPage == 1) {
                if (currentStudioPage == 0) {
                    bottomListState = createState.studioInProgressState.value
                } else if (currentStudioPage == 2) {
                    bottomListState = createState.studioPostState.value
                } else if (currentStudioPage == 3) {
                    bottomListState = createState.studioLikeState.value
                } else if (currentStudioPage == 1) {
                    bottomListState = createState.studioCompletedState.value
                }
            }
            // Passing false keeps this icon from spinning, unlike the refresh buttons.
            FloatButton(R.drawable.create_menu_top, false) {
                createState.scrollToTop(scrollValueState, bottomListState)
            }
        }
    }
}

/**
 * Back to the top of the create screen: the open grid (if any) to its first item, then the header
 * shown in full.
 */
private fun CreateState.scrollToTop(nestedScrollViewState: NestedScrollViewState, gridState: LazyGridState?) {
    // Runs in the CreateState's scope, so the click handler returns at once. Because
    // animateScrollToItem suspends until the grid scroll ends, the offset is reset only after
    // that.
    scope.launch {
        gridState?.animateScrollToItem(0)
        nestedScrollViewState.updateOffset(0f)
    }
}
