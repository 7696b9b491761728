/*
 * Wraps closing a dialog as a no-argument callback.
 */
package com.melritor.ui.compose_dialog

import androidx.compose.ui.platform.ComposeView
import com.gardebex.ad_common.compose_base.dismissComposeDialog

class DismissAction(private val view: ComposeView) : () -> Unit {
    override fun invoke() {
        // Closes the dialog that this ComposeView hosts.
        view.dismissComposeDialog()
    }

}
