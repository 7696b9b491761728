/*
 * Closes the dialog and logs a share event tagged by the kind of artwork. It then opens
 * NewPostActivity to post the artwork's file.
 */
package com.melritor.ui.compose_dialog

import android.content.Context
import com.melritor.dao.bean.ArtWork
import com.melritor.ui.kt_activity.NewPostActivity
import com.melritor.ui.kt_activity.NewPostActivityAutoBundle
import com.gardebex.free_diy.view.Analytics
import kotlin.jvm.internal.Lambda

internal class ArtworkShareAction(
    private val onDismiss: () -> Unit,
    private val artwork: ArtWork,
    private val context: Context,
) : Lambda<Unit>(0), () -> Unit {

    override fun invoke() {
        onDismiss()
        val work = artwork
        // Paths containing "_DiyJigsaw" log the event with "Large_comp_dialog". Every other path
        // logs the same event name with "comp_dialog".
        if (work.path.contains("_DiyJigsaw"))
            Analytics.logEvent("com_compDIY_share", "Large_comp_dialog")
        else Analytics.logEvent("com_compDIY_share", "comp_dialog")
        // The bundle carries the artwork path, postId 0, the Post action ordinal and an empty tag
        // list, then starts the activity from the given context.
        NewPostActivityAutoBundle().apply {
            path = work.path
            postId = 0L
            actionTypeNum = NewPostActivity.ActionType.Post.ordinal
            sourceTagList = arrayListOf()
        }.startActivity(context)
    }

}
