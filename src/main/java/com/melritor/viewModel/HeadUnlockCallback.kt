/*
 * After a fully watched reward ad, marks the avatar unlocked, and only if that database update
 * returns true applies it through trySetUserHead with isVip false.
 */
package com.melritor.viewModel

import com.afollestad.materialdialogs.MaterialDialog
import com.melritor.dao.data.DataBaseManager
import com.gardebex.free_diy.view.RewardAdListenerAdapter

class HeadUnlockCallback(private val materialDialog : MaterialDialog,
                         private val model : CreateXmlFunViewModel,
                         private val userHead : String
) : RewardAdListenerAdapter() {
    override fun onAdFinishWatched() {
        if (DataBaseManager.getInstance().updateUserHeadImgUnLock(userHead, 0)) {
            model.trySetUserHead(materialDialog, userHead, false)
        }
    }
}
