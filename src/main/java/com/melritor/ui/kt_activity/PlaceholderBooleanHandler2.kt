package com.melritor.ui.kt_activity

import com.melritor.ui.activity.NewColorActivity

/**
 * Accepts a settings toggle that needs no change in this activity.
 */
class PlaceholderBooleanHandler2(
    private val activity: NewColorActivity
) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        // Nothing to update for this setting.
    }
}
