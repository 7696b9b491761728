/*
 * Handles the dark mode switch for the open artwork. It stops pending auto-save and saves the
 * artwork. It then records the presenter's path, step, ad, tag and diy mode state, both in
 * ColorSettingDialog and as JSON in shared preferences under SP_DarkModeBundle. Last, it launches
 * an enable or disable job on the activity's lifecycle scope, depending on the new value. Nothing
 * happens when there is no presenter or no original path.
 */
package com.melritor.ui.kt_activity

import androidx.lifecycle.lifecycleScope
import com.google.gson.Gson
import com.melritor.ui.compose_dialog.ColorSettingDialog
import com.gardebex.free_diy.view.PremiumState
import com.gardebex.free_diy.view.SharedPrefs
import kotlinx.coroutines.launch
import com.melritor.ui.activity.NewColorActivity

class NightModeToggleHandler(
    private val activity: NewColorActivity
) : (Boolean) -> Unit {
    override fun invoke(booleanValue: Boolean) {
        val presenter = activity.presenter
        if (presenter != null) {
            val originalPath = presenter.originalPath
            if (originalPath != null) {
                presenter.autoSaveScheduler.cancel()
                presenter.saveArtwork()
                val currentStep = presenter.currentStep
                val adPending = presenter.adPending
                val extraTag = presenter.extraTag
                val tag = presenter.tag
                val diyMode = presenter.diyMode
                ColorSettingDialog.darkModeBundle =
                    ColorSettingDialog.DarkModeBundle(originalPath, currentStep, adPending, extraTag, diyMode, tag)
                // The bundle is held in the static field and is also written to preferences, so it
                // is stored outside the running process.
                val json = Gson().toJson(ColorSettingDialog.darkModeBundle)
                val context = PremiumState.context
                SharedPrefs.putString(context, "SP_DarkModeBundle", json)
                if (booleanValue) {
                    activity.lifecycleScope.launch(block = NightModeEnableJob(activity))
                } else {
                    activity.lifecycleScope.launch(block = NightModeDisableJob(activity))
                }
            }
        }
    }
}
