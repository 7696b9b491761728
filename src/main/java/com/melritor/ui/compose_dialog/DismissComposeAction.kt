/*
 * Click handler that dismisses the held dialog view through dismissComposeDialog, usable wherever
 * a () -> Unit is expected.
 */
package com.melritor.ui.compose_dialog

import androidx.compose.ui.platform.ComposeView
import com.gardebex.ad_common.compose_base.dismissComposeDialog

internal class DismissComposeAction(private val view: ComposeView) : () -> Unit{
    override fun invoke() {
        view.dismissComposeDialog()
    }
}
