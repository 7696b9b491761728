/*
 * Shows the community agreement dialog and records that it was shown, both in shared preferences
 * and in a Compose state that composables can read. hasShown starts from the saved preference, and
 * show does not check it: callers read it to decide whether to call show. show sets the state and
 * the preference before the dialog is built, then draws three agreement paragraphs and a confirm
 * button. The confirm button closes the dialog first and then runs the caller's callback.
 */
package com.melritor.ui.compose_dialog

import android.app.Activity
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.melritor.MyApp
import com.gardebex.ad_common.compose_base.dismissComposeDialog
import com.gardebex.ad_common.compose_base.onClick
import com.gardebex.ad_common.compose_base.showDialog
import com.gardebex.free_diy.view.AppFonts
import com.gardebex.free_diy.view.AppTheme
import com.gardebex.free_diy.view.SharedPrefsHelper
import com.gardebex.free_diy.view.StringResources

/**
 * The community agreement, shown once per install the first time the community opens.
 */
object CommunityTipDialog {
    /**
     * Preference key used by both the read in hasShown and the write in show; a different key
     * would read as the default false, so the tip would count as unshown again.
     */
    private const val SHOWN_KEY = "community_tip_shown"

    /**
     * Read once, when the object is first used; a missing key reads false, so a fresh install
     * starts unshown. Because it is a mutableStateOf, composables reading it recompose when show
     * sets it.
     */
    val hasShown = mutableStateOf(SharedPrefsHelper.getBoolean(MyApp.getContext(), SHOWN_KEY, false))

    /**
     * Marks the tip as shown right away, so a recomposition does not open it twice; [onConfirm]
     * runs when the user accepts it.
     */
    fun show(activity: Activity, onConfirm: () -> Unit) {
        hasShown.value = true
        // Saved before the dialog appears, so the tip counts as shown even if the user leaves
        // without pressing the button.
        SharedPrefsHelper.putBoolean(activity, SHOWN_KEY, true)
        // A tap outside does not close this dialog; the button is the content's own way to close
        // it.
        activity.showDialog(cancelOnTouchOutside = false) {
            Column(
                modifier = Modifier
                    .fillMaxWidth(0.8f)
                    .background(AppTheme.colors.dialogBackground, RoundedCornerShape(12.dp))
                    .padding(20.dp),
                verticalArrangement = Arrangement.spacedBy(16.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The paragraphs render in list order, 16dp apart through the column's spacedBy
                // arrangement.
                for (paragraph in listOf(
                    StringResources.community_agreement_desc1,
                    StringResources.community_agreement_desc2,
                    StringResources.community_agreement_desc3,
                )) {
                    Text(
                        text = stringResource(paragraph),
                        color = AppTheme.colors.textPrimary,
                        fontSize = 14.sp,
                        fontFamily = AppFonts.fontFamily,
                    )
                }
                Text(
                    text = stringResource(StringResources.got_it),
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(AppTheme.colors.primary, CircleShape)
                        .padding(vertical = 12.dp)
                        .onClick {
                            // The dialog is dismissed before onConfirm runs, so it is already
                            // closing when the caller's action starts.
                            dismissComposeDialog(this@showDialog)
                            onConfirm()
                        },
                    color = AppTheme.colors.onPrimary,
                    fontSize = 14.sp,
                    fontFamily = AppFonts.fontFamily,
                    textAlign = TextAlign.Center,
                )
            }
        }
    }
}
