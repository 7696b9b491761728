/*
 * Runs the create tab: on its first resume it starts the view model's first data load, then
 * cross-fades from a loading picture to the create screen once that load reports success.
 * Content() remembers one create state (pager states, scroll state, header height) and provides it
 * through localCreateState, so crossfadeContent and the child composables share it. Main-thread
 * EventBus messages are matched by name and turned into view-model refreshes and user-info
 * changes, several of them launched on the fragment's lifecycle scope. Lifecycle callbacks fill
 * the view model's cache in onViewCreated, toggle its readyFlow on resume and pause, and release
 * its resources in onDestroy.
 */
package com.melritor.ui.compose_fragment

import android.os.Bundle
import android.view.View
import androidx.compose.animation.Crossfade
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.material.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.sp
import com.melritor.compoent.VerticalNestedScrollView
import com.gardebex.ad_common.compose_base.GlobalAppTheme
import com.gardebex.ad_common.compose_base.columnSpacerWeight
import com.gardebex.ad_common.compose_base.spacerHeight
import com.gardebex.free_diy.view.AppFonts
import com.gardebex.free_diy.view.DrawableIds
import com.gardebex.free_diy.view.StringResources
import androidx.lifecycle.lifecycleScope
import com.melritor.base.IBaseViewModelFragment
import com.melritor.ui.compose_dialog.PostSelectTypeDialog
import com.melritor.dao.data.DataBaseManager
import com.melritor.ui.fragment.MineFragment
import com.melritor.ui.kt_activity.MainActivity
import com.melritor.viewModel.CreateViewModel
import com.melritor.viewModel.localCreateState
import com.melritor.viewModel.rememberCreateState
import com.melritor.viewModel.reLoadHiddenChange
import com.melritor.viewModel.reLoadViolation
import com.gardebex.free_diy.view.Analytics
import com.gardebex.free_diy.view.CoroutineContextProvider
import com.gardebex.free_diy.view.NamedValue
import org.greenrobot.eventbus.Subscribe as EventSubscribe
import com.gardebex.free_diy.view.MainTabPage
import com.gardebex.free_diy.view.AndroidLogger
import com.melritor.bean.town_data.LoginTownUserHead
import com.melritor.mvp.model.AppHomeView
import javax.inject.Provider
import com.gardebex.free_diy.view.PremiumState
import com.gardebex.free_diy.view.ResourceUtil
import com.gardebex.free_diy.view.ScreenMarker
import com.gardebex.free_diy.view.SharedPrefsHelper
import com.gardebex.free_diy.view.ThemeUtils
import com.gardebex.free_diy.view.TimeSource
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.ThreadMode

/**
 * Hosts a CreateViewModel that the base class exposes as the nullable viewModel; every method
 * checks it for null and skips the view-model work when it is absent.
 */
class NewCreateFragment : IBaseViewModelFragment<CreateViewModel>(), ScreenMarker, MainTabPage, AppHomeView {
    /**
     * Must be set before onViewCreated, which hands it to the view model; reading it while unset
     * throws UninitializedPropertyAccessException, as with any lateinit.
     */
    lateinit var loginUserHeads: Provider<List<LoginTownUserHead>>

    /**
     * Read by Content's Crossfade: false shows the loading picture and true shows the create
     * screen; it takes the Boolean result of onDataStartLoad.
     */
    private val showContent = mutableStateOf(false)
    /**
     * Only ever set to true, in onResume, so the start-load effect keyed on it fires once, when it
     * first flips, and later resumes leave the key unchanged.
     */
    private val resumed = mutableStateOf(false)

    /**
     * Set by the New_USER_LOGIN event and never cleared here, so every resume after that event
     * passes true to isUserUploadInfo.
     */
    private var newUserLoggedIn = false

    @Composable
    override fun Content() {
        // The effect also runs at first composition with the key false and returns at once; it
        // does real work only after the key flips to true.
        LaunchedEffect(resumed.value) {
            if (!resumed.value) {
                return@LaunchedEffect
            }
            AndroidLogger.log("showDelay  onDataStartLoad ")
            // A missing view model keeps the loading picture on screen.
            val viewModel = viewModel ?: run {
                showContent.value = false
                return@LaunchedEffect
            }
            // onDataStartLoad runs in this effect's coroutine scope, so the load is cancelled if
            // Content leaves composition; its result picks the Crossfade branch.
            showContent.value = viewModel.onDataStartLoad(this)
        }
        viewModel?.apply {
            // Each avatar change reloads the data, but only once the first load has shown the
            // content; before that, the resume effect owns the load.
            LaunchedEffect(avatarState.value) {
                if (showContent.value) {
                    AndroidLogger.log(
                        "mainComposeView onDataStartLoad",
                    )
                    onDataStartLoad(this)
                }
            }
        }
        val density = LocalDensity.current
        val statusBarHeight = activity?.let {
            ResourceUtil(it).statusBarHeight
        } ?: 0
        // The status bar height arrives in pixels and is divided by the density to get dp: 72 px
        // at density 3.0 gives 24.dp, and with no activity it is 0.dp.
        val headHeight = (statusBarHeight / density.density).dp
        // Everything inside, crossfadeContent included, reads this one remembered create state
        // through localCreateState.current.
        CompositionLocalProvider(
            localCreateState provides rememberCreateState(
                headerHeight = headHeight
            )
        ) {
            val communityPageState =
                localCreateState.current.communityPageState
            val mostLikePageState =
                localCreateState.current.mostLikePageState
            val communityAndStudioPageState =
                localCreateState.current.communityAndStudioPageState
            val studioPageState =
                localCreateState.current.studioPageState
            viewModel?.apply {
                // Also keyed on the avatar, this refreshes the community load status with all four
                // pager states, and it runs even while the loading picture is showing.
                LaunchedEffect(avatarState.value) {
                    refreshCommunityLoadStatus(
                        this@apply,
                        communityAndStudioPageState,
                        communityPageState,
                        mostLikePageState,
                        studioPageState,
                    )
                }
            }

            // Fades over 600 ms each time showContent changes.
            Crossfade(
                targetState = showContent.value,
                animationSpec = tween(durationMillis = 600),
                label = ""
            ) {
                crossfadeContent(it, headHeight, this@NewCreateFragment)
            }
        }
    }

    /**
     * Reloads the view model's diy images only when MainActivity holds a MineFragment that is not
     * resumed; if the activity is finishing or destroyed, or has no such fragment, nothing
     * happens.
     */
    override fun dataChange() {
        (activity as? MainActivity)?.let {
            if (it.isDestroyed || it.isFinishing) return
            (it.fragments?.firstOrNull { item -> item is MineFragment } as? MineFragment)?.let { fragment ->
                if (fragment.resumed) return
                viewModel?.apply {
                    // The load runs on the MineFragment's lifecycle scope, so it is cancelled when
                    // that fragment's lifecycle ends, not this one's.
                    fragment.lifecycleScope.launch {
                        diyImageDataLoad(false)
                    }
                }
            }
        }

    }

    /**
     * EventBus calls this on the main thread; any name not listed in the when is ignored.
     */
    @EventSubscribe(threadMode = ThreadMode.MAIN)
    fun dataRefresh(msgBean: NamedValue) {
        when (msgBean.name) {
            "create_refresh" -> {
                lifecycleScope.launch {
                    viewModel?.diyImageDataLoad(false)
                }
            }

            "New_USER_LOGIN" -> {
                newUserLoggedIn = true
            }

            "post_publish" -> {
                viewModel?.let { viewModel ->
                    lifecycleScope.launch(CoroutineContextProvider.mainContext) {
                        // The one-second wait comes before the counter moves;
                        // loadCanNotPublishData then runs in the same coroutine.
                        delay(1000)
                        viewModel.communityPage.intValue++
                        viewModel.loadCanNotPublishData()
                    }
                }
            }

            "create_head_modifier_from_mine" -> {
                val user = msgBean.value
                val viewModel = viewModel
                // The value must be a String; any other type, or a null view model, leaves the
                // user info as it was.
                if (viewModel != null && user is String) {
                    viewModel.updateUserInfo(
                        3,
                        userHead = user
                    )
                }
            }

            "create_follow" -> {
                // Passes true for a follow; the create_un_follow branch passes false.
                viewModel?.updateFollowingCount(true)
            }

            "create_un_follow" -> {
                viewModel?.updateFollowingCount(false)
            }

            "create_name_modifier_from_mine" -> {
                val user = msgBean.value
                val viewModel = viewModel
                if (viewModel != null && user is String) {
                    viewModel.updateUserInfo(1, userName = user)
                }
            }

            "hidden_change" -> {
                viewModel?.let { viewModel ->
                    lifecycleScope.launch {
                        viewModel.reLoadHiddenChange()
                    }
                }
            }

            "violation_refresh" -> {
                viewModel?.let { viewModel ->
                    lifecycleScope.launch {
                        viewModel.reLoadViolation()
                    }
                }
            }
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        viewModel?.apply {
            // Both calls run after super.onDestroy, on the view model the fragment still holds.
            destroyInProgressAndComplete()
            creamExtends.recycle()
        }
    }

    override fun onPause() {
        super.onPause()
        // onResume sets readyFlow back to true.
        viewModel?.readyFlow?.value = false
    }

    override fun onResume() {
        super.onResume()
        // On later resumes, writing true again does not change the state, so Content's load effect
        // does not relaunch.
        resumed.value = true
        viewModel?.let { viewModel ->
            viewModel.readyFlow.value = true
            viewModel.isUserUploadInfo(newUserLoggedIn)
            viewModel.updateUserInfo(4)
        }
        activity?.let {
            // The flag reads as true when it has never been stored, so the first resume writes
            // false and later resumes skip the write.
            if (SharedPrefsHelper.getBoolean(it, "create_navigation", true)) {
                SharedPrefsHelper.putBoolean(it, "create_navigation", false)
            }
        }
        val time = DataBaseManager.getInstance().userCommunityProperty.analyticsTime
        val dayNow = TimeSource.getInstance().getNetTime()
        // Log the community entry at most once a day
        if (dayNow - time > 86400000L) {
            // The gap must exceed 86400000 ms, that is 24 hours: a stored 1,000 with a current
            // 86,401,001 gives 86,400,001 and logs, while a gap of exactly 24 hours does not.
            Analytics.logEvent("com_enter")
            // Stores the same net time the check used, so any entry within the next 24 hours skips
            // both the event and NewCreateFragmentOnResume.
            DataBaseManager.getInstance().userCommunityProperty.analyticsTime = dayNow
            lifecycleScope.launch(CoroutineContextProvider.mainContext) {
                NewCreateFragmentOnResume().invoke(this)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel?.let { viewModel ->
            viewModel.initialized =
                ThemeUtils.isDarkMode(PremiumState.getContext())
            AndroidLogger.log("saveInProgressAndComplete isDark = ${viewModel.initialized}")
            // The cache receives the view model's own collection objects under these keys; the
            // keys do not match the field names, so go by these put calls when reading them back.
            viewModel.mCache.put("create_complete", viewModel.deletedArtWorks)
            viewModel.mCache.put("create_in_progress", viewModel.artWorks)
            viewModel.mCache.put(
                "create_following_id",
                viewModel.dataStates
            )
            viewModel.mCache.put(
                "create_user_luminary",
                viewModel.luminaryMap
            )
            viewModel.mCache.put("create_follower_id", viewModel.loadStates)
            viewModel.mCache.put(
                "create_can_publish_id",
                viewModel.communityArtworks
            )
            viewModel.mCache.put(
                "create_other_community_id",
                viewModel.canNotPublishPaths
            )
            viewModel.mCache.put("create_dark_mode", viewModel.initialized)

            // Registers this fragment with creamExtends, which onDestroy recycles.
            viewModel.creamExtends.registerActivityCallBack(this, null)
            viewModel.mLoginUserHeads = loginUserHeads
        }
    }
}

/**
 * The create screen once its first load is done: the header picture, the head (tabs, search or
 * studio info) over the community and studio pages, the post button and the refresh buttons; before
 * that, the loading picture.
 */
@Composable
private fun crossfadeContent(visible: Boolean, headHeight: Dp, fragment: NewCreateFragment) {
    if (visible) {
        // The same create state that Content provided, shared with the head and the pages.
        val state = localCreateState.current
        // post_publish bumps communityPage: the studio's posts reload
        fragment.viewModel?.let { viewModel ->
            LaunchedEffect(viewModel.communityPage.intValue) { loadStudioPostIfNeeded(viewModel, state) }
        }
        Box(modifier = Modifier.fillMaxSize().background(GlobalAppTheme.colors.background)) {
            Image(
                painter = painterResource(DrawableIds.create_head_bg),
                contentDescription = null,
                modifier = Modifier.fillMaxWidth(),
                contentScale = ContentScale.Crop
            )
            // The head and the pager scroll together inside one nested scroll view that shares
            // nestedScrollViewState.
            VerticalNestedScrollView(
                state.nestedScrollViewState,
                Modifier,
                false,
                { CreateHead() },
                {
                    // Every page whose index is not the COMMUNITY ordinal shows the studio
                    // content.
                    HorizontalPager(state = state.communityAndStudioPageState) { page ->
                        if (page == CreateItem.COMMUNITY.ordinal) {
                            CreateCommunityContent()
                        } else {
                            CreateStudioContent()
                        }
                    }
                }
            )
            val context = LocalContext.current
            // Remembered across recompositions; PublishButtonAction and DismissDialogAction both
            // receive this state, and the dialog is composed only while it is true.
            val showDialog = remember { mutableStateOf(false) }
            // The post button gets whether the nested scroll view has been dragged, read from its
            // state.
            CreatePostContent(state.nestedScrollViewState.hasDragged.value, PublishButtonAction(fragment, context, showDialog))
            if (showDialog.value) {
                PostSelectTypeDialog(
                    DismissDialogAction(showDialog),
                    GalleryClickAction(context, fragment),
                    CameraClickAction(context, fragment),
                    CanvasClickAction(context),
                    AiDesignClickAction(context, fragment)
                )
            }
            // the refresh buttons: the community tab's list, the Studio's Posts (page 2) and Likes (page 3)
            FloatButtonContent(
                CommunityRefreshAction(fragment, state.communityPageState.currentPage, state.mostLikePageState.currentPage),
                StudioLikeRefreshAction(fragment, state),
                StudioPostRefreshAction(fragment, state)
            )
        }
    } else {
        // Equal-weight spacers above and below center the 221 by 185 dp picture and its gray
        // caption vertically.
        Column(
            modifier = Modifier.fillMaxSize().background(GlobalAppTheme.colors.background),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            columnSpacerWeight(1.0f)
            Image(
                painter = painterResource(DrawableIds.hidden_loading),
                contentDescription = null,
                modifier = Modifier.size(221.dp, 185.dp)
            )
            spacerHeight(10)
            Text(
                text = stringResource(StringResources.hidden_loading),
                color = Color(0xFF9A9A9A),
                fontSize = 18.sp,
                fontFamily = AppFonts.fontFamily
            )
            columnSpacerWeight(1.0f)
        }
    }
}
