package com.gardebex.free_diy.view

import android.app.Activity
import android.view.View

/**
 * Back button of a screen's title bar: closes the screen.
 */
class ActivityBackClickListener(val activity: Activity, val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        activity.finish()
    }
}
