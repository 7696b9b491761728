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
     * Each flag writes to a fixed slot of statusSnapshot: 0 cover begin, 1 pic end, 2 signature, 3
     * background. Keep these indexes in step with the order in statusValues.
     */
    var videoShareCoverBegin by ObservableDelegate<Boolean>({ new ->
        statusSnapshot.set(0, new)
    }, false)

    var videoSharePicEnd by ObservableDelegate<Boolean>({ new ->
        statusSnapshot.set(1, new)
    }, false)

    var videoShareSignature by ObservableDelegate<Boolean>({ new ->
        statusSnapshot.set(2, new)
    }, false)

    // The background flag is also kept in sync with the global setting
    var videoShareBackground by ObservableDelegate<Boolean>({ new ->
        statusSnapshot.set(3, new)
        // This setter also writes the shared AchievementFlags value, and the initial value is read
        // from it, so the choice carries across instances.
        AchievementFlags.videoShareBackground = new
    }, AchievementFlags.videoShareBackground)

    /**
     * This is built from the delegates' initial values. The change callbacks only run on later
     * sets, so statusSnapshot already exists by then.
     */
    private var statusValues: Array<Boolean> =
        arrayOf(videoShareCoverBegin, videoSharePicEnd, videoShareSignature, videoShareBackground)

    // Latest value of each flag, updated whenever a flag changes
    private val statusSnapshot: Array<Boolean> =
        statusValues.copyOf()
}
