/*
 * Shows a user's following list and follower list as two swipeable tabs under a status-bar spacer
 * and a title bar with a back arrow. Page 0 is the following list and page 1 is the follower list.
 * Each page change triggers a non-forced load through the view model. Each page draws from its own
 * slot in viewModel.pageStates, and an error page retry forces a reload. initData must resolve
 * userId before Content runs, and isSelfProfile, set there, decides whether onDestroy resets
 * follower entries in the view model's map.
 */
package com.melritor.ui.compose_activity.user_following

import android.os.Bundle
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material.TabRow
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.melritor.base.IBaseViewModelComposeActivity
import com.melritor.mvp.presenter.BaseLoginPresenter
import com.melritor.ui.compose_fragment.EmptyPage
import com.melritor.ui.compose_fragment.ErrorNetWorkPage
import com.melritor.viewModel.UserFollowingViewModel
import com.gardebex.ad_common.compose_base.GlobalAppTheme
import com.gardebex.ad_common.compose_base.clickableScale
import com.gardebex.free_diy.view.AchieveView
import com.gardebex.free_diy.view.AppTheme
import com.gardebex.free_diy.view.AppLogger
import com.gardebex.free_diy.view.DrawableIds
import com.gardebex.free_diy.view.ResourceUtil
import com.gardebex.free_diy.view.StringResources

class UserFollowingActivity : IBaseViewModelComposeActivity<UserFollowingViewModel>(), AchieveView{
    override fun shouldAutoBindIntentData() = true
    /**
     * Must be assigned before initData reads it, because reading an unassigned lateinit property
     * throws; initData replaces an empty value with the cached profile's id.
     */
    lateinit var userId: String
    /**
     * Page the pager opens on: 0 is following and 1 is followers; only read when the pager state
     * is first remembered.
     */
    @JvmField
    var initialPage = 0
    /**
     * True when userId was empty or equals the cached profile's userServerId; onDestroy reads it.
     */
    var isSelfProfile: Boolean = false

    @Composable
    override fun Content() {
        val resourceUtil = ResourceUtil(this)
        // Converts the status bar height from pixels to dp, for example 72 px at density 3.0 gives
        // 24.dp; the value also becomes the bottom offset of the empty and error pages.
        val navigationBarHeight = (resourceUtil.statusBarHeight / LocalDensity.current.density).dp
        // The page count is fixed at 2, matching the two branches in contentPage.
        val pagerState = rememberPagerState(initialPage, pageCount = { 2 })
        val statusBarSpacerModifier = Modifier
            .height(navigationBarHeight)
            .fillMaxWidth()
            .background(AppTheme.titleBarColors().background)

        val imageModifier = Modifier
            .padding(start = 4.dp)
            .size(48.dp)
            .clickableScale { finish() }

        val coroutineScope = rememberCoroutineScope()
        // Each tab gets its own list state, remembered at this level, so the two lists keep
        // separate scroll positions.
        val followingListState = rememberLazyListState()
        val followerListState = rememberLazyListState()

        // Runs again each time the visible page changes; forceRefresh is false, so returning to a tab
        // keeps the data already loaded for it.
        LaunchedEffect(pagerState.currentPage) {
            viewModel?.loadUserFollowData(currentPage =  pagerState.currentPage, userId = userId, forceRefresh = false)
        }

        Column(modifier = Modifier
            .background(AppTheme.pageColors().background)
            .fillMaxSize(), verticalArrangement = Arrangement.Top){

            Spacer(modifier = statusBarSpacerModifier)

            Box(modifier = Modifier.fillMaxWidth().height(56.dp).background(AppTheme.titleBarColors().background), contentAlignment = Alignment.TopStart){
                // The selected tab is drawn by the indicator and tab content built from
                // pagerState, not by the fixed selectedTabIndex.
                TabRow(selectedTabIndex = 0,
                    modifier = Modifier
                        .fillMaxWidth(0.556f)
                        .fillMaxHeight()
                        .align(Alignment.Center),
                    backgroundColor = Color.Transparent,
                    indicator = MainContentTabIndicatorFunction(pagerState).indicator,
                    divider = {
                    },
                    tabs = MainContentTabContentFunction(pagerState, coroutineScope).tabs
                )
                Image(painter = painterResource(com.no.color.cn.R.drawable.setting_arrow_back), contentDescription = null, modifier = imageModifier)
            }

            // With only two pages, beyondViewportPageCount = 1 keeps the off-screen page composed
            // as well.
            HorizontalPager(state = pagerState, modifier = Modifier.fillMaxSize(), beyondViewportPageCount = 1) { page ->
                contentPage(page, navigationBarHeight, followingListState, followerListState)
            }
        }
    }

    /**
     * Picks the builders for one pager page: its slot in pageStates, an emptiness check on that
     * tab's paging items, an empty page, and a network error page with retry.
     */
    @Composable
    fun contentPage(page: Int, statusBarHeightDp: Dp, followingLazyState: LazyListState, followersLazyState: LazyListState){
        // If the view model is missing, the page draws nothing.
        val viewModel = viewModel ?: return
        val mPageStates = viewModel.pageStates
        if(page == 0){
            createCommon(as_state = mPageStates[0], toEmpty = { viewModel.followingPaging.items.isEmpty() }, onEmpty = {
                EmptyPage(image = DrawableIds.empty_following, text = StringResources.not_following_anyone_yet, nestedScrollViewState = null, bottom = statusBarHeightDp.value, showMargin = true, imageWidth = 90.dp, imageHeight = 90.dp, textSize = 13.sp, textColor = GlobalAppTheme.colors3.secondaryText)
            }, onError = {
                ErrorNetWorkPage(null, statusBarHeightDp.value, refresh = {
                    // Retry from the error page reloads from the start (forceRefresh = true) rather
                    // than continuing paging.
                    viewModel.loadUserFollowData(currentPage = 0, userId = userId, forceRefresh = true)
                })
            }) {
                FollowingList(viewModel = viewModel, followingLazyState = followingLazyState, activity = this@UserFollowingActivity)
            }
        }
        else if(page == 1){
            // The follower tab uses its own empty image, and its retry forces a reload of page 1.
            createCommon(as_state = mPageStates[1], toEmpty = { viewModel.followerPaging.items.isEmpty() }, onEmpty = {
                EmptyPage(image = DrawableIds.error_empty_follow_logo, text = StringResources.not_following_anyone_yet, nestedScrollViewState = null, bottom = statusBarHeightDp.value, showMargin = true, imageWidth = 90.dp, imageHeight = 90.dp, textSize = 13.sp, textColor = GlobalAppTheme.colors3.secondaryText)
            }, onError = {
                ErrorNetWorkPage(null, statusBarHeightDp.value, refresh = {
                    viewModel.loadUserFollowData(currentPage = 1, userId = userId, forceRefresh = true)
                })
            }){
                FollowersList(viewModel = viewModel, followersLazyState = followersLazyState, activity = this@UserFollowingActivity)
            }
        }
    }

    /**
     * userId and isSelfProfile are settled here before super.initData and loadCache run.
     */
    override fun initData(savedInstanceState: Bundle?) {
        val cachedProfile = BaseLoginPresenter.getCachedProfile()
        if(cachedProfile != null){
            // An empty userId means the signed-in user's own lists, so the cached profile's id is
            // used instead.
            if(userId.isEmpty()){
                userId = cachedProfile.userServerId
                isSelfProfile = true
            }
            else if(userId == cachedProfile.userServerId){
                isSelfProfile = true
            }
        }

        AppLogger.i("dev", "UserFollowingActivity == ${userId}")
        super.initData(savedInstanceState)
        viewModel?.loadCache()
    }

    override fun onDestroy() {
        // Only for the user's own profile, each loaded follower's id is set to false in
        // mUserFollowerIdMap before the activity is torn down.
        viewModel?.also {
            if(isSelfProfile){
                for (user in it.followerPaging.items){
                    it.mUserFollowerIdMap[user.userId] = false
                }
            }
        }
        super.onDestroy()
    }
}
