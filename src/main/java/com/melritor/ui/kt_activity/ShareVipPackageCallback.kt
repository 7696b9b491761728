/*
 * Accepted VIP package prompt from the colour-change back button, which returns the user to
 * colouring through finishWithColorChange.
 */
package com.melritor.ui.kt_activity

import com.melritor.mvp.presenter.ShareColorPresenter
import com.gardebex.free_diy.view.Acceptor

class ShareVipPackageCallback(private val presenter: ShareColorPresenter, private val activity:NewColorShareActivity) : Acceptor<Unit> {
    override fun accept(data: Unit) {

        activity.finishWithColorChange(presenter)
    }
}
