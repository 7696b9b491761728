/*
 * Wraps a call to ShareRateDialog.rateStarDialog in a two-argument composable lambda. Compose can
 * then re-invoke it with the dialog, callbacks and change flags captured at construction.
 */
package com.melritor.compoent.color_share_activity

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import com.gardebex.free_diy.view.TwoArgFunction
import com.gardebex.free_diy.view.Unit

import kotlin.jvm.internal.Lambda

internal class ShareRateDialogRateStarDialog(
    val dialog: ShareRateDialog,
    val onRatingChange: Function1<Int, Unit>,
    val onSubmit: Function0<Unit>,
    val changedFlags: Int,
) : Lambda<Unit>(2),
    TwoArgFunction<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int): Unit {
        // Forwards the captured changedFlags with bit 0 set and passed through updateChangedFlags,
        // not the changed argument this method receives.
        ShareRateDialog.rateStarDialog(
            dialog,
            onRatingChange,
            onSubmit,
            composer,
            updateChangedFlags(changedFlags or 1),
        )
        return Unit
    }
}
