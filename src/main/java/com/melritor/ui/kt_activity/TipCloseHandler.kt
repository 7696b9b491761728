/*
 * Closes the tip by calling the activity's onTipClick with false.
 */
package com.melritor.ui.kt_activity

import com.melritor.ui.activity.NewColorActivity

class TipCloseHandler(
    private val activity: NewColorActivity
) : () -> Unit {
    override fun invoke() {
        activity.onTipClick(false)
    }
}
