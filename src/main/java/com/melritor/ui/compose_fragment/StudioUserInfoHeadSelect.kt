/*
 * Avatar click handler: it finds the hosting FragmentActivity, then shows the head-select dialog
 * for a logged-in user or sends a guest to login.
 */
package com.melritor.ui.compose_fragment

import android.content.Context
import com.melritor.base.asFragmentActivity
import com.melritor.mvp.presenter.BaseLoginPresenter
import com.melritor.ui.fragment.MineFragment
import com.melritor.viewModel.CreateViewModel
import com.gardebex.free_diy.view.AnalyticsHelper

private class StudioUserInfoHeadSelect(
    private val viewmodelInstance2: Context,
    private val viewModel: CreateViewModel,
) : Function0<Unit> {
    override fun invoke() {
        val activity = viewmodelInstance2.asFragmentActivity()
        if (activity != null) {
            // A cached profile is the only login check here; its presence decides between the
            // dialog and the login redirect.
            if (BaseLoginPresenter.getCachedProfile() != null) {
                viewModel.showHeadSelectDialog(activity)
            } else {
                // The login source is recorded before navigation so the event is logged even if
                // the login screen takes over.
                AnalyticsHelper.recordLoginSource("studio")
                MineFragment.jumpToLogin(activity, "community", "studio")
            }
        }
    }

}
