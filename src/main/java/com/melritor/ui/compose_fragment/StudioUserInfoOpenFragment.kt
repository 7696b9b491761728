/*
 * Click handler that finds the hosting FragmentActivity from the stored Context and opens
 * CreateFragment in it.
 */
package com.melritor.ui.compose_fragment

import android.content.Context
import com.melritor.base.asFragmentActivity
import com.melritor.ui.fragment.CreateFragment

private class StudioUserInfoOpenFragment(
    private val viewmodelInstance2: Context,
) : Function0<Unit> {
    override fun invoke() {
        val activity = viewmodelInstance2.asFragmentActivity()
        // Nothing opens when the Context is not backed by an activity.
        if (activity != null) {
            CreateFragment.open(activity)
        }
    }

}
