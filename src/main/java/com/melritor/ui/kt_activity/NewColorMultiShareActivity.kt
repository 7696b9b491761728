/*
 * Hosts a ViewPager2 of share pages from NewColorMultiShareVpAdapter, with a Compose overlay built
 * once the root view has been measured. Most UI actions fan out to every fragment in
 * vpAdapter.fragments. colorShareAnimationStatus is shared by the Compose content, the presenter
 * and the page callback, so a change from any of them is seen by all. initData must run first,
 * because it installs the adapter, the page callback, presenter.animationStatus and the video
 * observers. Leaving the screen passes through a VIP gate, an optional rate dialog, then either an
 * exit ad or the jigsaw share screen.
 */
package com.melritor.ui.kt_activity

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.telbelix.vick.integration.EventBusManager
import com.melritor.adapter.NewColorMultiShareVpAdapter
import com.melritor.bean.ShareModeConfig
import com.melritor.bean.explore_jigsaw_data.ExploreJigsawItem
import com.melritor.common.AnalyticsManager4
import com.melritor.common.AnalyticsPicManager
import com.melritor.compoent.color_share_activity.ColorShareUiStatus
import com.melritor.compoent.color_share_activity.ShareRateDialog
import com.melritor.compoent.color_share_activity.commonSharePage
import com.melritor.dao.bean.DiyJigsawArtWork
import com.melritor.dao.data.DataBaseManager
import com.melritor.databinding.ActivityNewColorMultiShareBinding
import com.melritor.mvp.presenter.ShareColorPresenter
import com.melritor.ui.compose_activity.FilterActivityAutoBundle
import com.melritor.ui.fragment.VipCategoryFragment
import com.melritor.ui.view.NewColorVideoView
import com.melritor.utils.kotlin_utils.CoroutinePrefHelper
import com.gardebex.ad_common.CommonAdUmManager
import com.gardebex.ad_common.compose_base.GlobalAppTheme
import com.gardebex.ad_common.utils.ColorShareDialogUtils
import com.gardebex.free_diy.view.AdCallback
import com.gardebex.free_diy.view.Analytics
import com.gardebex.free_diy.view.Analytics.Companion.extractFileName
import com.gardebex.free_diy.view.Analytics.Companion.extractParentDir
import com.gardebex.free_diy.view.AnalyticsHelper
import com.telbelix.vick.integration.repository.RepositoryManager
import com.telbelix.vick.integration.cache.Cache
import com.gardebex.free_diy.view.AppUtils
import com.gardebex.free_diy.view.BgmPlayer
import com.gardebex.free_diy.view.DateParser
import com.gardebex.free_diy.view.DialogConfig
import com.gardebex.free_diy.view.MiscUtils
import com.gardebex.free_diy.view.ShareHomeBackListener
import com.gardebex.free_diy.view.FilePairFunction
import com.gardebex.free_diy.view.AndroidLogger
import com.gardebex.free_diy.view.NamedValue
import com.gardebex.free_diy.view.PremiumState
import com.gardebex.free_diy.view.PreferenceUtils
import com.gardebex.free_diy.view.RateChecker
import com.gardebex.free_diy.view.SharedPrefs
import com.gardebex.free_diy.view.VisibilityRunnable
import com.gardebex.free_diy.view.Subscribe
import javax.inject.Inject
import kotlin.LazyThreadSafetyMode
import com.melritor.ui.activity.JigsawShareActivityAutoBundle

class NewColorMultiShareActivity : BaseColorShareActivity<ShareColorPresenter, ActivityNewColorMultiShareBinding>(),
    BgmPlayer.PathProvider {

    /**
     * PUBLICATION mode lets racing first accesses each build an adapter, but only one is kept. Its
     * fragments list backs every fan-out below and the share count.
     */
    private val vpAdapter by lazy(LazyThreadSafetyMode.PUBLICATION) { NewColorMultiShareVpAdapter(this) }
    @Inject
    lateinit var cache: Cache<String, Any>
    @Inject
    lateinit var repositoryManager: RepositoryManager
    /**
     * Stays null until the first global layout of composeView, and the Compose content draws
     * nothing while it is null.
     */
    private var uiStatus: ColorShareUiStatus? = null

    /**
     * Read from the "jigsaw_finished" extra. In handleHomeClickWithoutRate it chooses between the
     * exit ad and the jigsaw share screen.
     */
    private var jigsawFinished = false

    /**
     * Once set, later refreshShare calls skip the rate checks and go straight to
     * handleHomeClickWithoutRate.
     */
    private var rateDialogShown = false

    /**
     * Keeps the proxy built in initData; its LiveData observers are bound to this activity's
     * lifecycle.
     */
    private var videoPlayListener : NewColorVideoView.VideoPlayCallbacks?= null

    private var fromOtherCommunity: Boolean = false

    /**
     * Set by shapeRefresh while the activity is paused; onResume clears it and replays the current
     * page once.
     */
    private var pendingRefresh = false

    /**
     * True only between onResume and onPause. shapeRefresh reads it to choose an immediate or a
     * deferred replay.
     */
    private var resumed = false


    override fun getShareCount(): Int {
        return vpAdapter.fragments.size
    }

    /**
     * Marks every fragment's animator for refresh, then opens the filter screen for the current
     * path with diyMode off.
     */
    override fun showProgress() {
        vpAdapter.fragments.forEach { fragment ->
            fragment.sceneView?.diyAnimator?.refresh = true
        }
        FilterActivityAutoBundle().apply {
            path = getPath()
            diyMode = false
        }.startActivity(this)
        Analytics.logEvent("filter_click")
    }



    /**
     * Logs the video options from animationStatus, then re-runs the save or more action that
     * matches the current layout.
     */
    override fun setShareVisible(visible: Boolean) {
        AndroidLogger.info("mnp", "mVideoConfigChanged = $visible")
        presenter?.apply {
            if (visible) {
                updateSharePaths()
            }
            if (animationStatus.videoShareCoverBegin) {
                Analytics.logEvent("video_style_choose", "new")
            } else {
                Analytics.logEvent("video_style_choose", "original")
            }
            if (animationStatus.videoShareSignature) {
                Analytics.logEvent("video_display", "signature")
            }
            if (animationStatus.videoShareBackground) {
                Analytics.logEvent("video_display", "bg")
            }
            if (animationStatus.videoSharePicEnd) {
                Analytics.logEvent("video_display", "importpic")
            }
        }
        // Calls the base-class handlers, not the overrides in this class, so the resetAnimation
        // and layout change below are not repeated. In the default layout neither branch runs.
        if (colorShareAnimationStatus.layoutStatus == ColorShareUiStatus.compactLayoutStatus) {
            super.doSaveVideoClick()
        } else if (colorShareAnimationStatus.layoutStatus == ColorShareUiStatus.wideLayoutStatus) {
            super.doMoreVideoClick()
        }
    }

    override fun setLoading(visible: Boolean) {
        vpAdapter.fragments.forEach { fragment ->
            fragment.setLoading(visible)
        }
    }

    override fun showShareDialog() {
        vpAdapter.fragments.forEach { fragment ->
            fragment.sceneView?.diyAnimator?.refresh = true
        }
    }

    override fun hideShareDialog() {
        binding?.shareViewPager?.apply {
            val previous = currentItem - 1
            // Wraps around to the last page
            val target = (adapter?.itemCount!! + previous) % adapter?.itemCount!!
            AnalyticsManager4.logPageSwitch()
            setCurrentItem(target, true)
        }
    }

    override fun onShareStart() {
        binding?.shareViewPager?.apply {
            // Wraps around to the first page
            val target = (currentItem + 1) % adapter?.itemCount!!
            AnalyticsManager4.logPageSwitch()
            setCurrentItem(target, true)
        }
    }

    /**
     * Gate for leaving the screen. A path containing "vip", for a user without a subscription,
     * goes to a purchase flow unless the path is already recorded in the database. Otherwise the
     * exit ad is shown and exitActivity runs when it finishes.
     */
    override fun hideProgress() {
        val theActivity = this@NewColorMultiShareActivity
        val thePresenter = presenter ?: return

        val shareFile = thePresenter.originalPath
        if (shareFile.contains("vip") && !PremiumState.isPremiumSubscriber()) {
            val shareCategory = thePresenter.originalPath.extractParentDir()
            AndroidLogger.info("mnp", "isVipTimeOut  $shareCategory")

            // Parent dir exactly "vip" and the path missing from the vip JSON: single-item
            // purchase. For example, ".../vip/a.png" goes here and the method returns.
            if (!DataBaseManager.getInstance().vipJsonContain(thePresenter.originalPath)
                && shareCategory == "vip"
            ) {
                VipCategoryFragment.vipSingleClick(
                    theActivity,
                    { this@NewColorMultiShareActivity.exitActivity() },
                    thePresenter.originalPath
                )
                return
            }

            // Any other parent dir missing from the package JSON: package purchase for that
            // category. The !! below throws if extractParentDir gave null.
            if (!DataBaseManager.getInstance()
                    .vipPackageJsonContain(thePresenter.originalPath)
                && shareCategory != "vip"
            ) {
                VipCategoryFragment.vipPackageClick(
                    theActivity,
                    { this@NewColorMultiShareActivity.exitActivity() },
                    shareCategory!!
                )
                return
            }
        }

        presenter?.showExitAd(object : AdCallback {
            override fun onFinish() {
                AndroidLogger.info("mnp", "back should show cp")
                this@NewColorMultiShareActivity.exitActivity()
            }
        })
    }

    override fun getPath(): String {
        return presenter?.originalPath ?: ""
    }

    /**
     * super.initData must set binding and presenter first; if either is null the method returns
     * before the pager gets an adapter.
     */
    override fun initData(bundle: Bundle?) {
        super.initData(bundle)
        val currentBinding = binding ?: return
        val thePresenter = presenter ?: return

        // ViewPager2's first child is its inner RecyclerView. The as? cast makes this a no-op if
        // the child is something else.
        val mainViewPager = currentBinding.shareViewPager.apply {
            (getChildAt(0) as? RecyclerView)?.apply {
                overScrollMode = View.OVER_SCROLL_NEVER
            }
        }

        this.fromOtherCommunity = intent.getBooleanExtra("from_other_community", false)

        thePresenter.initShareState(this, this.fromOtherCommunity)

        val parentPath = thePresenter.originalPath.extractParentDir()
        val fileName = thePresenter.originalPath.extractFileName()
        // The event key is the parent dir joined with the file name. Keys containing "create" or
        // "canvas" are not logged.
        val safePicShareKey = FilePairFunction.joinStrings(parentPath, fileName)
        if (!safePicShareKey.contains("create") && !safePicShareKey.contains("canvas")) {
            Analytics.logEvent("pic_share_enter", safePicShareKey)
        }

        this.jigsawFinished = intent.getBooleanExtra("jigsaw_finished", false)
        // shareEnabled comes from "share_immersion". It is mirrored into status.visible, which the
        // Compose content reads to lock swiping.
        this.shareEnabled = intent.getBooleanExtra("share_immersion", false)
        colorShareAnimationStatus.visible = shareEnabled

        if (jigsawFinished && thePresenter.originalPath.contains("jigsaw")) {
            Analytics.trackJigsawEvent("analytics_ji5")
        }

        if (shareEnabled) {
            Analytics.logEvent("share_page", "incomplete")
        } else {
            Analytics.logEvent("animation_page")
        }

        // The signature is shown only when the presenter has a profile and signShare is set;
        // clearError recomputes it the same way.
        colorShareAnimationStatus.videoShareSignature = thePresenter.hasProfile && thePresenter.signShare

        // Initialize ViewPager2 state
        mainViewPager.apply {
            isUserInputEnabled = true
            adapter = vpAdapter
            // Pages up to two away stay attached, while the idle page callback frees fragments
            // more than one page away.
            offscreenPageLimit = 2
            registerOnPageChangeCallback(createPageChangeCallback(currentBinding, thePresenter))
        }

        // The presenter gets the same status object rather than a separate one, so both sides see
        // each other's changes.
        thePresenter.animationStatus = colorShareAnimationStatus

        // Compose setup with binding reference
        currentBinding.composeView.let { composeView ->
            composeView.viewTreeObserver.addOnGlobalLayoutListener(
                object : ViewTreeObserver.OnGlobalLayoutListener {
                    override fun onGlobalLayout() {
                        // The listener removes itself, so uiStatus and setContent are built on the
                        // first layout only, using the root's measured size.
                        composeView.viewTreeObserver.removeOnGlobalLayoutListener(this)
                        uiStatus = ColorShareUiStatus(
                            this@NewColorMultiShareActivity,
                            thePresenter.originalPath,
                            thePresenter.getSquareCount(),
                            currentBinding.root.width.toFloat(),
                            currentBinding.root.height.toFloat()
                        )
                        composeView.setContent {
                            // Nothing is drawn until uiStatus has been built; it is assigned
                            // just above, once the root view has been measured.
                            uiStatus?.let { safeUiStatus ->
                                GlobalAppTheme(false) {
                                    val status = colorShareAnimationStatus
                                    // Runs on every recomposition, so swiping is disabled whenever
                                    // the share overlay is visible and enabled again when it
                                    // hides.
                                    if (status.visible) {
                                        currentBinding.shareViewPager.isUserInputEnabled = false
                                    } else {
                                        currentBinding.shareViewPager.isUserInputEnabled = true
                                    }
                                    // The lambda passed here starts or stops video on all pages
                                    // together.
                                    commonSharePage(
                                        status, safeUiStatus, this@NewColorMultiShareActivity,
                                        thePresenter, { visible: Boolean ->

                                            vpAdapter.fragments.forEach { fragment ->
                                                fragment.setVideoRunning(visible)
                                            }

                                        }
                                    )
                                }
                            }
                        }
                    }
                }
            )
        }

        // The proxy's three LiveData streams are observed with this activity as lifecycle owner,
        // so they stop when the activity is destroyed.
        val proxyListener = Analytics.createProxy(NewColorVideoView.VideoPlayCallbacks::class.java) as NewColorVideoView.VideoPlayCallbacks

        proxyListener.onVideoPlayEnd().observe(this) { v ->
            AndroidLogger.info("mnp", "NewColorMultiShareActivity onVideoEndStatusChange")
            vpAdapter.fragments.forEach { fragment ->
                fragment.onVideoEnd()
            }
        }
        proxyListener.videoState.observe(this) {
            // Replays only when the pager is idle or settling, not while dragging. It indexes
            // fragments by currentItem, so the list must cover every pager position.
            if (currentBinding.shareViewPager.scrollState == ViewPager2.SCROLL_STATE_IDLE || currentBinding.shareViewPager.scrollState == ViewPager2.SCROLL_STATE_SETTLING) {
                vpAdapter.fragments[currentBinding.shareViewPager.currentItem].refreshPlay()
            }
        }
        proxyListener.onVideoPlayStart().observe(this) { v ->
            AndroidLogger.info("mnp", "NewColorMultiShareActivity onVideoStartStatusChange")
            // When playback starts, every cover is hidden and each visible mask fades to
            // transparent over 200 ms.
            vpAdapter.fragments.forEach { fragment ->
                fragment.coverView?.visibility = View.INVISIBLE
                fragment.maskView?.apply {
                    if (visibility == View.VISIBLE) {
                        animate().alpha(0f).setDuration(200).start()
                    }
                }
            }
        }
        videoPlayListener = proxyListener
    }

    /**
     * Opens the new-post screen for the path, posts "share_home_back" and finishes. If the
     * presenter is null, nothing happens.
     */
    override fun showError() {
        presenter?.apply {
            AnalyticsHelper.trackPost(originalPath)
            NewPostActivityAutoBundle().apply {
                path = originalPath
            }.startActivity(this@NewColorMultiShareActivity)
            EventBusManager.getInstance().post(NamedValue("share_home_back", null))
            finish()
        }
    }


    /**
     * Returns to the default layout and recomputes the signature flag. It drives video on every
     * page from that flag, then rewinds without playing.
     */
    override fun clearError() {
        colorShareAnimationStatus.layoutStatus = ColorShareUiStatus.defaultLayoutStatus
        colorShareAnimationStatus.videoShareSignature =
            presenter?.hasProfile == true && presenter?.signShare == true

        val visible = colorShareAnimationStatus.videoShareSignature
        vpAdapter.fragments.forEach { fragment ->
            fragment.setVideoRunning(visible == true)
        }
        resetAnimation(false)
    }

    /**
     * Uses the same VIP gate as hideProgress, but each branch ends in finishWithResult instead of
     * exitActivity.
     */
    override fun resetShare() {
        presenter?.apply {
            if (originalPath.contains("vip") && !PremiumState.isPremiumSubscriber()) {
                val shareCategory = originalPath.extractParentDir()
                AndroidLogger.info("mnp", "isVipTimeOut  $shareCategory")

                if (!DataBaseManager.getInstance().vipJsonContain(originalPath)
                    && shareCategory == "vip"
                ) {
                    VipCategoryFragment.vipSingleClick(
                        this@NewColorMultiShareActivity,
                        { _ -> finishWithResult(this) },
                        originalPath
                    )
                    return
                }
                if (!DataBaseManager.getInstance().vipPackageJsonContain(originalPath)
                    && shareCategory != "vip"
                ) {
                    VipCategoryFragment.vipPackageClick(
                        this@NewColorMultiShareActivity,
                        { _ -> finishWithResult(this) }, shareCategory!!
                    )
                    return
                }
            }
            finishWithResult(this)
        }
    }

    /**
     * Pauses every page and rewinds the shared index. startIndex is 0 only when play is true and
     * videoShareCoverBegin is set; for example, play=false always gives -1.
     */
    fun resetAnimation(play: Boolean) {
        vpAdapter.fragments.forEach { fragment ->
            fragment.sceneView?.pauseVideo()
        }
        colorShareAnimationStatus.currentIndex = 0
        colorShareAnimationStatus.isAnimationEnd = false
        colorShareAnimationStatus.startIndex =
            if (!play || !colorShareAnimationStatus.videoShareCoverBegin) -1 else 0
        val status = colorShareAnimationStatus
        vpAdapter.fragments.forEach { fragment ->
            fragment.onAnimationReset(status, play)
        }
    }

    /**
     * Posts "color_change_back" and logs "comp_change" as "parent_file" before finishing.
     */
    fun finishWithResult(thePresenter: ShareColorPresenter) {
        Analytics.logEvent("SharePage_Color")
        MiscUtils.postEvent("color_change_back", null, EventBusManager.getInstance())
        val path = thePresenter.originalPath
        Analytics.logEvent(
            "comp_change",
            path.extractParentDir() + "_" + path.extractFileName()
        )
        finish()
    }

    /**
     * The rate dialog is considered only when the share is shown and CommonAdUmManager.isNotAdCn()
     * is true; every other path ends in handleHomeClickWithoutRate.
     */
    override fun refreshShare() {
        val thePresenter = presenter
        if ((thePresenter?.colorViewHelper?.shareShown == true)
            && CommonAdUmManager.getInstance().isNotAdCn()
        ) {
            if (rateDialogShown) {
                handleHomeClickWithoutRate()
                return
            }
            // A missing stored version defaults to "25.9.0". That is below "25.9.3.3.1", so such
            // users skip the rate dialog.
            val cacheVersion = CoroutinePrefHelper.getString(
                PremiumState.getContext(),
                "USER_ENTER_APP_VERSION",
                "25.9.0"
            )

            if (AppUtils.compareVersions(cacheVersion ?: "25.9.0", "25.9.3.3.1") >= 0) {
                val ctx = PremiumState.getContext()
                // The show counter defaults to 0.
                val rateCount = SharedPrefs.getInt(ctx, 0, "new_rate_show_count")

                // Skipped when RateChecker refuses, when the user has already rated, when the
                // counter is -1, or when it is 1000 to 1009.
                if (RateChecker.canShow(this) && !PreferenceUtils.getBoolean(this, "has_rated", false) &&
                    rateCount != -1 && !(1000 <= rateCount && rateCount < 1010)) {
                    if (rateCount == 1) {
                        val context = PremiumState.getContext()
                        val checkTime = SharedPrefs.getLong(context, "new_rate_not_now_time")
                        // With a counter of 1, the dialog waits until at least one day has passed
                        // since the stored not-now time.
                        if (DateParser.daysBetween(checkTime, System.currentTimeMillis()) < 1) {
                            handleHomeClickWithoutRate()
                            return
                        }
                    }

                    // Counter 1 is moved to 1000 and counter 1010 or more to -1; both values then
                    // fail the gate above next time.
                    if (rateCount == 1) {
                        ShareRateDialog.RateCount.update(1000)
                    }
                    if (rateCount >= 1010) {
                        ShareRateDialog.RateCount.update(-1)
                    }

                    if (rateCount == 0) {
                        Analytics.logEvent("rating_time", "1")
                    } else if (rateCount == 1) {
                        Analytics.logEvent("rating_time", "2")
                    } else {
                        Analytics.logEvent("rating_time", "3")
                    }

                    val dialogConfig = DialogConfig().apply {
                        isCancelable = true
                        title = null
                        style = 0
                        showClose = true
                        showHeader = true
                        showSubtitle = false
                        showLogo = false
                        showDivider = false
                        showExtra = false
                        showAction = true
                    }

                    // For example, counter 1 logs "rating_time" "2" and sets show count 2, counter
                    // 0 logs "1" and sets 1, and counter 1010 logs "3" and sets 3.
                    ShareRateDialog(this).apply {
                        config = dialogConfig
                        setRepositoryManager(repositoryManager)
                        show()
                        if (rateCount == 1) {
                            setShowRateCount(2)
                        } else if (rateCount >= 1010) {
                            setShowRateCount(3)
                        } else {
                            setShowRateCount(1)
                        }
                    }
                    rateDialogShown = true
                    return
                }
            }
            handleHomeClickWithoutRate()
            return
        }
        handleHomeClickWithoutRate()
    }

    /**
     * Logs a category for non-jigsaw paths when one resolves, then opens the video/picture chooser
     * in share-to-more mode.
     */
    override fun showPreview() {
        presenter?.apply {
            if (!originalPath.contains("jigsaw", ignoreCase = true)) {
                val categoryPath = AnalyticsPicManager.resolveCategory(
                    originalPath,
                    this@NewColorMultiShareActivity.fromOtherCommunity
                )
                if (categoryPath.isNotBlank()) {
                    Analytics.logEvent("pic_share_category", categoryPath)
                }
            }
        }
        Analytics.trackCompleteMoreDialogEvent("analytics_sh28")
        Analytics.trackCompleteSaveEvent("analytics_sh44")
        ColorShareDialogUtils.showVideoOrPictureSelectDialog(this, true, ShareToMoreSelectionCallback(this))
    }

    /**
     * Opens the same chooser with false, in save-to-album mode.
     */
    override fun finishShare() {
        Analytics.trackCompleteSaveEvent("analytics_sh41")
        ColorShareDialogUtils.showVideoOrPictureSelectDialog(this, false, SaveToAlbumSelectionCallback(this))
    }

    /**
     * Pauses every animator and invalidates each scene view, then logs the flag.
     */
    override fun setSaveEnabled(z: Boolean) {
        vpAdapter.fragments.forEach { fragment ->
            fragment.sceneView?.let { sv ->
                sv.diyAnimator?.pause()
            }
            fragment.sceneView?.invalidate()
        }
        if (z) {
            Analytics.logEvent("display_bg", "ture")
        } else {
            Analytics.logEvent("display_bg", "false")
        }
    }

    fun isPagerEnabled(): Boolean = true

    /**
     * Differs from doSaveVideoClick only in the layout it sets after rewinding with play on;
     * setShareVisible later picks the handler from this layout.
     */
    override fun doMoreVideoClick() {
        Analytics.logEvent("Save_choose", "video")
        resetAnimation(true)
        colorShareAnimationStatus.layoutStatus = ColorShareUiStatus.wideLayoutStatus
    }

    override fun doSaveVideoClick() {
        Analytics.logEvent("Save_choose", "video")
        resetAnimation(true)
        colorShareAnimationStatus.layoutStatus = ColorShareUiStatus.compactLayoutStatus
    }

    /**
     * super is not called, so back never finishes the activity here. It only leaves a non-default
     * layout through clearError.
     */
    @SuppressLint("MissingSuperCall")
    override fun onBackPressed() {
        if (colorShareAnimationStatus.layoutStatus != ColorShareUiStatus.defaultLayoutStatus) {
            clearError()
        }
    }

    override fun onPause() {
        resumed = false
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        resumed = true
        if (pendingRefresh) {
            pendingRefresh = false
            // getOrNull guards against the current index being outside the fragments list.
            vpAdapter.fragments.getOrNull(
                binding?.shareViewPager?.currentItem ?: 0
            )?.refreshPlay()
        }
    }

    override fun onTrimMemory(level: Int) {
        super.onTrimMemory(level)
        // At background level or above, frees every page except the current one. This is skipped
        // when binding is null.
        if (level >= TRIM_MEMORY_BACKGROUND) {
            val currentIndex = binding?.shareViewPager?.currentItem ?: return
            vpAdapter.fragments.forEachIndexed { index, fragment ->
                if (index != currentIndex) {
                    fragment.releaseView()
                    fragment.releaseResources()
                    fragment.sceneView?.releaseAll()
                }
            }
        }
    }

    /**
     * Per-gesture state: scrollChecked makes the running-video snapshot happen only on the first
     * drag or settle event, and idle clears both flags.
     */
    private fun createPageChangeCallback(binding: ActivityNewColorMultiShareBinding, thePresenter: ShareColorPresenter): ViewPager2.OnPageChangeCallback {
        return object : ViewPager2.OnPageChangeCallback() {
            private var scrollChecked: Boolean = false
            private var scrollHasRunningVideo: Boolean = false

            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
                val theActivity = this@NewColorMultiShareActivity
                val currentFragment = theActivity.vpAdapter.fragments.getOrNull(binding.shareViewPager.currentItem)

                when (state) {
                    ViewPager2.SCROLL_STATE_IDLE -> {
                        // Frees pages more than one away; for example, at item 3 this frees 0, 1
                        // and 5 or more. Video resumes on the current page only if some page was
                        // playing when the scroll began.
                        val snapshot = binding.shareViewPager.currentItem
                        theActivity.vpAdapter.fragments.forEachIndexed { fragIndex, fragment ->
                            if (kotlin.math.abs(fragIndex - snapshot) > 1) {
                                fragment.releaseView()
                                fragment.releaseResources()
                                fragment.sceneView?.releaseAll()
                            }
                        }
                        if (scrollHasRunningVideo) {
                            currentFragment?.sceneView?.startVideoPlay(false)
                        } else if (currentFragment?.sceneView?.renderer?.isReleased == false) {
                        }
                        currentFragment?.refreshPlay()
                        scrollChecked = false
                        scrollHasRunningVideo = false
                    }
                    ViewPager2.SCROLL_STATE_DRAGGING, ViewPager2.SCROLL_STATE_SETTLING -> {
                        if (!scrollChecked) {
                            theActivity.vpAdapter.fragments.any { fragment ->
                                fragment.sceneView?.videoIsRunning == true
                            }.also { scrollHasRunningVideo = it }
                            scrollChecked = true
                        }
                        // Every drag or settle event pauses all videos and refreshes every page.
                        theActivity.vpAdapter.fragments.forEach { fragment ->
                            fragment.sceneView?.pauseVideo()
                        }
                        theActivity.vpAdapter.fragments.forEach { fragment ->
                            fragment.refreshPlay()
                        }
                    }
                }
            }

            override fun onPageScrolled(pos: Int, offset: Float, px: Int) {
                super.onPageScrolled(pos, offset, px)
                val theActivity = this@NewColorMultiShareActivity
                if (offset > 0f) {
                    val fragmentCount = theActivity.vpAdapter.fragments.size
                }
            }

            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                val theActivity = this@NewColorMultiShareActivity
                // The position is written to progressState, which picks the mode: 1 gives MODE3, 2
                // gives MODE2, and 0 or 3 and above give MODE1.
                theActivity.colorShareAnimationStatus.progressState.intValue = position
                AnalyticsManager4.logPageSwitch()
                when (theActivity.colorShareAnimationStatus.progressState.intValue) {
                    1 -> thePresenter.setShareMode(ShareModeConfig.ShareMode.MODE3)
                    2 -> thePresenter.setShareMode(ShareModeConfig.ShareMode.MODE2)
                    else -> thePresenter.setShareMode(ShareModeConfig.ShareMode.MODE1)
                }
                // For the selected page and its neighbours, the pending hide is removed before it
                // is reposted 100 ms later, so only one copy of the runnable is ever queued per
                // view.
                theActivity.vpAdapter.fragments.forEachIndexed { fragIndex, fragment ->
                    if (kotlin.math.abs(fragIndex - position) <= 1) {
                        val hv = fragment.hostView
                        fragment.cancelPending()
                        hv?.removeCallbacks(fragment.pendingHide)
                        fragment.sceneView?.resumeRender()
                        fragment.sceneView?.visibility = View.VISIBLE
                        hv?.postDelayed(fragment.pendingHide, 100)
                    }
                }
            }
        }
    }

    /**
     * If the jigsaw is not finished, pauses video and hands off to the exit ad. Otherwise it opens
     * the jigsaw share screen with the big-image path, posts "share_home_back" and finishes.
     */
    private fun handleHomeClickWithoutRate() {
        val theActivity = this@NewColorMultiShareActivity
        if (!theActivity.jigsawFinished) {
            theActivity.vpAdapter.fragments.forEach { fragment ->
                fragment.sceneView?.pauseVideo()
            }
            try {
                Thread.sleep(100)
            } catch (ie: InterruptedException) {
                ie.printStackTrace()
            }
            val thePresenter = theActivity.presenter ?: return
            AndroidLogger.info("mnp", "home should show cp")
            thePresenter.showExitAd(ShareHomeBackListener(theActivity))
            return
        }
        val thePresenter = theActivity.presenter ?: return
        val sharePathString = thePresenter.originalPath ?: return
        var isDiyJigsaw = false
        // Paths containing "_DiyJigsaw" are mapped through DiyJigsawArtWork; all others go through
        // ExploreJigsawItem.
        val jigsawPath = if (sharePathString.contains("_DiyJigsaw")) {
            Analytics.logEvent("diy_largeCompPage")
            isDiyJigsaw = true
            DiyJigsawArtWork.getBigPathBySmallPath(sharePathString)
        } else {
            ExploreJigsawItem.convertJigsawSmallPath2BigPath(sharePathString)
        }
        if (isDiyJigsaw && thePresenter.isCommunityLocked) {
            Analytics.logEvent("com_largeComp")
        }
        JigsawShareActivityAutoBundle().apply {
            fileName = jigsawPath
            // Publishing needs a profile, a canvas or create-with-original share, canPublish, and
            // no community lock, all at once.
            canPublish = thePresenter.hasProfile &&
                (thePresenter.isCanvasShare || thePresenter.isCreateWithOri) &&
                thePresenter.canPublish && !thePresenter.isCommunityLocked
            fromOtherCommunity = theActivity.fromOtherCommunity
            this.diyJigsaw = isDiyJigsaw
        }.startActivity(theActivity)
        EventBusManager.getInstance().post(NamedValue("share_home_back", null))
        theActivity.finish()
    }

    @Subscribe
    fun shapeRefresh(msg: String) {
        // Handles only "share_shape_change"; any other message is ignored.
        if (msg == "share_shape_change") {
            vpAdapter.fragments.forEach { fragment ->
                fragment.sceneView?.let { sv ->
                    // Clear cached overlays
                    sv.colorShapeBitmaps?.values?.forEach { bmp ->
                        if (!bmp.isRecycled) bmp.recycle()
                    }
                    sv.colorShapeBitmaps?.clear()
                    sv.needsRedraw = true
                    sv.needsColorUpdate = true

                    // Rebuild patterns and overlays
                    sv.colorViewHelper?.let { helper ->
                        val localColorData = helper.colorData
                        val config = localColorData.currentListener
                        val map = localColorData.buildOverlayMap(sv.scale, config)
                        sv.colorShapeBitmaps = map
                        helper.needsRedraw = true
                    }

                    sv.diyAnimator?.refresh()
                    sv.requestRender()
                }
            }
            presenter?.updateSharePaths()
            // Replays the current page now if resumed; otherwise it defers the replay to onResume
            // through pendingRefresh.
            if (resumed) {
                vpAdapter.fragments.getOrNull(
                    binding?.shareViewPager?.currentItem ?: 0
                )?.refreshPlay()
            } else {
                pendingRefresh = true
            }
        }
    }

    override fun hidePreview() {
        // Starts video on the current page only, falling back to index 0 when binding is null.
        vpAdapter.fragments.getOrNull(binding?.shareViewPager?.currentItem ?: 0)?.sceneView?.startVideoPlay(true)
    }

    override fun setPreviewEnabled(enable: Boolean) {
        // Posts the visibility change to each mask view so it runs on that view's message queue
        // rather than inline.
        vpAdapter.fragments.forEach { fragment ->
            fragment.maskView?.post(VisibilityRunnable(enable, fragment))
        }
    }
}
