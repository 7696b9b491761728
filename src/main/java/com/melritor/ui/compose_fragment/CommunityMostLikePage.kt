/*
 * Builds the "most liked" part of the community screen. It shows a time-filter label and a
 * three-tab selector above a horizontal pager, and each page renders a grid through createCommon
 * using a different list of CreateViewModel data. The pager state, grid states, coroutine scope
 * and nested-scroll state all come from the composition local localCreateState, so the tab row and
 * the pager share one PagerState. Tapping a tab animates the pager, and the pager's current page
 * moves the indicator. The tab order, the pager page index and the MostLikeItem ordinal have to
 * stay in the same order, and each tab fires an analytics event when it becomes selected.
 */
package com.melritor.ui.compose_fragment

import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.TabRow
import androidx.compose.material.TabRowDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.zIndex
import com.melritor.R
import com.melritor.dao.data.DataBaseManager
import com.melritor.mvp.presenter.BaseLoginPresenter
import com.melritor.ui.compose_activity.user_following.createCommon
import com.melritor.ui.compose_view.NoRippleTab
import com.melritor.viewModel.CreateViewModel
import com.melritor.viewModel.localCreateState
import com.gardebex.ad_common.compose_base.GlobalAppTheme
import com.gardebex.ad_common.compose_base.rowSpacerWeight
import com.gardebex.ad_common.compose_base.spacerHeight
import com.gardebex.free_diy.view.AppFonts
import com.gardebex.free_diy.view.AnalyticsEvents
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Receives headerHeight from its caller and passes it unchanged to each page's createCommon grid,
 * alongside the shared nested-scroll state.
 */
@Composable
fun MostLikePage(
    headerHeight:Float,
    viewModel: CreateViewModel
) {
    // Every piece of pager and grid state is read from localCreateState rather than created here,
    // so page selection and scroll positions outlive this composable's recompositions.
    val createState = localCreateState.current
    val pagerState = createState.mostLikePageState
    val pendingRequests = viewModel.pendingRequests
    val scope = createState.scope
    // Both page indices are read during composition, and currentPage is snapshot state, so this
    // composable recomposes when either changes. The refresh lambdas below capture the values from
    // the latest recomposition.
    val communityPage = createState.communityPageState.currentPage
    val mostLikePage = createState.mostLikePageState.currentPage
    val nestedScrollViewState = createState.nestedScrollViewState
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top
    ) {
        spacerHeight(16)
        Row(
            Modifier
                .fillMaxWidth()
                .height(30.dp).padding(horizontal = 14.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            Text(
                text = stringResource(R.string.time_filter),
                color = Color(0xFF8F8F8F),
                fontSize = 12.sp,
                fontFamily = AppFonts.regular
            )
            rowSpacerWeight(1f)
            // The selected index comes straight from the pager, so swiping pages and tapping tabs
            // both move the indicator.
            TabRow(
                selectedTabIndex = pagerState.currentPage,
                modifier = Modifier
                    .width(200.dp)
                    .fillMaxHeight()
                    .clip(RoundedCornerShape(8.dp))
                    .background(GlobalAppTheme.colors3.backgroundColor, RoundedCornerShape(8.dp))
                    .border(
                        Dp(0.33f),
                        GlobalAppTheme.colors3.borderColor,
                        RoundedCornerShape(8.dp)
                    ),
                backgroundColor = Color.Transparent,
                indicator = { tabPositions ->
                    Box(
                        with(TabRowDefaults) {
                            // The indicator indexes tabPositions by the pager page, so the pager
                            // must not have more pages than the three tabs declared below, or this
                            // lookup goes out of range.
                            Modifier.tabIndicatorOffset(tabPositions[pagerState.currentPage])
                        }
                            .padding(2.dp)
                            .fillMaxSize()
                            .clip(RoundedCornerShape(6.dp))
                            .background(GlobalAppTheme.colors3.indicatorColor)
                    )
                },
                divider = {

                },
                tabs = {
                    MostLikeItemTab(
                        R.string.time_filter_all,
                        pagerState,
                        MostLikeItem.ALL,
                        scope,
                        onResume = {
                            AnalyticsEvents.c("com_mostLike_tab_click", "all",)
                        }
                    )
                    MostLikeItemTab(
                        R.string.time_filter_week,
                        pagerState,
                        MostLikeItem.WEEKLY,
                        scope,
                        onResume = {
                            AnalyticsEvents.c("com_mostLike_tab_click", "week",)
                        }
                    )
                    MostLikeItemTab(
                        R.string.time_filter_month,
                        pagerState,
                        MostLikeItem.MONTHLY,
                        scope,
                        onResume = {
                            AnalyticsEvents.c("com_mostLike_tab_click", "month",)
                        }
                    )
                }
            )
        }
        // Each page index maps to a MostLikeItem ordinal, and only 0, 1 and 2 have branches, so
        // any other page would compose as empty. The three branches differ only in the
        // pending-request key, the data list, the grid state and the request time passed to retry.
        HorizontalPager(
            state = pagerState
        ) { page ->
            when (page) {
                // The ALL page pairs MOST_LIKE_TAB_KEY with mostLikeAllData, mostLikeAllGridState
                // and mostAllRequestTime. Its retry call reloads only this list, with forceRefresh
                // false.
                MostLikeItem.ALL.ordinal -> {
                    (createCommon(
                        pendingRequests[CreateViewModel.MOST_LIKE_TAB_KEY],
                        viewModel.mostLikeAllData,
                        localCreateState.current.mostLikeAllGridState.value,
                        nestedScrollViewState,
                        headerHeight,
                        {
                            // The refresh callback reloads through loadCommunityData using the
                            // community and most-like page indices captured at composition, for
                            // example (0, 0) when both pagers are on their first page, with the
                            // third argument set to true.
                            viewModel.loadCommunityData(
                                communityPage,
                                mostLikePage,
                                true
                            )
                        },
                        viewModel.initialized,
                        viewModel.postLikeOrUnLike,
                        PaddingValues(
                            14.dp
                        ),
                        false,
                        verticalItemSpacing = 12.dp,
                        imageHeight = 58.dp,
                        isAuthor = {
                            viewModel.luminaryMap[it.creatorId.toString()]?.userType == 1
                        },
                        retry = {
                            viewModel.mostLikeDataLoad(
                                BaseLoginPresenter.getCachedProfile(),
                                viewModel.mostLikeAllData,
                                DataBaseManager.getInstance().userCommunityProperty.mostAllRequestTime,
                                forceRefresh = false
                            )
                        }
                    ))

                }

                // The WEEKLY page uses the same call as ALL, but with the week key,
                // mostLikeWeekData, the weekly grid state and mostWeekRequestTime.
                MostLikeItem.WEEKLY.ordinal -> {
                    (createCommon(
                        pendingRequests[CreateViewModel.MOST_LIKE_WEEK_TAB_KEY],
                        viewModel.mostLikeWeekData,
                        localCreateState.current.mostLikeWeeklyGridState.value,
                        nestedScrollViewState,
                        headerHeight,
                        {
                            viewModel.loadCommunityData(
                                communityPage,
                                mostLikePage,
                                true
                            )
                        },
                        viewModel.initialized,
                        viewModel.postLikeOrUnLike,
                        PaddingValues(
                            14.dp
                        ),
                        false,
                        verticalItemSpacing = 12.dp,
                        imageHeight = 58.dp,
                        isAuthor = {
                            viewModel.luminaryMap[it.creatorId.toString()]?.userType == 1
                        },
                        retry = {
                            viewModel.mostLikeDataLoad(
                                BaseLoginPresenter.getCachedProfile(),
                                viewModel.mostLikeWeekData,
                                DataBaseManager.getInstance().userCommunityProperty.mostWeekRequestTime,
                                forceRefresh = false
                            )
                        }
                    ))
                }

                // The MONTHLY page uses the same call as ALL, but with the month key,
                // mostLikeMonthData, the monthly grid state and mostMonthRequestTime.
                MostLikeItem.MONTHLY.ordinal -> {
                    (createCommon(
                        pendingRequests[CreateViewModel.MOST_LIKE_MONTH_TAB_KEY],
                        viewModel.mostLikeMonthData,
                        localCreateState.current.mostLikeMonthlyGridState.value,
                        nestedScrollViewState,
                        headerHeight,
                        {
                            viewModel.loadCommunityData(
                                communityPage,
                                mostLikePage,
                                true
                            )
                        },
                        viewModel.initialized,
                        viewModel.postLikeOrUnLike,
                        PaddingValues(
                            14.dp
                        ),
                        false,
                        verticalItemSpacing = 12.dp,
                        imageHeight = 58.dp,
                        isAuthor = {
                            viewModel.luminaryMap[it.creatorId.toString()]?.userType == 1
                        },
                        retry = {
                            viewModel.mostLikeDataLoad(
                                BaseLoginPresenter.getCachedProfile(),
                                viewModel.mostLikeMonthData,
                                DataBaseManager.getInstance().userCommunityProperty.mostMonthRequestTime,
                                forceRefresh = false
                            )
                        }
                    ))
                }
            }
        }

    }
}

/**
 * Draws one ripple-free tab bound to the shared PagerState. The tab counts as selected when the
 * pager sits on targetStatus's ordinal, and it runs onResume whenever that becomes true.
 */
@Composable
fun MostLikeItemTab(
    @StringRes labelRes: Int,
    state: PagerState,
    targetStatus: MostLikeItem,
    scope: CoroutineScope,
    onResume: () -> Unit,
) {

    // Selection compares the pager page with the enum ordinal. For example, WEEKLY has ordinal 1,
    // so this tab is selected exactly when currentPage is 1.
    val selected = state.currentPage == targetStatus.ordinal
    NoRippleTab(
        selected = selected,
        onClick = {
            scope.launch {
                // animateScrollToPage is a suspend function, so it must run in the screen's shared
                // scope instead of directly inside the click handler.
                state.animateScrollToPage(targetStatus.ordinal)
            }
        },
        modifier = Modifier.zIndex(1f),
    ) {
        // The label switches between dark bold text when selected and grey regular text otherwise.
        // It stays on one line, with an ellipsis if it is too long for the 200dp row.
        Text(
            stringResource(labelRes),
            color = Color(if (selected) 0xFF3C3C3C else 0xFF8F8F8F),
            fontSize = 13.sp,
            fontFamily = if (selected) AppFonts.bold else AppFonts.regular,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
    }
    // Reports the tab whenever it becomes the selected one
    LaunchedEffect(selected) {
        // The effect restarts each time selected changes, and it also runs on first composition,
        // so a tab that is already selected when it first appears reports once. Switching away
        // does nothing.
        if (selected) {
            onResume.invoke()
        }

    }
}

/**
 * The declaration order of these entries defines both the pager page index and the tab position
 * through their ordinals, so reordering or inserting entries changes which data each page shows.
 */
enum class MostLikeItem {
    ALL,
    WEEKLY,
    MONTHLY,
}
