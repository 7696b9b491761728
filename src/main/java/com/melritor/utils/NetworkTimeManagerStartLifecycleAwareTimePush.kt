/*
 * Calls startTimePush each time lifecycleOwner reaches STARTED and cancels it when it drops below.
 * It suspends until the lifecycle is destroyed.
 */
package com.melritor.utils

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

/**
 * startLifecycleAwareTimePush 中的生命周期感知时间推送逻辑。
 */
suspend fun NetworkTimeManager.startLifecycleAwareTimePushBody() {
    // 在前台时开始推送时间
    lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        startTimePush()
    }
}
