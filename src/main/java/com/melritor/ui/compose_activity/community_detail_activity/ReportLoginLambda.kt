/*
 * Handles the report action: it runs onDismiss, logs an analytics event, then checks for a cached
 * login profile. With a profile it sets reportSuccessShow true; without one it logs a second event
 * and opens login from the context's activity.
 */
package com.melritor.ui.compose_activity.community_detail_activity

import android.content.Context
import androidx.compose.runtime.MutableState
import com.melritor.base.asFragmentActivity
import com.melritor.mvp.presenter.BaseLoginPresenter
import com.melritor.ui.fragment.MineFragment
import com.gardebex.free_diy.view.Analytics

internal class ReportLoginLambda(
    private val onDismiss: () -> Unit,
    private val context: Context,
    private val reportSuccessShow: MutableState<Boolean>
) : Function0<Unit> {
    override fun invoke() {
        onDismiss.invoke()
        Analytics.logEvent("com_post_detail_actionBar", "report")
        // A null cached profile is treated as not logged in.
        val cachedProfile = BaseLoginPresenter.getCachedProfile()
        if (cachedProfile != null) {
            reportSuccessShow.value = true
        } else {
            // Not logged in: send the user to the login screen first
            Analytics.logEvent("com_report")
            val activity = context.asFragmentActivity()
            // If the context yields no FragmentActivity, nothing opens and reportSuccessShow is
            // left as it was.
            if (activity != null) MineFragment.jumpToLogin(activity, "community", "com_report")
        }
    }
}
