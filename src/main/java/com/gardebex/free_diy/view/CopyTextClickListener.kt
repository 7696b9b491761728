package com.gardebex.free_diy.view

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.widget.Toast

/**
 * Copies the given text (the user id on the settings screen) to the clipboard and says so.
 */
class CopyTextClickListener(val kind: Int, val activity: Activity, val text: String) : View.OnClickListener {
    override fun onClick(view: View) {
        val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText("text", text))
        Toast.makeText(activity, StringResources.fission_success, Toast.LENGTH_SHORT).show()
    }
}
