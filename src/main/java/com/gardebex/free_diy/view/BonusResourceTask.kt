package com.gardebex.free_diy.view

import com.melritor.bean.bonus_data.BonusBean
import com.melritor.http.PathManager
import com.melritor.ui.kt_activity.MainBonusActivity
import com.telbelix.vick.integration.EventBusManager
import java.io.File

/**
 * Run on the database executor once a bonus is claimed: each reward picture that is not on disk yet
 * (under its path or the older path form) is asked for with an "IMG_DOWNLOAD" event, which the main
 * presenter downloads; then the bonus pages are refreshed on the main thread. kind 1 is the claim from
 * the main screen.
 */
class BonusResourceTask(
    val kind: Int,
    val bonusBean: BonusBean,
    val activity: MainBonusActivity
) : Runnable {
    override fun run() {
        val imgs = bonusBean.reward?.imgList ?: return
        for (path in imgs) {
            if (!File(path).exists() && !File(PathManager.convertNewPathToOld(path)).exists()) {
                EventBusManager.instance.post(NamedValue("IMG_DOWNLOAD", path))
            }
        }
        activity.runOnUiThread { activity.refreshBonusFragments() }
    }
}
