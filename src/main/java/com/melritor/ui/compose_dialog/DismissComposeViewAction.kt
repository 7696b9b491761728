/*
 * Wraps a ComposeView as a no-argument function that dismisses the dialog shown in that view.
 */
package com.melritor.ui.compose_dialog

import androidx.compose.ui.platform.ComposeView

import com.gardebex.ad_common.compose_base.dismissComposeDialog

internal class DismissComposeViewAction(private val composeView: ComposeView): (() -> Unit) {
    override fun invoke() {
        composeView.dismissComposeDialog()
    }
}
