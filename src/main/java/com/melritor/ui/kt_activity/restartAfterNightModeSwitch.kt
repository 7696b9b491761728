/*
 * Suspending helper that applies theme 1, waits 200 ms, then restarts the activity. Unlike
 * restartAfterNightModeDelay, it deletes no files.
 */
package com.melritor.ui.kt_activity

import com.gardebex.free_diy.view.ActivityRestarter
import com.gardebex.free_diy.view.ThemeUtils
import kotlinx.coroutines.delay
import com.melritor.ui.activity.NewColorActivity

internal suspend fun restartAfterNightModeSwitch(activity: NewColorActivity) {
    ThemeUtils.applyTheme(1, activity)
    delay(200)
    ActivityRestarter.restart(activity)
}
