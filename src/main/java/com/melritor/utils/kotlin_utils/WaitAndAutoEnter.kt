/*
 * Pauses half a second, waits until the activity is resumed, then, if the flag is set, logs an
 * event and opens the premium screen in simple, auto-enter mode.
 */
package com.melritor.utils.kotlin_utils

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.withResumed
import com.melritor.ui.compose_activity.premium.PremiumActivityAutoBundle
import com.gardebex.free_diy.view.Analytics
import kotlinx.coroutines.delay

suspend fun waitAndAutoEnter(
    fragmentActivity: FragmentActivity,
    isAutoEnterSimpleVip: Boolean,
    appStartCount: Int
) {
    delay(500)
    fragmentActivity.lifecycle.withResumed {
        if (isAutoEnterSimpleVip) {
            // Event value buckets launches by ten: appStartCount 25 gives 25 / 10 + 1 = 3.
            Analytics.logEvent(
                "new_premiumPage",
                (appStartCount / 10 + 1).toString()
            )
            val activity = PremiumActivityAutoBundle().apply {
                this.simpleVip = true
                this.autoEnter = true
            }
            activity.startActivity(fragmentActivity)
        }
    }
}
