/*
 * Shows the community agreement dialog only while needShowAgreement is true. Both flags are
 * Compose state held in the companion, so they are shared across the process, and composables that
 * read them recompose when they change.
 */
package com.melritor.ui.compose_dialog

import android.app.Activity
import androidx.compose.runtime.mutableStateOf
import com.gardebex.ad_common.compose_base.showComposeDialog
import com.gardebex.free_diy.view.PremiumState
import com.gardebex.free_diy.view.SharedPrefs
import com.gardebex.free_diy.view.ThemeUtils

class CommunityAgreementDialog {
    companion object {
        val isDialogShowing = mutableStateOf(false)
        /**
         * The preference is read once, when the companion is first initialised, and defaults to
         * true when it is unset.
         */
        val needShowAgreement = mutableStateOf(SharedPrefs.getBoolean(PremiumState.getContext(), "NeedShowCommunityAgreementDialog", true))

        fun showCommunityAgreementDialog(context: Activity, declineCallBack: () -> Unit) {
            // Dark mode comes from PremiumState's context, not from the passed Activity.
            val isDark = ThemeUtils.isDarkMode(PremiumState.getContext())
            if(needShowAgreement.value) {
                context.showComposeDialog(widthOccupyRatio = true) {
                    CommunityAgreementDialogContent(isDark, context, declineCallBack)(this)
                }
            }
        }
    }
}
