/*
 * Passes a boolean setting to the GL edit view's setEnableTwoFingerMovePic. When the activity
 * binding is null, the setting is ignored for this call.
 */
package com.melritor.ui.kt_activity

import com.melritor.databinding.ActivityNewColorBinding
import com.melritor.ui.activity.NewColorActivity

class TwoFingerMoveToggleHandler(
    private val activity: NewColorActivity
) : (Boolean) -> Unit {
    override fun invoke(booleanValue: Boolean) {
        val binding: ActivityNewColorBinding? = activity.binding
        if (binding != null) {
            binding.edit.glEditView.setEnableTwoFingerMovePic(booleanValue)
        }
    }
}
