package com.gardebex.free_diy.view

import com.melritor.compoent.color_share_activity.ColorShareAnimationStatus

/**
 * Posted state changes of the share page; mode 2 ends the finish animation once the video has
 * played.
 */
class StatusResetRunnable(
    private val status: ColorShareAnimationStatus,
    private val mode: Int,
) : Runnable {
    override fun run() {
        when (mode) {
            2 -> status.animationRunning.value = false
        }
    }
}
