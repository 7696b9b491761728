package com.gardebex.free_diy.view

import android.view.View
import com.melritor.ui.compose_dialog.createGuideShowing
import com.melritor.ui.kt_activity.MainActivity
import kotlin.jvm.internal.Ref

/**
 * Tap on the highlighted create button of the create guide: closes the guide and opens the
 * create tab.
 */
class CreateGuideAction(
    val kind: Int,
    val activity: MainActivity,
    val controllerRef: Ref.ObjectRef<GuideController>
) : View.OnClickListener {
    override fun onClick(view: View?) {
        controllerRef.element?.remove()
        createGuideShowing.value = false
        val bottomNavigation = activity.binding?.bottomNavigation ?: return
        val title = activity.getString(StringResources.create)
        val index = bottomNavigation.models.indexOfFirst { it.title == title }
        if (index != -1) {
            bottomNavigation.setModelIndex(index)
        }
    }
}
