/*
 * Bundles a dialog type with a body, so that invoking the object renders it through
 * commonErrorDialogContent.
 */
package com.melritor.ui.compose_dialog

import androidx.compose.runtime.Composable

internal class CommonErrorDialogContent2(
    private val type: CommonErrorDialogType,
    private val content: @Composable () -> Unit,
) {

    @Composable
    operator fun invoke() {
        commonErrorDialogContent(type) { content() }
    }
}
