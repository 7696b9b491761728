package com.melritor.ui.compose_activity

import android.content.Context
import android.os.Bundle
import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.TabRow
import androidx.compose.material.TabRowDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.melritor.base.IBaseViewModelComposeActivity
import com.melritor.base.asFragmentActivity
import com.melritor.dao.bean.ArtWork
import com.melritor.dao.bean.DiyJigsawArtWork
import com.melritor.dao.table.CommunityArtwork
import com.melritor.mvp.presenter.NewColorPresenterAutoBundle
import com.melritor.mvp.presenter.DiyPresenterAutoBundle
import com.melritor.ui.compose_fragment.createCommunityContent
import com.melritor.ui.compose_fragment.emptyDiyPage
import com.melritor.ui.fragment.CreateFragment
import com.melritor.ui.kt_activity.NewPostActivity
import com.melritor.ui.kt_activity.NewPostActivityAutoBundle
import com.melritor.viewModel.CreateXmlFunViewModel
import com.gardebex.ad_common.compose_base.onClick
import com.gardebex.free_diy.view.Analytics
import com.gardebex.free_diy.view.AchieveView
import com.gardebex.free_diy.view.AppFonts
import com.gardebex.free_diy.view.AppTheme
import com.telbelix.vick.integration.cache.Cache
import com.gardebex.free_diy.view.NamedValue
import com.gardebex.free_diy.view.ResourceUtil
import com.gardebex.free_diy.view.StringResources
import com.gardebex.free_diy.view.Subscribe
import com.no.color.cn.R

class NewPostSelectActivity : IBaseViewModelComposeActivity<CreateXmlFunViewModel>(), AchieveView {
    override val shouldAutoBindIntentData: Boolean
        get() = true

    @Composable
    override fun mainContentView() {
        val density = LocalDensity.current
        // The spacer below is as tall as the status bar, so the title row sits beneath it.
        val topHeight = with(density) { ResourceUtil(this@NewPostSelectActivity).statusBarHeight.toDp() }
        // Three pages: 0 completed, 1 in progress, 2 create new. initialPage defaults to 1, so the
        // screen opens on in-progress unless the bound intent data sets another value.
        val pagerState = rememberPagerState(initialPage = initialPage) { 3 }
        val coroutineScope = rememberCoroutineScope()
        // Each grid has its own remembered state, so scroll position is kept per page across
        // recompositions.
        val completedGridState = rememberLazyGridState()
        val inProgressGridState = rememberLazyGridState()

        Column(
            Modifier.fillMaxSize().background(AppTheme.customColors.background),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            // status bar and top title
            Column(
                Modifier.fillMaxWidth().background(AppTheme.colors.surface),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Spacer(
                    Modifier.fillMaxWidth()
                        .height(topHeight)
                )
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(56.dp),
                    contentAlignment = Alignment.TopStart
                ) {
                    Image(
                        painter = painterResource(R.drawable.setting_arrow_back),
                        null,
                        modifier = Modifier.padding(start = 4.dp)
                            .size(48.dp)
                            .align(Alignment.CenterStart)
                            .onClick {
                                finish()
                            }
                    )
                    // Only pages 0 and 1 have a title; the create page shows just the back arrow.
                    if (pagerState.currentPage == 0) {
                        Text(
                            text = stringResource(StringResources.select_completed),
                            modifier = Modifier.align(Alignment.Center),
                            color = AppTheme.colors.onSurface,
                            fontSize = 18.sp,
                            fontFamily = AppFonts.regular
                        )
                    } else if (pagerState.currentPage == 1) {
                        Text(
                            text = stringResource(StringResources.complete_to_share),
                            modifier = Modifier.align(Alignment.Center),
                            color = AppTheme.colors.onSurface,
                            fontSize = 18.sp,
                            fontFamily = AppFonts.regular
                        )
                    }
                }

                Spacer(
                    Modifier.height(1.dp).fillMaxWidth()
                        .background(AppTheme.customColors.divider)
                )
            }

            Column(
                modifier = Modifier,
            ) {
                TabRow(
                    selectedTabIndex = 0,
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(48.dp),
                    backgroundColor = AppTheme.colors.surface,
                    indicator = { tabPositions ->
                        Box(
                            modifier = with(TabRowDefaults) {
                                // The indicator follows pagerState.currentPage, not
                                // selectedTabIndex, which stays fixed at 0; page and tab order
                                // must therefore match, since the indicator uses
                                // tabPositions[currentPage].
                                Modifier.tabIndicatorOffset(tabPositions[pagerState.currentPage])
                            },
                            contentAlignment = Alignment.Center
                        ) {
                            Box(
                                modifier = Modifier
                                    .padding(bottom = 4.dp)
                                    .size(30.dp, 3.dp)
                                    .clip(CircleShape)
                                    .background(Color(0xFFFB4C6F))
                            )
                        }
                    },
                    divider = {},
                ) {
                    createCommunityContent(StringResources.completed, pagerState, 0, coroutineScope, 0.dp)
                    createCommunityContent(StringResources.in_progress, pagerState, 1, coroutineScope, 0.dp)
                    createCommunityContent(StringResources.create_new, pagerState, 2, coroutineScope, 0.dp)
                }

                HorizontalPager(
                    pagerState,
                    modifier = Modifier.fillMaxSize().background(AppTheme.customColors.pagerBackground),
                    beyondViewportPageCount = 2
                ) { index ->
                    when (index) {
                        0 -> {
                            // Completed works whose path is a key in mCanNotPublishArtWorkMap are
                            // hidden. The filter reruns on each recomposition of this page, so
                            // changes to the shared list or map show up the next time the page
                            // recomposes.
                            val list = mCompleteData.filter { !mCanNotPublishArtWorkMap.containsKey(it.path) }
                            if (list.isEmpty()) {
                                emptyDiyPage(Modifier.fillMaxSize())
                            } else {
                                postCompleteImage(
                                    completedGridState, list.toMutableList(),
                                    false
                                ) {
                                    // open activity
                                    postArtWork(it)
                                }
                            }
                        }

                        1 -> {
                            // In-progress works whose path is a key in mFromOtherArtWorkMap are
                            // hidden; only key presence counts, so a false value still hides the
                            // work.
                            val list = mInProgressData.filter { !mFromOtherArtWorkMap.containsKey(it.path) }
                            if (list.isEmpty()) {
                                emptyDiyPage(Modifier.fillMaxSize())
                            } else {
                                val context = LocalContext.current
                                postCompleteImage(
                                    inProgressGridState, list.toMutableList(),
                                    true
                                ) {
                                    // open activity
                                    openInProgressWork(context, it)
                                }
                            }
                        }

                        2 -> {
                            createNewContent(
                                {
                                    Analytics.logEventWithParam("publish_picSelect_new", "gallery")
                                    viewModel?.onGalleryClick(this@NewPostSelectActivity)
                                },
                                {
                                    Analytics.logEventWithParam("publish_picSelect_new", "camera")
                                    viewModel?.onCameraClick(this@NewPostSelectActivity)
                                },
                                {
                                    Analytics.logEventWithParam("publish_picSelect_new", "canvas")
                                    CreateFragment.openCanvas(this@NewPostSelectActivity)
                                },
                                {
                                    // The trailing 3 is passed to the view model as is; unlike the
                                    // other three options, this one logs no analytics event.
                                    viewModel?.onAiDesignClick(this@NewPostSelectActivity, 3)
                                }
                            )
                        }
                    }
                }
            }
        }
    }

    lateinit var mInProgressData: MutableList<ArtWork>
    lateinit var mCompleteData: MutableList<ArtWork>
    lateinit var mCanNotPublishArtWorkMap: MutableMap<String, CommunityArtwork>
    lateinit var mFromOtherArtWorkMap: MutableMap<String, Boolean>

    @JvmField
    var initialPage: Int = 1
    lateinit var mCache: Cache<String, Any>
    
    override fun initData(savedInstanceState: Bundle?) {
        Analytics.logEvent("publish_picSelect")
        val obj = mCache["create_in_progress"]
        val objC = mCache["create_complete"]
        val objCanPublish = mCache["create_can_publish_id"]
        val objFromOther = mCache["create_other_community_id"]
        // The cast is unchecked: only the outer MutableList type is tested, so a list holding
        // non-ArtWork elements fails later, at first element access, not here. A missing or
        // wrong-typed cache entry falls back to an empty snapshot list.
        mInProgressData = if (obj is MutableList<*>) obj as MutableList<ArtWork> else mutableStateListOf()
        mCompleteData = if (objC is MutableList<*>) objC as MutableList<ArtWork> else mutableStateListOf()
        mCanNotPublishArtWorkMap =
            if (objCanPublish is MutableMap<*, *>) objCanPublish as MutableMap<String, CommunityArtwork> else mutableMapOf()
        mFromOtherArtWorkMap = if (objFromOther is MutableMap<*, *>) objFromOther as MutableMap<String, Boolean> else mutableMapOf()
        // The four fields are assigned before super.initData so that anything the base class
        // triggers from it, such as composing mainContentView, finds every lateinit field set;
        // reading one earlier throws.
        super.initData(savedInstanceState)

        // The callback is registered after super.initData, which is expected to set up viewModel;
        // if viewModel or creamExtends is null, no callback is registered. onDestroy unregisters
        // it.
        viewModel?.creamExtends?.registerActivityCallBack(this@NewPostSelectActivity, null)
    }

    override fun onDestroy() {
        super.onDestroy()
        viewModel?.creamExtends?.unregisterActivityCallBack()
    }

    /**
     * Posting starts a new post with id 0, the Post action and an empty tag list.
     */
    private fun postArtWork(artwork: ArtWork) {
        // open activity
        NewPostActivityAutoBundle().apply {
            path = artwork.path
            postId = 0
            actionTypeNum = NewPostActivity.ActionType.Post.ordinal
            sourceTagList = ArrayList()
        }.startActivity(this@NewPostSelectActivity)
    }

    private fun openInProgressWork(context: Context?, it: ArtWork) {
        // Without a FragmentActivity behind the context, nothing is opened.
        val fragmentActivity = context?.asFragmentActivity()
        if (fragmentActivity == null) {
            return
        }
        // open activity
        if (it.path.contains("canvas")) {
            DiyPresenterAutoBundle().apply {
                path = it.path
            }.startActivity(fragmentActivity)
        } else if (it.path.contains("_DiyJigsaw")) {
            val unfinishedPath = DiyJigsawArtWork.getUnfinishedSmallPicPath(it.path)
            // When the unfinished small-picture path equals the artwork path, the jigsaw goes to
            // posting instead of coloring. Note that this branch starts from this activity, not
            // from fragmentActivity.
            if (unfinishedPath == it.path) {
                // same path as the artwork itself: open post
                NewPostActivityAutoBundle().apply {
                    path = it.path
                    postId = 0
                    actionTypeNum = NewPostActivity.ActionType.Post.ordinal
                    sourceTagList = ArrayList()
                }.startActivity(this@NewPostSelectActivity)
            } else {
                // continue with the unfinished piece
                NewColorPresenterAutoBundle().apply {
                    path = unfinishedPath
                }.startActivity(fragmentActivity)
            }
        } else {
            NewColorPresenterAutoBundle().apply {
                path = it.path
                // Only plain coloring works carry fromInProgress; jigsaw continuation does not set
                // it.
                fromInProgress = true
            }.startActivity(fragmentActivity)
        }
    }

    @Subscribe
    fun dataRefresh(msgBean: NamedValue) {
        // A "post_publish" event closes this picker once a post has been published.
        if ("post_publish" == msgBean.name) {
            finish()
        }
    }
}
