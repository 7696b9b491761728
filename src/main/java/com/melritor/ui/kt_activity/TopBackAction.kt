/*
 * Click action that saves and leaves the coloring activity through saveAndExit.
 */
package com.melritor.ui.kt_activity

import com.melritor.ui.activity.NewColorActivity

internal class TopBackAction(
    private val activity: NewColorActivity,
) : () -> Unit {
    override fun invoke() {
        activity.saveAndExit()
    }
}
