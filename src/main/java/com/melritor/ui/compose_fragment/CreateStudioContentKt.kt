/*
 * Builds the studio area of the create screen as a four-tab pager: in progress, completed, posts
 * and likes. CreateStudioContent reads the shared CreateViewModel and the page state from
 * localCreateState, then hands tabs and page bodies to CommunityAndStudioCommonPage. Whenever the
 * pager settles on a new page, it asks the view model to load that page's data.
 * InProgressOrCompleteContent then reads that page's load status to choose between the empty view
 * and the real list. The two post pages get refresh, like, delete and load-more callbacks that
 * call back into the same view model.
 */
package com.melritor.ui.compose_fragment

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.melritor.base.LocalViewModelFactory
import com.melritor.compoent.NestedScrollViewState
import com.melritor.mvp.presenter.BaseLoginPresenter
import com.melritor.ui.compose_activity.user_following.postItemContentStudioLike
import com.melritor.ui.compose_activity.user_following.postItemContentStudioPost
import com.melritor.viewModel.CreateViewModel
import com.melritor.viewModel.DataLoadStatus
import com.melritor.viewModel.localCreateState
import com.gardebex.ad_common.compose_base.LocalPix3Colors
import com.gardebex.free_diy.view.Analytics
import com.gardebex.free_diy.view.ColorBlender

/**
 * Recomposes on view model and page-state reads, so the tab labels and the page chosen by the when
 * block follow those values.
 */
@Composable
fun CreateStudioContent() {
    val create = viewModel<CreateViewModel>(factory = LocalViewModelFactory.current)
    val page = localCreateState.current
    val pagerState = page.studioPageState
    val scope = page.scope
    // Reads the header height value once per composition and passes the same number to the pager
    // and to every page, so they stay aligned.
    val headerHeight = page.headerHeight.value
    val nestedRes = page.nestedScrollViewState
    // Keyed on the current page, so the effect restarts on each tab switch and calls
    // loadStudioData with false. It also runs once on first composition for the initial page.
    LaunchedEffect(pagerState.currentPage){
        create.loadStudioData(pagerState.currentPage, false)
    }
    // Keyed on Unit, so the event is logged once for as long as this composable stays in the
    // composition, not on each recomposition.
    LaunchedEffect(Unit) {
        Analytics.logEvent("create_topTab","studio")
    }
    // Each tab adds a count in brackets only when it is non-zero. For example, 3 in-progress
    // artworks give the label followed by "(3)", and an empty list gives the bare label. The index
    // passed to each tab must match the StudioItem ordinal handled in the when block below.
    CommunityAndStudioCommonPage(headerHeight, pagerState, 1f, Color.Transparent, tabs = {
        CommunityItemTab(if(create.artWorks.isEmpty()) stringResource(com.gardebex.free_diy.view.StringResources.in_progress) else
            stringResource(com.gardebex.free_diy.view.StringResources.in_progress) + "(${create.artWorks.size})", pagerState, 0, scope){
            Analytics.logEvent("create_tab_click","inprogress")
        }
        CommunityItemTab(if(create.deletedArtWorks.isEmpty()) stringResource(com.gardebex.free_diy.view.StringResources.completed) else
            stringResource(com.gardebex.free_diy.view.StringResources.completed) + "(${create.deletedArtWorks.size})", pagerState, 1, scope){
            Analytics.logEvent("create_tab_click","complete")
        }
        CommunityItemTab(if (create.studioPostPage.intValue == 0) stringResource(
            com.gardebex.free_diy.view.StringResources.posts) else stringResource(com.gardebex.free_diy.view.StringResources.posts) + "(${create.studioPostPage.intValue})", pagerState, 2, scope){
            Analytics.logEvent("create_tab_click","post")
        }
        CommunityItemTab(if (create.studioLikePage.intValue == 0) stringResource(
            com.gardebex.free_diy.view.StringResources.studio_like) else stringResource(com.gardebex.free_diy.view.StringResources.studio_like) + "(${create.studioLikePage.intValue})", pagerState, 3, scope){
            Analytics.logEvent("create_tab_click","like")
        }
    }, page = { currentPage ->
        val colors = LocalPix3Colors.current
        Box(modifier = Modifier
            .fillMaxSize()
            .clip(RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp))
            .background(colors.contentBackground),
            contentAlignment = Alignment.TopStart) {
            // Pages are matched by StudioItem ordinal, so reordering that enum changes which body
            // each tab index shows. A page index that matches no branch leaves the rounded box
            // empty.
            when(currentPage){
                StudioItem.IN_PROGRESS.ordinal -> {
                    InProgressOrCompleteContent(create, currentPage, nestedRes, headerHeight, {
                        create.artWorks.isEmpty()
                    }, {
                        // The boolean passed here is false for the in-progress list and true for
                        // the completed list. Each list gets its own scroll state from the page.
                        createInProgressPage(create.artWorks, false, create, page.studioInProgressState.value)
                    })
                }
                StudioItem.COMPLETE.ordinal -> {
                    InProgressOrCompleteContent(create, currentPage, nestedRes, headerHeight, {
                        create.deletedArtWorks.isEmpty()
                    }, {
                        createInProgressPage(create.deletedArtWorks, true, create,page.studioCompletedState.value)
                    })
                }
                StudioItem.POST.ordinal -> {
                    // When the cache has no entry for a post id, getBeanCurState returns a new
                    // state holding 4. That state is not put back into localCache. isVip is false
                    // unless the creator is in luminaryMap with userType 1.
                    postItemContentStudioPost(create.pageLoadStatus[currentPage], create.studioLikePageData,
                        page.studioPostState.value,
                        nestedRes,
                        headerHeight,{
                            // prepareRefresh runs before the reload call, and the reload passes
                            // true where the page-change effect passes false.
                            ColorBlender.prepareRefresh(create.studioLikePageData)
                            create.loadStudioData(pagerState.currentPage, true)
                        }, create.postLikeOrUnLike, initList =  create.initialized,
                        getBeanCurState = {
                            create.localCache[it.postId.toString()]?: mutableIntStateOf(4)
                        }, deletePost = {
                            Analytics.logEvent("cancel_publish")
                            create.delPost(it)
                        }, isVip = {
                            create.luminaryMap[it.creatorId.toString()]?.userType == 1
                        }){
                        // Loads more only when a cached profile exists. Without one the callback
                        // does nothing, so no further page is requested.
                        val p = BaseLoginPresenter.getCachedProfile()
                        if(p != null) {
                            create.studioPostDataLoad(p, false)
                        }
                    }
                }
                StudioItem.LIKE.ordinal -> {
                    postItemContentStudioLike(create.pageLoadStatus[currentPage], create.studioPostPageData,
                        page.studioLikeState.value,
                        nestedRes,
                        headerHeight,{
                            ColorBlender.prepareRefresh(create.studioPostPageData)
                            create.loadStudioData(pagerState.currentPage, true)
                        },
                        create.initialized, likeUnLike = create.postLikeOrUnLike, isVip = {
                            create.luminaryMap[it.creatorId.toString()]?.userType == 1
                        }){
                        val p = BaseLoginPresenter.getCachedProfile()
                        if(p != null) {
                            create.studioLikeDataLoad(p, false)
                        }
                    }
                }
            }
        }
    })
}
/**
 * Chooses what the in-progress and completed pages show from the load status stored at index
 * state. emptyCheck is only called once loading has succeeded, and normalPage is composed only
 * when that check returns false.
 */
@Composable
fun InProgressOrCompleteContent(create : CreateViewModel,
                                            state : Int,
                                            nestedRes: NestedScrollViewState,
                                            headerViewHeight: Float, emptyCheck :() -> Boolean , normalPage : @Composable () -> Unit){
    // Not-yet-loaded and network-error states share the empty view. Any other status, including a
    // null entry, renders nothing at all.
    when(create.pageLoadStatus[state]?.value){
        //空视图
        DataLoadStatus.UN_INIT, DataLoadStatus.NET_ERROR -> {
            EmptyDiyPage(nestedRes, headerViewHeight)
        }
        DataLoadStatus.SUCCESS -> {
            if(emptyCheck()){
                EmptyDiyPage(nestedRes, headerViewHeight)
            }else{
                normalPage.invoke()
            }
        }
        else -> {}
    }
}
