/*
 * Shows a three-page screen for picking what to post: finished artworks, artworks still in
 * progress, and ways to create a new picture. initData takes the two artwork lists and two
 * path-keyed maps from mCache, and Content filters each list by its map before handing it to the
 * postCompleteImage grid. A tap on a finished work goes to postArtWork, a tap on an in-progress
 * work goes to openInProgressWork, and the create page forwards to the view model or
 * CreateFragment. The activity registers with EventBusManager in initData, unregisters in
 * onDestroy, and closes itself when a "post_publish" NamedValue arrives.
 */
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
import com.melritor.ui.compose_fragment.CommunityItemTab
import com.melritor.ui.compose_fragment.EmptyDiyPage
import com.melritor.ui.fragment.CreateFragment
import com.melritor.ui.kt_activity.NewPostActivity
import com.melritor.ui.kt_activity.NewPostActivityAutoBundle
import com.melritor.viewModel.CreateXmlFunViewModel
import com.gardebex.ad_common.compose_base.onClick
import com.gardebex.free_diy.view.Analytics
import com.gardebex.free_diy.view.AchieveView
import com.gardebex.free_diy.view.AppFonts
import com.gardebex.free_diy.view.AppTheme
import com.telbelix.vick.integration.EventBusManager
import com.telbelix.vick.integration.cache.Cache
import com.gardebex.free_diy.view.NamedValue
import com.gardebex.free_diy.view.ResourceUtil
import com.gardebex.free_diy.view.StringResources
import org.greenrobot.eventbus.Subscribe
import com.no.color.cn.R
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import com.melritor.compoent.ImageThumb
import com.melritor.ui.compose_activity.ai_design.AiDesignLottieView
import com.melritor.ui.compose_activity.ai_design.AiDesignText
import com.gardebex.ad_common.CommonAdUmManager
import com.gardebex.ad_common.compose_base.GlobalAppTheme
import com.gardebex.ad_common.compose_base.rowSpacerWeight
import com.gardebex.ad_common.compose_base.toRealDp
import com.gardebex.ad_common.compose_base.toRealSp
import com.gardebex.free_diy.view.DrawableIds

/**
 * The four lateinit fields below must be set by initData before Content reads them, or Kotlin
 * throws UninitializedPropertyAccessException.
 */
class NewPostSelectActivity : IBaseViewModelComposeActivity<CreateXmlFunViewModel>(), AchieveView {
    override fun shouldAutoBindIntentData(): Boolean = true

    @Composable
    override fun Content() {
        val density = LocalDensity.current
        // statusBarHeight is a pixel value, so it is converted to dp through the current density
        // to size the spacer that sits under the status bar.
        val topHeight = with(density) { ResourceUtil(this@NewPostSelectActivity).statusBarHeight.toDp() }
        // The pager has exactly three pages, matching the three tabs and the three branches of the
        // when below; initialPage picks the opening page.
        val pagerState = rememberPagerState(initialPage = initialPage) { 3 }
        val coroutineScope = rememberCoroutineScope()
        // Each grid page gets its own state so it keeps its own scroll position when the user
        // switches pages.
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
                    // Only pages 0 and 1 have a title; on page 2 the bar shows just the back
                    // arrow.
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
                // The visible indicator is placed from pagerState.currentPage inside the indicator
                // lambda, not from selectedTabIndex.
                TabRow(
                    selectedTabIndex = 0,
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(48.dp),
                    backgroundColor = AppTheme.colors.surface,
                    indicator = { tabPositions ->
                        Box(
                            modifier = with(TabRowDefaults) {
                                // tabPositions holds one entry per tab, so currentPage values 0 to
                                // 2 index the three tabs below.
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
                    // Tab indices 0, 1 and 2 must stay in step with the pager's when branches, or
                    // a tab would show the wrong page.
                    CommunityItemTab(StringResources.completed, pagerState, 0, coroutineScope, 0f)
                    CommunityItemTab(StringResources.in_progress, pagerState, 1, coroutineScope, 0f)
                    CommunityItemTab(StringResources.create_new, pagerState, 2, coroutineScope, 0f)
                }

                // With three pages and beyondViewportPageCount of 2, every page stays composed
                // while this pager is shown.
                HorizontalPager(
                    pagerState,
                    modifier = Modifier.fillMaxSize().background(AppTheme.customColors.pagerBackground),
                    beyondViewportPageCount = 2
                ) { index ->
                    when (index) {
                        0 -> {
                            // Works whose path is a key in mCanNotPublishArtWorkMap are hidden;
                            // for example, a completed work at path "a" disappears if that map
                            // holds "a". The maps are plain MutableMaps, so changing only a map
                            // does not trigger recomposition.
                            val list = mCompleteData.filter { !mCanNotPublishArtWorkMap.containsKey(it.path) }
                            if (list.isEmpty()) {
                                EmptyDiyPage(Modifier.fillMaxSize())
                            } else {
                                // False is passed as islandBottomPadding for finished works, and
                                // true for in-progress works below.
                                postCompleteImage(
                                    completedGridState, ArrayList(list),
                                    false
                                ) {
                                    // open activity
                                    postArtWork(it)
                                }
                            }
                        }

                        1 -> {
                            // In-progress works whose path is a key in mFromOtherArtWorkMap are
                            // left out, the same way completed works are filtered above.
                            val list = mInProgressData.filter { !mFromOtherArtWorkMap.containsKey(it.path) }
                            if (list.isEmpty()) {
                                EmptyDiyPage(Modifier.fillMaxSize())
                            } else {
                                // The context is read here in composable scope because
                                // LocalContext.current cannot be read inside the non-composable
                                // click lambda.
                                val context = LocalContext.current
                                postCompleteImage(
                                    inProgressGridState, ArrayList(list),
                                    true
                                ) {
                                    // open activity
                                    openInProgressWork(context, it)
                                }
                            }
                        }

                        // The four callbacks are, in order, gallery, camera, canvas and the AI
                        // item; the first three log the same event with a different value. If
                        // viewModel is null, the gallery, camera and AI taps do nothing.
                        2 -> {
                            CreateNewContent(
                                {
                                    Analytics.logEventWithValue("publish_picSelect_new", "gallery")
                                    viewModel?.onGalleryClick(this@NewPostSelectActivity)
                                },
                                {
                                    Analytics.logEventWithValue("publish_picSelect_new", "camera")
                                    viewModel?.onCameraClick(this@NewPostSelectActivity)
                                },
                                {
                                    Analytics.logEventWithValue("publish_picSelect_new", "canvas")
                                    CreateFragment.openCanvas(this@NewPostSelectActivity)
                                },
                                {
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
    
    /**
     * Each value is read from the shared cache under a fixed key, and an empty collection is used
     * when the key is missing or holds another type.
     */
    override fun initData(savedInstanceState: Bundle?) {
        Analytics.logEvent("publish_picSelect")
        val obj = mCache["create_in_progress"]
        val objC = mCache["create_complete"]
        val objCanPublish = mCache["create_can_publish_id"]
        val objFromOther = mCache["create_other_community_id"]
        // The is-check only confirms a MutableList; its element type is not checked, so the cast
        // relies on the cache holding ArtWork items. When the check passes, the list object stored
        // in the cache is used directly, not a copy.
        mInProgressData = if (obj is MutableList<*>) obj as MutableList<ArtWork> else mutableStateListOf()
        mCompleteData = if (objC is MutableList<*>) objC as MutableList<ArtWork> else mutableStateListOf()
        mCanNotPublishArtWorkMap =
            if (objCanPublish is MutableMap<*, *>) objCanPublish as MutableMap<String, CommunityArtwork> else mutableMapOf()
        mFromOtherArtWorkMap = if (objFromOther is MutableMap<*, *>) objFromOther as MutableMap<String, Boolean> else mutableMapOf()
        // The fields are assigned before super.initData so they are already set when the base
        // implementation runs.
        super.initData(savedInstanceState)

        // This registration is undone in onDestroy, keeping the callback paired with the
        // activity's lifetime.
        viewModel?.creamExtends?.registerActivityCallBack(this@NewPostSelectActivity, null)
        // EventBus needs at least one @Subscribe method on a registered object; here that is
        // dataRefresh.
        EventBusManager.instance.register(this)
    }

    override fun onDestroy() {
        // Both registrations from initData are released here, after the base class has run its own
        // teardown.
        super.onDestroy()
        viewModel?.creamExtends?.unregisterActivityCallBack()
        EventBusManager.instance.unregister(this)
    }

    /**
     * Opens the post editor for a finished artwork as a new post: postId 0, the Post action type
     * passed as its ordinal, and an empty source tag list.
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

    /**
     * Chooses the editor by substrings of the path, checked in order, so a path containing both
     * "canvas" and "_DiyJigsaw" goes to the DIY editor. It returns without doing anything if the
     * context is null or yields no FragmentActivity.
     */
    private fun openInProgressWork(context: Context?, it: ArtWork) {
        val fragmentActivity = context?.asFragmentActivity()
        if (fragmentActivity == null) {
            return
        }
        // open activity
        if (it.path.contains("canvas")) {
            DiyPresenterAutoBundle().apply {
                filePath = it.path
            }.startActivity(fragmentActivity)
        } else if (it.path.contains("_DiyJigsaw")) {
            // When the jigsaw's unfinished small picture path equals the artwork's own path, the
            // work is treated as ready to post; otherwise coloring resumes on the unfinished path.
            val unfinishedPath = DiyJigsawArtWork.getUnfinishedSmallPicPath(it.path)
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
            // Only this plain coloring branch sets fromInProgress.
            NewColorPresenterAutoBundle().apply {
                path = it.path
                fromInProgress = true
            }.startActivity(fragmentActivity)
        }
    }

    @Subscribe
    fun dataRefresh(msgBean: NamedValue) {
        // The constant comes first in the comparison, so a null name gives false instead of
        // throwing.
        if ("post_publish" == msgBean.name) {
            finish()
        }
    }
}


/**
 * Draws one rounded row with a 64dp icon, a label and a trailing 48dp add image. When isAi is
 * true, the icon and label are replaced by the AI animation and AI text and the trailing image
 * changes, so icon and stringId are not drawn. The outer horizontal padding comes before clip and
 * background, so the card is inset 14 units from each side, and the click covers only the card.
 */
@Composable
internal fun CreatePicTypeItem(
    @DrawableRes icon: Int,
    @StringRes stringId: Int,
    onClick: () -> Unit,
    isAi: Boolean = false,
    backgroundColor: Color
) {
    Row(
        modifier = Modifier
            .padding(horizontal = 14.dp.toRealDp())
            .fillMaxWidth()
            .clip(RoundedCornerShape(10.dp.toRealDp()))
            .background(backgroundColor)
            .padding(vertical = 8.dp.toRealDp())
            .onClick {
                onClick.invoke()
            },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Spacer(modifier = Modifier.width(13.dp.toRealDp()))
        if (isAi) {
            AiDesignLottieView(useGradient = true, Modifier.size(64.dp.toRealDp()))
        } else {
            Image(
                painter = painterResource(id = icon),
                contentDescription = null,
                modifier = Modifier.size(64.dp.toRealDp())
            )
        }

        Spacer(modifier = Modifier.width(16.dp.toRealDp()))
        if (isAi) {
            AiDesignText(
                fontSize = 16.sp.toRealSp(),
                fontFamily = AppFonts.fontFamily
            )
        } else {
            Text(
                text = stringResource(id = stringId),
                color = GlobalAppTheme.colors.textColor,
                fontSize = 16.sp.toRealSp(),
                fontFamily = AppFonts.fontFamily
            )
        }

        // Takes the remaining width so the add image sits at the right end of the row.
        rowSpacerWeight(1f)
        Image(
            painter = painterResource(
                id = if (isAi) {
                    DrawableIds.img_create_ai_desigin_add
                } else {
                    DrawableIds.img_create_common_add
                }
            ),
            contentDescription = null,
            modifier = Modifier
                .size(48.dp.toRealDp())
        )
        Spacer(modifier = Modifier.width(10.dp.toRealDp()))
    }
}

/**
 * Lists the gallery, camera and canvas rows, each preceded by a 14-unit gap, and adds a fourth AI
 * row only when the condition below holds.
 */
@Composable
internal fun CreateNewContent(
    onGalleryClick: () -> Unit,
    onCameraClick: () -> Unit,
    onCanvasClick: () -> Unit,
    onExtraCanvasClick: () -> Unit
) {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Spacer(modifier = Modifier.height(14.dp.toRealDp()))
        CreatePicTypeItem(
            DrawableIds.create_select_gallery_common,
            stringId = StringResources.gallery,
            onClick = { onGalleryClick.invoke() },
            backgroundColor = AppTheme.colors.color
        )
        Spacer(modifier = Modifier.height(14.dp.toRealDp()))
        CreatePicTypeItem(
            DrawableIds.create_select_camera_common,
            stringId = StringResources.camera,
            onClick = { onCameraClick.invoke() },
            backgroundColor = AppTheme.colors.color
        )
        Spacer(modifier = Modifier.height(14.dp.toRealDp()))
        CreatePicTypeItem(
            DrawableIds.create_select_canvas_common,
            stringId = StringResources.diy_canvas,
            onClick = { onCanvasClick.invoke() },
            backgroundColor = AppTheme.colors.color
        )
        // The AI row is shown only when both checks pass: isNotAdCn is true and isAdEnabled2 is
        // false.
        if (CommonAdUmManager.holder.getInstance()
                .isNotAdCn() && !CommonAdUmManager.getInstance().umAndUiService.isAdEnabled2()
        ) {
            Spacer(modifier = Modifier.height(14.dp.toRealDp()))
            // The canvas drawable and string are passed here, but isAi true means neither is
            // displayed.
            CreatePicTypeItem(
                DrawableIds.create_select_canvas_common,
                stringId = StringResources.diy_canvas,
                onClick = { onExtraCanvasClick.invoke() },
                isAi = true,
                backgroundColor = AppTheme.colors.color
            )
        }
    }
}

/**
 * Lays out the given artworks in a fixed two-column grid using the caller's scroll state, and
 * reports the tapped item to onItemClick.
 */
@Composable
internal fun postCompleteImage(
    holdState: LazyGridState,
    list: ArrayList<ArtWork>,
    islandBottomPadding: Boolean,
    onItemClick: (ArtWork) -> Unit
) {
    Box(
        modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart
    ) {
        LazyVerticalGrid(
            columns = GridCells.Fixed(2),
            state = holdState,
            contentPadding = PaddingValues(horizontal = 9.5.dp, vertical = 11.5.dp),
            verticalArrangement = Arrangement.spacedBy(5.5.dp),
            horizontalArrangement = Arrangement.spacedBy(5.5.dp)
        ) {
            // Lazy grid keys must be unique, so two artworks with equal toString results would
            // make the grid fail.
            itemsIndexed(
                list,
                key = { _, item ->
                    item.toString()
                }
            ) { _, item ->
                ImageThumb(item.path, islandBottomPadding, item.isAi()) {
                    onItemClick.invoke(item)
                }
            }
        }
    }
}
