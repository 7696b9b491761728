/*
 * Composable lambda that re-runs the dialog's RateCommonBg around the captured content, passing
 * the stored flags with their lowest bit set through updateChangedFlags; the changed argument is
 * unused.
 */
package com.melritor.compoent.color_share_activity

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.updateChangedFlags

private class RateCommonBgContent(
    private val dialog: ShareRateDialog,
    private val content: ComposableLambda,
    private val flags: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        val updateChangedFlags = updateChangedFlags(flags or 1)
        dialog.RateCommonBg(content, composer, updateChangedFlags)
    }
}
