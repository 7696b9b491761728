package com.gardebex.free_diy.view

import com.melritor.base.BaseDialogFragment

/**
 * The main screen's tab host as its bonus dialogs and pages call back into it.
 */
interface TabSyncListener {
    fun syncTabBarIndex()

    fun onDialogClosed(dialogFragment: BaseDialogFragment?)

    fun refreshBonusFragments()
}
