/*
 * Sets up the free extra-tool watch dialog for non-members, binding only the close and watch
 * controls and using a stored flag to decide whether to show it.
 */
package com.melritor.lock_new

import android.view.View

import com.no.color.cn.R
import com.melritor.databinding.DialogToolFreeWatchNewLayoutBinding
import com.melritor.lock_new.base.LockXmlConfigureDialog
import com.melritor.utils.SaveSettingUtil

/**
 * 非会员免费使用额外道具界面
 */
class NewExtraToolConfigure : LockXmlConfigureDialog(R.layout.dialog_tool_free_watch_new_layout){

    override fun initWatchViewData(root: View, onClose: () -> Unit, onWatch: () -> Unit) {
        val rootBinding = DialogToolFreeWatchNewLayoutBinding.bind(root)
        rootBinding.close.bindCloseView(onClose)
        rootBinding.watchContainer.bindWatchOrTryAgainView(onWatch)
    }

    override fun isShowWatchDialog(): Boolean {
        // While isFirstWatchAd reads false, this calls setHasClickWatchAd(true) and shows the
        // dialog; once it reads true, it returns false.
        if(!SaveSettingUtil.getInstance().isFirstWatchAd) { //如果是第一次退出,要展示拒绝看广告
            SaveSettingUtil.getInstance().setHasClickWatchAd(true)
            return true
        }
        return false
    }
}
