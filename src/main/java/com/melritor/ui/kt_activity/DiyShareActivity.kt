/*
 * Runs a multi-page share screen for a diy canvas. A ViewPager2 shows one fragment per share mode,
 * and each fragment draws a GL scene or a static snapshot of it. The setup happens in
 * onLoadBitmaps, after the presenter has loaded the share bitmaps: it stores the bitmaps, builds
 * the UI status, attaches the adapter, registers the page callback and then sets the Compose
 * overlay after the first layout. Three flags are shared across the callbacks. refreshPending and
 * resumed decide when fragments reload the stored bitmaps. globalChangePending decides whether
 * finish clears the cached view helper and posts "global_change".
 */
package com.melritor.ui.kt_activity

import android.graphics.Bitmap
import android.view.View
import android.view.ViewTreeObserver
import androidx.viewpager2.widget.ViewPager2
import com.telbelix.vick.integration.EventBusManager
import com.melritor.adapter.DiyMultiShareVpAdapter
import com.melritor.bean.ShareModeConfig
import com.melritor.common.AnalyticsManager4
import com.melritor.compoent.color_share_activity.ColorShareUiStatus
import com.melritor.compoent.color_share_activity.commonSharePage
import com.melritor.databinding.ActivityNewColorMultiShareBinding
import com.melritor.mvp.presenter.DiyPresenterAutoBundle
import com.melritor.mvp.presenter.DiySharePresenter
import com.melritor.ui.compose_activity.FilterActivityAutoBundle
import com.melritor.ui.fragment.BaseDiyShareMultiFragment
import com.trello.rxlifecycle2.LifecycleTransformer
import com.trello.rxlifecycle2.android.ActivityEvent
import com.gardebex.ad_common.compose_base.GlobalAppTheme
import com.gardebex.ad_common.utils.ColorShareDialogUtils
import com.gardebex.free_diy.common.DiyViewHelper
import com.gardebex.free_diy.view.Analytics
import com.gardebex.free_diy.view.AnalyticsHelper
import com.gardebex.free_diy.view.NamedValue
import com.gardebex.free_diy.view.PlaybackState
import com.gardebex.free_diy.view.MiscUtils
import com.telbelix.vick.integration.cache.Cache
import com.gardebex.free_diy.view.LifecycleTransformers
import com.gardebex.free_diy.view.AndroidLogger
import com.gardebex.free_diy.view.PresenterConsumer
import com.gardebex.free_diy.view.ShapeChangeLoadedConsumer
import com.gardebex.free_diy.view.ShareHomeBackListener
import com.gardebex.free_diy.view.Subscribe
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.HashMap
import java.util.concurrent.TimeUnit
import kotlin.LazyThreadSafetyMode
import kotlin.math.abs

/**
 * Screen that implements the share-view callbacks from BaseColorShareActivity, most of them by
 * forwarding to every fragment in pagerAdapter.
 */
@Suppress("LeakingThis")
class DiyShareActivity : BaseColorShareActivity<DiySharePresenter, ActivityNewColorMultiShareBinding>() {

    /**
     * Optional external cache: showProgress stores the current page's view helper under
     * "diy_view_helper", and finish removes it after a global change; while null, both steps are
     * skipped.
     */
    @JvmField
    var helperCache: Cache<String, Any>? = null

    companion object {
        /**
         * Fallback page index that showProgress uses when no binding exists.
         */
        const val initialPage = 0
    }

    // Private, so it has no JVM getter of its own to clash with the getBitmaps() override below,
    // through which the pages read it.
    private var bitmaps: HashMap<Int, Bitmap>? = null

    /**
     * Replay position shared by the pages' scenes: each page hands it to its ShareGlSceneView.
     */
    @JvmField
    val playbackState = PlaybackState()
    /**
     * Set in onLoadBitmaps; the Compose overlay renders nothing until it is non-null.
     */
    var uiStatus: ColorShareUiStatus? = null

    /**
     * PUBLICATION lets the initializer run more than once under a race, but only the first stored
     * adapter is ever returned.
     */
    private val adapterLazy = lazy(LazyThreadSafetyMode.PUBLICATION) {
        DiyMultiShareVpAdapter(this)
    }
    /**
     * The first read creates the adapter; its fragments list is what most methods below iterate
     * over.
     */
    val pagerAdapter by adapterLazy

    // 标记：Global 是否发生过变更（用于 finish 时清理缓存和发事件）
    var globalChangePending = false
    // 标记：退后台期间 Global 变了，是否需要在 onResume 时刷新
    var refreshPending = false
    // 标记：Activity 是否在前台
    var resumed = false

    val stateLock = Any()

    /**
     * Steps back one page, wrapping around; adding itemCount before the modulo keeps the index
     * non-negative, e.g. item 0 of 3 gives (0-1+3)%3 = 2. Needs the adapter that onLoadBitmaps
     * attaches.
     */
    override fun hideShareDialog() {
        binding?.let {
            val currentItem = it.shareViewPager.currentItem
            val index = (currentItem - 1 + it.shareViewPager.adapter!!.itemCount) % it.shareViewPager.adapter!!.itemCount
            it.shareViewPager.setCurrentItem(index, true)
            AnalyticsManager4.logPageChange()
        }
    }

    override fun showShareDialog() {

    }

    /**
     * Forwards the flag unchanged to each fragment's setSelected.
     */
    override fun setLoading(show: Boolean) {
        pagerAdapter.fragments.forEach { fragment ->
            fragment.setSelected(show)
        }
    }
    fun isShareEnabled() = true

    override fun resetShare() {
    }

    override fun setSaveEnabled(enable: Boolean) {

    }

    override fun setShareVisible(visible: Boolean) {
    }

    /**
     * Asks the presenter to show its exit ad with a listener wrapping this activity; does nothing
     * without a presenter.
     */
    override fun refreshShare() {
        presenter?.let {
            AndroidLogger.i("dev", "home should show cp")
            it.showExitAd(ShareHomeBackListener(this))
        }
    }

    /**
     * Counts the adapter's fragments list rather than reading the ViewPager's itemCount.
     */
    override fun getShareCount(): Int {
        return pagerAdapter.fragments.size
    }

    /**
     * Before onLoadBitmaps has stored a map, callers get a new empty map that is not kept, so
     * writes to it are lost.
     */
    override fun getBitmaps(): HashMap<Int, Bitmap> {
        return bitmaps ?: HashMap()
    }

    override fun setPreviewEnabled(enabled: Boolean) {
        pagerAdapter.fragments.forEach { fragment ->
            fragment.setSceneVisible(enabled)
        }
    }

    /**
     * Only the visible page calls prepareScene and all others call refreshScene; without a
     * binding, page 0 is treated as visible.
     */
    override fun hidePreview() {
        val currentItem = binding?.shareViewPager?.currentItem ?: 0
        pagerAdapter.fragments.forEachIndexed { index, fragment ->
            if (index == currentItem) {
                fragment.prepareScene()
            } else {
                fragment.refreshScene()
            }
        }
    }

    /**
     * Logs the save analytics, then opens the video-or-picture dialog with false and a
     * save-to-album callback; showPreview differs only in its events, true and its callback.
     */
    override fun finishShare() {
        Analytics.trackCompleteSaveEvent("analytics_sh41")
        Analytics.logEvent("canvas_saveShare", "save")
        ColorShareDialogUtils.showVideoOrPictureSelectDialog(this, false, SaveToAlbumSelectionCallback(this))
    }

    /**
     * Back presses are ignored while the presenter reports finished.
     */
    override fun onBackPressed() {
        if (presenter?.finished == true) {
            return
        }
        super.onBackPressed()
    }

    /**
     * Without a post, exits at once. With one, it first opens the post page for postId and exits
     * 800 ms later; bindUntilEvent drops the timer if the activity is destroyed first, so
     * exitAndNotify then never runs.
     */
    override fun exitActivity() {
        presenter?.let {
            if (!it.hasPost) {
                exitAndNotify()
            } else {
                DiyPresenterAutoBundle().also { bundle ->
                    bundle.postId = it.postId
                    bundle.startActivity(this)
                }

                Observable.timer(800, TimeUnit.MILLISECONDS)
                    .compose(LifecycleTransformers.bindUntilEvent(this, ActivityEvent.DESTROY))
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnNext { exitAndNotify() }.subscribe()
            }
        }
    }

    /**
     * Calls the base exitActivity directly, skipping this class's override, then posts the
     * completion event on the shared event bus.
     */
    fun exitAndNotify() {
        super.exitActivity()
        MiscUtils.postEvent("canvas_complete_to_un_finish", null, EventBusManager.getInstance())
    }

    /**
     * Hands the flag unchanged to each fragment's setPlaying.
     */
    fun dispatchPaused(paused: Boolean) {
        pagerAdapter.fragments.forEach { fragment ->
            fragment.setPlaying(paused)
        }
    }

    /**
     * Only "share_shape_change" is handled. Both flags are set even when no presenter, data model
     * or view is available to reload.
     */
    @Subscribe
    fun onMsg(msg: String) {
        if ("share_shape_change" == msg) {
            presenter?.let {
                if (it.dataModel != null && it.view != null) {
                    // Paths are updated before reloading, so loadShareBitmaps reads the new shape.
                    // ShapeChangeLoadedConsumer runs on the emitting thread, and PresenterConsumer
                    // runs afterwards on an io thread. Both stop when the presenter's view is
                    // destroyed.
                    it.updateSharePaths()
                    it.dataModel.loadShareBitmaps(it.viewHelper)
                        .compose(LifecycleTransformers.bindUntilEvent(it.view, ActivityEvent.DESTROY) as LifecycleTransformer<HashMap<Int, Bitmap>>)
                        .doOnNext(ShapeChangeLoadedConsumer(it, 0))
                        .observeOn(Schedulers.io())
                        .doOnNext(PresenterConsumer(it, 0))
                        .subscribe()
                }
            }
            // Makes finish clear the cached helper and post "global_change".
            globalChangePending = true
            // 如果在前台，立即刷新；如果在后台，等回前台再刷新
            refreshPending = true
        }
    }

    override fun onPause() {
        // While false, onBitmapsUpdated leaves refreshPending set so that onResume reloads again.
        resumed = false
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        resumed = true
        // The flag is cleared before reloading, so one pending change causes exactly one reload of
        // the stored bitmaps into every fragment.
        if (refreshPending) {
            refreshPending = false
            pagerAdapter.fragments.forEach { fragment ->
                fragment.loadBitmaps(bitmaps)
            }
        }
    }

    override fun finish() {
        // The cached helper is only dropped after a shape change, because it would no longer match
        // the new global state.
        if (globalChangePending) {
            helperCache?.remove("diy_view_helper")
            MiscUtils.postEvent("global_change", null, EventBusManager.getInstance())
        }
        super.finish()
    }

    override fun showPreview() {
        // Records the share events and opens the same dialog as finishShare, but with true and the
        // share-to-more callback.
        Analytics.logEvent("pic_share_category", "canvas")
        Analytics.trackCompleteMoreDialogEvent("analytics_sh28")
        Analytics.trackCompleteSaveEvent("analytics_sh44")
        Analytics.logEvent("canvas_saveShare", "share")
        ColorShareDialogUtils.showVideoOrPictureSelectDialog(this, true, ShareToMoreSelectionCallback(this))
    }

    override fun showProgress() {
        // 获取当前可见页的 ViewHelper 并缓存
        val currentFragment = pagerAdapter.fragments[binding?.shareViewPager?.currentItem ?: initialPage]
        val fragment = currentFragment as BaseDiyShareMultiFragment
        val helper = fragment.getViewHelper()
        if (helper != null) {
            helperCache?.put("diy_view_helper", helper)

            presenter?.let {
                // The filter page opens only when the presenter has an original path, and it gets
                // the diy mode and the presenter's finished state.
                it.originalPath?.let { sharePath ->
                    FilterActivityAutoBundle().also { bundle ->
                        bundle.path = sharePath
                        bundle.diyMode = true
                        bundle.finished = it.finished
                        bundle.startActivity(this)
                    }
                }
            }

            // 标记 pending，等 onResume 时再重新加载
            refreshPending = true
            // Each scene is refreshed now, and the bitmaps reload once the user returns and
            // onResume sees refreshPending.
            pagerAdapter.fragments.forEach { frag ->
                frag.refreshScene()
            }
        }
    }

    override fun showError() {
        // Tracks the original path, opens the new-post page with it, tells listeners
        // "share_home_back" and closes; without a presenter nothing happens.
        presenter?.let {
            AnalyticsHelper.trackPost(it.originalPath)
            NewPostActivityAutoBundle().also { bundle ->
                bundle.path = it.originalPath
                bundle.startActivity(this)
            }
            EventBusManager.getInstance().post(NamedValue("share_home_back", null))
            finish()
        }
    }

    override fun clearError() {
    }

    override fun onLoadBitmaps(
        mViewHelper: DiyViewHelper,
        success: Boolean,
        map: HashMap<Int, Bitmap>
    ) {
        // A failed load or a missing binding leaves the screen unset: no adapter, no page
        // callback, no overlay.
        if (!success) return
        val binding = this.binding ?: return
        presenter?.let {
            it.initShareState(this, false)
            this.bitmaps = map
            // Whether the share animation overlay is visible follows the presenter's visibleFlag.
            this.shareEnabled = it.visibleFlag
            this.colorShareAnimationStatus.visible = shareEnabled
            // Uses the root's current pixel size, which reads 0 if the root has not been laid out
            // yet.
            val uiStatus = ColorShareUiStatus(
                this,
                it.originalPath,
                0,
                binding.root.width.toFloat(),
                binding.root.height.toFloat()
            )
            // The signature is only enabled when both hasProfile and signShare are true.
            this.colorShareAnimationStatus.videoShareSignature = it.hasProfile && it.signShare
            this.uiStatus = uiStatus
            binding.shareViewPager.isUserInputEnabled = true
            binding.shareViewPager.setAdapter(pagerAdapter)
            // 设置离屏页面限制（当前页面前后各保留 2 个）
            binding.shareViewPager.offscreenPageLimit = 2
            // Inside the anonymous callback and listener, this refers to those objects, so the
            // activity is captured here.
            val activity = this
            binding.shareViewPager.registerOnPageChangeCallback(object :
                    ViewPager2.OnPageChangeCallback() {

                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    // The page index also drives the mode: 1 gives MODE3, 2 gives MODE2, and 0 or
                    // any other index gives MODE1.
                    activity.colorShareAnimationStatus.progressState.intValue = position
                    AnalyticsManager4.logPageChange()
                    when (activity.colorShareAnimationStatus.progressState.intValue) {
                        1 -> {
                            it.shareMode = ShareModeConfig.ShareMode.MODE3
                        }

                        2 -> {
                            it.shareMode = ShareModeConfig.ShareMode.MODE2
                        }

                        else -> {
                            it.shareMode = ShareModeConfig.ShareMode.MODE1
                        }
                    }
                    // Only pages within one of the selection are woken; e.g. selecting 2 touches
                    // pages 1, 2 and 3.
                    activity.pagerAdapter.fragments.forEachIndexed { idx, fragment ->
                        if (abs(idx - position) <= 1) {
                            val image = fragment.getStaticImageView()
                            fragment.copyViewTransform()
                            val resetRunnable = fragment.resetRunnable
                            // 先彻底取消旧的 Runnable，防止重复同步
                            image?.removeCallbacks(resetRunnable)

                            // 启动动画循环
                            fragment.getGlSceneView()?.resumeRender()
                            fragment.getGlSceneView()?.visibility = View.VISIBLE

                            image?.postDelayed(resetRunnable, 100)
                        }
                    }
                }

                override fun onPageScrollStateChanged(state: Int) {
                    super.onPageScrollStateChanged(state)
                    // currentItem is read at each state change, and getOrNull yields null if the
                    // fragments list is shorter than that index.
                    val position = binding.shareViewPager.currentItem
                    val currentFragment = activity.pagerAdapter.fragments.getOrNull(position)
                    when (state) {
                        ViewPager2.SCROLL_STATE_IDLE -> {
                            //  滑动结束，释放远端资源，节省内存
                            activity.pagerAdapter.fragments.forEachIndexed { index, fragment ->
                                // 只保留当前页及相邻页，释放其余 Fragment 的资源
                                if (abs(index - position) > 1) {
                                    // Pages more than one away are frozen: a snapshot is shown in
                                    // place of the scene before its GL resources are released. For
                                    // example, resting on page 0 of 5 freezes pages 2, 3 and 4.
                                    fragment.captureSceneToImage()
                                    fragment.showStaticImage()
                                    fragment.getGlSceneView()?.releaseAll()
                                }
                            }
                            // The current page's resources are only released if some scene was
                            // running when the gesture began.
                            if (hadRunningView && currentFragment != null) {
                                currentFragment.releaseResources()
                            }
                            currentFragment?.getGlSceneView()?.invalidate()
                            // Reset so that the next drag or settle checks the running state
                            // again.
                            hadRunningView = false
                            runningChecked = false
                        }

                        ViewPager2.SCROLL_STATE_SETTLING, ViewPager2.SCROLL_STATE_DRAGGING -> {
                            // A gesture usually passes through DRAGGING and then SETTLING, and the
                            // check runs only at the first of these.
                            if (!runningChecked) {
                                hadRunningView =
                                    activity.pagerAdapter.fragments.any { it.getGlSceneView()?.diyIsRunning == true }
                                runningChecked = true
                            }
                            // Every page animates during a scroll, including pages that were
                            // frozen, so no page looks frozen while it slides into view.
                            activity.pagerAdapter.fragments.forEach { fragment ->
                                fragment.startAnimation()
                            }
                            // 强制重绘
                            activity.pagerAdapter.fragments.forEach { fragment ->
                                fragment.getGlSceneView()?.invalidate()
                            }
                        }
                    }
                }

                // Kept on the callback object so the values carry across state changes of one
                // gesture.
                var hadRunningView = false
                var runningChecked = false
            })

            val observer = object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    // Removing the listener first means the Compose content is set only once, on
                    // the first layout after setup.
                    binding.composeView.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    binding.composeView.setContent {
                        activity.uiStatus?.let { status ->
                            GlobalAppTheme(false) {
                                // Swiping is disabled while the share animation overlay is visible
                                // and enabled again once it is hidden.
                                if (colorShareAnimationStatus.visible) {
                                    binding.shareViewPager.isUserInputEnabled = false
                                } else {
                                    binding.shareViewPager.isUserInputEnabled = true
                                }
                                commonSharePage(
                                    colorShareAnimationStatus,
                                    status,
                                    activity,
                                    it
                                )
                            }
                        }
                    }
                }
            }
            binding.composeView.viewTreeObserver.addOnGlobalLayoutListener(observer)
        }
    }

    override fun onShareStart() {
        binding?.let {
            val currentItem = it.shareViewPager.currentItem
            // Advances one page, wrapping around; e.g. the last of 3 pages (2) gives (2+1)%3 = 0.
            val index = (currentItem + 1) % it.shareViewPager.adapter!!.itemCount
            it.shareViewPager.setCurrentItem(index, true)
            AnalyticsManager4.logPageChange()
        }
    }

    override fun onBitmapsUpdated(it: HashMap<Int, Bitmap>) {
        // Every fragment gets the new map at once.
        this.bitmaps = it
        pagerAdapter.fragments.forEach { fragment ->
            fragment.loadBitmaps(this.bitmaps)
        }

        // In the foreground the fragments are already current, so the pending refresh is cleared.
        // In the background it stays set, and onResume reloads again.
        if (resumed) {
            refreshPending = false
        }
    }

    override fun onTrimMemory(level: Int) {
        super.onTrimMemory(level)
        // TRIM_MEMORY_BACKGROUND is the ComponentCallbacks2 level; at it or above, every page
        // except the visible one is frozen, neighbours included, unlike the freeze when scrolling
        // stops.
        if (level >= TRIM_MEMORY_BACKGROUND) {
            // 只保留当前页面，释放其他页面资源
            binding?.let { binding ->
                val currentItem = binding.shareViewPager.currentItem
                pagerAdapter.fragments.forEachIndexed { index, fragment ->
                    if (index != currentItem) {
                        fragment.captureSceneToImage()
                        fragment.showStaticImage()
                        fragment.getGlSceneView()?.releaseAll()
                    }
                }
            }
        }
    }
}
