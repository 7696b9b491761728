/*
 * Composable lambda that re-runs the dialog's FeedbackBtn with its captured row scope, index,
 * enabled flag and click callback; the stored flags get their lowest bit set and pass through
 * updateChangedFlags, while the incoming changed value is ignored.
 */
package com.melritor.compoent.color_share_activity

import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

private class FeedbackBtnContent(
    private val dialog: ShareRateDialog,
    private val rowScope: RowScopeInstance,
    private val index: Int,
    private val enabled: Boolean,
    private val onClick: () -> Unit,
    private val flags: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        val updateChangedFlags = updateChangedFlags(flags or 1)
        dialog.FeedbackBtn(rowScope, index, enabled, onClick, composer, updateChangedFlags)
    }
}
