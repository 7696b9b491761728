/*
 * Applies a boolean setting to the GL edit view's fingerBombEnabled flag. When the activity has no
 * binding yet, the value is dropped.
 */
package com.melritor.ui.kt_activity

import com.melritor.databinding.ActivityNewColorBinding
import com.melritor.ui.activity.NewColorActivity

class FingerBombToggleHandler(
    private val activity: NewColorActivity
) : (Boolean) -> Unit {
    override fun invoke(booleanValue: Boolean) {
        val binding: ActivityNewColorBinding? = activity.binding
        if (binding != null) {
            binding.edit.glEditView.fingerBombEnabled = booleanValue
        }
    }
}
