/*
 * Used as a no-argument function: it logs the logout event for settings and asks the activity's
 * presenter, if there is one, to log out.
 */
package com.melritor.ui.kt_activity

import com.melritor.mvp.presenter.LoginOutPresenter
import com.gardebex.free_diy.view.Analytics

internal class SettingLogOutAction(private val activity: SettingActivity) : () -> Unit {

    override fun invoke() {
        Analytics.logEventWithValue("transfer_logOut", "setting")
        val logoutPresenter: LoginOutPresenter<*, *>? = activity.presenter
        logoutPresenter?.loginOut()
    }
}
