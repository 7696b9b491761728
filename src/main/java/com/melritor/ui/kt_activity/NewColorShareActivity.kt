/*
 * Runs the share page for a finished colouring. Once the compose view is first laid out,
 * NewColorShareComposeFunc builds the full-screen layout and hosts a NewColorVideoView that is
 * sized and placed over the picture box. The video buttons only record a ColorShareUiStatus on the
 * shared colorShareAnimationStatus; onVideoSave later reads it to run the base class's save, more
 * or generate action. The presenter's animationStatus is set to that same status object, so
 * presenter and view read the same video options. VIP pictures are checked before the back and
 * colour-change exits, and the home button sends finished jigsaws to their large share page.
 */
package com.melritor.ui.kt_activity

import android.os.Bundle
import com.telbelix.vick.integration.cache.Cache
import android.view.ViewTreeObserver
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.viewinterop.AndroidView
import com.telbelix.vick.integration.EventBusManager
import com.melritor.bean.explore_jigsaw_data.ExploreJigsawItem
import com.melritor.compoent.color_share_activity.ColorShareAnimationStatus
import com.melritor.compoent.color_share_activity.ColorShareUiStatus
import com.melritor.compoent.color_share_activity.IComposeShareFuncInter
import com.melritor.compoent.color_share_activity.NewColorShareComposeFunc
import com.melritor.dao.bean.DiyJigsawArtWork
import com.melritor.dao.data.DataBaseManager
import com.melritor.dao.table.CommunityArtwork
import com.melritor.databinding.ActivityNewColorShareBinding
import com.melritor.mvp.presenter.BaseLoginPresenter
import com.melritor.mvp.presenter.ShareColorPresenter
import com.melritor.ui.compose_activity.NewColorFilterActivityAutoBundle
import com.melritor.ui.fragment.VipCategoryFragment
import com.melritor.ui.view.NewColorVideoView
import com.gardebex.ad_common.utils.ColorShareDialogUtils
import com.gardebex.free_diy.view.Analytics
import com.gardebex.ad_common.listener.CommonShareCallBack
import com.gardebex.free_diy.view.MiscUtils
import com.gardebex.free_diy.view.ShareHomeBackListener
import com.gardebex.free_diy.view.AdCallback
import com.gardebex.free_diy.view.Logger
import com.gardebex.free_diy.view.Analytics.Companion.extractFileName
import com.gardebex.free_diy.view.Analytics.Companion.extractParentDir
import com.gardebex.free_diy.view.AnalyticsHelper
import com.melritor.common.AnalyticsManager
import com.gardebex.free_diy.view.NamedValue
import com.gardebex.free_diy.view.Subscribe
import com.gardebex.free_diy.view.VideoGlobals
import com.gardebex.free_diy.view.InterfaceInvocationHandler
import com.gardebex.free_diy.view.Acceptor
import com.gardebex.free_diy.view.PremiumState
import kotlin.LazyThreadSafetyMode
import java.lang.reflect.Proxy
import com.melritor.ui.activity.JigsawShareActivityAutoBundle

class NewColorShareActivity : BaseColorShareActivity<ShareColorPresenter, ActivityNewColorShareBinding>(),
    IComposeShareFuncInter, CommonShareCallBack {
    /**
     * Created on the first getComposeFunc call with no locking (mode NONE), so it is meant to be
     * reached from one thread only.
     */
    private val composeFuncLazy = lazy(LazyThreadSafetyMode.NONE) { NewColorShareComposeFunc() }
    /**
     * Read from the "jigsaw_finished" extra in initData (default false); it picks which branch
     * onHomeClick takes.
     */
    var isJigsawFinished = false

    /** The global cache, set by NewColorShareActivity_MembersInjector. */
    @JvmField
    var mCache: Cache<String, Any>? = null

    /**
     * Read from the "from_other_community" intent extra in initData: the picture came from another
     * user's community post.
     */
    var fromOtherCommunity = false
    fun getComposeFunc() = composeFuncLazy.value

    var paramMap: HashMap<String, Any>? = null
    /**
     * Set once, by the first AndroidView factory run that finds it null. It stays null until the
     * compose view has been laid out, so every use goes through a safe call.
     */
    var videoView: NewColorVideoView? = null

    /**
     * Returns to colouring. It logs the event, posts "color_change_back" on the event bus and logs
     * the picture as parent dir, "_" and file name, then finishes. It is reached from
     * onColorChangeBackClick directly or from either VIP callback once its prompt is accepted.
     */
    fun finishWithColorChange(presenter: ShareColorPresenter) {
        Analytics.logEvent("SharePage_Color")
        MiscUtils.postEvent("color_change_back", null, EventBusManager.instance)
        Analytics.logValue(
            "comp_change",
            presenter.originalPath.extractParentDir() + "_"
                    + presenter.originalPath.extractFileName()
        )
        finish()
    }

    /**
     * The video view is invalidated first so it redraws with the background choice; only the
     * logged value differs between the two cases.
     */
    override fun onColorBgShow(show: Boolean) {
        videoView?.invalidate()
        if (show) {
            Analytics.logValue("display_bg", "ture")
        } else {
            Analytics.logValue("display_bg", "false")
        }
    }

    /**
     * Yields an empty string when there is no presenter or no path, so the filter screen always
     * gets a non-null path.
     */
    fun getOriginalPath() = presenter?.originalPath.orEmpty()

    /**
     * isFiltering is set before the filter screen opens; onSkipVideo sets the same flag.
     */
    override fun onFilterClick() {
        videoView?.videoState?.isFiltering = true
        NewColorFilterActivityAutoBundle().also { bundle ->
            bundle.path = getOriginalPath()
            bundle.startActivity(this)
        }
        Analytics.logEvent("filter_click")
    }

    /**
     * A non-premium user whose path contains "vip" is stopped here. A parent dir of "vip" that is
     * missing from the single-item list opens the single prompt; any other parent dir that is
     * missing from the package list opens the package prompt. Each prompt returns early and exits
     * only when accepted. Otherwise the exit ad is shown and the screen exits after it. Nothing
     * happens when presenter is null.
     */
    override fun onColorBackClick() {
        presenter?.let { presenter ->
            if (presenter.originalPath.contains("vip") && !PremiumState.isPremiumSubscriber()) {
                val sourceType = presenter.originalPath.extractParentDir()
                Logger.i("zjx", "isVipTimeOut  $sourceType")
                if (!DataBaseManager.getInstance().vipJsonContain(presenter.originalPath)
                    && sourceType == "vip"
                ) {
                    VipCategoryFragment.vipSingleClick(
                        this@NewColorShareActivity,
                        object : Acceptor<Unit> {
                            override fun accept(data: Unit) {
                                exitActivity()
                            }
                        }, presenter.originalPath
                    )
                    return
                } else if (!DataBaseManager.getInstance()
                        .vipPackageJsonContain(presenter.originalPath)
                    && sourceType != "vip"
                ) {
                    VipCategoryFragment.vipPackageClick(
                        this@NewColorShareActivity,
                        object : Acceptor<Unit> {
                            override fun accept(data: Unit) {
                                exitActivity()
                            }
                        }, sourceType!!
                    )
                    return
                }
            }
            // Reached for non-VIP paths, for premium users, and for VIP paths already present in
            // the matching list.
            AnalyticsManager.logShareClick("analytics_sh15")
            this@NewColorShareActivity.presenter?.showExitAd(object : AdCallback {
                override fun onFinish() {
                    Logger.i("zjx", "back should show cp")
                    exitActivity()
                }
            })
        }

    }

    /**
     * Video sharing is always on for this page.
     */
    override fun isVideoShareEnabled(): Boolean {
        return true
    }

    override fun onPlayClick() {
        videoView?.setPlaying(true)
    }

    /**
     * Nothing is shared yet: the view is switched to video content with the current options, and
     * MORE_VIDEO is stored so that onVideoSave later runs the base doMoreVideoClick.
     */
    override fun doMoreVideoClick() {
        Analytics.logValue("Save_choose", "video")
        videoView?.setShareStatus(getComposeFunc().colorShareAnimationStatus, true)
        getComposeFunc().colorShareAnimationStatus.uiStatus.value = ColorShareUiStatus.MORE_VIDEO
    }

    /**
     * Same as doMoreVideoClick, but it stores SAVE_VIDEO, so onVideoSave runs the base
     * doSaveVideoClick.
     */
    override fun doSaveVideoClick() {
        Analytics.logValue("Save_choose", "video")
        videoView?.setShareStatus(getComposeFunc().colorShareAnimationStatus, true)
        getComposeFunc().colorShareAnimationStatus.uiStatus.value = ColorShareUiStatus.SAVE_VIDEO
    }

    /**
     * The callback is kept on the GENERATE_VIDEO enum constant, which is a single shared object.
     * It stays attached until the next doVideoGenerate replaces it, and onVideoSave reads it from
     * there.
     */
    override fun doVideoGenerate(method: (String)->Unit) {
        videoView?.setShareStatus(getComposeFunc().colorShareAnimationStatus, true)
        val specialState = ColorShareUiStatus.GENERATE_VIDEO.also { it.generateCallback = method }
        getComposeFunc().colorShareAnimationStatus.uiStatus.value = specialState
    }

    /**
     * When changed is true, the share paths are rebuilt before anything else. The chosen options
     * are logged, and the action stored by the last video button runs. NORMAL and any other status
     * do nothing beyond the logging.
     */
    override fun onVideoSave(changed: Boolean) {
        Logger.i("zjx", "mVideoConfigChanged = $changed")
        presenter?.let { presenter ->
            if (changed) {
                presenter.updateSharePaths()
            }
            if (presenter.animationStatus.videoShareCoverBegin) {
                Analytics.logValue("video_style_choose", "new")
            } else {
                Analytics.logValue("video_style_choose", "original")
            }
            if (presenter.animationStatus.videoShareSignature) {
                Analytics.logValue("video_display", "signature")
            }
            if (presenter.animationStatus.videoShareBackground) {
                Analytics.logValue("video_display", "bg")
            }
            if (presenter.animationStatus.videoSharePicEnd) {
                Analytics.logValue("video_display", "importpic")
            }
        }

        getComposeFunc().colorShareAnimationStatus.let { status ->
            when(status.uiStatus.value) {
                ColorShareUiStatus.SAVE_VIDEO -> {
                    super.doSaveVideoClick()
                }
                ColorShareUiStatus.MORE_VIDEO -> {
                    super.doMoreVideoClick()
                }
                ColorShareUiStatus.GENERATE_VIDEO -> {
                    try {
                        (status.uiStatus.value.generateCallback as? (String) -> Unit)?.let {
                            super.doVideoGenerate(it)
                        }
                    } catch (e: Exception) {
                        Logger.e("zjx", "onVideoSave doVideoGenerate error", e)
                    }

                }
                else -> {}
            }
        }
    }

    /**
     * For an unfinished jigsaw or an ordinary picture, playback is stopped and the calling thread
     * is blocked for 100 ms before the exit ad; ShareHomeBackListener handles what follows.
     */
    override fun onHomeClick() {
        if (!isJigsawFinished) {
            videoView?.videoState?.isPlaying = false
            try {
                Thread.sleep(100)
            } catch (e: InterruptedException) {
                e.printStackTrace()
            }
            presenter?.let { presenter ->
                Logger.i("zjx", "home should show cp")
                presenter.showExitAd(ShareHomeBackListener(this))
            }
        } else {
            // 拼图返回了首页, 直接定位到大图页，但是需要保护一下path
            presenter?.let { presenter ->
                presenter.originalPath ?.let { originalPath ->
                    var bigJigsawPath: String? = ""
                    // A path containing "_DiyJigsaw" is treated as a DIY jigsaw; every other path
                    // goes through the explore-jigsaw small-to-big mapping.
                    var isDiyJigsaw = false
                    if (originalPath.contains("_DiyJigsaw")) {
                        Analytics.logEvent("diy_largeCompPage")
                        bigJigsawPath = DiyJigsawArtWork.getBigPathBySmallPath(originalPath)
                        isDiyJigsaw = true
                    } else {
                        bigJigsawPath = ExploreJigsawItem.convertJigsawSmallPath2BigPath(originalPath)
                    }

                    // Logged only for DIY jigsaws that came from another user's community post.
                    if (isDiyJigsaw && fromOtherCommunity) {
                        Analytics.logEvent("com_largeComp")
                    }

                    // True only when a user is logged in, the picture is all finished, it did not
                    // come from another user's post, and the "create_can_publish_id" config is a
                    // map without this picture's big path as a key. The key always comes from the
                    // DIY mapping, even for explore jigsaws.
                    var showCreate = false
                    if (BaseLoginPresenter.getUserProfile() != null && presenter.colorViewHelper.allFinished && !fromOtherCommunity) {
                        val create_can_publish_id = presenter.config.get("create_can_publish_id")
                        if (create_can_publish_id is MutableMap<*, *>) {
                            if (!(create_can_publish_id as MutableMap<String, CommunityArtwork>).containsKey(DiyJigsawArtWork.getBigPathBySmallPath(presenter.originalPath))) {
                                showCreate = true
                            }
                        }
                    }

                    // The large jigsaw page opens before this one finishes, and "share_home_back"
                    // is posted in between. The same pair of steps ends onPostClick.
                    JigsawShareActivityAutoBundle().also { bundle ->
                        bundle.fileName = bigJigsawPath
                        bundle.canPublish = showCreate
                        bundle.diyJigsaw = isDiyJigsaw
                    }.startActivity(this)

                    EventBusManager.instance.post(NamedValue("share_home_back", null))
                    finish()
                }
            }
        }
    }

    /**
     * Sets the same isFiltering flag as onFilterClick.
     */
    override fun onSkipVideo() {
        videoView?.videoState?.isFiltering = true
    }

    /**
     * Logs entry to the page, reads the extras, and defers the compose build to the first global
     * layout pass, when the compose view has its measured size.
     */
    override fun initData(bundle: Bundle?) {
        super.initData(bundle)

        binding?.let { binding ->
            presenter?.let { presenter ->
                val sourceId = presenter.originalPath.extractParentDir() +
                        presenter.originalPath.extractFileName()
                // The source id here joins parent dir and file name with no separator. Ids
                // containing "create" or "canvas" are not logged.
                if (!sourceId.contains("create") && !sourceId.contains("canvas")) {
                    Analytics.logValue("pic_share_enter", sourceId)
                }

                // All three extras default to false when absent.
                isJigsawFinished = intent.getBooleanExtra("jigsaw_finished", false)
                val isImmersion = intent.getBooleanExtra("share_immersion", false)
                fromOtherCommunity = intent.getBooleanExtra("from_other_community", false)
                if (isJigsawFinished && presenter.originalPath.contains("jigsaw")) {
                    Analytics.trackJigsawEvent("analytics_ji5")
                }

                // The listener removes itself on its first call, so the compose layout and proxy
                // observers are set up only once.
                binding.composeView.viewTreeObserver.addOnGlobalLayoutListener(object: ViewTreeObserver.OnGlobalLayoutListener {
                    override fun onGlobalLayout() {
                        Logger.i("zjx", "compose.width-height:(${binding.composeView.measuredWidth}:${binding.composeView.measuredHeight}) -- isAllFinished ${presenter.colorViewHelper.allFinished}")
                        binding.composeView.viewTreeObserver.removeOnGlobalLayoutListener(this)

                        // The last argument lets the layout offer creation only for fully finished
                        // pictures that did not come from another user's post.
                        getComposeFunc().initFullScreenViews(binding.composeView, this@NewColorShareActivity, presenter, isImmersion, presenter.colorViewHelper.allFinished && !fromOtherCommunity) { colorUiStatus, colorShareAnimationStatus ->
                            AndroidView(
                                factory = { context -> NewColorVideoView(context, null, 0).apply {
                                    val shareVideoView = presenter.colorViewHelper
                                    // The presenter gets the very status object the compose layout
                                    // mutates, so onVideoSave reads the user's current choices.
                                    presenter.animationStatus = colorShareAnimationStatus
                                    // Later factory runs keep their defaults, so only the first
                                    // created view is sized and stored in videoView.
                                    if (shareVideoView != null && this@NewColorShareActivity.videoView == null ) {
                                        this@NewColorShareActivity.videoView = this
                                        // The vertical offset is measured against screen height,
                                        // not width.
                                        val scaleFactor = colorUiStatus.screenHeight
                                        pageCount = shareVideoView.colorData.indexList.size
                                        pageIndex = shareVideoView.colorData.currentIndex
                                        // The picture (totalWidth canvas px wide) fills the width of
                                        // the card's picture box, darkImageWidthRatio of the screen
                                        // width. Example: screen 1080, box 712, totalWidth 640 give
                                        // videoScale 1.11.
                                        val tempHeight = colorUiStatus.darkImageWidthRatio * colorUiStatus.screenWidth / shareVideoView.colorData.totalWidth
                                        val videoScale =  tempHeight
                                        val videoWidth = videoScale * shareVideoView.colorData.totalWidth
                                        // The video is square, videoWidth on each side. With the
                                        // example's numbers videoWidth is 712, so offsetX is (1080
                                        // − 712) / 2 = 184.
                                        VideoGlobals.width = videoWidth
                                        VideoGlobals.height = videoWidth
                                        // 视频内容左右 和 全屏遮罩左右对齐就ok
                                        // 所以视频视图的 offsetX 为屏幕(height)和当前视频内容(width)一半的长度
                                        offsetX = (colorUiStatus.screenWidth - videoWidth).toFloat() / 2
                                        // Vertical offset is the picture box's top: darkImageTopRatio
                                        // of the screen height.
                                        offsetY = colorUiStatus.darkImageTopRatio * scaleFactor
                                        scale = videoScale
                                        // The overlay bitmaps are built at the same scale as the
                                        // view; shapeRefresh rebuilds them at view.scale after
                                        // recycling.
                                        bitmapCache = shareVideoView.colorData.buildOverlayMap(videoScale, shareVideoView.colorData.currentListener)
                                        this.colorViewHelper = shareVideoView
                                    }
                                }},
                                modifier = Modifier
                                    .fillMaxSize()
                                    .background(Color.Transparent),
                                update = { view ->
                                    Logger.i("zjx", "videoView setShareStatus")
                                    view.setShareStatus(colorShareAnimationStatus, false)
                                }
                            )

                        }

                        // proxy instance whose LiveData streams deliver the video view's play events
                        require(NewColorVideoView.VideoPlayCallbacks::class.java.isInterface) { "class must be interface" }
                        // A dynamic proxy built by InterfaceInvocationHandler supplies the
                        // streams. Each observer is tied to this activity's lifecycle, so it is
                        // removed when the activity is destroyed.
                        val callbacks = Proxy.newProxyInstance(
                            NewColorVideoView.VideoPlayCallbacks::class.java.classLoader,
                            arrayOf(NewColorVideoView.VideoPlayCallbacks::class.java),
                            InterfaceInvocationHandler(NewColorVideoView.VideoPlayCallbacks::class.java)
                        ) as NewColorVideoView.VideoPlayCallbacks
                        // When the video ends, the compose animations start.
                        callbacks.onVideoPlayEnd().observe(this@NewColorShareActivity) {
                            Logger.i("zjx", "onVideoEndStatusChange")
                            getComposeFunc().startAnimations()
                        }
                        // Any change to the video state redraws the view.
                        callbacks.videoState.observe(this@NewColorShareActivity) {
                            videoView?.invalidate()
                        }
                        // When playback starts, isVideoRunning is cleared.
                        callbacks.onVideoPlayStart().observe(this@NewColorShareActivity) {
                            Logger.i("zjx", "onVideoStartStatusChange")
                            getComposeFunc().colorShareAnimationStatus.isVideoRunning.value = false
                        }
                    }
                })

            }

        }
    }

    /**
     * The picker is opened with true; onSaveToAlbum opens the same picker with false and a save
     * callback.
     */
    override fun onShareToMore() {
        Analytics.trackCompleteMoreDialogEvent("analytics_sh28")
        Analytics.trackCompleteSaveEvent("analytics_sh44")
        ColorShareDialogUtils.showVideoOrPictureSelectDialog(this, true, ShareToMoreSelectionCallback(this))
    }

    /**
     * Back never calls super here. From a video layout it returns to NORMAL and resets the view to
     * picture content; in NORMAL it does nothing.
     */
    override fun onBackPressed() {
        if (getComposeFunc().colorShareAnimationStatus.uiStatus.value != ColorShareUiStatus.NORMAL) {
            getComposeFunc().colorShareAnimationStatus.apply {
                uiStatus.value = ColorShareUiStatus.NORMAL
                onExitVideoShareLayout()
            }

        }
    }

    /**
     * Resets the view to non-video content with the current options.
     */
    override fun onExitVideoShareLayout() {
        Logger.d("onExitVideoShareLayout")
        videoView?.setShareStatus(getComposeFunc().colorShareAnimationStatus, false)
    }

    /**
     * The view's bitmaps are recycled before the base teardown runs.
     */
    override fun onDestroy() {
        videoView ?.recycleBitmaps()
        super.onDestroy()
    }

    /**
     * Leaving the screen stops playback; onResume passes false to setPlaying once the view exists.
     */
    override fun onPause() {
        super.onPause()
        videoView?.videoState?.isPlaying = false
    }

    override fun onResume() {
        super.onResume()
        Logger.d("onResume-----startPlay")
        videoView ?.setPlaying(false)
    }

    /**
     * This activity is its own share callback.
     */
    override val commonCallBack: CommonShareCallBack
        get() = this@NewColorShareActivity

    /**
     * A watermark choice is applied through applyStatus.
     */
    override fun onWaterMarkClick(entity: ColorShareUiStatus) {
        applyStatus(entity)
    }

    /** The screen takes its bus messages (the filter's saved shape, shapeRefresh). */
    override fun useEventBus(): Boolean = true

    /**
     * Only "share_shape_change" is handled. Old overlays are recycled and rebuilt at the view's
     * current scale, the helper is flagged for redraw, and the view is invalidated. The share
     * paths are then rebuilt so shared files match the new shape.
     */
    @Subscribe
    fun shapeRefresh(msg: String) {
        when (msg) {
            "share_shape_change" -> {
                videoView?.let { view ->
                    view.recycleBitmaps()
                    view.colorViewHelper?.let { shareVideoView ->
                        view.bitmapCache = shareVideoView.colorData.buildOverlayMap(view.scale, shareVideoView.colorData.currentListener)
                        shareVideoView.needsRedraw = true
                    }
                    view.invalidate()
                }
                presenter?.updateSharePaths()
            }
        }
    }

    /**
     * Uses the same VIP gate as onColorBackClick, but an accepted prompt returns to colouring
     * through finishWithColorChange, and no exit ad is shown.
     */
    override fun onColorChangeBackClick() {
        // vip 检查
        presenter?.let { presenter ->
            if (presenter.originalPath.contains("vip") && !PremiumState.isPremiumSubscriber()) {
                val sourceType = presenter.originalPath.extractParentDir()
                Logger.i("zjx", "isVipTimeOut  $sourceType")
                if (!DataBaseManager.getInstance().vipJsonContain(presenter.originalPath)
                    && sourceType == "vip"
                ) {
                    VipCategoryFragment.vipSingleClick(
                        this@NewColorShareActivity,
                        ShareVipRefreshCallback(presenter,this@NewColorShareActivity), presenter.originalPath
                    )
                    return
                } else if (!DataBaseManager.getInstance()
                        .vipPackageJsonContain(presenter.originalPath)
                    && sourceType != "vip"
                ) {
                    VipCategoryFragment.vipPackageClick(
                        this@NewColorShareActivity,
                        ShareVipPackageCallback(presenter, this@NewColorShareActivity),sourceType!!
                    )
                    return
                }
            }
            // 回到颜色
            finishWithColorChange(presenter)

        }

    }

    /**
     * Opens the post screen for the current path, posts "share_home_back" and finishes; nothing
     * happens without a presenter.
     */
    override fun onPostClick() {
        presenter?.let { presenter ->
            AnalyticsHelper.trackPost(presenter.originalPath)
            NewPostActivityAutoBundle().apply { path = presenter.originalPath }.startActivity(this)
            EventBusManager.instance.post(NamedValue("share_home_back", null))
            finish()
        }
    }

    // The share view calls of the base screen, answered by this page's own handlers; the paging
    // and loading calls of the multi-page screens have nothing to do on this single page.
    override fun showProgress() = onFilterClick()
    override fun showError() = onPostClick()
    override fun clearError() {}
    /**
     * The visibility flag is passed on as onVideoSave's changed argument, so true rebuilds the
     * share paths.
     */
    override fun setShareVisible(visible: Boolean) = onVideoSave(visible)
    override fun setLoading(loading: Boolean) {}
    override fun refreshShare() = onHomeClick()
    override fun setSaveEnabled(enabled: Boolean) = onColorBgShow(enabled)
    /**
     * This page always reports one share page.
     */
    override fun getShareCount() = 1
    override fun finishShare() = onSaveToAlbum()
    override fun showPreview() = onShareToMore()
    override fun hidePreview() = onPlayClick()
    override fun setPreviewEnabled(enabled: Boolean) {}
    override fun onShareStart() {}
    override fun showShareDialog() {}
    override fun hideShareDialog() {}
    override fun resetShare() = onColorChangeBackClick()

    override fun onSaveToAlbum() {
        AnalyticsManager.logShareClick("analytics_sh19")
        Analytics.trackCompleteSaveEvent("analytics_sh41")
        ColorShareDialogUtils.showVideoOrPictureSelectDialog(this, false, SaveToAlbumSelectionCallback(this))
    }
}

/**
 * Starts a new share on the video view and hands it the video options of [status].
 */
private fun NewColorVideoView.setShareStatus(status: ColorShareAnimationStatus, isVideoContent: Boolean) {
    setShareStatus(isVideoContent)
    setShowSign(status.videoShareSignature)
    setShowGrayBg(status.videoShareBackground)
    setBeginning(status.videoShareCoverBegin)
    setImportPic(status.videoSharePicEnd)
}
