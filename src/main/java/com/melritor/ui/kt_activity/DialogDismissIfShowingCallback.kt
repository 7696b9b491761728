/*
 * Adapts a MaterialDialog to AdCallback and dismisses it on request, but only while it is showing,
 * so a repeated call does nothing.
 */
package com.melritor.ui.kt_activity

import com.afollestad.materialdialogs.MaterialDialog
import com.gardebex.free_diy.view.AdCallback
import com.melritor.ui.activity.NewColorActivity

class DialogDismissIfShowingCallback(
    private val activity: NewColorActivity,
    private val dialog: MaterialDialog
) : AdCallback {
    override fun dismissDialog() {
        if (dialog.isShowing) {
            dialog.dismiss()
        }
    }
}
