/*
 * Builds the community section of the create screen in Compose as a spacer, a 48dp tab bar and a
 * horizontal pager that all share one PagerState. The spacer's height follows the nested-scroll
 * offset. Each tab reads the pager's current page to pick its style, and a click animates the
 * pager through a coroutine scope passed in by the caller, so clicks and swipes update the same
 * selection. CreateCommunityContent takes its pager states, scope and header height from
 * localCreateState and reloads view-model data whenever the community page or the most-liked page
 * changes. It then fills three pages, and a scrollable variant of the layout serves tab rows that
 * may be wider than the screen.
 */
package com.melritor.ui.compose_fragment

import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ScrollableTabRow
import androidx.compose.material.TabRow
import androidx.compose.material.TabRowDefaults
import androidx.compose.material.TabRowDefaults.tabIndicatorOffset
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.viewmodel.compose.viewModel
import com.melritor.base.LocalViewModelFactory
import com.melritor.compoent.NestedScrollViewState
import com.melritor.ui.compose_activity.user_following.createCommon
import com.melritor.mvp.presenter.BaseLoginPresenter
import com.melritor.ui.compose_dialog.CommunityTipDialog
import com.melritor.ui.compose_view.NoRippleTab
import com.melritor.viewModel.CreateViewModel
import com.melritor.viewModel.localCreateState
import com.gardebex.ad_common.CommonAdUmManager
import com.gardebex.ad_common.compose_base.GlobalAppTheme
import com.gardebex.free_diy.view.ActivityStack
import com.gardebex.free_diy.view.AnalyticsEvents
import com.gardebex.free_diy.view.AppFonts
import com.gardebex.ad_common.compose_base.selectedTextColor
import com.gardebex.free_diy.view.StringResources
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Stacks the scroll-driven spacer, a fixed tab row and the pager. The tabs lambda must emit one
 * tab per pager page, because the indicator indexes tabPositions by state.currentPage and a page
 * without a tab would fall outside that list.
 */
@Composable
fun CommunityAndStudioCommonPage(
    spacing: Float,
    state: PagerState,
    padding: Float,
    color: Color,
    component: NestedScrollViewState = localCreateState.current.nestedScrollViewState,
    pageSize: Int = 0,
    modifier: Modifier = Modifier,
    tabs: @Composable () -> Unit,
    page: @Composable (Int) -> Unit
) {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Placed first so the header gap shrinks or grows above the tab bar as the nested scroll
        // state changes.
        StatusSpace(spacing = spacing, state = component)
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .background(color = color)
                .height(48.dp),
            contentAlignment = Alignment.Center
        ) {
            val currentPage = state.currentPage
            // padding is a width fraction, not a size. With 0.75f the row spans three quarters of
            // the bar, and the Box centres it, leaving an eighth of the width on each side.
            TabRow(
                selectedTabIndex = currentPage,
                modifier = Modifier
                    .fillMaxWidth(padding)
                    .fillMaxHeight(),
                backgroundColor = color,
                indicator = { tabPositions ->
                    TabRowDefaults.Indicator(
                        modifier = Modifier.tabIndicatorOffset(tabPositions[state.currentPage])
                    )
                },
                divider = {}
            ) {
                tabs()
            }
        }
        // beyondViewportPageCount defaults to 0, so only the visible page is composed. Pass a larger
        // pageSize to keep neighbouring pages alive.
        HorizontalPager(
            state = state,
            modifier = modifier,
            beyondViewportPageCount = pageSize
        ) { index ->
            page(index)
        }
    }
}

/**
 * Resolves the string resource and delegates to the text overload, passing the remaining arguments
 * in the same order.
 */
@Composable
fun CommunityItemTab(
    @StringRes content: Int,
    state: PagerState,
    pageIndex: Int,
    scope: CoroutineScope,
    fontPadding: Float= 15.dp.value,
    onResume:() -> Unit = {}
) {
    CommunityItemTab(
        text = stringResource(id = content),
        state,
        pageIndex,
        scope,
        fontPadding,
        onResume
    )
}

/**
 * fontPadding is a plain Float in dp units; the default 15.dp.value is 15f, which becomes 15.dp
 * again as top padding.
 */
@Composable
fun CommunityItemTab(
    text: String,
    state: PagerState,
    pageIndex: Int,
    scope: CoroutineScope,
    fontPadding: Float= 15.dp.value,
    onResume: () -> Unit = {},
) {
    // Selection comes from the pager rather than from local state, so a swipe moves the highlight
    // without any click.
    val isSelected = state.currentPage == pageIndex
    NoRippleTab(
        selected = isSelected,
        onClick = {
            scope.launch { state.animateScrollToPage(pageIndex) }
        }
    ) {
        Text(
            text = text,
            modifier = Modifier.padding(top = fontPadding.dp),
            color = if (isSelected) GlobalAppTheme.colors2.selectedTextColor else GlobalAppTheme.colors.secondaryTextColor,
            fontSize = 15.sp,
            fontFamily = if(isSelected) AppFonts.bold else AppFonts.regular,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
    }
    // Keyed on isSelected, so the effect restarts only when this tab gains or loses selection.
    // onResume runs on becoming selected, including the first composition when the tab is already
    // current.
    LaunchedEffect(isSelected) {
        if (isSelected) {
            // 执行额外的副作用代码
            onResume()
        }
    }
}

/**
 * The pager and its tabs use createState.communityPageState, while the tip dialog's callback
 * scrolls createState.communityAndStudioPageState. The local names are swapped relative to those
 * fields.
 */
@Composable
fun CreateCommunityContent() {
    val createState = localCreateState.current
    val nestedScrollViewState = createState.nestedScrollViewState
    val communityAndStudioPageState = createState.communityPageState
    // Only the page index is read here, and it is used as an effect key and a load argument.
    val mostLikePageState = createState.mostLikePageState.currentPage
    val scope = createState.scope
    val titlePadding = createState.headerHeight.value
    val createPageState = createState.communityAndStudioPageState
    val viewModel = viewModel<CreateViewModel>(
        factory = LocalViewModelFactory.current
    )
    val coroutineScope = rememberCoroutineScope()
    // Show the community tip once, when an activity is available
    if (!CommunityTipDialog.hasShown.value) {
        val activity = ActivityStack.InstanceHolder.INSTANCE.getTopActivity()
        if (activity != null) {
            CommunityTipDialog.show(activity) {
                // Uses a scope remembered here, so the scroll is tied to this composable's
                // lifetime rather than to the shared scope.
                coroutineScope.launch { createPageState.animateScrollToPage(0) }
            }
        }
    }
    // Relaunches whenever either page index changes. For example, a swipe from page 0 to 1 calls
    // loadCommunityData(1, mostLikePage, false), while the page refresh lambdas below pass true
    // for the same call.
    LaunchedEffect(communityAndStudioPageState.currentPage, mostLikePageState) {
        viewModel.loadCommunityData(communityAndStudioPageState.currentPage, mostLikePageState, false)
    }
    LaunchedEffect(Unit) {
        // The Unit key makes this log once each time the content enters composition, not on every
        // recomposition.
        AnalyticsEvents.logEvent("create_topTab", "com")
    }

    // The tab row is 75% wide on a transparent bar. pageSize keeps its default of 0, so only the
    // visible page is composed.
    CommunityAndStudioCommonPage(
        spacing = titlePadding,
        state = communityAndStudioPageState,
        padding = 0.75f,
        color = Color.Transparent,
        modifier = Modifier
            .clip(RoundedCornerShape(
                topStart = 10.dp,
                topEnd = 10.dp
            )) // 使用 modifier 设置圆角
            .background(GlobalAppTheme.colors3.pageBackground),
        tabs = {
            CommunityItemTab(
                content = if (CommonAdUmManager.getInstance().getChannelName() == "ad_cn_hua_wei") StringResources.for_you_huawei else StringResources.for_you,
                state = communityAndStudioPageState,
                pageIndex = 0,
                scope = scope,
                onResume = {}
            )
            CommunityItemTab(
                content = StringResources.most_liked,
                state = communityAndStudioPageState,
                pageIndex = 1,
                scope = scope,
                onResume = {}
            )
            CommunityItemTab(
                content = StringResources.Follow,
                state = communityAndStudioPageState,
                pageIndex = 2,
                scope = scope,
                onResume = {}
            )
        },
        page = { index ->
            when (index) {
                // Creators are looked up in luminaryMap by their creatorId turned into a string; a
                // userType of 1 is passed on as the flag. The last lambda loads more items with
                // the cached profile, which may be null here.
                0 -> {
                    // The load status is looked up by the page index as a string key ("0" here,
                    // "2" for follow). A missing entry yields null.
                    createCommon(
                        viewModel.pendingRequests[0.toString()],
                        viewModel.forYouData,
                        localCreateState.current.forYouGridState.value,
                        nestedScrollViewState,
                        titlePadding,
                        { viewModel.loadCommunityData(communityAndStudioPageState.currentPage, mostLikePageState, true) },
                        viewModel.initialized,
                        viewModel.postLikeOrUnLike,
                        PaddingValues(14.dp),
                        false,
                        12.dp,
                        58.dp,
                        { viewModel.luminaryMap[it.creatorId.toString()]?.userType == 1 },
                        { viewModel.forYouDataLoad(BaseLoginPresenter.getCachedProfile(), true, false) }
                    )
                }

                // Page 1 hands its layout and loading to MostLikePage, which shares the same view
                // model.
                1 -> MostLikePage(titlePadding, viewModel)
                // Here luminaryMap is keyed by the lambda argument itself. Loading more follow
                // data is skipped entirely when there is no cached profile.
                2 -> {
                    // 关注布局
                    FollowStatusContent(
                        viewModel.pendingRequests[2.toString()],
                        viewModel.followData,
                        localCreateState.current.followGridState.value,
                        nestedScrollViewState,
                        titlePadding,
                        { viewModel.loadCommunityData(communityAndStudioPageState.currentPage, mostLikePageState, true) },
                        PaddingValues(14.dp),
                        12f,
                        58f,
                        { viewModel.luminaryMap[it]?.userType == 1 },
                        { BaseLoginPresenter.getCachedProfile()?.let { viewModel.followDataLoad(it, false) } }
                    )
                }

                else -> {}
            }

        }
    )
}

/**
 * Same layout as CommunityAndStudioCommonPage but with a ScrollableTabRow at full width and 15dp
 * edge padding. It has no width fraction, and the same rule applies: one tab per page for the
 * indicator lookup.
 */
@Composable
fun ScrollCommunityAndStudioCommonPage(
    spacing: Float,
    state: PagerState,
    color: Color,
    component: NestedScrollViewState = localCreateState.current.nestedScrollViewState,
    pageSize: Int = 0,
    modifier: Modifier = Modifier,
    tabs: @Composable () -> Unit,
    page: @Composable (Int) -> Unit
) {
    Column(
        modifier = Modifier.fillMaxSize(),
    ) {
        StatusSpace(spacing = spacing, state = component)
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .background(color = color)
                .height(48.dp),
            contentAlignment = Alignment.Center
        ) {
            val currentPage = state.currentPage
            ScrollableTabRow(
                selectedTabIndex = currentPage,
                modifier = Modifier
                    .fillMaxWidth(1f)
                    .fillMaxHeight(),
                backgroundColor = color,
                edgePadding = 15.dp,
                indicator = { tabPositions ->
                    TabRowDefaults.Indicator(
                        modifier = Modifier.tabIndicatorOffset(tabPositions[state.currentPage])
                    )
                },
                divider = {}
            ) {
                tabs()
            }
        }
        HorizontalPager(
            state = state,
            modifier = modifier,
            beyondViewportPageCount = pageSize
        ) { index ->
            page(index)
        }
    }
}

/**
 * Unlike CommunityItemTab, this tab has no onResume effect, top padding or single-line ellipsis.
 * Its click callback runs inside the launched coroutine before the page animation starts.
 */
@Composable
fun ScrollCommunityItemTab(
    text: String,
    state: PagerState,
    pageIndex: Int,
    scope: CoroutineScope,
    onClick: () -> Unit
) {
    val isSelected = state.currentPage == pageIndex
    NoRippleTab(
        selected = isSelected,
        onClick = {
            scope.launch {
                onClick()
                state.animateScrollToPage(pageIndex)
            }
        }
    ) {
        Text(
            text = text,
            color = if (isSelected) GlobalAppTheme.colors2.selectedTextColor else GlobalAppTheme.colors.secondaryTextColor,
            fontSize = 15.sp,
            fontFamily = if (isSelected) AppFonts.bold else AppFonts.regular
        )
    }
}

@Composable
fun StatusSpace(spacing: Float, state: NestedScrollViewState) {
    // The spacing scales with how far the content is scrolled relative to the screen height. For
    // example, offset 200 with screen height 800 and spacing 96 gives 200 / 800 × 96 = 24dp.
    val height = state.offset / state.screenHeight.value * spacing
    Spacer(modifier = Modifier.height(height.dp))
}
