package com.melritor.ui.kt_activity

import com.melritor.bean.DataBean
import com.melritor.dao.data.DataBaseManager

/**
 * The bonus dialog that MainBonusActivity posts on resume when no bonus id came in: the first bonus of the cached
 * data with a reward that the user hasn't claimed yet, if there is one.
 */
class ShowBonusDialogAction(private val activity: MainBonusActivity, private val data: DataBean) : (Any?) -> Unit {
    override fun invoke(tick: Any?) {
        val claimed = DataBaseManager.getInstance().getBonusIds()
        data.mBonusData?.bonusBeans?.values
            ?.firstOrNull { it.reward != null && !claimed.contains(it.id.toInt()) }
            ?.let { activity.showBonusReward(it) }
    }
}
