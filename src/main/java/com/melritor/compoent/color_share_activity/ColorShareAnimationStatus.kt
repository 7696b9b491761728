package com.melritor.compoent.color_share_activity

import androidx.compose.runtime.Stable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import com.gardebex.free_diy.view.AchievementFlags
import com.gardebex.free_diy.view.ObservableDelegate

@Stable
class ColorShareAnimationStatus {
    @Volatile
    var animationState: Int = 0

    @Volatile
    private var signatureFlag: Boolean = false

    private val layoutStatusState = mutableStateOf(ColorShareUiStatus.Companion.defaultLayoutStatus)

    var layoutStatus: ColorShareUiStatus.LayoutStatus
        get() = layoutStatusState.value
        set(value) {
            layoutStatusState.value = value
        }

    private val visibleState = mutableStateOf(true)

    var visible: Boolean
        get() = visibleState.value
        set(value) {
            visibleState.value = value
        }

    @Volatile
    private var lastAnimationIndex: Int = -1
    val progressState = mutableIntStateOf(0)

    /**
     * Each flag writes to a fixed slot of remarks: 0 cover begin, 1 pic end, 2 signature, 3
     * background. Keep these indexes in step with the order in savedRemarks.
     */
    var videoShareCoverBegin by ObservableDelegate<Boolean>({ new ->
        remarks.set(0, new)
    }, false)

    var videoSharePicEnd by ObservableDelegate<Boolean>({ new ->
        remarks.set(1, new)
    }, false)

    var videoShareSignature by ObservableDelegate<Boolean>({ new ->
        remarks.set(2, new)
    }, false)

    // The background flag is also kept in sync with the global setting
    var videoShareBackground by ObservableDelegate<Boolean>({ new ->
        remarks.set(3, new)
        // This setter also writes the shared AchievementFlags value, and the initial value is read
        // from it, so the choice carries across instances.
        AchievementFlags.videoShareBackground = new
    }, AchievementFlags.videoShareBackground)

    /**
     * This is built from the delegates' initial values. The change callbacks only run on later
     * sets, so remarks already exists by then. The share page copies remarks here when the video
     * options are confirmed, to tell whether they changed.
     */
    var savedRemarks: Array<Boolean> =
        arrayOf(videoShareCoverBegin, videoSharePicEnd, videoShareSignature, videoShareBackground)

    // Latest value of each flag, updated whenever a flag changes
    val remarks: Array<Boolean> =
        savedRemarks.copyOf()

    // The video option switches of the share page, under the names the page uses.
    var abSwitchOn: Boolean
        get() = videoShareCoverBegin
        set(value) { videoShareCoverBegin = value }
    var gsSwitchOn: Boolean
        get() = videoSharePicEnd
        set(value) { videoSharePicEnd = value }
    var remarksOn: Boolean
        get() = videoShareSignature
        set(value) { videoShareSignature = value }
    var bgOn: Boolean
        get() = videoShareBackground
        set(value) { videoShareBackground = value }

    /**
     * NORMAL is the picture (immersion) page; any other value is the video page, opened for that
     * save, share or generate action.
     */
    val uiStatus = mutableStateOf(ColorShareUiStatus.NORMAL)
    val currentPage get() = uiStatus

    // The finish animation is on show, and still running; the video has played once; it plays now.
    val animationMode = mutableStateOf(true)
    val animationRunning = mutableStateOf(true)
    val videoCompleted = mutableStateOf(false)
    val isPlaying = mutableStateOf(false)
    val isVideoRunning = mutableStateOf(false)

    fun isAnimationShowing() = animationMode.value

    // The remark switches can be used once the finish animation has stopped.
    fun canEdit() = !animationRunning.value

    fun isVideoAnimating() = isVideoRunning.value

    // Replay position of the share video, the same value the fill mask reads.
    var currentIndex: Int
        get() = animationState
        set(value) { animationState = value }

    @Volatile
    var isAnimationEnd = false

    /**
     * 0 starts the replay with the cover, -1 skips the cover.
     */
    @Volatile
    var startIndex = -1
}
