package com.melritor.compoent.color_share_activity

import android.content.Context
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.telbelix.vick.base.BaseApplication
import com.melritor.dao.data.DataBaseManager
import com.gardebex.ad_common.CommonAdUmManager
import com.gardebex.free_diy.view.AchievementFlags
import com.gardebex.free_diy.view.CoroutineContextProvider
import com.gardebex.free_diy.view.AndroidLogger
import com.gardebex.free_diy.view.ObservableDelegate
import com.gardebex.free_diy.view.PremiumState
import com.gardebex.free_diy.view.SharedPrefs
import com.melritor.mvp.presenter.BaseLoginPresenter
import com.melritor.bean.upload_data.UserProfile
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ColorShareUiStatus(
    context: Context,
    val path: String,
    extraOffset: Int,
    private val width: Float,
    private val height: Float,
    val shouldDelayQuery: Boolean,
    val waterMarkRemovePath: List<String>
) {
    val defaultScale = 0.27F
    var scaleFactor = defaultScale
    private val compactLayoutScale = 760 / 1152F
    var wideLayoutScale = compactLayoutScale
    val titleScale = 0.7125f
    val bottomScale = 0.849F
    var waterMarkRemove by ObservableDelegate<Boolean>({
        setWaterMarkGlobal(this, it)
    }, false)

    val spacing = 0.04375F

    var offset = 0.255F

    val ratio = 0.77F
    val hasVipRight = CommonAdUmManager.holder.get().isAdCn()

    var needsRefresh = false

    val screenWidth get() = width
    val screenHeight get() = height

    // The square video frame: its width is ratio of the screen width, its height the same length.
    val videoWidthRatio get() = ratio
    val videoHeightRatio get() = ratio * width / height

    // Own creations (create and canvas pictures) and community pictures can be posted.
    val isMyArtwork = path.contains("create") || path.contains("canvas")
    val isCommunityArtwork = path.contains("community")
    var isPublished = false

    // The background option follows the saved video background setting.
    val bgEnabled get() = AchievementFlags.videoShareBackground

    var showPlayTip = true

    /*
     * Layout of the share pages, as fractions of the page (tops of its height, widths of its
     * width), from the sizes above: the picture is wideLayoutScale of the width with its top at
     * scaleFactor of the height; its card (and the video frame) is ratio of the width, square, with
     * its top at offset; the immersion board is the full width, square, round the same centre.
     */
    val colorAnimationDuration = 600
    val fadeDuration = colorAnimationDuration
    val headTopRatio get() = spacing
    val darkImageTopRatio get() = scaleFactor
    val darkImageWidthRatio get() = wideLayoutScale
    val imageTopRatio get() = offset
    val imageWidthRatio get() = ratio
    val imageAspectRatio = 1f
    // With the background switch row under the picture the card is taller than wide.
    val displayBgAspectRatio get() = bottomScale
    val boarderTopRatio get() = offset - (1 - ratio) * width / 2 / height
    val boarderAspectRatio = 1f
    // The video page shows the same card: at the head's foot in full screen, else where the
    // picture card stands.
    val previewTopRatio get() = headTopRatio + spacing
    val contentTopRatio get() = offset
    val previewWidthFraction get() = ratio
    val previewAspectRatio get() = ratio * width / ((contentTopRatio - previewTopRatio) * height + ratio * width)
    // The tool bar's head row with the watermark switch: only where the video carries the
    // watermark (hasVipRight, as the share screens draw it).
    val isToolHeadVisible get() = hasVipRight

    // The signed-in user shown on the card, and the count of pictures finished today.
    val userInfo: UserProfile? get() = BaseLoginPresenter.getCachedProfile()
    val isLogin get() = userInfo != null
    val finishedTodayCount = SharedPrefs.getInt(context, 0, "FINISHED_COUNT")

    /**
     * The watermark switch; where removing the watermark is a reward, it stays locked until the
     * reward has been earned.
     */
    private var watermarkOn = true
    val toggleLocked get() = hasVipRight && !waterMarkRemove
    fun isToggleOn() = watermarkOn
    fun setToggleOn(on: Boolean) {
        watermarkOn = on
    }

    init {
        if (extraOffset != 0) {
            // For example, extraOffset 100 and height 2000 give 0.05 + 0.27 = 0.32.
            scaleFactor = extraOffset / height + defaultScale
            // For example, extraOffset 100 and width 1000 give about 0.6597 - 0.2 = 0.4597.
            wideLayoutScale = compactLayoutScale - extraOffset.toFloat() * 2 / width
        }

        // This uses defaultScale and compactLayoutScale, not the adjusted values above. For
        // example, width 1000 and height 2000 give (540 - (770 - 659.7) / 2) / 2000 ≈ 0.2424.
        offset = (defaultScale * height - (ratio * width / 1f - compactLayoutScale * width) / 2) / height
        // The query and the destroy observer only run for a FragmentActivity when hasVipRight is
        // true. Otherwise waterMarkRemove keeps its false default.
        if (context is FragmentActivity && hasVipRight) {
            // Checks in the background whether every path has its watermark removed
            context.lifecycleScope.launch {
                val result = withContext(CoroutineContextProvider.io) {
                    if (shouldDelayQuery) {
                        // With shouldDelayQuery set, the lookup waits 1.5 s on the io context
                        // before querying.
                        delay(1500)
                    }
                    // This is true only when the database returns one entry per path. An empty
                    // path list gives 0 == 0, which is true.
                    DataBaseManager.getInstance().getWaterMarkAppData(*waterMarkRemovePath.toTypedArray()).size == waterMarkRemovePath.size
                }
                // Setting this also publishes the value globally through the delegate callback.
                waterMarkRemove = result
                if (!waterMarkRemove) {
                    needsRefresh = true
                }
                // The observer is registered only after the query finishes. On destroy it resets
                // the global to null and unregisters itself.
                context.lifecycle.addObserver(object : LifecycleEventObserver {
                    override fun onStateChanged(
                        source: LifecycleOwner,
                        event: Lifecycle.Event
                    ) {
                        if (event == Lifecycle.Event.ON_DESTROY) {
                            AndroidLogger.i("abc", "setWaterMarkGlobal(null)")
                            setWaterMarkGlobal(this@ColorShareUiStatus, null)
                            context.lifecycle.removeObserver(this)
                        }
                    }
                })
            }
        }
    }

    constructor(
        context: Context,
        path: String,
        extraOffset: Int,
        width: Float,
        height: Float
    ) : this(context, path, extraOffset, width, height, false, listOf(path))

    data class LayoutStatus(val type: Int, val data: Any? = null)

    /**
     * Page of the share screen: the picture page, or the video page opened for one action.
     * GENERATE_VIDEO carries the callback that receives the generated file's path.
     */
    enum class VideoMode {
        NORMAL, SAVE_VIDEO, MORE_VIDEO, GENERATE_VIDEO;

        var generateCallback: Any? = null
    }

    companion object {
        val defaultLayoutStatus = LayoutStatus(0)

        val compactLayoutStatus = LayoutStatus(1)
        val wideLayoutStatus = LayoutStatus(2)

        val NORMAL = VideoMode.NORMAL
        val SAVE_VIDEO = VideoMode.SAVE_VIDEO
        val MORE_VIDEO = VideoMode.MORE_VIDEO
        val GENERATE_VIDEO = VideoMode.GENERATE_VIDEO
        val IMMERSION_PAGE = VideoMode.NORMAL

        private fun setWaterMarkGlobal(status: ColorShareUiStatus, b: Boolean?) {
            (PremiumState.getContext() as? BaseApplication)?.let {
                // The value is stored under "cn_water_mark". Null removes it, which marks that no
                // share screen is active.
                val cache = it.mAppDelegate.appComponent?.provideGlobalCache()!!
                if (b == null) cache.remove("cn_water_mark") else cache.put("cn_water_mark", b)
            }
        }
    }
}
