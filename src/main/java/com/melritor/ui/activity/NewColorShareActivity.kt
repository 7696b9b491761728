/*
 * Runs the share screen shown after a picture is coloured. initData takes the ColorViewHelper from
 * sharedDataMap, sizes and centres the grid in NewColorVideoView, picks which buttons show from
 * substrings of picPath, and starts a 4000 ms auto-hide runnable that touches and onResume
 * restart. adjustBottomLayout calls itself, shrinking the content until the bottom container fits
 * on screen, then hands off to layoutBottomContainer to place that container and the play button.
 * The video path runs in order: a more/save/generate entry calls showVideoSaveLayout, which swaps
 * in a fresh VideoColorShare and inflates the settings panels. Its generate button calls
 * generateVideo, which copies the share params into the presenter and then calls the base-class
 * flow.
 */
package com.melritor.ui.activity

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.telbelix.vick.integration.EventBusManager
import com.no.color.cn.R
import com.melritor.bean.challenge_data.ExploreChallengeItem
import com.melritor.bean.explore_jigsaw_data.ExploreJigsawItem
import com.melritor.common.AnalyticsManager
import com.melritor.databinding.ActivityNewColorShareBinding
import com.melritor.databinding.ColorShareVideoSetttingLayoutBinding
import com.melritor.mvp.presenter.BaseLoginPresenter
import com.melritor.mvp.presenter.ShareColorPresenter
import com.melritor.ui.fragment.VipCategoryFragment
import com.melritor.ui.view.ColorPercentView
import com.melritor.ui.view.NewColorVideoView
import com.gardebex.free_diy.view.AppUtils
import com.gardebex.free_diy.view.BgAlphaAnimListener
import com.gardebex.free_diy.view.BgClickListener
import com.gardebex.free_diy.view.BottomAdjustObserver
import com.gardebex.free_diy.view.ChannelInvocationHandler
import com.gardebex.free_diy.view.CloseSettingClickListener
import com.melritor.tools.ColorViewHelper
import com.gardebex.free_diy.view.DataCache
import com.gardebex.free_diy.view.NamedValue
import com.gardebex.free_diy.view.EventStats
import com.gardebex.free_diy.view.EventSubscriber
import com.gardebex.free_diy.view.ImageLoader
import com.gardebex.free_diy.view.LiveDataBusCore
import com.gardebex.free_diy.view.NewStyleClickListener
import com.gardebex.free_diy.view.OptionCheckedListener
import com.gardebex.free_diy.view.OriginalStyleClickListener
import com.gardebex.free_diy.view.PicClickListener
import com.gardebex.free_diy.view.PlayVideoClickListener
import com.gardebex.free_diy.view.RootClickListener
import com.gardebex.free_diy.view.SaveClickListener
import com.gardebex.free_diy.view.ShareAutoHideRunnable
import com.gardebex.free_diy.view.ShareColorContract
import com.gardebex.free_diy.view.ShareOptions
import com.gardebex.free_diy.view.SignatureClickListener
import com.gardebex.free_diy.view.SignatureModeBgClickListener
import com.gardebex.free_diy.view.SignatureModePicClickListener
import com.gardebex.free_diy.view.SpUtils
import com.gardebex.free_diy.view.VideoBgLayoutListener
import com.gardebex.free_diy.view.VideoButtonClickListener
import com.gardebex.free_diy.view.VideoColorShare
import com.gardebex.free_diy.view.VideoPlayEndObserver
import com.gardebex.free_diy.view.VideoPlayStartObserver
import com.gardebex.free_diy.view.VideoStateObserver
import java.io.File
import java.lang.reflect.Proxy

class NewColorShareActivity :
    BaseColorShareActivity<ShareColorPresenter, ActivityNewColorShareBinding>(), ShareColorContract.ShareView {
    /**
     * Read with !! in initData, so it must be assigned before initData runs; only the
     * "color_view_helper" entry is used here.
     */
    var sharedDataMap: DataCache<String, Any>? = null
    /**
     * Set from the "jigsaw_finished" intent extra in initData; it selects the home() branch and
     * the share-show analytics key.
     */
    var jigsawFinished = false
    /**
     * Created on the main looper in initData and null before that; resetAutoHideTimer does nothing
     * while it is null.
     */
    var handler: Handler? = null
    /**
     * One shared instance, so removeCallbacks in resetAutoHideTimer, onStop, onDestroy and
     * showVideoSaveLayout can cancel whichever post is pending.
     */
    val autoHideRunnable = ShareAutoHideRunnable(this)

    /**
     * Does nothing unless the back button is visible, so back presses are ignored while it is
     * hidden (for a newly finished picture or while the video settings panel is open). A "vip"
     * path without VIP shows the VIP dialog; otherwise the activity closes only from the
     * interstitial's callback.
     */
    override fun back(mView: View?) {
        if (binding != null && presenter != null && binding!!.backButton.visibility == View.VISIBLE) {
            if (picPath.contains("vip") && !AppUtils.isVip()) {
                VipCategoryFragment.showVipDialog()
            } else {
                AnalyticsManager.logShareClick("analytics_sh15")
                (presenter as ShareColorPresenter).showInterstitial {
                    AnalyticsManager.debugLog("zjx", "back should show cp")
                    super.back(mView)
                }
            }
        }
    }

    /**
     * On ACTION_DOWN the auto-hide timer restarts, except before binding exists, once
     * showVideoSaveLayout has installed a VideoColorShare, or while the background video plays.
     * Every event still goes to super.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (ev.action == MotionEvent.ACTION_DOWN) {
            binding ?: return super.dispatchTouchEvent(ev)

            if (binding!!.colorVideoView.colorShare is VideoColorShare) return super.dispatchTouchEvent(ev)

            if (binding!!.videoBgView.isVideoPlaying()) {
                return super.dispatchTouchEvent(ev)
            }
            resetAutoHideTimer()
        }
        return super.dispatchTouchEvent(ev)
    }

    /**
     * These three overrides only open the settings panel, with flag false for "more", true for
     * save, and false plus the callback for generate. The base behaviour runs later, when
     * generateVideo calls the super versions.
     */
    override fun doMoreVideoClick() {
        showVideoSaveLayout(false, null)
    }

    override fun doSaveVideoClick() {
        showVideoSaveLayout(true, null)
    }

    override fun doVideoGenerate(sp: (String?) -> Unit) {
        showVideoSaveLayout(false, sp)
    }

    /**
     * picPath is assigned in initData from the colour progress path, so this is only meaningful
     * after initData.
     */
    override fun getSharePath(): String {
        return this@NewColorShareActivity.picPath
    }

    /**
     * Outside the jigsaw flow it stops the render loop and blocks the calling thread for 100 ms
     * before the base home. In the jigsaw flow it opens the jigsaw share screen with the
     * big-picture path, posts "share_home_back" and finishes.
     */
    override fun home(mView: View) {
        if (!jigsawFinished) {
            binding?.colorVideoView?.shareRender?.running = false
            try {
                Thread.sleep(100)
            } catch (e: InterruptedException) {
                e.printStackTrace()
            }
            super.home(mView)
        } else {
            val bigPicPath = ExploreJigsawItem.convertJigsawSmallPath2BigPath(picPath)
            val activityAutoBundle = JigsawShareActivityAutoBundle()
            activityAutoBundle.fileName = bigPicPath
            activityAutoBundle.startActivity(this@NewColorShareActivity)
            EventBusManager.getInstance().post(NamedValue("share_home_back", null))
            finish()
        }
    }

    override fun initData(bundle: Bundle?) {
        binding ?: return

        // Created before any early return that follows, so the auto-hide post at the end of this
        // method has a handler.
        handler = Handler(Looper.getMainLooper())
        val value = sharedDataMap!!.get("color_view_helper")
        // If the entry is not a ColorViewHelper or has no colorProgress, the method returns here,
        // so no buttons are wired and no auto-hide post is made.
        if (value !is ColorViewHelper) {
            return
        }
        val coloringData = value
        coloringData.colorProgress ?: return

        if (null != binding) {
            // Bound to this activity's lifecycle; updates on the "bottom_adJust" channel reach
            // BottomAdjustObserver, which holds this activity.
            LiveDataBusCore.instance.getChannel<Any>("bottom_adJust").observe(
                this, BottomAdjustObserver(this)
            )
            val colorVideoView = binding!!.colorVideoView
            colorVideoView.viewHelper = coloringData
            if (null != coloringData.colorProgress) {
                // blockCount and imagePath are kept on the view because showVideoSaveLayout builds
                // its new VideoColorShare from them.
                colorVideoView.blockCount = coloringData.colorProgress!!.blocks.size
                colorVideoView.imagePath = coloringData.colorProgress!!.path
                colorVideoView.setShareStatus(false)
                colorVideoView.panelHeight = colorVideoView.getContext().getResources()
                    .getDimensionPixelSize(R.dimen.share_paned_h)
                val screenWidth = colorVideoView.getContext().getResources().getDisplayMetrics().widthPixels
                val screenHeight = colorVideoView.getContext().getResources().getDisplayMetrics().heightPixels
                val maxGridH = (screenHeight * 0.09f).toInt()

                // Example with a 1080x2340 screen, panelHeight 200 and a 1000x1200 grid: maxGridH
                // = 210, width ratio = 756/1000 = 0.756, height ratio = (2340-200-200-210)/1200 ≈
                // 1.442.
                val gridWidthRatio = screenWidth * 0.7f / coloringData.colorProgress!!.gridWidth
                val gridHeightRatio =
                    (screenHeight - colorVideoView.panelHeight - colorVideoView.panelHeight - maxGridH).toFloat() / coloringData.colorProgress!!.gridHeight
                // The smaller ratio wins, so the grid fits both limits; in the example this is
                // 0.756.
                colorVideoView.scale = gridHeightRatio.coerceAtMost(gridWidthRatio)

                // Ratios below 0.7 leave scale alone. With ratio 0.8 the example becomes 0.6048,
                // and the 0.8 factor after this makes it about 0.4838.
                if (coloringData.colorProgress!!.ratio >= 0.7f) {
                    colorVideoView.scale = colorVideoView.scale * coloringData.colorProgress!!.ratio
                }
                colorVideoView.scale = colorVideoView.scale * 0.8f
                //色塊高寬
                VideoColorShare.blockWidth = coloringData.colorProgress!!.gridWidth * colorVideoView.scale
                VideoColorShare.blockHeight = coloringData.colorProgress!!.gridHeight * colorVideoView.scale
                //分享區域左邊距
                colorVideoView.offsetX = (screenWidth - VideoColorShare.blockWidth) / 2.0f
                val shareMinHeight = screenHeight - colorVideoView.panelHeight * 2.0f
                // Can be negative. In the example the scaled height is about 580.6 and
                // shareMinHeight is 1940, so offsetY = 210 + (580.6 - 1940) / 2.5 - topOffset ≈
                // -333.8 - topOffset.
                colorVideoView.offsetY =
                    maxGridH + (colorVideoView.scale * coloringData.colorProgress!!.gridHeight - shareMinHeight) / 2.5f - colorVideoView.shareRender!!.shareParams.topOffset
                // Shapes are built at the final scale; shapeRefresh rebuilds them with this same
                // stored scale.
                colorVideoView.shapes = coloringData.colorProgress!!.buildShapes(
                    colorVideoView.scale,
                    coloringData.colorProgress!!.shapeStyle
                )
            }

            var imgPreview = colorVideoView.colorShare
            var videoBgTranxY = binding!!.videoBgView
            var shareIsImportImg = false
            // The signature flag of the current renderer is passed to VideoBgLayoutListener;
            // refreshLayout repeats this check and adds another listener.
            if (imgPreview != null && imgPreview.shareParams.addSignature) {
                shareIsImportImg = true
            }
            videoBgTranxY.viewTreeObserver.addOnGlobalLayoutListener(VideoBgLayoutListener(videoBgTranxY, shareIsImportImg))

            // Proxy.newProxyInstance accepts only interfaces, hence the require. Each callback
            // method is routed to ChannelInvocationHandler, and the three results it returns are
            // observed for this activity's lifecycle.
            val callbacksClass = NewColorVideoView.VideoPlayCallbacks::class.java
            require(callbacksClass.isInterface) { "class must be interface" }
            var videoPlayCallback = Proxy.newProxyInstance(
                callbacksClass.classLoader,
                arrayOf<Class<*>>(callbacksClass),
                ChannelInvocationHandler(callbacksClass)
            ) as NewColorVideoView.VideoPlayCallbacks
            videoPlayCallback.onVideoPlayEnd().observe(this, VideoPlayEndObserver(this))
            videoPlayCallback.getVideoState().observe(this, VideoStateObserver(this))
            videoPlayCallback.onVideoPlayStart().observe(this, VideoPlayStartObserver(this))
        }

        // Assigned only after the binding block, so checks on picPath from here on use the real
        // path.
        picPath = coloringData.colorProgress!!.path
        EventStats.onEvent("pic_share_enter", AnalyticsManager.getPicCategory(picPath) + AnalyticsManager.getPicType(picPath))

        binding?.run {
            // For a newly finished picture the back button is hidden. A "town" path leaves the
            // save button untouched, a "challenge" path hides it, and any other path shows it with
            // the timestamp taken when the screen is set up.
            if (colorVideoView.colorViewHelper.isNewFinished) {
                backButton.visibility = View.GONE
                if (!picPath.contains("town")) {
                    if (picPath.contains("challenge")) {
                        saveButton.visibility = View.GONE
                    } else {
                        val startTimestamp = System.currentTimeMillis()
                        saveButton.visibility = View.VISIBLE
                        setOnClick(saveButton, SaveClickListener(this@NewColorShareActivity, startTimestamp))
                    }
                }
            } else {
                backButton.visibility = View.VISIBLE
            }
        }

        binding?.run {
            // The video button works only for newly finished pictures outside the jigsaw, fancy_,
            // challenge-jigsaw and town paths. Otherwise the tip shows, and the non-null view tag
            // later adds the extra 5 dp offset in layoutBottomContainer.
            if (coloringData.isNewFinished && !picPath.contains("jigsaw")
                && !picPath.contains("fancy_") && !ExploreChallengeItem.isChallengeJigsaw(picPath)
                && !picPath.contains("town")
            ) {
                setOnClick(videoButton, VideoButtonClickListener(this@NewColorShareActivity))
            } else {
                videoButton.visibility = View.GONE
                videoTip.visibility = View.VISIBLE
                colorVideoView.tag = true
            }
        }
        jigsawFinished = intent.getBooleanExtra("jigsaw_finished", false)
        if (jigsawFinished) {
            AnalyticsManager.logShareShow("analytics_sh1")
            if (picPath.contains("jigsaw")) {
                AnalyticsManager.logJigsaw("analytics_ji5")
            }
        } else {
            AnalyticsManager.logShareShow("analytics_sh2")
        }
        binding?.run {
            // The checked state is set before the listener is attached, so restoring it does not
            // fire OptionCheckedListener.
            binding!!.shareOptionCheck.isChecked = ShareOptions.shareOptionChecked
            shareOptionCheck.setOnCheckedChangeListener(OptionCheckedListener(this@NewColorShareActivity))
        }

        binding?.run {
            homeButton.setOnClickListener { v -> home(v) }
            backButton.setOnClickListener { v -> back(v) }
            initExtraContainer(extraContainer)
            colorShapePlayVideo.setOnClickListener(PlayVideoClickListener(this@NewColorShareActivity))
            // Defaults to 0 when no count is stored; the highlight colour switches with night
            // mode.
            val finishcount = SpUtils.getInt(AppUtils.getContext(), "FINISHED_COUNT", 0)
            val fontColorAtNightHex = if (AnalyticsManager.isNightMode(this@NewColorShareActivity)) {
                "#3887d6"
            } else {
                "#43A1FF"
            }
            NewAchieveActivity.showFinishedCount(
                this@NewColorShareActivity, finishedCountText, finishcount.toString(), R.string.share_finished_today, fontColorAtNightHex
            )
        }
        binding!!.container.setOnClickListener(RootClickListener(this@NewColorShareActivity))
        // First auto-hide post; touches, onResume and resetAutoHideTimer move it back by 4000 ms.
        handler!!.postDelayed(autoHideRunnable, 4000L)
    }

    /**
     * Checks whether the bottom container, placed below the video background, fits above screen
     * height minus 10 dp. If not, it shrinks the content, cuts each visible ColorPercentView by 4
     * px, re-totals the heights and calls itself with the top margin reduced by 6. It stops once
     * it fits or once a percent view reaches height 0.
     */
    fun adjustBottomLayout(totalBottomH: Float, difTopMargin: Float) {
        binding ?: return
        val transYWithHeight = binding!!.videoBgView.getTransYWithHeight()
        val addSignature = binding!!.colorVideoView.colorShare!!.shareParams.addSignature
        var heightEnough = true
        var totalH = totalBottomH
        if (addSignature) {
            binding!!.sunAnimation.setAnimation("color_filter_sun_sign.json")
            // Both caches are skipped, so the head image is read from the path on every call; the
            // default head drawable covers loading and failure.
            ImageLoader.with(this).asBitmap().load(HeadEditActivity.getHeadPath()).circleCrop()
                .placeholder(R.drawable.my_artwork_default_head)
                .error(R.drawable.my_artwork_default_head).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE)
                .into(binding!!.headImage)
            with(binding) {
                this?.run {
                    signatureLayout.visibility = View.VISIBLE
                    userNameText.text = BaseLoginActivity.getUserName(BaseLoginPresenter.getLoginUser())
                    val params = signatureLayout.layoutParams as ConstraintLayout.LayoutParams
                    params.leftMargin = (videoBgView.contentLeft + videoBgView.contentPadding).toInt()
                    // 40 dp rounded to pixels, e.g. 120 at density 3, below the content top.
                    params.topMargin = videoBgView.contentTop + (40f * resources.displayMetrics.density + 0.5f).toInt()
                    signatureLayout.layoutParams = params
                }
            }
        } else {
            binding!!.signatureLayout.visibility = View.GONE
        }
        binding!!.videoBgView.setSunPosition(binding!!.sunAnimation)
        var height = totalH
        // A total of 0 means the caller passed no total, so the container's measured height is
        // used instead.
        if (height == 0f) {
            height = binding!!.bottomContainer.measuredHeight.toFloat()
        }
        AnalyticsManager.debugLog(
            "zjx",
            "transYWithHeight $transYWithHeight bottomContainer.height $height  height = " + resources.displayMetrics.heightPixels
        )
        // Example at density 3: the limit is 2340 - 30 = 2310. Height 600, transY 1700 and margin
        // 20 give 2320, which is over the limit, so a shrink pass runs.
        if (height + transYWithHeight + difTopMargin > resources.displayMetrics.heightPixels - (10f * resources.displayMetrics.density + 0.5f).toInt()) {
            // Runs on every over-height pass, so each recursion shrinks the content again.
            binding!!.videoBgView.shrinkContent()
            AnalyticsManager.debugLog("zjx", "initBottom View out of Screen difTopMargin $difTopMargin")
            totalH = 0f
            for (i in 0 until binding!!.bottomContainer.childCount) {
                val childView = binding!!.bottomContainer.getChildAt(i)
                if (childView.visibility != View.GONE) {
                    if (childView is ColorPercentView) {
                        val childLayoutParams = childView.getLayoutParams() as LinearLayout.LayoutParams
                        // The first pass turns WRAP_CONTENT into measured height minus 4; later
                        // passes subtract 4 from the fixed height already set.
                        if (childLayoutParams.height == ViewGroup.LayoutParams.WRAP_CONTENT) {
                            childLayoutParams.height = childView.getMeasuredHeight() - 4
                        } else {
                            childLayoutParams.height = childLayoutParams.height - 4
                        }
                        // Clamped at 0, which ends the recursion through layoutBottomContainer
                        // instead of another pass.
                        if (childLayoutParams.height <= 0) {
                            childLayoutParams.height = 0
                            heightEnough = false
                        }
                        childView.setHeightPercentDimen(childLayoutParams.height)
                        totalH += childLayoutParams.height.toFloat()
                        AnalyticsManager.debugLog("zjx", " childLayoutParams.height  =" + childLayoutParams.height)
                    } else {
                        totalH += childView.getMeasuredHeight().toFloat()
                    }
                }
            }
            // Each pass moves the container 6 px further up, on top of any change that comes from
            // the shrunk content.
            val difTopM = difTopMargin - 6f
            if (heightEnough) {
                adjustBottomLayout(totalH, difTopM)
            } else {
                layoutBottomContainer(difTopM, transYWithHeight)
            }
        } else {
            layoutBottomContainer(difTopMargin, transYWithHeight)
        }
    }

    /**
     * A true share_config tag resets the presenter's video config once and is then cleared to
     * false. The current share params go into the presenter, one analytics event is logged per
     * option, and a base flow runs: the callback goes to doVideoGenerate, shareToAnywhere to
     * doSaveVideoClick, and anything else to doMoreVideoClick. super is used because this class's
     * overrides would reopen the settings panel.
     */
    fun generateVideo(
        sp: ((String?) -> Unit)?,
        shareToAnywhere: Boolean,
        mView: View
    ) {
        if (presenter == null) return
        if (binding == null) return
        var needGenerateCP = false
        val tagObject = binding!!.colorVideoView.getTag(R.id.share_config)
        if (tagObject is Boolean) {
            needGenerateCP = tagObject
            if (needGenerateCP) {
                binding!!.colorVideoView.setTag(R.id.share_config, false)
            }
        }
        val pres = presenter as ShareColorPresenter
        val shareParams = binding!!.colorVideoView.colorShare!!.shareParams
        AnalyticsManager.debugLog("zjx", "shareParams = " + shareParams.hashCode() + " : " + shareParams)
        if (needGenerateCP) {
            pres.resetVideoConfig()
        }

        pres.currentShareParams = shareParams
        if (pres.currentShareParams.newStyle) {
            EventStats.onEvent("video_style_choose", "new")
        } else {
            EventStats.onEvent("video_style_choose", "original")
        }
        if (pres.currentShareParams.addSignature) {
            EventStats.onEvent("video_display", "signature")
        }
        if (pres.currentShareParams.addBackground) {
            EventStats.onEvent("video_display", "bg")
        }
        if (pres.currentShareParams.importPic) {
            EventStats.onEvent("video_display", "importpic")
        }
        if (sp != null) {
            super.doVideoGenerate(sp)
        } else if (shareToAnywhere){
            super.doSaveVideoClick()
        } else {
            super.doMoreVideoClick()
        }
    }


    /**
     * Re-reads the signature flag, adds a fresh layout listener, then asks for a new layout and
     * redraw.
     */
    fun refreshLayout() {
        binding ?: return
        val shareImgView = binding!!.colorVideoView.colorShare
        var videoBgView = binding!!.videoBgView
        var shareIsImportImg = false
        if (shareImgView!= null && shareImgView.shareParams.addSignature) {
            shareIsImportImg = true
        }
        videoBgView.viewTreeObserver.addOnGlobalLayoutListener(VideoBgLayoutListener(videoBgView, shareIsImportImg))
        videoBgView.requestLayout()
        binding!!.colorVideoView.invalidate()
    }

    /**
     * Returns the state before the flip: a selected view becomes unselected and true is returned.
     */
    fun toggleSelected(view: ImageView): Boolean {
        val isSelected = view.isSelected
        view.isSelected = !isSelected
        return isSelected
    }

    /**
     * System back goes through back(null), so the same visibility, VIP and interstitial rules
     * apply.
     */
    override fun onBackPressed() {
        back(null)
    }

    /**
     * The pending auto-hide is cancelled first, so it cannot run while the video view is being
     * reset.
     */
    override fun onDestroy() {
        handler?.removeCallbacks(autoHideRunnable)
        binding?.run {
            colorVideoView.resetVideo()
        }
        super.onDestroy()
    }

    /**
     * Stops the render loop; onResume calls resume() on the renderer and restarts the auto-hide
     * timer.
     */
    override fun onPause() {
        super.onPause()
        binding?.run {
            colorVideoView.shareRender?.running = false
        }
    }

    override fun onResume() {
        super.onResume()
        binding ?: return
        resetAutoHideTimer()
        binding!!.colorVideoView.shareRender?.resume()
    }

    override fun onStop() {
        super.onStop()
        handler!!.removeCallbacks(autoHideRunnable)
    }

    override fun useEventBus(): Boolean {
        return true
    }

    /**
     * Example at density 3 with transY 1700 and margin 14: the container top is 1714. The play
     * button top is 1714 - 150 - 15 (only when the view tag is set) - 144 = 1405, and its left is
     * transX + 150.
     */
    fun layoutBottomContainer(updatedDifTopMargin: Float, transYWithHeight: Float) {
        binding ?: return
        val bottomContainerLayoutParams = binding!!.bottomContainer.layoutParams as ConstraintLayout.LayoutParams
        bottomContainerLayoutParams.topMargin = (transYWithHeight + updatedDifTopMargin).toInt()
        binding!!.bottomContainer.requestLayout()
        val leftMargin = binding!!.videoBgView.getTransXWithWidth()

        AnalyticsManager.debugLog(
            "zjx",
            " bottomContainerLayoutParams.topMargin ${bottomContainerLayoutParams.topMargin}"
        )
        val colorShapePlayVideoLayoutParams =
            binding!!.colorShapePlayVideo.layoutParams as ConstraintLayout.LayoutParams
        var videoPlayLayoutH = 0
        // The tag is set to true in initData when the video button is hidden.
        if (binding!!.colorVideoView.tag != null) {
            videoPlayLayoutH =
                (5f * resources.displayMetrics.density + 0.5f).toInt()
        }
        colorShapePlayVideoLayoutParams.topMargin =
            bottomContainerLayoutParams.topMargin - (50f * resources.displayMetrics.density + 0.5f).toInt() - videoPlayLayoutH
        colorShapePlayVideoLayoutParams.topMargin -= (48f * resources.displayMetrics.density + 0.5f).toInt()
        colorShapePlayVideoLayoutParams.leftMargin =
            (leftMargin + (50f * resources.displayMetrics.density + 0.5f).toInt()).toInt()
        AnalyticsManager.debugLog(
            "zjx",
            "colorShapePlayVideoLayoutParams.topMargin ${colorShapePlayVideoLayoutParams.topMargin} colorShapePlayVideoLayoutParams.leftMargin ${colorShapePlayVideoLayoutParams.leftMargin}"
        )
        binding!!.colorShapePlayVideo.layoutParams = colorShapePlayVideoLayoutParams
    }

    /**
     * Removing before posting keeps at most one auto-hide pending. The method does nothing until
     * initData has created the handler.
     */
    fun resetAutoHideTimer() {
        handler ?: return
        binding ?: return
        handler!!.removeCallbacks(autoHideRunnable)
        handler!!.postDelayed(autoHideRunnable, 4000L)
    }

    /**
     * 图形被替换，刷新分享视图
     */
    @EventSubscriber
    fun shapeRefresh(s: String) {
        // Acts only on "share_shape_change". It rebuilds the shapes at the stored scale with the
        // current shape style and marks shapeChanged. It also resets the presenter's video config,
        // so the next generated video uses the new shapes.
        binding ?: return
        if (s == "share_shape_change") {
            val colorVideoView = binding!!.colorVideoView
            colorVideoView.resetVideo()
            var coloringData = colorVideoView.viewHelper
            var colorProgress = coloringData.colorProgress
            var mtyle = coloringData.colorProgress!!.shapeStyle
            colorVideoView.shapes = colorProgress!!.buildShapes(colorVideoView.scale, mtyle)
            colorVideoView.viewHelper.shapeChanged = true
            colorVideoView.invalidate()
            presenter?.run {
                (this as ShareColorPresenter).resetVideoConfig()
            }
        }
    }

    /**
     * Fades the video background from alpha 0 to 255; BgAlphaAnimListener gets this activity.
     */
    fun animateBgAlpha() {
        binding ?: return
        binding!!.videoBgView.animateAlpha(0, 255, BgAlphaAnimListener(this@NewColorShareActivity), true)
    }

    /**
     * 显示视频保存设置面板
     */
    fun showVideoSaveLayout(
        shareToAnywhere: Boolean,//true 保存到相册
        sp: ((String?) -> Unit)?
    ) {
        // The auto-hide is cancelled so the controls stay while the panel is open. The old
        // renderer is stopped, marked released and detached before it is replaced. The new
        // VideoColorShare also stops dispatchTouchEvent from restarting the timer.
        binding ?: return

        handler!!.removeCallbacks(autoHideRunnable)
        EventStats.onEvent("Save_choose", "video")
        val colorVideoView = binding!!.colorVideoView
        if (colorVideoView.shareRender != null) {
            colorVideoView.shareRender!!.running = false
            colorVideoView.shareRender!!.released = true
            colorVideoView.shareRender!!.listener = null
        }
        colorVideoView.shareRender = VideoColorShare(colorVideoView.blockCount, colorVideoView.imagePath)
        val rootView = binding!!.container
        val inflater = LayoutInflater.from(this)
        val settingView =
            inflater.inflate(R.layout.color_share_video_settting_layout, rootView, false)
        val headlayout = inflater.inflate(R.layout.color_share_video_head_layout, rootView, false)
        // The head layout is added first, so the settings view sits after it among the root's
        // children.
        rootView.addView(headlayout)
        rootView.addView(settingView)
        val settingLayoutBinding = ColorShareVideoSetttingLayoutBinding.bind(settingView)
        settingLayoutBinding.styleNewButton.isSelected = true
        settingLayoutBinding.styleText.setText(R.string.daily_style_1)

        settingLayoutBinding.styleNewButton.setOnClickListener(NewStyleClickListener(this@NewColorShareActivity, settingLayoutBinding))
        settingLayoutBinding.styleOriginalButton.setOnClickListener(OriginalStyleClickListener(this@NewColorShareActivity, settingLayoutBinding))
        var signatureSetOK = true
        // The signature option is offered only when a login user exists and signatures are
        // enabled.
        if (BaseLoginPresenter.getLoginUser() == null) {
            signatureSetOK = false
        }
        if (signatureSetOK) {
            if (!AnalyticsManager.isSignatureEnabled(this)) {
                signatureSetOK = false
            }
        }
        // Only "create" paths can offer the picture option, and only when a sibling file named
        // picPath plus "_ori" exists; e.g. "x/create_1.png" needs "x/create_1.png_ori".
        var needVideoWithBg = !(picPath.contains("create"))
        if (!needVideoWithBg) {
            val file = File("${picPath}_ori")
            AnalyticsManager.debugLog("zjx", "showVideoSaveLayout create path = ${file.absolutePath}")
            needVideoWithBg = !(file.exists())
        }
        // Read from the newly created renderer, so it is that renderer's default.
        val defaultAddBg: Boolean = binding!!.colorVideoView.shareRender!!.shareParams.addBackground
        // Without signature, slot 1 is background, slot 2 is picture or hidden, and slot 3 is
        // hidden. With signature, slot 1 is signature (preselected), slot 2 is background and slot
        // 3 is picture or hidden. Each mode has its own listener classes.
        if (!signatureSetOK) {
            settingLayoutBinding.firstOptionText.setText(R.string.daily_bg)
            settingLayoutBinding.firstOptionCheck.isSelected = defaultAddBg
            settingLayoutBinding.firstOptionCheck.setOnClickListener(BgClickListener(this@NewColorShareActivity, settingLayoutBinding))
            if (needVideoWithBg) {
                settingLayoutBinding.secondOptionLayout.visibility = View.GONE
            } else {
                settingLayoutBinding.secondOptionText.setText(R.string.daily_pic)
                settingLayoutBinding.secondOptionCheck.setOnClickListener(PicClickListener(this@NewColorShareActivity, settingLayoutBinding))
            }
            settingLayoutBinding.thirdOptionLayout.visibility = View.GONE
        } else {
            settingLayoutBinding.secondOptionText.setText(R.string.daily_bg)
            settingLayoutBinding.secondOptionCheck.isSelected = defaultAddBg
            settingLayoutBinding.secondOptionCheck.setOnClickListener(SignatureModeBgClickListener(this@NewColorShareActivity, settingLayoutBinding))
            settingLayoutBinding.firstOptionText.setText(R.string.daily_sin)
            settingLayoutBinding.firstOptionCheck.isSelected = true
            settingLayoutBinding.firstOptionCheck.setOnClickListener(SignatureClickListener(this@NewColorShareActivity, settingLayoutBinding))
            if (needVideoWithBg) {
                settingLayoutBinding.thirdOptionLayout.visibility = View.GONE
            } else {
                settingLayoutBinding.thirdOptionText.setText(R.string.daily_pic)
                settingLayoutBinding.thirdOptionCheck.setOnClickListener(SignatureModePicClickListener(this@NewColorShareActivity, settingLayoutBinding))
            }
        }
        settingView.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                binding ?: return

                // 只调用一次就行
                settingView.viewTreeObserver.removeOnGlobalLayoutListener(this)
                // INVISIBLE keeps the bottom container's space. The hidden back button makes
                // back() ignore presses until something shows it again.
                binding?.run {
                    bottomContainer.visibility = View.INVISIBLE
                    backButton.visibility = View.GONE
                    homeButton.visibility = View.GONE
                    saveButton.visibility = View.GONE
                }
            }
        })
        // The close listener receives the root and both inflated panels. The generate click passes
        // the captured callback and save flag on to generateVideo.
        setOnClick(headlayout.findViewById(R.id.close), CloseSettingClickListener(this, rootView, headlayout, settingView))
        setOnClick(settingLayoutBinding.generateButton)  { generateVideo(sp, shareToAnywhere, it)}
    }
}
