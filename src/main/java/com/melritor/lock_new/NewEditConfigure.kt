/*
 * Base for these lock dialogs that caps the watch dialog with a stored counter and hides
 * navigation.
 */
package com.melritor.lock_new

import com.melritor.lock_new.base.LockXmlConfigureDialog
import com.melritor.utils.SaveSettingUtil

abstract class NewEditConfigure(layoutId: Int) : LockXmlConfigureDialog(layoutId){

    /**
     * 计数未到3时展示弹窗并将计数加一
     */
    override fun isShowWatchDialog(): Boolean {
        val num = SaveSettingUtil.getInstance().isColorToolFirstWatchAd()
        // Counts 0, 1 and 2 show the dialog and store the next value; at 3 it stops showing.
        if (num == 3) return false
        SaveSettingUtil.getInstance().setHasClickColorToolWatchAd(num + 1)
        return true
    }

    override fun isHiddenNavigation(): Boolean {
        return true
    }

    companion object {
        /**
         * Resets the counter once per process, when this class is first initialized.
         */
        init {
            SaveSettingUtil.getInstance().setHasClickColorToolWatchAd(0)
        }
    }
}
