/*
 * Turns the paint-wrong setting on or off for the edit view. When the current tool is a
 * ColorFingerToolFunction, its double-click handling follows the value, and the value is saved
 * under ENABLE_PAINT_WRONG. Turning the setting off also clears the canvas's filled indices,
 * whatever the tool. Whenever a binding exists, the scene view is asked to update.
 */
package com.melritor.ui.kt_activity

import com.melritor.databinding.ActivityNewColorBinding
import com.gardebex.free_diy.view.ColorFingerToolFunction
import com.gardebex.free_diy.view.ColorTouchHandler
import com.gardebex.free_diy.view.PremiumState
import com.gardebex.free_diy.view.SharedPrefs
import com.melritor.ui.activity.NewColorActivity

class PaintWrongToggleHandler(
    private val activity: NewColorActivity
) : (Boolean) -> Unit {
    override fun invoke(enabled: Boolean) {
        val binding: ActivityNewColorBinding? = activity.binding
        if (binding != null) {
            val editView = binding.edit.editView
            val toolFunction = editView.toolFunction
            if (toolFunction is ColorFingerToolFunction) {
                val touchHandler = toolFunction as ColorTouchHandler
                touchHandler.doubleClickEnabled = enabled
                SharedPrefs.putBoolean(PremiumState.context, "ENABLE_PAINT_WRONG", enabled)
            }
            if (enabled == false) {
                val canvas = editView.canvas
                if (canvas != null) {
                    canvas.filledIndices.clear()
                }
            }
            val view = editView.findSceneView()
            if (view != null) {
                view.requestSceneUpdate(true)
            }
        }
    }
}
