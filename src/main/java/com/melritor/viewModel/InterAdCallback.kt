package com.melritor.viewModel

import android.app.Activity
import com.gardebex.free_diy.view.AdCallback
import java.lang.ref.WeakReference

/**
 * Goes on to [next] once the interstitial [adId] has closed, or none was shown, as long as the
 * activity that asked for it is still there.
 */
class InterAdCallback(
    private val activity: WeakReference<Activity>,
    private val adId: String?,
    private val next: () -> Unit,
) : AdCallback {
    override fun onNext() {
        if (activity.get() != null) {
            next()
        }
    }
}
