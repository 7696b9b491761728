/*
 * Canvas click handler that logs the click and opens the canvas through CreateFragment's static
 * helper, without touching any view model.
 */
package com.melritor.ui.compose_fragment

import android.content.Context
import com.melritor.base.asFragmentActivity
import com.melritor.ui.fragment.CreateFragment
import com.gardebex.free_diy.view.Analytics

class CanvasClickAction(
    private val context: Context
) : () -> Unit {
    override fun invoke() {
        Analytics.logEvent("publish_new_click", "canvas")
        // If the context cannot be resolved to a FragmentActivity, the click is only logged.
        val activity = context.asFragmentActivity()
        if (activity != null) {
            CreateFragment.openCanvas(activity)
        }
    }
}
