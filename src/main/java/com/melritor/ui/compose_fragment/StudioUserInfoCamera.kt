/*
 * Click handler that finds the hosting FragmentActivity from the stored Context and forwards a
 * camera request to the view model.
 */
package com.melritor.ui.compose_fragment

import android.content.Context
import com.melritor.base.asFragmentActivity
import com.melritor.viewModel.CreateViewModel

private class StudioUserInfoCamera(
    private val viewmodelInstance2: Context,
    private val viewModel: CreateViewModel,
) : Function0<Unit> {
    override fun invoke() {
        val activity = viewmodelInstance2.asFragmentActivity()
        // If no activity is found, the click is dropped.
        if (activity != null) {
            viewModel.onCameraClick(activity)
        }
    }

}
