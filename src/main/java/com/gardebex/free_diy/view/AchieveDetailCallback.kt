package com.gardebex.free_diy.view

import android.view.View
import kotlin.jvm.internal.Ref

/**
 * Tap on the highlight of a one-page guide: closes the guide.
 */
class AchieveDetailCallback(
    val controllerRef: Ref.ObjectRef<GuideController>,
    val kind: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        controllerRef.element?.remove()
    }
}
