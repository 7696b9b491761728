/*
 * Camera click handler: it logs the analytics event first, then asks the fragment's
 * CreateViewModel to open the camera flow for the host activity.
 */
package com.melritor.ui.compose_fragment

import android.content.Context
import com.melritor.base.asFragmentActivity
import com.melritor.viewModel.CreateViewModel
import com.gardebex.free_diy.view.Analytics

class CameraClickAction(
    private val context: Context,
    private val fragment: NewCreateFragment
) : () -> Unit {
    override fun invoke() {
        // The event is logged even when the activity or view model checks below fail and no camera
        // flow starts.
        Analytics.logEvent("publish_new_click", "camera")
        val activity = context.asFragmentActivity()
        if (activity != null) {
            val vm = fragment.viewModel
            if (vm is CreateViewModel) {
                vm.onCameraClick(activity)
            }
        }
    }
}
