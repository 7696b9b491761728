/*
 * Suspending helper that applies theme 2, waits 200 ms, deletes all stored files through
 * DataBaseManager, then restarts the activity. Cancellation during the delay skips both the
 * deletion and the restart.
 */
package com.melritor.ui.kt_activity

import com.melritor.dao.data.DataBaseManager
import com.gardebex.free_diy.view.ActivityRestarter
import com.gardebex.free_diy.view.ThemeUtils
import kotlinx.coroutines.delay
import com.melritor.ui.activity.NewColorActivity

internal suspend fun restartAfterNightModeDelay(activity: NewColorActivity) {
    ThemeUtils.applyTheme(2, activity)
    delay(200)
    DataBaseManager.getInstance().deleteAllFile()
    ActivityRestarter.restart(activity)
}
