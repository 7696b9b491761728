package com.melritor.ui.kt_activity

/**
 * Back button in the top bar: saves the work, then leaves.
 */
internal class TopBackAction(
    private val activity: NewColorActivity,
) : () -> Unit {
    override fun invoke() {
        activity.saveAndExit()
    }
}
