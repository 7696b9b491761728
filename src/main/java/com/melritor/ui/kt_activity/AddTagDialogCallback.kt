/*
 * Receives the tag list chosen in an AddTagDialog, passes a copy to the activity's updateTags,
 * then calls the dialog's c method.
 */
package com.melritor.ui.kt_activity

import com.melritor.ui.dialog.AddTagDialog

class AddTagDialogCallback(private val activity: NewPostActivity) : Function2<List<String>, AddTagDialog, Unit> {
    override fun invoke(tagList: List<String>, addTagDialog: AddTagDialog) {
        val tags = tagList.toList()
        activity.updateTags(tags)
        addTagDialog.c()
    }
}
