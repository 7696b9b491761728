package com.melritor.utils

/**
 * startLifecycleAwareSync 中的生命周期感知同步逻辑。
 */
suspend fun NetworkTimeManager.startLifecycleAwareSyncBody() {
    // 同步一次时间
    syncTimeWithRetry()
}
