/*
 * Handles confirming a user name edit: the click is always logged, and non-empty text is also
 * recorded as an analytics event and passed to updateUserInfo together with 2.
 */
package com.melritor.ui.compose_fragment

import android.text.TextUtils
import com.melritor.viewModel.CreateViewModel
import com.gardebex.free_diy.view.AnalyticsEvents
import com.gardebex.free_diy.view.AppLogger

internal class ShowUserNameLambda(val viewModel: CreateViewModel) : (String) -> Unit {
    override fun invoke(userNameText: String) {
        AppLogger.i("dev", "myArtworkUserNameEditYes click")
        // Empty text is ignored, but text made only of whitespace still passes this check.
        if (!TextUtils.isEmpty(userNameText)) {
            AnalyticsEvents.logEvent("personal_alter", "name")
            viewModel.updateUserInfo(2, userNameText)
        }
    }
}
