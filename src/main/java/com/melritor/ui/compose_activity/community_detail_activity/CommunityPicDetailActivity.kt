/*
 * Shows a community post's detail screen in Compose: an author header, the post image, a colour-it
 * action and tags, followed by a two-column grid of more posts, all inside one scrolling grid. The
 * lateinit post fields must hold values before initData runs. initData copies those fields into a
 * PostBean on the view model, starts the cache and picture loads, and after half a second bumps
 * the shared screen counter and scores the post's tags. Event-bus messages re-score or replace the
 * tag list. The shared counter decides whether a back-home button and a one-time guide overlay
 * appear over the grid.
 */
package com.melritor.ui.compose_activity.community_detail_activity

import android.os.Bundle
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.lifecycleScope
import com.telbelix.vick.integration.EventBusManager
import com.melritor.base.IBaseViewModelComposeActivity
import com.melritor.dao.bean.DiyJigsawArtWork
import com.melritor.dao.data.DataBaseManager
import com.melritor.dao.table.PostBean
import com.melritor.mvp.presenter.NewColorPresenterAutoBundle
import com.melritor.mvp.presenter.BaseLoginPresenter
import com.melritor.ui.compose_activity.community_search.CommunitySearchActivityAutoBundle
import com.melritor.ui.compose_activity.user_info.UserInfoActivityAutoBundle
import com.melritor.ui.compose_dialog.CommunityDiyJigsawTipDialog
import com.melritor.ui.compose_fragment.CommunityImageItem
import com.melritor.ui.fragment.MineFragment
import com.melritor.ui.kt_activity.MainActivity
import com.melritor.viewModel.CommunityDetailViewModel
import com.melritor.viewModel.PostLikeOrUnLike
import com.melritor.viewModel.CreateViewModel
import com.gardebex.ad_common.compose_base.GlobalAppTheme
import com.gardebex.ad_common.compose_base.VerticalSpace
import com.gardebex.ad_common.compose_base.clickWithoutRipple
import com.gardebex.free_diy.view.ActivityStack
import com.gardebex.free_diy.view.Analytics
import com.gardebex.free_diy.view.DownloadPaths
import com.telbelix.vick.base.delegate.IBaseActivity
import com.gardebex.free_diy.view.NamedValue
import com.gardebex.free_diy.view.AndroidLogger
import com.gardebex.free_diy.view.AnalyticsHelper
import com.gardebex.free_diy.view.R
import com.gardebex.free_diy.view.ResourceUtil
import com.gardebex.free_diy.view.SharedPrefsHelper
import org.greenrobot.eventbus.Subscribe
import com.gardebex.free_diy.view.appColors
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class CommunityPicDetailActivity : IBaseViewModelComposeActivity<CommunityDetailViewModel>(), IBaseActivity {

    /**
     * Preference key for the guide flag. It defaults to true, so the guide shows until its first
     * three-second display writes false.
     */
    private val guideKey = "homeGuide"

    /**
     * Reading these lateinit fields before they are assigned throws
     * UninitializedPropertyAccessException. initData and Content both read them, so they must be
     * set before either runs.
     */
    lateinit var nickName: String
    lateinit var headUrl: String
    @JvmField
    var creatorId: Long = 0
    lateinit var createTime: String
    @JvmField
    var postId: Long = 0
    lateinit var postUrl: String
    @JvmField
    var favoritesCount: Long = 0
    lateinit var tagName: ArrayList<String>
    @JvmField
    var picType = 0
    /**
     * True only when the cached profile's userServerId equals creatorId as a string. It picks the
     * edit sheet over the report sheet, hides the colour-it action and drives ImageContent
     * visibility.
     */
    private var isOwner = false
    /**
     * Set only once the delayed increment in initData has run, so onDestroy decrements only for
     * screens that were counted.
     */
    private var isCounted = false

    /**
     * Handles two message names and ignores any other.
     */
    @Subscribe
    fun dataRefresh(msgBean: NamedValue) {
        when (msgBean.name) {
            "create_refresh" -> {
                // On "create_refresh", marks the post URL path as changed, then on the IO
                // dispatcher scores each current tag with 3 for this creator (opening the screen
                // scores 1).
                CreateViewModel.markPathChanged(postUrl)
                lifecycleScope.launch(Dispatchers.IO) {
                    viewModel?.tagList?.forEach {
                        DataBaseManager.getInstance().tagScoreInsertOrUpdate(it, 3, creatorId.toString())
                    }
                }
            }
            "edit_tag" -> {
                // The cast to List<String> is unchecked. runCatching swallows the exception from a
                // null or non-list payload, so a bad message leaves the tags untouched and posts
                // nothing.
                runCatching {
                    val list = msgBean.value as List<String>
                    AndroidLogger.i("dev", "CommunityPicDetailActivity  " + list.size)
                    viewModel?.tagList?.let {
                        // Replaces rather than merges the tags, so the list matches the edited
                        // set. "post_publish" is still posted when viewModel is null.
                        it.clear()
                        it.addAll(list)
                    }
                    EventBusManager.instance.post(NamedValue("post_publish", null))
                }
            }
        }
    }

    override fun useEventBus(): Boolean {
        return true
    }

    override fun shouldAutoBindIntentData(): Boolean {
        return true
    }

    override fun bindFragment(): Boolean = false

    override fun initData(bundle: Bundle?) {
        // The explicit super qualifier is required because more than one supertype declares
        // initData.
        super<IBaseViewModelComposeActivity>.initData(bundle)
        CreateViewModel.recordDailyActive()
        Analytics.logEvent("com_post_detail")

        // With no cached profile, isOwner stays false and the viewer is treated as a non-owner.
        val profile = BaseLoginPresenter.getCachedProfile()
        if (profile != null) {
            isOwner = profile.userServerId == creatorId.toString()
        }

        viewModel?.let { model ->
            lifecycleScope.launch {
                model.fillerMoreLikeBlackList()
            }
            model.loadCache()
            val bean = PostBean()
            bean.creatorId = creatorId
            bean.postId = postId
            bean.postUrl = postUrl
            bean.nickName = nickName
            bean.avatar = headUrl
            bean.createdTime = createTime
            bean.favoritesCount = favoritesCount
            bean.tagName = tagName
            model.postBean = bean
            // Only a non-empty tag list is appended to model.tagList, which the "edit_tag" message
            // later replaces.
            if (bean.tagName != null && bean.tagName.isNotEmpty()) {
                model.tagList.addAll(bean.tagName)
            }
            model.loadMorePicsData()
            model.loadPicIsFinished()
            // If the screen is destroyed within 500 ms, lifecycleScope cancels this coroutine, so
            // neither the counter nor isCounted changes. Opening two detail screens one after
            // another raises the count to 2 and shows the home button.
            lifecycleScope.launch {
                delay(500)
                activityCount.intValue = activityCount.intValue + 1
                isCounted = true
                // A child coroutine on the IO dispatcher scores each of the post's tags with 1 for
                // the creator.
                launch(Dispatchers.IO) {
                    if (tagName.isNotEmpty()) {
                        for (tag in tagName) {
                            DataBaseManager.getInstance().tagScoreInsertOrUpdate(tag, 1, creatorId.toString())
                        }
                    }
                }
            }
        }
    }

    override fun onDestroy() {
        // The guard keeps the counter from going negative. For example, after the home button
        // resets it to 0, each screen destroyed afterwards sees 0 - 1 = -1 and skips the
        // decrement.
        if (isCounted && activityCount.intValue - 1 >= 0) {
            activityCount.intValue--
        }
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        // Loading is switched off while paused and back on in onResume.
        viewModel?.loadingState?.value = false
    }

    override fun onResume() {
        super.onResume()
        viewModel?.loadingState?.value = true
        // Finished-state is re-queried on every resume as well as once in initData.
        viewModel?.loadPicIsFinished()
    }

    companion object {
        /**
         * Process-wide Compose state shared by every instance, so each screen reading it in
         * Content recomposes when any other instance changes it.
         */
        val activityCount = mutableIntStateOf(0)
    }

    @Composable
    override fun Content() {
        // Screen width in dp, converted from the pixel width. It positions the home button and is
        // passed to the guide.
        val screenWidthDp = with(LocalDensity.current) { resources.displayMetrics.widthPixels.toDp() }
        val toolbarStatusHeight = with(LocalDensity.current) {
            // Status bar height in dp, used by the spacer below so the content starts under the
            // status bar.
            ResourceUtil(this@CommunityPicDetailActivity).statusBarHeight.toDp()
        }
        val showGuide = remember { mutableStateOf(false) }
        val showReport = remember { mutableStateOf(false) }
        val coroutineScope = rememberCoroutineScope()

        Box(modifier = Modifier
            .fillMaxSize()
            .background(GlobalAppTheme.colors.background)) {

            Column(modifier = Modifier.fillMaxSize()) {
                Spacer(Modifier.height(toolbarStatusHeight))

                Box(modifier = Modifier.fillMaxSize()) {
                    // The author counts as a luminary only when a map entry exists and its
                    // userType is 1.
                    val userPro = viewModel?.mUserLuminaryMap?.get(creatorId.toString())

                    // 전체를 하나의 스크롤 영역으로 관리
                    LazyVerticalGrid(
                        columns = GridCells.Fixed(2),
                        modifier = Modifier
                            .fillMaxWidth()
                            .wrapContentHeight(),
                        verticalArrangement = Arrangement.spacedBy(6.dp),
                        horizontalArrangement = Arrangement.spacedBy(8.dp)
                    ) {
                        // Header items (span 2 = 전체 너비) — 스크롤과 함께 움직임
                        item(span = { GridItemSpan(2) }) {
                            Column(modifier = Modifier) {
                                // Author info
                                HeaderContent(
                                    creatorId.toString(),
                                    nickName,
                                    { finish() },
                                    {
                                        // The menu action opens the edit-tag/unpublish sheet for
                                        // the owner and the report sheet for everyone else.
                                        if (isOwner) {
                                            showGuide.value = true
                                        } else {
                                            showReport.value = true
                                        }
                                    },
                                    {
                                        val userBundle = UserInfoActivityAutoBundle()
                                        userBundle.userId = creatorId.toString()
                                        userBundle.startActivity(this@CommunityPicDetailActivity)
                                    },
                                    isOwner,
                                    userPro != null && userPro.userType == 1
                                )
                                VerticalSpace(10)
                                ImageContent(isVisible = isOwner, index = picType)

                                // Shown only to non-owners. With no cached profile the user is
                                // sent to login. With a profile, the local copy of the post must
                                // exist: a DIY jigsaw copy gets the tip dialog, and any other copy
                                // opens the colouring screen. A missing local file does nothing.
                                ColorItContent(!isOwner) {
                                    if (BaseLoginPresenter.getCachedProfile() != null) {
                                        if (DiyJigsawArtWork.netUrlPicLocalFileExist(postUrl)) {
                                            if (DiyJigsawArtWork.netUrlPicLocalIsDiyJigsaw(postUrl)) {
                                                CommunityDiyJigsawTipDialog.showCommunityDiyJigsawTipDialog(this@CommunityPicDetailActivity) {
                                                    coroutineScope.launch {
                                                        viewModel?.colorDiyJigsaw(
                                                            picType,
                                                            postId,
                                                            postUrl,
                                                            this@CommunityPicDetailActivity
                                                        )
                                                    }
                                                }
                                            } else {
                                                Analytics.logEvent("com_post_detail_color")
                                                // The local path is derived from the post URL and
                                                // handed to the colouring screen along with the post
                                                // identifiers.
                                                val path = DownloadPaths.convertNetUrlToLocalPath(postUrl)
                                                val colorBundle = NewColorPresenterAutoBundle()
                                                colorBundle.fromCommunity = true
                                                colorBundle.picType = picType
                                                colorBundle.postId = postId.toString()
                                                colorBundle.postUrl = postUrl
                                                colorBundle.path = path
                                                colorBundle.startActivity(this@CommunityPicDetailActivity)
                                            }
                                        }
                                    } else {
                                        AnalyticsHelper.recordLoginSource("com_color")
                                        MineFragment.jumpToLogin(this@CommunityPicDetailActivity, "community", "com_color")
                                    }
                                }

                                Spacer(Modifier.fillMaxWidth().height(0.67.dp)
                                    .background(GlobalAppTheme.colors3.divider))

                                MorePicTagsContent {
                                    val searchBundle = CommunitySearchActivityAutoBundle()
                                    searchBundle.tag = it
                                    searchBundle.startActivity(this@CommunityPicDetailActivity)
                                }
                            }
                        }

                        // When viewModel is null, neither the post cells nor the bottom spacer are
                        // added.
                        viewModel?.let { model ->
                            itemsIndexed(model.postList) { index, bean ->
                                Box(
                                    modifier = if (index % 2 == 0) {
                                        Modifier
                                            .fillMaxWidth()
                                            .padding(start = 14.dp)
                                    } else {
                                        Modifier
                                            .fillMaxWidth()
                                            .padding(end = 14.dp)
                                    }
                                ) {
                                    val itemBackground = appColors().itemBackground
                                    // Like state and count are read per post, so each cell
                                    // recomposes on its own when they change.
                                    val isLike = model.likeOrUnLike.likeState(bean.postId).value
                                    val likeTint = appColors().likeTint
                                    val count =
                                        PostLikeOrUnLike.CountFormatter.format(model.likeOrUnLike.favoritesCountState(bean).value)
                                    val textColor = appColors().textColor
                                    val darkMode = model.darkMode
                                    CommunityImageItem(
                                        bean,
                                        { goToDetailActivity(bean) },
                                        true,
                                        isLike,
                                        likeTint,
                                        count,
                                        darkMode,
                                        null,
                                        null,
                                        itemBackground,
                                        textColor,
                                        { type: Int ->
                                            coroutineScope.launch {
                                                // The like type from the cell is passed straight to
                                                // likePostOrUnlikePost.
                                                model.likeOrUnLike.likePostOrUnlikePost(type, bean, "result")
                                            }
                                        },
                                        { post: PostBean ->
                                            val luminary = model.mUserLuminaryMap[post.creatorId.toString()]
                                            // The same luminary rule as the header, applied to
                                            // each post's creator.
                                            luminary != null && luminary.userType == 1
                                        }
                                    )
                                }
                            }

                            item(span = { GridItemSpan(2) }) {
                                // Full-width spacer keeping 14 dp below the last row.
                                Spacer(Modifier.height(14.dp))
                            }
                        }
                    }

                    // 2번 진입 시 홈 버튼 표시 (LazyGrid 위에 오버레이)
                    if (activityCount.intValue >= 2) {
                        // Appears from the second counted detail screen onwards. Its top padding
                        // is 56 + width - 48 dp, for example 368 dp on a 360 dp-wide screen.
                        Image(
                            painter = painterResource(id = R.drawable.community_back_home),
                            contentDescription = null,
                            modifier = Modifier
                                .padding(top = 56.dp + screenWidthDp - 48.dp, end = 14.dp)
                                .size(48.dp)
                                .align(Alignment.TopEnd)
                                .clickWithoutRipple {
                                    // Resets the counter before finishing every activity except
                                    // MainActivity. The onDestroy guard then stops the destroyed
                                    // screens from pushing it below 0.
                                    activityCount.intValue = 0
                                    ActivityStack.InstanceHolder.INSTANCE.finishAllExcept(MainActivity::class.java.name)
                                }
                        )
                        // The preference is read once when this block enters composition, not on
                        // every recomposition.
                        val show = remember {
                            mutableStateOf(
                                SharedPrefsHelper.getBoolean(
                                    this@CommunityPicDetailActivity,
                                    guideKey,
                                    true
                                ))
                        }
                        if (show.value) {
                            // Runs once while the guide shows. After 3 s it hides the guide and
                            // stores false, so later screens skip it. If the block leaves
                            // composition first, the effect is cancelled and the flag stays true.
                            LaunchedEffect(Unit) {
                                delay(3000)
                                show.value = false
                                SharedPrefsHelper.putBoolean(
                                    this@CommunityPicDetailActivity,
                                    guideKey,
                                    false
                                )
                            }
                            DetailHomeGuide(screenWidthDp)
                        }
                    }
                }
            }

            // Both sheets are driven by state flags, and their dismiss callbacks reset the flags
            // so the sheets close.
            ReportBottomSheetDialog(showReport.value) {
                showReport.value = false
            }

            EditTagAndUnPublishBottomSheetDialog(showGuide.value) {
                showGuide.value = false
            }
        }
    }
}
