/*
 * Adapts a MaterialDialog to the AdCallback interface by dismissing that dialog when asked.
 */
package com.melritor.ui.kt_activity

import com.afollestad.materialdialogs.MaterialDialog
import com.gardebex.free_diy.view.AdCallback

class DialogDismissCallback(
    private val dialog: MaterialDialog
) : AdCallback {
    override fun dismissDialog() {
        dialog.dismiss()
    }
}
