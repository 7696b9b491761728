/*
 * Builds the community search screen: a header and divider, then either the result pager or the
 * recent-search list, chosen from the activity's view model. Results come in two pager pages,
 * pictures in a two-column grid and users in a list. Each page fetches a SearchViewModel from the
 * current ViewModelStoreOwner with the shared factory, then reads one searchState. Each page
 * switches on its own status: Prepare calls loadContent with a page index and a scroll-to-top
 * callback, Success draws items or an empty text, and Error shows the network error page. Both
 * scroll states are created in the activity so they outlive pager pages and can be reset from the
 * recent list.
 */
package com.melritor.ui.compose_activity.community_search

import android.os.Bundle
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import androidx.lifecycle.lifecycleScope
import com.melritor.base.IBaseViewModelComposeActivity
import com.melritor.viewModel.SearchViewModel
import com.gardebex.free_diy.view.AchieveView
import com.gardebex.free_diy.view.AppTheme
import com.gardebex.free_diy.view.Analytics
import com.gardebex.free_diy.view.ResourceUtil
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.TabRow
import androidx.compose.material.TabRowDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import com.melritor.base.LocalViewModelFactory
import com.melritor.bean.notification_data.NotificationMsgData
import com.melritor.dao.table.CommunityUser
import com.melritor.dao.table.PostBean
import com.melritor.ui.compose_activity.community_detail_activity.goToDetailActivity
import com.melritor.ui.compose_activity.community_detail_activity.FollowBottomSheetDialog
import com.melritor.ui.compose_activity.user_following.UserListItem
import com.melritor.ui.compose_fragment.ErrorNetWorkPage
import com.melritor.ui.compose_fragment.CommunityImageItem
import com.melritor.ui.compose_fragment.CommunityItemTab
import com.melritor.viewModel.PostLikeOrUnLike
import com.gardebex.ad_common.compose_base.GlobalAppTheme
import com.gardebex.free_diy.view.AppFonts
import com.gardebex.free_diy.view.AppLogger
import com.gardebex.free_diy.view.AnalyticsEvents
import com.gardebex.free_diy.view.StringResources
import kotlinx.coroutines.CoroutineScope

/**
 * Hosts the screen; every use of viewModel goes through ?., so a null view model leaves the
 * content area empty and skips loadCache.
 */
class CommunitySearchActivity : IBaseViewModelComposeActivity<SearchViewModel>(), AchieveView {
    @JvmField
    var searchTag: String? = null

    override fun shouldAutoBindIntentData(): Boolean {
        return true
    }

    @Composable
    override fun Content() {
        // Must match the two tabs and the pager pages 0 and 1 in SearchResultContent; changing one
        // without the others breaks the tab indicator lookup.
        val tabCount = 2
        val pagerState = rememberPagerState(pageCount = { tabCount })
        val coroutineScope = rememberCoroutineScope()
        // Both list states live here, not inside the pages, so scroll position survives the pager
        // disposing an off-screen page, and the recent-search callback below can reset them.
        val pictureLazyState = rememberLazyGridState()
        val userLazyState = rememberLazyListState()
        val density = LocalDensity.current
        // Converts the status bar height from ResourceUtil into dp by dividing by density; that
        // value becomes the top padding.
        val statusBarHeightDp = ResourceUtil(this@CommunitySearchActivity).statusBarHeight / density.density
        // For example, a 72 px status bar at density 3.0 gives 24 dp of top padding.
        val headerTopPadding = statusBarHeightDp.dp

        // Runs the search for a tag handed to this screen, after a short delay
        LaunchedEffect(Unit) {
            // A null tag ends the effect at once, so nothing is typed or searched.
            val tag = searchTag ?: return@LaunchedEffect
            // If the composition leaves before the 800 ms pass, the effect is cancelled and no
            // search runs.
            delay(800)
            viewModel?.apply {
                // The field text is set before search so the header shows the same keyword that is
                // being searched.
                searchText.value = TextFieldValue(tag)
                search(tag)
            }
        }
        Column(
            Modifier
                .wrapContentHeight()
                .fillMaxWidth()
                .background(AppTheme.colors.background)
                .padding(top = headerTopPadding),
            Arrangement.Top,
            Alignment.Start
        ) {
            SearchHead()
            Spacer(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(4.dp)
                    .background(
                        AppTheme.colors.divider
                    )
            )
            Box(
                Modifier
                    .fillMaxSize()) {


                        // Results win over history; when results are hidden and the history is
                        // empty, the box stays blank.
                        viewModel?.apply {
                            if (isShowResult.value) {
                                SearchResultContent(
                                    pagerState,
                                    coroutineScope,
                                    pictureLazyState,
                                    userLazyState
                                )

                            } else if (searchHistory.isNotEmpty()) {
                                // The callback launches in the activity's lifecycleScope, not in a
                                // composition scope, so the scroll reset is not cancelled by the
                                // recomposition that swaps content. It scrolls both pages to the
                                // top so a new result starts at item 0.
                                SearchRecentContent(this) {
                                    lifecycleScope.launch {
                                        pictureLazyState.scrollToItem(0)
                                        userLazyState.scrollToItem(0)
                                    }
                                }
                            }
                        }

                    }

        }
    }

    /**
     * Logs the screen event and asks the view model to load its cache on every creation, including
     * recreation after a configuration change.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Analytics.logEvent("com_search")
        viewModel?.loadCache()
    }


}

/**
 * Picture page of the results pager, index 0.
 */
@Composable
fun SearchPicContent(pictureLazyState: LazyGridState) {
    val viewModelFactory = LocalViewModelFactory.current
    // checkNotNull throws IllegalStateException with this message when no owner is provided.
    val owner = checkNotNull(LocalViewModelStoreOwner.current) {
        "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
    }
    // Owners that supply default creation extras pass them on; any other owner gets
    // CreationExtras.Empty.
    val extras = if (owner is HasDefaultViewModelProviderFactory) {
        owner.defaultViewModelCreationExtras
    } else {
        CreationExtras.Empty
    }
    val searchViewModel = viewModel<SearchViewModel>(viewModelStoreOwner = owner, factory = viewModelFactory, extras = extras)
    val coroutineScope = rememberCoroutineScope()

    // Keyed on Unit, so the event is logged each time this page enters composition, which can
    // happen repeatedly as the pager disposes and recreates pages.
    LaunchedEffect(Unit) {
        AnalyticsEvents.logEvent("com_search_result", "pic")
    }

    val searchPicState = searchViewModel.searchState.value
    // Reading status.value subscribes this page to it, so a change in status recomposes into the
    // matching branch; any status beyond the three handled draws nothing.
    when(searchPicState.status.value) {
        SearchStatus.Prepare -> {
            // Remembered against the grid state, so loadContent receives the same lambda on every
            // recomposition unless that state changes.
            val loadComplete: suspend () -> Unit = remember(pictureLazyState) {
                {
                    pictureLazyState.scrollToItem(0)
                    AppLogger.log("pictureLazyState scroll to 0 ")
                }
            }
            // Passes 0 for this picture page; the user page passes 1.
            loadContent(searchViewModel, searchPicState.keyword, 0, loadComplete)
        }

        SearchStatus.Error -> {
            ErrorNetWorkPage(null, 0f, showRefresh = false)
        }

        SearchStatus.Success -> {
            if (searchPicState.posts.isNotEmpty()) {
                val likeOrUnLikeViewModel = searchViewModel.likeOrUnLike
                // Two fixed columns with 14 dp outer padding and 8 dp gaps in both directions.
                LazyVerticalGrid(
                    columns = GridCells.Fixed(2),
                    modifier = Modifier
                        .fillMaxSize()
                        .background(Color(GlobalAppTheme.colors2.pixGemBgColor.toULong())),
                    state = pictureLazyState,
                    contentPadding = PaddingValues(14.dp),
                    verticalArrangement = Arrangement.spacedBy(8.dp),
                    horizontalArrangement = Arrangement.spacedBy(8.dp)
                ) {
                    // The key joins url, post id and list index; for url "u", id 7 at index 3 the
                    // key is "u73". contentType returns null for every item, so all cells share
                    // one type.
                    itemsIndexed(searchPicState.posts, key = {
                            index, item ->
                        item.postUrl.plus(item.postId).plus(index)
                    }, contentType = { index: Int, postBean: PostBean -> null }) { index, postBean ->
                        CommunityImageItem(
                            bean = postBean,
                            canOpenProfile = true,
                            liked = likeOrUnLikeViewModel.likeState(postBean.postId).value,
                            count = PostLikeOrUnLike.CountFormatter.format(likeOrUnLikeViewModel.favoritesCountState(postBean).value.toLong()),
                            showThumbCover = searchViewModel.darkMode,
                            isReviewing = null,
                            onDelete = null,
                            backgroundColor = GlobalAppTheme.colors3.cardBorderColor,
                            onClick = { goToDetailActivity(postBean) },
                            onAction = {
                                coroutineScope.launch {
                                    // Runs in this page's composition scope, so an unfinished like
                                    // request is cancelled if the page leaves composition;
                                    // "result_more" is passed as the source.
                                    likeOrUnLikeViewModel.likePostOrUnlikePost(it, postBean, "result_more")
                                }
                            },
                            isLikedNow = {
                                searchViewModel.mUserLuminaryMap[it.creatorId.toString()]?.userType == 1
                            }
                        )
                    }
                }
            } else {
                // A successful search with no posts shows the empty text instead of an empty grid.
                SearchEmptyText(StringResources.search_pic_empty)
            }
        }

        else -> {}
    }
}

/**
 * User page of the results pager, index 1.
 */
@Composable
fun SearchUserContent(userLazyState: LazyListState) {
    val viewModelFactory = LocalViewModelFactory.current
    val owner = checkNotNull(LocalViewModelStoreOwner.current) {
        "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
    }
    val extras = if (owner is HasDefaultViewModelProviderFactory) {
        owner.defaultViewModelCreationExtras
    } else {
        CreationExtras.Empty
    }
    val searchViewModel = viewModel<SearchViewModel>(viewModelStoreOwner = owner, factory = viewModelFactory, extras = extras)

    LaunchedEffect(Unit) {
        AnalyticsEvents.logEvent("com_search_result", "user")
    }

    val searchUserState = searchViewModel.searchState.value
    // When the shared state's id is -1, the page draws nothing and does not reach loadContent.
    if (searchUserState.id == -1L) return
    // Users track their own status on the same state object, so the two pages load and fail
    // independently.
    val status = searchUserState.userStatus.value

    when(status) {
        SearchStatus.Prepare -> {
            val loadComplete: suspend () -> Unit = remember(userLazyState) {
                {
                    userLazyState.scrollToItem(0)
                    AppLogger.log("userLazyState scroll to 0 ")
                }
            }
            loadContent(searchViewModel, searchUserState.keyword, 1, loadComplete)
        }

        SearchStatus.Error -> {
            ErrorNetWorkPage(null, 0f, showRefresh = false)
        }

        SearchStatus.Success -> {
            if (searchUserState.users.isNotEmpty()) {
                // Holds the user whose follow sheet is open; it is remembered only while this
                // non-empty Success branch stays in composition.
                val showBottomSheetDialog = remember {
                    mutableStateOf(CommunityUser())
                }
                LazyColumn(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(Color(GlobalAppTheme.colors2.pixGemBgColor.toULong())),
                    state = userLazyState,
                    contentPadding = PaddingValues(horizontal = 14.dp, vertical = 10.dp),
                    verticalArrangement = Arrangement.spacedBy(8.dp)
                ) {
                    // Called inside the LazyColumn scope, so it emits the list rows itself.
                    UserListItem(
                        data = searchUserState.users,
                        { false },
                        showLuminary = {
                            searchViewModel.mUserLuminaryMap[it.userId]?.userType == 1
                        },
                        showFollowTag = { searchViewModel.mUserLuminaryMap[it.userId]?.isOriginal == 1 },
                        onRedPointClick = {},
                        followStatusOf = {
                            if (searchViewModel.mUserFollowingIdMap.containsKey(it.userId)) {
                                // A user in both maps is a Friend and one only in the following
                                // map is Following; a user only in the follower map falls to None.
                                if (searchViewModel.mUserFollowerIdMap.containsKey(it.userId)) {
                                    NotificationMsgData.UserFollowStatus.Friend
                                } else {
                                    NotificationMsgData.UserFollowStatus.Following
                                }
                            } else {
                                NotificationMsgData.UserFollowStatus.None
                            }
                        },
                        onFollowStatusClick = { userData, userFollowStatus ->
                            when(userFollowStatus) {
                                // Friend and Following open the sheet instead of acting at once;
                                // only the sheet's second action sends the call with 2.
                                NotificationMsgData.UserFollowStatus.Friend, NotificationMsgData.UserFollowStatus.Following -> {
                                    showBottomSheetDialog.value = userData
                                }

                                NotificationMsgData.UserFollowStatus.None -> {
                                    // A None user is followed straight away by passing 1 with
                                    // source "result".
                                    searchViewModel.followOrUnfollowUser(1, userData.userId, "result")
                                }

                                else -> {}
                            }
                        }
                    )
                }
                // The sheet counts as shown while the held user's id is non-empty; dismissing
                // stores a fresh CommunityUser, and onSecond reads the held id without resetting
                // it.
                val name = showBottomSheetDialog.value.nickName
                val userId = showBottomSheetDialog.value.userId
                FollowBottomSheetDialog(name, userId.isNotEmpty(),
                    onDismiss = {
                        showBottomSheetDialog.value = CommunityUser()
                    },
                    onSecond = {
                        searchViewModel.followOrUnfollowUser(2, showBottomSheetDialog.value.userId, "result")
                    }
                )
            } else {
                SearchEmptyText(StringResources.search_user_empty)
            }
        }

        else -> {}
    }
}


/**
 * Tab row over a horizontal pager; the tabs, the indicator and the pages share one PagerState, and
 * the pages get the hoisted list states.
 */
@Composable
fun SearchResultContent(
    state: PagerState,
    scope: CoroutineScope,
    pictureLazyState: LazyGridState,
    userLazyState: LazyListState
) {
    Column (
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // selectedTabIndex stays 0; the visible indicator follows state.currentPage, and tab
        // clicks go through CommunityItemTab with the same state and scope.
        TabRow(
            selectedTabIndex = 0,
            modifier = Modifier.fillMaxWidth().height(48.dp),
            backgroundColor = Color.Transparent,
            indicator = { tabPositions ->
                Box(
                    with(TabRowDefaults) {
                        // tabPositions is indexed by the current page, so there must be at least
                        // as many tabs as pager pages.
                        Modifier.tabIndicatorOffset(tabPositions[state.currentPage])
                    },
                    contentAlignment = Alignment.Center
                ) {
                    // Draws a 30 by 3 dp rounded bar, 4 dp above the tab bottom.
                    Box(
                        Modifier
                            .padding(bottom = 4.dp)
                            .size(30.dp, 3.dp)
                            .clip(CircleShape)
                            .background(Color(0xFFFB4C6F))
                    )
                }
            },
            divider = {},
            tabs = {
                CommunityItemTab(StringResources.feedback_pic, state, 0, scope, 0f)
                CommunityItemTab(StringResources.users, state, 1, scope, 0f)
            }
        )
        HorizontalPager(
            state = state,
            modifier = Modifier
                .fillMaxSize()
                .background(Color(0xFFF6F7FC))
        ) {
            // Page 0 shows pictures and page 1 users; any other index would draw nothing.
            when (it) {
                0 -> {
                    SearchPicContent(pictureLazyState)
                }

                1 -> {
                    SearchUserContent(userLazyState)
                }
            }
        }
    }
}

/** The text a search page shows, centred on the empty background, when it finds nothing. */
@Composable
private fun SearchEmptyText(textRes: Int) {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(GlobalAppTheme.colors3.emptyBgColor),
        contentAlignment = Alignment.Center
    ) {
        // textRes is a string resource id resolved here, so callers pass ids such as
        // StringResources entries, not text.
        Text(
            text = stringResource(id = textRes),
            color = Color(0xFFAEB4BF),
            fontSize = 14.sp,
            fontFamily = AppFonts.defaultFont
        )
    }
}
