/*
 * Restart lambda for a recompose scope: it captures the view model and the original changed flags
 * so StudioUserInfo can run again later.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.melritor.ui.compose_fragment

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.melritor.viewModel.CreateViewModel

private class StudioUserInfoContent(
    private val viewModel: CreateViewModel,
    private val changed: Int,
) : Function2<Composer, Int, Unit> {
    // Re-runs StudioUserInfo when its recompose scope restarts
    override fun invoke(it: Composer, force: Int) {
        // Bit 1 is ORed into the saved flags and the result goes through updateChangedFlags; the
        // force argument is not used.
        StudioUserInfo(viewModel, it, updateChangedFlags(changed or 1))
    }
}
